/*
 * Starts Level14 from the part selection screen when the Part 14 button passes a label check, and
 * shows a short "Part Locked" toast otherwise. The test runs on every click, so the button's
 * current label decides access.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level14;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Part14Listener implements View.OnClickListener {
   public final PartSelections activity;

   public Part14Listener(PartSelections activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PartSelections activity = this.activity;
      int defaultState = PartSelections.DEFAULT_STATE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      PartSelectionsBinding binding = activity.binding;
      // Zero is Toast.LENGTH_SHORT, the duration used for the locked message.
      byte duration = 0;
      String propertyName = "binding";
      // An unset binding makes the Kotlin helper throw UninitializedPropertyAccessException before
      // the button is examined.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      }

      boolean unlocked;
      // A true result means the button reads "Part 14" and the part is treated as open.
      if (ViewUtils.textMatches(binding.level14Button, "Part 14")) {
         unlocked = true;
      } else {
         unlocked = false;
      }

      if (unlocked) {
         ViewUtils.openActivity(activity, Level14.class);
      } else {
         Toast.makeText(activity, "Part Locked", duration).show();
      }
   }
}
