package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * The ad listener's f() callback is overridden with an empty body, so it does nothing.
 */
public final class AdDismissListener extends c_2 {
    @Override
    public void f() {
    }
}
