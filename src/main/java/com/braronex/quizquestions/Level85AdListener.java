package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the banner ad shown in Level85.
 *
 * The single callback it overrides does nothing.
 */
public final class Level85AdListener extends AdListener {

    /**
     * The empty body means this ad event is received and ignored.
     */
    @Override
    public void onAdLoaded() {
    }
}
