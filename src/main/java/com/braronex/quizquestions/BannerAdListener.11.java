package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Empty override: this callback does nothing for the banner.
 */
public final class BannerAdListener extends c_2 {
    @Override
    public void f() {
    }
}
