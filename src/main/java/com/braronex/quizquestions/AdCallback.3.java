/*
 * Banner ad listener that ignores load events; other events keep AdListener defaults.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
      //nothing
    }
}
