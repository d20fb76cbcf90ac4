package com.braronex.quizquestions;

/**
 * Banner ad callback that deliberately does nothing in f().
 */
public final class BannerAdListener extends d.b.b.a.a.c_2 {

    @Override
    public void f() {
    }
}
