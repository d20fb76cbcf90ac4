package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level83;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener de clic para la parte 83 en la actividad de selección de partes.
 * Este listener se encarga de manejar el evento de clic en un botón específico,
 * verificando el estado del bloqueo y abriendo la actividad correspondiente si es posible.
 *
 * @param selections La actividad de selección de partes donde se utilizará esta clase.
 */
public final class Part83ClickListener implements View.OnClickListener {
    // Referencia a la actividad de selección de partes.
    public final PartSelections selections;

    /**
     * Se llama cuando se hace clic en el botón asociado a la parte 83.
     * Verifica el texto del botón y abre la actividad correspondiente
     * a la parte 83 si no está bloqueada; de lo contrario, muestra un
     * mensaje al usuario.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        // The part83 button's label, not any stored progress, decides the branch below. Whatever
        // writes that text controls access to Level83, and a label other than "Part 83" shows the
        // locked toast.
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Verifica si el botón tiene el texto "Part 83".
        if (ViewUtils.textMatches(selections.binding.level83Button, "Part 83")) {
            // Abre la actividad correspondiente a la parte 83.
            ViewUtils.openActivity(selections, Level83.class);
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
    public Part83ClickListener(PartSelections selections) {
        super();
        // Stored once and never reassigned. Each click reads the part83 button through this
        // reference, and the activity stays reachable while the button holds the listener.
        this.selections = selections;
    }
}
