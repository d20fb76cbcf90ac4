package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener that takes no action on its events.
 */
public final class AdDismissCallback extends AdListener {

    /**
     * Ignores this ad event.
     */
    @Override
    public void onAdLoaded() {}
}
