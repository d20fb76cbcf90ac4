#!/usr/bin/env bash
# Unpacks the AndroidX aars that Maven copied to target/aars, puts their classes into
# target/classes (the test aars' into target/test-classes), and links the app's resources with theirs into target/resources.ap_,
# writing an R.java for the app and for each aar's package (the libraries read their own R).
# Robolectric finds the linked resources through test_config.properties.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
target=target
rdir=$target/generated-sources/r
mkdir -p $target/classes $rdir $target/test-classes/com/android/tools
res_args=(-S src/main/res)
packages=(com.braronex.quizquestions)
for aar in $target/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d $target/classes -x 'META-INF/*'; fi
  if [ -d "$dir/res" ]; then
    # Debian's aapt (v1) rejects <id name="..."/> in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item name="\1" type="id"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# The test aars (Robolectric's androidx.test) only give classes to the tests.
for aar in $target/test-aars/*.aar; do
  unzip -q -o -p "$aar" classes.jar > "${aar%.aar}.jar"
  unzip -q -o "${aar%.aar}.jar" -d $target/test-classes -x 'META-INF/*'
done
for pkg in "${packages[@]}"; do
  out=$rdir/${pkg//.//}
  mkdir -p "$out"
  aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I "$framework" "${res_args[@]}" --custom-package "$pkg" -J "$out" -F $target/resources.ap_
done
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.braronex.quizquestions
PROPS
