/*
 * Listener for banner ad events; its load callback is empty, so a loaded banner triggers nothing.
 */
package com.braronex.quizquestions;

public final class BannerAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdLoaded() {
    }
}
