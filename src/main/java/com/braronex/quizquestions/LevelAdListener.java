/*
 * Banner ad listener whose only override, onAdClosed, does nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class LevelAdListener extends AdListener {

    public LevelAdListener() {
    }

    @Override
    public void onAdClosed() {
    }
}
