package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener passed to the banner; its onAdLoaded() override does nothing.
 */
public final class AdDismissCallback extends AdListener {

    public AdDismissCallback() {
    }

    @Override
    public void onAdLoaded() {
    }
}
