package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

// Listener for the banner ad; the event needs no handling.
public final class AdCallback extends c_2 {
    /**
     * Banner ad event left empty on purpose; nothing to update.
     */
    @Override
    public void f(){}
}
