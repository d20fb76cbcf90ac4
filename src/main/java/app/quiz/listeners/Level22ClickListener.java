/*
 * The lock state for part 22 lives only in the level22Button label, which is checked again on
 * every tap. If it reads exactly "Part 22", Level22 opens on top of PartSelections; otherwise the
 * tap only shows a short toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level22;
import com.braronex.quizquestions.PartSelections;
import app.common.ui.util.ViewUtils;

/**
 * Opens Level22 only while the level22Button view matches "Part 22"; in any other state the
 * part stays locked.
 */
public final class Level22ClickListener implements View.OnClickListener {
    public final PartSelections partSelections;

    public Level22ClickListener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;

        // The match is exact, so a label that differs only in case or spacing counts as locked.
        if (ViewUtils.textMatches(partSelections.binding.level22Button, "Part 22")) {
            ViewUtils.openActivity(partSelections, Level22.class);
        } else {
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
