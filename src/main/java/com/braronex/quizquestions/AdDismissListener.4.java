package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Listener for the banner ad; its one overridden event is left empty on purpose.
 */
public final class AdDismissListener extends c_2 {
    // No handling needed for this ad event.
    @Override // d.b.b.a.a.c_2
    public void f() {
    }
}
