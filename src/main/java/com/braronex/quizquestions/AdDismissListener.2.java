package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener attached to the banner ad view.
 */
public final class AdDismissListener extends AdListener {
    
    // No action is taken for this ad event.
    @Override
    public void onAdLoaded() {
    }
}
