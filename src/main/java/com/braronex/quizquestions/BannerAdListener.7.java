package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

// Listener for the banner ad; its callback does nothing.
public final class BannerAdListener extends c_2 {
    /**
     * Empty override, so banner events change nothing here.
     */
    @Override
    public void f() {
    }
}
