package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level32;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener de clic para el botón de la parte 32 en la actividad de selección de partes.
 * Este listener maneja el evento de clic en el botón correspondiente a la parte 32,
 * verificando el estado del bloqueo y abriendo la actividad correspondiente si es posible.
 *
 * @param selections La actividad de selección de partes donde se utilizará esta clase.
 */
public final class Part32ClickListener implements View.OnClickListener {
    // Referencia a la actividad de selección de partes.
    public final PartSelections selections;

    /**
     * Se llama cuando se hace clic en el botón asociado a la parte 32.
     * Verifica el texto del botón y abre la actividad correspondiente
     * a la parte 32 si no está bloqueado; de lo contrario, muestra un
     * mensaje al usuario.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        // The branch below depends only on the part32 button's label as checked by
        // ViewUtils.matchesText, not on stored progress. Whatever writes that text decides whether
        // Level32 opens.
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Verifica si el botón tiene el texto "Part 32".
        if (ViewUtils.textMatches(selections.binding.level32Button, "Part 32")) {
            // Abre la actividad correspondiente a la parte 32.
            ViewUtils.openActivity(selections, Level32.class);
        } else {
            // Muestra un mensaje si la parte está bloqueada.
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase.
     *
     * @param selections La actividad de selección de partes.
     */
    public Part32ClickListener(PartSelections selections) {
        super();
        // Stored once and never reassigned. Each click reads the part32 button through this
        // reference, and the activity stays reachable while the button holds the listener.
        this.selections = selections;
    }
}
