/*
 * Opens Level51 from the PartSelections screen by handing the activity, the name "this$0" and
 * Level51.class to ViewUtils.checkAndOpenActivity. This listener reads no button label and shows
 * no toast itself.
 */
package app.quiz.listeners;

import android.view.View;

import app.common.ui.util.ViewUtils;
import com.braronex.quizquestions.Level51;
import com.braronex.quizquestions.PartSelections;

public final class OpenLevel51Listener implements View.OnClickListener {
    public final PartSelections activity;

    public OpenLevel51Listener(PartSelections activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PartSelections activity = this.activity;
        int DEFAULT_STATE = PartSelections.DEFAULT_STATE;
        ViewUtils.checkAndOpenActivity(activity, "this$0", activity, Level51.class);
    }
}
