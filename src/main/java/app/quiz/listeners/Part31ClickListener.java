package app.quiz.listeners;

import android.view.View;

import com.braronex.quizquestions.Level31;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener que maneja el clic en un botón específico de la actividad PartSelections.
 * Este listener se encarga de abrir la actividad correspondiente a la parte seleccionada
 * por el usuario, en este caso, la parte 31.
 *
 * @param selections La actividad [PartSelections] en la que se aplicará este listener.
 */
public final class Part31ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and passed unchanged on every click.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando el botón es presionado.
     * Abre la actividad correspondiente a la parte 31 al llamar a [ViewUtils.checkAndOpenActivity].
     *
     * @param view La vista que ha sido presionada.
     */
    @Override
    public final void onClick(View view) {
        PartSelections selections = this.selections;
        int NO_SELECTION = PartSelections.DEFAULT_STATE;
        // No label comparison happens in this class. The decision and the launch are both left to
        // ViewUtils.checkAndOpenActivity, which is given the activity twice and Level31.class.
        ViewUtils.checkAndOpenActivity(selections, "this$0", selections, Level31.class);
    }

    /**
     * Constructor de la clase Part31ClickListener.
     *
     * @param selections La actividad [PartSelections] donde se instancia este listener.
     */
    public Part31ClickListener(PartSelections selections) {
        super();
        this.selections = selections;
    }
}
