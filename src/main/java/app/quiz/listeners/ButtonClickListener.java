/*
 * Builds share text from the views in Level80's binding each time the share button is clicked and
 * starts a plain-text send with it. The listener holds only the activity and reads all view state
 * at click time, so it must be attached after the activity has set its binding.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level80;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the question currently shown in Level80, with its four choices, as plain text through
 * ACTION_SEND.
 */
public final class ButtonClickListener implements View.OnClickListener {
   /**
    * The screen whose binding is read on every click. It is also the context that the send intent
    * is started from.
    */
   public final Level80 activity;

   public ButtonClickListener(Level80 activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Level80 activity = this.activity;
      int none = Level80.DEFAULT_VALUE;
      // Fails fast through the Kotlin runtime if no activity was passed, before any text is built.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      StringBuilder builder = new StringBuilder();
      builder.append("Please Can You Answer This Question in Quiz Qu App / ");
      LevelBinding2 binding = activity.binding;
      String propertyName = "binding";
      // The binding is read again before each view. If it was never set, the Kotlin helper throws
      // UninitializedPropertyAccessException naming "binding", and the throw null after it only
      // ends the branch.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      }

      ViewUtils.appendText(binding.tvQuestion, builder, " / ");
      binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      }

      ViewUtils.appendText(binding.tvOptinOne, builder, " / ");
      binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      }

      ViewUtils.appendText(binding.tvOptinTwo, builder, " / ");
      binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      }

      ViewUtils.appendText(binding.tvOptinThree, builder, " / ");
      binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      }

      // The fourth option gets the link suffix in place of the plain separator, and this call
      // returns the finished String.
      String text = ViewUtils.appendTextAndBuild(binding.tvOptinFour, builder, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.TEXT", text);
      activity.startActivity(intent);
   }
}
