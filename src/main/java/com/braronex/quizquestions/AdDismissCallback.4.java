/*
 * Ad listener that takes no action when an ad is closed.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdDismissCallback extends AdListener {

    @Override
    public void onAdClosed() {

    }
}
