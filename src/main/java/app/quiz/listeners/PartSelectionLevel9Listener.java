/*
 * Click handler for the part 9 button. If ViewUtils.textMatches accepts level9Button with "Part
 * 9", ViewUtils.openActivity starts Level9; otherwise a short "Part Locked" toast appears and
 * nothing opens.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level9;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PartSelectionLevel9Listener implements View.OnClickListener {
    public final PartSelections owner;

    @Override
    public final void onClick(View view) {
        PartSelections activity = this.owner;
        int ignored = PartSelections.DEFAULT_STATE;
        // Fails with NullPointerException if the constructor got a null owner, before the binding
        // is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PartSelectionsBinding partSelectionsBinding = activity.binding;
        if (partSelectionsBinding != null) {
            if (ViewUtils.textMatches(partSelectionsBinding.level9Button, "Part 9")) {
                ViewUtils.openActivity(activity, Level9.class);
            } else {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Part Locked", 0).show();
            }
        } else {
            // This always throws UninitializedPropertyAccessException naming "binding", so the
            // throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public PartSelectionLevel9Listener(PartSelections owner) {
        this.owner = owner;
    }
}
