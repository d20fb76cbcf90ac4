package com.braronex.quizquestions;

import d.b.b.a.a.AdListener;

/**
 * Ad listener attached to the banner ad view.
 */
public final class AdDismissListener extends AdListener {
    
    // No action is taken for this ad event.
    @Override
    public void f() {
    }
}
