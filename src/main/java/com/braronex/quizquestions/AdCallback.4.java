/*
 * Banner ad listener whose load callback does nothing extra.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class AdCallback extends AdListener{

    @Override
    public void onAdLoaded() {
    }
}
