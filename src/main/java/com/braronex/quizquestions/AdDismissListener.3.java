package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener whose onAdLoaded callback deliberately does nothing.
 */
public final class AdDismissListener extends AdListener {
    @Override
    public void onAdLoaded() {}
}
