package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level46;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener de clic para la parte 46 en la actividad PartSelections.
 * Este listener se encarga de manejar la lógica cuando se presiona el botón
 * correspondiente a la parte 46. Si el botón tiene el texto adecuado, se
 * inicia la actividad correspondiente (Level46). De lo contrario, muestra
 * un mensaje indicando que la parte está bloqueada.
 *
 * @param selections La instancia de la actividad PartSelections que utiliza este listener.
 */
public final class Part46ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. It provides both the part46 button and the context for
     * launching or toasting.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón correspondiente a la parte 46.
     * Verifica el texto del botón y decide si se debe abrir una nueva actividad
     * o mostrar un mensaje de bloqueo.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        // Whether Level46 opens depends only on the part46 button's text, not on stored progress.
        // Whatever writes that label controls access, and any other text leads to the locked
        // toast.
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Comprobar si el texto del botón es "Part 46"
        if (ViewUtils.textMatches(selections.binding.level46Button, "Part 46")) {
            // Iniciar la actividad correspondiente a la parte 46
            ViewUtils.openActivity(selections, Level46.class);
        } else {
            // Mostrar un mensaje indicando que la parte está bloqueada
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part46ClickListener.
     *
     * @param selections La instancia de la actividad PartSelections que se asociará a este listener.
     */
    public Part46ClickListener(PartSelections selections) {
        super();
        // Assigned once and never changed. The listener keeps the activity reachable while the
        // part46 button holds it.
        this.selections = selections;
    }
}
