/*
 * Gates entry to Level80 from the PartSelections screen. On a click, level80Button and "Part 80"
 * go to ViewUtils.textMatches. A true result opens Level80 through ViewUtils.openActivity, and a
 * false one shows a short "Part Locked" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import com.braronex.quizquestions.Level80;
import com.braronex.quizquestions.PartSelections;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLevel80Listener implements View.OnClickListener {
    /**
     * Owning screen; it holds the binding and is the Context for navigation and the toast.
     */
    public final PartSelections activity;

    public OpenLevel80Listener(PartSelections activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PartSelections activity = this.activity;
        int DEFAULT_STATE = PartSelections.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PartSelectionsBinding PartSelectionsBinding = activity.binding;
        // An unset binding makes this call throw, so the null assignment never matters and no
        // label is read.
        if (PartSelectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            PartSelectionsBinding = null;
        }

        if (ViewUtils.textMatches(PartSelectionsBinding.level80Button, "Part 80")) {
            ViewUtils.openActivity(activity, Level80.class);
        } else {
            Toast.makeText(activity, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }
}
