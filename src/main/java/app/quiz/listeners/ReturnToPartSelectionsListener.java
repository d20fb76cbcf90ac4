/*
 * Takes the user from ResultActivity back to the PartSelections screen on a click. It starts a new
 * PartSelections activity and then finishes the result screen.
 */
package app.quiz.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.PartSelections;
import com.braronex.quizquestions.ResultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnToPartSelectionsListener implements View.OnClickListener {

    public final ResultActivity resultActivity;

    public ReturnToPartSelectionsListener(ResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity resultActivity = this.resultActivity;
        int i = ResultActivity.DEFAULT_STATE;
        // Fails at once if the held activity reference is null.
        Intrinsics.checkNotNullParameter(resultActivity, "this$0");

        Intent intent = new Intent(resultActivity, PartSelections.class);
        resultActivity.startActivity(intent);
        // finish() takes ResultActivity off the back stack, so pressing Back on PartSelections
        // does not lead back to the results.
        resultActivity.finish();
    }
}
