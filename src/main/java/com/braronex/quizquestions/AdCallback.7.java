package com.braronex.quizquestions;

import d.b.b.a.a.AdListener;

/**
 * Banner listener; its single overridden event does nothing.
 */
public final class AdCallback extends AdListener {
    // This ad event needs no handling.
    @Override
    public void f() {
    }

}
