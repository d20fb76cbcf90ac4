package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level60;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener de clic para la parte 60 en la actividad de selección de partes.
 * Este listener se encarga de manejar el evento de clic en un botón específico,
 * verificando el texto del botón y abriendo la actividad correspondiente si es posible.
 *
 * @param selections La actividad de selección de partes donde se utilizará esta clase.
 */
public final class Part60ClickListener implements View.OnClickListener {
    // Referencia a la actividad de selección de partes.
    public final PartSelections selections;

    /**
     * Se llama cuando se hace clic en el botón asociado a la parte 60.
     * Verifica el texto del botón y abre la actividad correspondiente
     * a la parte 60 si no está bloqueada; de lo contrario, muestra un
     * mensaje al usuario.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        // The branch below depends only on the part60 button's text as checked by
        // ViewUtils.matchesText. Whoever sets that label decides whether Level60 opens, and a
        // changed label shows the locked toast.
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Verifica si el botón tiene el texto "Part 60".
        if (ViewUtils.textMatches(selections.binding.level60Button, "Part 60")) {
            // Abre la actividad correspondiente a la parte 60.
            ViewUtils.openActivity(selections, Level60.class);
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
    public Part60ClickListener(PartSelections selections) {
        super();
        // Assigned once and never reassigned. The listener keeps the activity reachable while the
        // part60 button holds it, and every click reads the button through this reference.
        this.selections = selections;
    }
}
