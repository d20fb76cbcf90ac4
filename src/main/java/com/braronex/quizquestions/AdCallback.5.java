package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

// Listener for the banner ad; the event needs no handling.
public final class AdCallback extends AdListener {
    /**
     * Banner ad event left empty on purpose; nothing to update.
     */
    @Override
    public void onAdLoaded(){}
}
