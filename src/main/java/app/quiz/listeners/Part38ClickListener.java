package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level38;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Un listener que maneja el clic en el botón correspondiente a la parte 38
 * en la actividad PartSelections.
 * Esta clase se encarga de abrir la actividad correspondiente al nivel
 * si el botón tiene el texto adecuado. Si no, muestra un mensaje informando
 * al usuario que la parte está bloqueada.
 *
 * @param selections La actividad PartSelections que utiliza este listener.
 */
public final class Part38ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. It provides the part38 button and the context for both the
     * launch and the toast.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón.
     * Verifica si el texto del botón es "Part 38" y, de ser así,
     * abre la actividad correspondiente. Si no, muestra un
     * mensaje indicando que la parte está bloqueada.
     *
     * @param view La vista del botón que fue clickeada.
     */
    @Override
    public final void onClick(View view) {
        // Access to Level38 is decided by the part38 button's text, not by saved progress. Any
        // code that rewrites that label controls whether the part opens or shows the locked toast.
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;

        // Comprobación del texto del botón
        if (ViewUtils.textMatches(selections.binding.level38Button, "Part 38")) {
            // Abrir la actividad correspondiente a la parte 38
            ViewUtils.openActivity(selections, Level38.class);
        } else {
            // Muestra un mensaje indicando que la parte está bloqueada
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part38ClickListener.
     *
     * @param selections La actividad PartSelections utilizada en el listener.
     */
    public Part38ClickListener(PartSelections selections) {
        super();
        // Assigned once. The listener keeps the activity reachable for as long as the part38
        // button references it.
        this.selections = selections;
    }
}
