package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener; only this one event is overridden, and it does nothing.
 */
public final class FullScreenAdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
        // Nothing to do for this ad event.
    }
}
