package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener attached to the banner; the one overridden callback does nothing.
 */
public final class FullScreenAdListener extends c_2 {
    @Override
    public void f() {
    }
}
