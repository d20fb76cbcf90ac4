package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener for the banner; the overridden callback does nothing.
 */
public final class InterstitialCallback extends c_2 {
    @Override
    public void f() {

    }
}
