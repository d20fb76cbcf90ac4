/*
 * Ad listener overriding onAdLoaded with an empty body, ignoring loads.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdCloseListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
