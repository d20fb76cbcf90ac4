package com.braronex.quizquestions;

import d.b.b.a.a.AdListener;

/**
 * Banner ad listener that takes no action on its events.
 */
public final class AdDismissCallback extends AdListener {

    /**
     * Ignores this ad event.
     */
    @Override
    public void f() {}
}
