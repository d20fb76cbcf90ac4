package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Attached to the banner view in Level74; the load event is intentionally ignored.
 */
public final class FullScreenAdCallback extends AdListener {
    @Override
    public void onAdLoaded() {
        // Nothing to do for the banner.
    }
}
