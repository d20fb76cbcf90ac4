/*
 * Ad listener for the banner view; its load callback does nothing.
 */
package com.braronex.quizquestions;


public final class AdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdLoaded() {
    }
}
