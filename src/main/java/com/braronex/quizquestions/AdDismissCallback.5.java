/*
 * Banner ad listener that does nothing when an ad loads.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdDismissCallback extends AdListener {

    @Override
    public void onAdLoaded() {
    }

}
