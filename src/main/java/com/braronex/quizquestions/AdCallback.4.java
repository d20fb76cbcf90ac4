package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener for this screen.
 */
public final class AdCallback extends c_2{

    /**
     * Left empty, so this ad event does nothing.
     */
    @Override
    public void f() {
    }
}
