/*
 * Opens the Level85 screen only when the button's label passes a check. On click, the stored
 * PartSelections instance's level85Button is compared with "Part 85" through
 * ViewUtils.textMatches. A match opens Level85; otherwise a toast says the part is locked.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level85;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

public final class OpenPart85Listener implements View.OnClickListener {
    public final PartSelections partSelections;

    public OpenPart85Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;
        int defaultValue = PartSelections.DEFAULT_STATE;

        if (ViewUtils.textMatches(partSelections.binding.level85Button, "Part 85")) {
            ViewUtils.openActivity(partSelections, Level85.class);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT. No screen is opened on this branch.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
