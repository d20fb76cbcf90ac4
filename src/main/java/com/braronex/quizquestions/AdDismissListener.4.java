package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the banner ad; its one overridden event is left empty on purpose.
 */
public final class AdDismissListener extends AdListener {
    // No handling needed for this ad event.
    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
    }
}
