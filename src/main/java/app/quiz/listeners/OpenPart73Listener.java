/*
 * Opens the Level73 screen only when the button's label passes a check. On click, the stored
 * PartSelections instance's level73Button is compared with "Part 73" through
 * ViewUtils.textMatches. A match opens Level73; otherwise a toast says the part is locked.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level73;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

public final class OpenPart73Listener implements View.OnClickListener {
    public final PartSelections partSelections;

    public OpenPart73Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    public final void onClick(View view) {
        int defaultValue = PartSelections.DEFAULT_STATE;
        PartSelections partSelections = this.partSelections;

        if (ViewUtils.textMatches(partSelections.binding.level73Button, "Part 73")) {
            ViewUtils.openActivity(partSelections, Level73.class);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT. No screen is opened on this branch.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
