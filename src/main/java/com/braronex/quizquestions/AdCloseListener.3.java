package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Ad listener with only the f callback overridden, and that override does nothing.
 */
public final class AdCloseListener extends c_2 {
    @Override
    public void f() {
        // Nothing to do for this ad event.
    }

}
