package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener with only the onAdLoaded callback overridden, and that override does nothing.
 */
public final class AdCloseListener extends AdListener {
    @Override
    public void onAdLoaded() {
        // Nothing to do for this ad event.
    }

}
