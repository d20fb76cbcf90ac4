package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner listener whose only override does nothing, so banner events have no effect here.
 */
public final class AdListener extends c_2 {
    @Override
    public void f() {
    }
}
