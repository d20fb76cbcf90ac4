package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdLoaded is overridden, and it does nothing.
 */
public final class InterstitialCallback extends AdListener {

    @Override
    public void onAdLoaded() {
    }

}
