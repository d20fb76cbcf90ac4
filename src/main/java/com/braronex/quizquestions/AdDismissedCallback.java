/*
 * Overrides only the banner ad's load callback, with an empty body.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdDismissedCallback extends AdListener {

    @Override
    public void onAdLoaded() {

    }
}
