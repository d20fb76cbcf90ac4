package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener whose onAdLoaded() callback does nothing.
 */
public final class InterstitialCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
