/*
 * Ignores the banner ad's load event, and other AdListener callbacks are inherited unchanged.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class  BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded()
    {
    }


}
