package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for the banner. onAdLoaded is overridden to do nothing.
 */
public final class FullScreenCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
