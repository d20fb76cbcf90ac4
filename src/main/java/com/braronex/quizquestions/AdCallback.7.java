package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener; its single overridden event does nothing.
 */
public final class AdCallback extends AdListener {
    // This ad event needs no handling.
    @Override
    public void onAdLoaded() {
    }

}
