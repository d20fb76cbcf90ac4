/*
 * Banner ad listener whose only override, onAdLoaded, does nothing when an ad loads.
 */
package com.braronex.quizquestions;


public final class AdListener extends com.google.android.gms.ads.AdListener {
    public AdListener() {
    }

    @Override
    public void onAdLoaded() {
    }
}
