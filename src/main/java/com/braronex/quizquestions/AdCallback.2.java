package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener that overrides onAdLoaded() with an empty body.
 */
public final class AdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
