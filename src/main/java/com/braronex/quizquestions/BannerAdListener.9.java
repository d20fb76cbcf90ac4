package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener whose onAdLoaded() override does nothing when called.
 */
public final class BannerAdListener extends AdListener {

    @Override
    public void onAdLoaded() {
    }
}
