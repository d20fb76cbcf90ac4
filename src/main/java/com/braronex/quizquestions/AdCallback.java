/*
 * Ad listener that does nothing when an ad loads and keeps the other AdListener defaults.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
