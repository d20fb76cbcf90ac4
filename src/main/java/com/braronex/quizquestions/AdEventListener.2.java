/*
 * Empty ad listener: nothing happens when a banner ad finishes loading.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdEventListener extends AdListener {
    public void onAdLoaded() {
    }
}
