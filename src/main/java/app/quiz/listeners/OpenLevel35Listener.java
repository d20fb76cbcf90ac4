/*
 * Handles taps on the Part 35 button of the PartSelections screen. It reads level35Button through
 * the screen's binding and opens the Level35 activity when the label equals "Part 35". Otherwise
 * it shows a short "Part Locked" toast. The binding must be set before any click.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level35;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLevel35Listener implements View.OnClickListener {
    public final PartSelections partSelections;

    public OpenLevel35Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;
        int i = PartSelections.DEFAULT_STATE;
        // Fails at once if the captured screen reference is null.
        Intrinsics.checkNotNullParameter(partSelections, "this$0");
        PartSelectionsBinding partSelectionsBinding = partSelections.binding;
        if (partSelectionsBinding != null) {
            // The part is unlocked once its label shows the part name
            if (ViewUtils.textMatches(partSelectionsBinding.level35Button, "Part 35")) {
                ViewUtils.openActivity(partSelections, Level35.class);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT, and the screen itself serves as the toast's
                // context.
                Toast.makeText(partSelections, "Part Locked", 0).show();
            }
        } else {
            // A null binding ends the click with UninitializedPropertyAccessException, with no
            // toast or navigation. The throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
