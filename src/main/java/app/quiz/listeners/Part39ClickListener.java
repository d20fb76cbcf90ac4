package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level39;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener de clic para la parte 39 en la actividad PartSelections.
 * Este listener se encarga de manejar el evento de clic para la parte correspondiente.
 * Verifica el texto del botón y abre la actividad correspondiente si el botón está disponible.
 *
 * @param selections La actividad PartSelections donde se aplicará este listener.
 */
public final class Part39ClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. Each click reads the part39 button through this reference.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón correspondiente a la parte 39.
     * Verifica si el texto del botón es "Part 39" y, en caso afirmativo, inicia la
     * actividad correspondiente. Si no, muestra un mensaje indicando que la parte está bloqueada.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Verifica el texto del botón y abre la actividad correspondiente
        if (ViewUtils.textMatches(selections.binding.level39Button, "Part 39")) {
            ViewUtils.openActivity(selections, Level39.class);
        } else {
            // This branch only shows a short toast, with the activity as context. No activity is
            // launched.
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part39ClickListener.
     *
     * @param selections La actividad PartSelections donde se aplicará este listener.
     */
    public Part39ClickListener(PartSelections selections) {
        super();
        this.selections = selections;
    }
}
