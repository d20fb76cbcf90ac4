package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener whose f() callback does nothing.
 */
public final class InterstitialCallback extends c_2 {
    @Override
    public void f() {
    }
}
