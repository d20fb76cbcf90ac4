/*
 * Banner ad listener whose load callback deliberately does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
    }
}
