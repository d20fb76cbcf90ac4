/*
 * Handles a click on the Part 53 button of the part-selection screen. It opens Level53 if the
 * button label equals "Part 53". Any other label produces a short "Part Locked" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level53;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLevel53Listener implements View.OnClickListener {

    public final PartSelections level;

    public OpenLevel53Listener(PartSelections level) {
        this.level = level;
    }

    @Override
    public final void onClick(View v) {
        PartSelections level = this.level;
        int i = PartSelections.DEFAULT_STATE;
        // Fails fast with an exception if the screen reference is null.
        Intrinsics.checkNotNullParameter(level, "this$0");


            // Opening depends only on the label text, so the locked and unlocked labels must
            // differ for the gate to hold.
            if (ViewUtils.textMatches(level.binding.level53Button, "Part 53")) {
                ViewUtils.openActivity(level, Level53.class);
            } else {
                Toast.makeText(level, "Part Locked", Toast.LENGTH_SHORT).show();
            }

    }
}
