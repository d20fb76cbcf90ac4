package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level49;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener de clic para la parte 49 en la actividad PartSelections.
 * Este listener se encarga de manejar el evento de clic en el botón correspondiente
 * a la parte 49. Si el botón está disponible, lanza la actividad correspondiente;
 * de lo contrario, muestra un mensaje informando que la parte está bloqueada.
 *
 * @param selections La actividad PartSelections donde se implementa este listener.
 */
public final class Part49ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. It provides the part49 button, the launch context and the toast
     * context.
     */
    public final PartSelections selections;

    /**
     * Método que se llama cuando se hace clic en el botón asociado a la parte 49.
     * Verifica el estado del botón y decide si abrir la actividad correspondiente
     * o mostrar un mensaje indicando que la parte está bloqueada.
     *
     * @param view La vista que fue clickeada.
     */
    @Override
    public final void onClick(View view) {
        // The decision below comes from the part49 button's label, not from saved progress. Any
        // code that rewrites that text controls access to Level49, and a label other than "Part
        // 49" leaves the part locked.
        PartSelections selections = this.selections;
        int DEFAULT_TEXT = PartSelections.DEFAULT_STATE;

        // Verifica si el texto del botón coincide con "Part 49".
        if (ViewUtils.textMatches(selections.binding.level49Button, "Part 49")) {
            // Abre la actividad correspondiente a la parte 49.
            ViewUtils.openActivity(selections, Level49.class);
        } else {
            // Muestra un mensaje de que la parte está bloqueada.
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part49ClickListener.
     *
     * @param selections La actividad PartSelections que contiene la lógica de selección de partes.
     */
    public Part49ClickListener(PartSelections selections) {
        super();
        // Stored once. The listener keeps the activity reachable for as long as the part49 button
        // references it.
        this.selections = selections;
    }
}
