/*
 * Ad listener whose load callback does nothing; Level75 attaches it to its banner.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final  class AdCloseListener extends AdListener{

    @Override
    public void onAdLoaded() {
    }


}
