/*
 * Gates entry to Level87 from the PartSelections screen. Each click hands level87Button and the
 * literal "Part 87" to ViewUtils.textMatches. On true it opens Level87; on false it shows a short
 * "Part Locked" toast and stays on the screen.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import com.braronex.quizquestions.Level87;
import com.braronex.quizquestions.PartSelections;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLevel87Listener implements View.OnClickListener {
    /**
     * Screen whose binding supplies level87Button and which serves as the Context for both
     * outcomes.
     */
    public final PartSelections activity;

    public OpenLevel87Listener(PartSelections activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PartSelections activity = this.activity;
        int DEFAULT_STATE = PartSelections.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PartSelectionsBinding PartSelectionsBinding = activity.binding;
        // throwUninitializedPropertyAccessException throws when the binding is unset, so execution
        // never reaches the label test with null.
        if (PartSelectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            PartSelectionsBinding = null;
        }

        if (ViewUtils.textMatches(PartSelectionsBinding.level87Button, "Part 87")) {
            ViewUtils.openActivity(activity, Level87.class);
        } else {
            Toast.makeText(activity, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }
}
