package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener passed to the banner; its f() override does nothing.
 */
public final class AdDismissCallback extends c_2 {

    public AdDismissCallback() {
    }

    @Override
    public void f() {
    }
}
