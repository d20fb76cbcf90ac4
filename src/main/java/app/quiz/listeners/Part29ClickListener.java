package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level29;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener que maneja el clic en un botón específico para la parte 29 de la actividad PartSelections.
 * Este listener se encarga de verificar el texto del botón. Si coincide con "Part 29",
 * se abre la actividad correspondiente al nivel 29. De lo contrario, se muestra un mensaje
 * indicando que la parte está bloqueada.
 *
 * @param selections La actividad de PartSelections donde se activará este listener.
 */
public final class Part29ClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. It is used for the part29 button lookup, the launch and the
     * toast.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón correspondiente a la parte 29.
     * Si el texto del botón es "Part 29", se abre la actividad [Level29].
     * Si no, muestra un mensaje indicando que la parte está bloqueada.
     *
     * @param view La vista del botón clickeado.
     */
    @Override
    public final void onClick(View view) {
        // The unlock rule lives in the part29 button's label: only text accepted by
        // ViewUtils.matchesText for "Part 29" opens Level29. Code that changes that label changes
        // access.
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Verifica si el texto del botón es "Part 29"
        if (ViewUtils.textMatches(selections.binding.level29Button, "Part 29")) {
            ViewUtils.openActivity(selections, Level29.class);
        } else {
            // Muestra mensaje indicando que la parte está bloqueada
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part29ClickListener.
     *
     * @param selections La instancia de la actividad PartSelections que se pasará al listener.
     */
    public Part29ClickListener(PartSelections selections) {
        super();
        // Stored once and never changed. The activity stays reachable while the part29 button
        // holds this listener.
        this.selections = selections;
    }
}
