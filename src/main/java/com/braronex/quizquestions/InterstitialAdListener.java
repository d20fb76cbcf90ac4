/*
 * Empty ad listener that ignores banner load events.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class InterstitialAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }



}
