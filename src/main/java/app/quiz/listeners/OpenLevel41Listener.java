/*
 * Opens the Level41 screen from PartSelections on a click. It passes the activity, the "this$0"
 * label and Level41.class to ViewUtils.checkAndOpenActivity in a single call. Unlike the other
 * part listeners, it compares no button text here and shows no "Part Locked" toast.
 */
package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.Level41;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

public final class OpenLevel41Listener implements View.OnClickListener {

    public final PartSelections partSelections;

    public OpenLevel41Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;
        int defaultState = PartSelections.DEFAULT_STATE;
        ViewUtils.checkAndOpenActivity(partSelections, "this$0", partSelections, Level41.class);
    }
}
