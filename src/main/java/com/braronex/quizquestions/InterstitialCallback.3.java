package com.braronex.quizquestions;

import d.b.b.a.a.AdListener;

/**
 * Ad listener with an empty override, so the banner's events cause no action.
 */
public final class InterstitialCallback extends AdListener {

    @Override
    public void f() {
    }
}
