/*
 * Ad listener whose load callback does nothing, so banner ad events are ignored.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdEventListener extends AdListener {
    @Override public void onAdLoaded() {
    }

}
