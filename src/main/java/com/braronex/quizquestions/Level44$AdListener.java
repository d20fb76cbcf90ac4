package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

// Banner ad listener; the overridden callback does nothing.
public final class Level44$AdListener extends c_2 {
    /**
     * Empty override; the banner ad behaves as if no listener were set.
     */
    @Override
    public void f() {}
}
