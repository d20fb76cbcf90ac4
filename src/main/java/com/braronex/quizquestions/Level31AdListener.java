/*
 * Receives the banner's ad events; its load callback does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class Level31AdListener extends AdListener
{


    @Override
    public void onAdLoaded()
    {
    }




}
