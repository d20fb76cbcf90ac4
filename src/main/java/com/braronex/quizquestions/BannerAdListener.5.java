/*
 * Supplies a banner ad listener whose ad-loaded callback takes no action.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {

  public BannerAdListener() {

  }

    @Override
    public void onAdLoaded() {
    }
}
