/*
 * Opens Level4 only when the part-list button for part 4 shows exactly "Part 4". Any other label,
 * checked anew on every tap, leaves the screen in place and shows a short "Part Locked" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level4;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

/**
 * Opens Level4 only while the level4Button view matches "Part 4"; in any other state the
 * part stays locked.
 */
public final class Level4ClickListener implements View.OnClickListener {
    public final PartSelections partSelections;

    public Level4ClickListener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;

        // This is a whole-string comparison, so a label such as "Part 40" does not count as a
        // match.
        if (ViewUtils.textMatches(partSelections.binding.level4Button, "Part 4")) {
            ViewUtils.openActivity(partSelections, Level4.class);
        } else {
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
