package com.braronex.quizquestions;

import d.b.b.a.a.AdListener;

/**
 * Only f is overridden, and it does nothing.
 */
public final class InterstitialCallback extends AdListener {

    @Override
    public void f() {
    }

}
