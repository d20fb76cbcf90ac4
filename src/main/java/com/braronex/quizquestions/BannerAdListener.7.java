package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

// Listener for the banner ad; its callback does nothing.
public final class BannerAdListener extends AdListener {
    /**
     * Empty override, so banner events change nothing here.
     */
    @Override
    public void onAdLoaded() {
    }
}
