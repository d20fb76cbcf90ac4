/*
 * Ad listener whose close callback does nothing when an ad closes.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdClosedListener extends AdListener {

   @Override
    public void onAdClosed() {
    }
}
