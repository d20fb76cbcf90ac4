/*
 * Ad listener whose close callback does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdListenerImpl extends AdListener {
    @Override
    public void onAdClosed() {
    }
}
