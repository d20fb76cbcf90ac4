/*
 * Ad listener whose onAdLoaded override is empty, so successful loads trigger nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class InterstitialCallback extends AdListener {
    @Override
    public void onAdLoaded() {

    }
}
