package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level58;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Listener que maneja el clic en la parte 58 de la actividad PartSelections.
 * Al hacer clic, verifica si la parte está habilitada para abrir la actividad correspondiente [Level58];
 * de lo contrario, muestra un mensaje informando al usuario que la parte está bloqueada.
 *
 * @param selections La actividad [PartSelections] en la que se implementa este listener.
 */
public final class Part58ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. It is used both to read the part58 button and as the context
     * for the launch or the toast.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón correspondiente a la parte 58.
     * Si el botón tiene el texto esperado, abre la actividad [Level58];
     * de lo contrario, muestra un mensaje indicando que la parte está bloqueada.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;
        // The lock state is read from the part58 button's text, not from stored progress. Whatever
        // sets that label decides whether Level58 opens.
        if (ViewUtils.textMatches(selections.binding.level58Button, "Part 58")) {
            ViewUtils.openActivity(selections, Level58.class);
        } else {
            // In the locked branch only this message is shown, with the activity as the Toast
            // context. No activity is started.
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part58ClickListener.
     *
     * @param selections La instancia de la actividad [PartSelections] donde se ha instanciado este listener.
     */
    public Part58ClickListener(PartSelections selections) {
        super();
        this.selections = selections;
    }
}
