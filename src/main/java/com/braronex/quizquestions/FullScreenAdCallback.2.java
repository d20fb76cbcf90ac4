package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

/**
 * Banner ad listener whose only override, f, is empty.
 */
public final class FullScreenAdCallback extends AdListener {
    @Override
    public void f() {}
}
