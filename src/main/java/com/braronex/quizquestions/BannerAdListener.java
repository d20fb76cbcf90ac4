package com.braronex.quizquestions;

/**
 * Banner listener whose only override, f, does nothing.
 */
public final class BannerAdListener extends d.b.b.a.a.c_2 {
    @Override
    public void f() {
    }
}
