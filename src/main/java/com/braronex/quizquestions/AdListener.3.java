package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Empty override: this ad event triggers no action in the app.
 */
public final class AdListener extends c_2 {
    @Override
    public void f() {
    }
}
