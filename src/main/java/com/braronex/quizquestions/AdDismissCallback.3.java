package com.braronex.quizquestions;

import d.b.b.a.a.c_2;

/**
 * Banner listener with an empty f(), so that event changes nothing.
 */
public final class AdDismissCallback extends c_2 {
   @Override
   public void f() {
   }
}
