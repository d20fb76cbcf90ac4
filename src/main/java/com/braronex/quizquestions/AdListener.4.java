/*
 * Banner ad listener whose load callback does nothing, leaving other callbacks inherited.
 */
package com.braronex.quizquestions;


public final class AdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdLoaded() {
    }
}
