package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener whose f callback deliberately does nothing.
 */
public final class AdDismissListener extends c_2 {
    @Override
    public void f() {}
}
