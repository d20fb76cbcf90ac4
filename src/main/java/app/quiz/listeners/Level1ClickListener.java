package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.QuizQuestionActivity;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Opens QuizQuestionActivity, part 1, without reading any part label, so no "Part Locked" toast
 * is ever shown for this part.
 */
public final class Level1ClickListener implements View.OnClickListener {
    public final PartSelections partSelections;

    public Level1ClickListener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        // Only starts the screen; PartSelections is not finished and stays beneath it.
        ViewUtils.openActivity(this.partSelections, QuizQuestionActivity.class);
    }
}
