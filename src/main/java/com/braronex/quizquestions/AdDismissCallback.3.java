package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener with an empty onAdLoaded(), so that event changes nothing.
 */
public final class AdDismissCallback extends AdListener {
   @Override
   public void onAdLoaded() {
   }
}
