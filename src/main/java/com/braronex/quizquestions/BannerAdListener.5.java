package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner ad listener; the overridden callback does nothing.
 */
public final class BannerAdListener extends c_2 {

  public BannerAdListener() {

  }

    @Override
    public void f() {
    }
}
