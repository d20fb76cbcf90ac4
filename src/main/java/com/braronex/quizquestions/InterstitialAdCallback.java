/*
 * Ad listener that ignores load events; its one override has an empty body.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class InterstitialAdCallback  extends AdListener{
    @Override
    public void onAdLoaded() {
    }
}
