/*
 * Supplies an ad listener whose load callback does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class BlankAdListener extends AdListener {

  @Override
  public void onAdLoaded() {
  }
}
