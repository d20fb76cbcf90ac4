/*
 * Subclasses the ads listener; banner load-complete callback deliberately does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdLoadCallback extends AdListener {


    public AdLoadCallback() {
    }

    @Override
    public void onAdLoaded() {

    }
}
