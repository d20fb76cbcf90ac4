package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

public final class AdListenerCallback extends c_2 {

    /**
     * This override intentionally leaves the event unhandled.
     */
    @Override
    public void f() {
        // Nothing to do here.
    }
}
