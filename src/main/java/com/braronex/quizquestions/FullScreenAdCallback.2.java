package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener whose only override, onAdLoaded, is empty.
 */
public final class FullScreenAdCallback extends AdListener {
    @Override
    public void onAdLoaded() {}
}
