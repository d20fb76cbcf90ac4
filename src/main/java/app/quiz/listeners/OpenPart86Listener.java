/*
 * Opens the Level86 screen only when the button's label passes a check. On click, the stored
 * PartSelections instance's level86Button is compared with "Part 86" through
 * ViewUtils.textMatches. A match opens Level86; otherwise a toast says the part is locked.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level86;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

public final class OpenPart86Listener implements View.OnClickListener {
    public final PartSelections partSelections;

    public OpenPart86Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    public final void onClick(View view) {
        int defaultValue = PartSelections.DEFAULT_STATE;
        PartSelections partSelections = this.partSelections;

        if (ViewUtils.textMatches(partSelections.binding.level86Button, "Part 86")) {
            ViewUtils.openActivity(partSelections, Level86.class);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT. No screen is opened on this branch.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
