/*
 * Checks the level7Button label on each tap. The exact text "Part 7" starts Level7 from the part
 * list; any other text keeps the part locked and shows a short toast. No state is held between
 * taps.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level7;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

/**
 * Opens Level7 only while the level7Button view matches "Part 7"; in any other state the
 * part stays locked.
 */
public final class Level7ClickListener implements View.OnClickListener {
    public final PartSelections partSelections;

    public Level7ClickListener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;

        if (ViewUtils.textMatches(partSelections.binding.level7Button, "Part 7")) {
            ViewUtils.openActivity(partSelections, Level7.class);
        } else {
            // The 0 passed here is Toast.LENGTH_SHORT.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
