// Stand-in for the Google Mobile Ads SDK, which is not served here: the banner events that the
// app's listeners override; the stand-in banner fires none of them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
