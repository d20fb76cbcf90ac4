/*
 * Empty ad listener whose onAdLoaded callback takes no action.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class InterstitialCallback extends AdListener {

    @Override
    public void onAdLoaded() {
    }
}
