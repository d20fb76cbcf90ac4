package com.braronex.quizquestions;

import com.braronex.quizquestions.AdListener;

/**
 * Banner listener whose onAdLoaded() override is empty, so banner events cause no action.
 */
public final class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
