package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener; only load completion is overridden, other events keep AdListener's default
 * handling.
 */
public final class AdCallback extends AdListener {

   @Override
   public void onAdLoaded() {
       // Nothing to do for the banner ad.
    }
}
