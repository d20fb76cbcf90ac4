/*
 * Banner ad listener whose load event is ignored, so nothing happens once an ad arrives.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class FullScreenAdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
