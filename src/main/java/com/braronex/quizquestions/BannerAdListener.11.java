/*
 * Ad listener for the banner; a successful load triggers no action.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
