package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * The banner ad listener.
 */
public final class AdLoadListener extends AdListener {

    /**
     * Nothing to do when this ad event fires.
     */
    @Override
    public void onAdLoaded() {
        // No action needed for this ad event.
    }
}
