/*
 * Gates part 43 on the current text of level43Button: the exact string "Part 43" opens Level43
 * through an explicit intent from PartSelections, and anything else shows "Part Locked" briefly.
 * The check runs on every tap, so no state is held here.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level43;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

/**
 * Opens Level43 only while the level43Button view matches "Part 43"; in any other state the
 * part stays locked.
 */
public final class Level43ClickListener implements View.OnClickListener {
    public final PartSelections partSelections;

    public Level43ClickListener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;

        if (ViewUtils.textMatches(partSelections.binding.level43Button, "Part 43")) {
            ViewUtils.openActivity(partSelections, Level43.class);
        } else {
            // Duration 0 is the short toast length.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
