package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener whose only override does nothing.
 */
public final class AdDismissCallback extends c_2 {
    @Override
    public void f() {
    }
}
