/*
 * Opens the Level21 screen when the button is clicked. The stored PartSelections instance is
 * passed twice to ViewUtils.checkAndOpenActivity, along with the name "this$0" and the Level21
 * class. This listener does no check of its own on the button's label before making that call.
 */
package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.Level21;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

public final class OpenLevel21Listener implements View.OnClickListener {
    public final PartSelections partSelections;

    public OpenLevel21Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    public final void onClick(View view) {
        int defaultValue = PartSelections.DEFAULT_STATE;
        ViewUtils.checkAndOpenActivity(partSelections, "this$0", partSelections, Level21.class);
    }
}
