/*
 * Banner ad listener whose loaded-event override does nothing; other events keep AdListener
 * defaults.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class EmptyAdCallback extends AdListener {

    @Override
    public void onAdLoaded() {
    }
}
