package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.Level61;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener que maneja el clic en un botón específico de la actividad PartSelections.
 * Este listener abre la actividad correspondiente al nivel 61 cuando se presiona el botón.
 *
 * @param selections La actividad PartSelections donde se implementa este listener.
 */
public final class Part61ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and passed unchanged to the helper on every click.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón.
     * Abre la actividad correspondiente a la parte 61 al llamar a [ViewUtils.checkAndOpenActivity].
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;
        // This class compares no label. Both the decision and the launch are left to
        // ViewUtils.checkAndOpenActivity, which receives the activity twice and Level61.class.
        ViewUtils.checkAndOpenActivity(selections, "this$0", selections, Level61.class);
    }

    /**
     * Constructor de la clase Part61ClickListener.
     *
     * @param selections La actividad PartSelections donde se instancia este listener.
     */
    public Part61ClickListener(PartSelections selections) {
        super();
        this.selections = selections;
    }
}
