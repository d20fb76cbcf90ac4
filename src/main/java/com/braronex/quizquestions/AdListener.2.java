/*
 * Ad listener whose load callback takes no action; other events keep the inherited behaviour.
 */
package com.braronex.quizquestions;


public final class AdListener extends com.google.android.gms.ads.AdListener {
    public AdListener() {
        super();
    }

    @Override
    public void onAdLoaded() {
    }
}
