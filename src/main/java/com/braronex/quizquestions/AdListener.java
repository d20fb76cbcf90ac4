package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener set on the banner view; its override has an empty body.
 */
public final class AdListener extends c_2 {
    public AdListener() {
    }

    @Override
    public void f() {
    }
}
