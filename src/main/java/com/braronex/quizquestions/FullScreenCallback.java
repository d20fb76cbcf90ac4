package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener for the banner. f is overridden to do nothing.
 */
public final class FullScreenCallback extends c_2 {
    @Override
    public void f() {
    }
}
