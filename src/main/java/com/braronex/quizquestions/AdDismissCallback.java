/*
 * Supplies a banner ad listener whose ad-loaded callback does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdDismissCallback extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
