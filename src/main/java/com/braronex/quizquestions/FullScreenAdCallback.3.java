package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * The overridden callback is left empty on purpose, so it ignores that event.
 */
public final class FullScreenAdCallback extends c_2 {
    @Override
    public void f() {
    }
}
