package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener. It only overrides onAdLoaded(), with no action.
 */
public final class FullScreenAdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
        // Nothing to do for this ad event.
    }
}
