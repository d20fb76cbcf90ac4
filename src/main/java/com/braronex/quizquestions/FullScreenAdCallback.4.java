package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener; only this one event is overridden, and it does nothing.
 */
public final class FullScreenAdCallback extends c_2 {
    @Override
    public void f() {
        // Nothing to do for this ad event.
    }
}
