/*
 * Wraps the SharedPreferences file "myshared", opened with mode 0 (MODE_PRIVATE), as a string-only
 * key/value store. read looks up one key, and putSetting writes one key.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LevelPrefs {
    public final SharedPreferences preferences;

    public LevelPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The Context is used only here to open the file and is not kept.
        this.preferences = context.getSharedPreferences("myshared", 0);
    }

    // Returns "x" when the key has not been stored yet
    public final String read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getString(key, "x");
    }

    public final void putSetting(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later read in the same process already sees the value.
        this.preferences.edit().putString(key, value).apply();
    }
}
