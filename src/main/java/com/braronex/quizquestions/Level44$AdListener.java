/*
 * Empty banner-ad listener that takes no action when an ad loads.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class Level44$AdListener extends AdListener {
    @Override
    public void onAdLoaded() {}
}
