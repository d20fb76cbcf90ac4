/*
 * Ad listener whose only override, onAdLoaded, does nothing when an ad loads.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class FullScreenAdListener extends AdListener {

    @Override
    public void onAdLoaded() {
    }
}
