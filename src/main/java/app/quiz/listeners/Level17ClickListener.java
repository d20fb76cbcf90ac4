/*
 * On each tap, decides whether part 17 is open by reading the label of the part-list button. Only
 * an exact, case-sensitive "Part 17" starts Level17 from the PartSelections screen; any other text
 * shows the toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level17;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

/**
 * Opens Level17 only while the level17Button view matches "Part 17"; in any other state the
 * part stays locked.
 */
public final class Level17ClickListener implements View.OnClickListener {
    public final PartSelections partSelections;

    public Level17ClickListener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;

        if (ViewUtils.textMatches(partSelections.binding.level17Button, "Part 17")) {
            ViewUtils.openActivity(partSelections, Level17.class);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
