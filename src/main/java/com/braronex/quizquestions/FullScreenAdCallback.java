package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner listener. It only overrides f(), with no action.
 */
public final class FullScreenAdCallback extends c_2 {
    @Override
    public void f() {
        // Nothing to do for this ad event.
    }
}
