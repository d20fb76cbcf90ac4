package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * The banner ad listener.
 */
public final class AdLoadListener extends c_2 {

    /**
     * Nothing to do when this ad event fires.
     */
    @Override
    public void f() {
        // No action needed for this ad event.
    }
}
