/*
 * FullScreenCallback extends AdListener with an empty onAdLoaded, so a finished ad load triggers
 * no action.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class FullScreenCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
