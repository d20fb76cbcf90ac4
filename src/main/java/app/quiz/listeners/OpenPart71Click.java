/*
 * Opens the Level71 screen from PartSelections on every click. Unlike the other part listeners, it
 * reads no button text and shows no locked toast.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level71;
import com.braronex.quizquestions.PartSelections;

public final class OpenPart71Click implements View.OnClickListener {
    public final PartSelections partSelections;
    
    public OpenPart71Click(PartSelections partSelections) {
        this.partSelections = partSelections;
    }
    
    @Override
    public final void onClick(View it) {
        PartSelections receiver$0 = partSelections;
        int i = PartSelections.DEFAULT_STATE;
        // The PartSelections activity is both the Context for this explicit Intent and the caller
        // of startActivity, so Level71 opens on top of it.
        Intent intent = new Intent((Context)receiver$0, Level71.class);
        receiver$0.startActivity(intent);
    }
}
