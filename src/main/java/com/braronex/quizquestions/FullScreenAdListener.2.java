/*
 * Ad listener used for the banner; it overrides only the load callback, and that callback has an
 * empty body.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class FullScreenAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
