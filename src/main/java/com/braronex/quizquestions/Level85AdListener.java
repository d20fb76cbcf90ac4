package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Listener for the banner ad shown in Level85.
 *
 * The single callback it overrides does nothing.
 */
public final class Level85AdListener extends c_2 {

    /**
     * The empty body means this ad event is received and ignored.
     */
    @Override
    public void f() {
    }
}
