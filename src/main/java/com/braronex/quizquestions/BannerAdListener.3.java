/*
 * Banner ad listener with an empty load callback, attached by Level2.
 */
package com.braronex.quizquestions;

import com.braronex.quizquestions.AdListener;

public final class BannerAdListener extends AdListener {

    @Override
    public void onAdLoaded() {

    }
}
