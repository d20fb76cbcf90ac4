/*
 * Subclasses the Mobile Ads listener and ignores the banner's load event.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdListenerCallback extends AdListener {

    @Override
    public void onAdLoaded() {
        // Nothing to do here.
    }
}
