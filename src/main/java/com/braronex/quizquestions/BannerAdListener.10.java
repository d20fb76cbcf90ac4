package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner listener whose one override does nothing, so that callback is ignored.
 */
public final class BannerAdListener extends c_2 {
    @Override
    public void f() {
    }
}
