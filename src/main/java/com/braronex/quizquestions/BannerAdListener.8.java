package com.braronex.quizquestions;

import d.b.b.a.a.AdListener;

/**
 * Banner listener that makes no change to the listener's handling.
 */
public final class  BannerAdListener extends AdListener {
    @Override
    public void f()
    {
    }


}
