package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener's onAdLoaded() callback is overridden with an empty body, so it does nothing.
 */
public final class AdDismissListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
