package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener with no behaviour of its own besides the empty override.
 */
public final class AdListener extends c_2 {
    public AdListener() {
        super();
    }

    @Override
    public void f() {
    }
}
