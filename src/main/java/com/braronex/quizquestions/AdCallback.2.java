package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener that overrides f() with an empty body.
 */
public final class AdCallback extends AdListener {
    @Override
    public void f() {
    }
}
