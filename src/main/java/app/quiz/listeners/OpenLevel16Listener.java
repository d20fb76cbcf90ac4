/*
 * Opens the Level16 screen from PartSelections on a click, but only when the level16Button text
 * check passes; otherwise it shows a short "Part Locked" toast. The listener keeps the activity
 * and reads its binding on every click, so it must only fire after that binding has been set.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level16;
import com.braronex.quizquestions.PartSelections;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import app.common.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLevel16Listener implements View.OnClickListener {

    public final PartSelections partSelections;

    public OpenLevel16Listener(PartSelections partSelections) {
        this.partSelections = partSelections;
    }

    @Override
    public final void onClick(View view) {
        PartSelections partSelections = this.partSelections;
        int defaultState = PartSelections.DEFAULT_STATE;
        // Fails at once if the held activity reference is null.
        Intrinsics.checkNotNullParameter(partSelections, "this$0");
        PartSelectionsBinding binding = partSelections.binding;
        if (binding == null) {
            // An unset binding throws UninitializedPropertyAccessException here, so the throw
            // below never runs and only closes the branch for Java's flow checks.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button label stands for the lock state: only the exact "Part 16" check opens the
        // level, and any other text counts as locked.
        if (ViewUtils.textMatches(binding.level16Button, "Part 16")) {
            ViewUtils.openActivity(partSelections, Level16.class);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(partSelections, "Part Locked", 0).show();
        }
    }
}
