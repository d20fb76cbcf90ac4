/*
 * Opens Level81 from the part selection screen with no label test of its own. The single ViewUtils
 * call receives the activity both as the value checked under the name this$0 and as the context to
 * start from.
 */
package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.Level81;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

public final class Part81OpenListener implements View.OnClickListener {
   public final PartSelections activity;

   public Part81OpenListener(PartSelections activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PartSelections activity = this.activity;
      int defaultState = PartSelections.DEFAULT_STATE;
      ViewUtils.checkAndOpenActivity(activity, "this$0", activity, Level81.class);
   }
}
