/*
 * Opens the Level11 activity from the PartSelections screen on click, without the label-text lock
 * check that the other part listeners make.
 */
package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.Level11;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

public final class OpenLevel11Listener implements View.OnClickListener {
    public final PartSelections partSelections;

    public OpenLevel11Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;
        int i = PartSelections.DEFAULT_STATE;
        // Passes the screen twice: once as the value checked under the name "this$0", and once as
        // the starting point for opening Level11.
        ViewUtils.checkAndOpenActivity(partSelections, "this$0", partSelections, Level11.class);
    }
}
