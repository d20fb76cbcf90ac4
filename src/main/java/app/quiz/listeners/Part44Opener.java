/*
 * Opens the Level44 screen from the part-selection screen only when the Part 44 button's label
 * matches "Part 44". Any other label shows a short "Part Locked" toast instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level44;
import com.braronex.quizquestions.PartSelections;

import app.quiz.listeners.databinding.PartSelectionsBinding;
import app.common.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Part44Opener implements View.OnClickListener {
    public final PartSelections activity;

    public Part44Opener(PartSelections partSelectionsActivity) {
        this.activity = partSelectionsActivity;
    }

    @Override
    public final void onClick(View view) {
        //Locked Logic;
        PartSelections partSelections = this.activity;
        // A null binding throws Kotlin's UninitializedPropertyAccessException naming "binding"
        // before any check is made.
        PartSelectionsBinding binding = partSelections.binding;
        if (binding != null) {
            // The button's current text decides the outcome, so any code that relabels this button
            // controls whether the part opens.
            if (ViewUtils.textMatches(binding.level44Button, "Part 44"))  {
                ViewUtils.openActivity(this.activity, Level44.class);
                return;
            }else Toast.makeText(this.activity, "Part Locked", Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
