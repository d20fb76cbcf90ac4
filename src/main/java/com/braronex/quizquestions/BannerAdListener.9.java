package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener whose f() override does nothing when called.
 */
public final class BannerAdListener extends c_2 {

    @Override
    public void f() {
    }
}
