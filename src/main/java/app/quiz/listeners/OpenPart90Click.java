/*
 * Handles a click on the Part 90 button in PartSelections. If the check on level90Button passes,
 * it opens Level90; otherwise it shows a short "Part Locked" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level90;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

public final class OpenPart90Click implements View.OnClickListener {
    public final PartSelections partSelections;
    
    public OpenPart90Click(PartSelections partSelections) {
        this.partSelections = partSelections;
    }
    
    @Override
    public final void onClick(View it) {
        PartSelections this$0 = partSelections;
        int i = PartSelections.DEFAULT_STATE;
        // Whether the part opens depends only on the button's current text. The part stays closed
        // until that text is set to a value that ViewUtils.textMatches accepts for "Part 90".
        if(ViewUtils.textMatches(this$0.binding.level90Button, "Part 90")) {
            ViewUtils.openActivity(this$0, Level90.class);
        } else {
            Toast.makeText(this$0, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }
}
