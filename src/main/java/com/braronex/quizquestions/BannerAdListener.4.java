package com.braronex.quizquestions;

/**
 * Banner ad callback that deliberately does nothing in onAdLoaded().
 */
public final class BannerAdListener extends AdListener {

    @Override
    public void onAdLoaded() {
    }
}
