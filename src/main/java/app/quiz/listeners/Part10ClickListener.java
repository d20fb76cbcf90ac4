package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.braronex.quizquestions.Level10;
import com.braronex.quizquestions.PartSelections;

import app.common.ui.util.ViewUtils;

/**
 * Un listener que maneja el clic en un botón correspondiente a un part específico de la actividad [PartSelections].
 * Cuando se hace clic en la opción del botón, verifica si el part está habilitado; si lo está,
 * abre la actividad correspondiente [Level10]. En caso contrario, muestra un mensaje indicando que el part está bloqueado.
 */
public final class Part10ClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. It serves as the button source, the launch context and the
     * toast context.
     */
    public final PartSelections selections;

    /**
     * Acción a realizar cuando se hace clic en el botón.
     * Comprueba si el texto del botón coincide con el part deseado. Si es así,
     * abre la actividad correspondiente; de lo contrario, muestra un mensaje al usuario.
     *
     * @param view La vista del botón que ha sido presionado.
     */
    @Override
    public final void onClick(View view) {
        PartSelections selections = this.selections;
        int DEFAULT_PART = PartSelections.DEFAULT_STATE;
        // Access depends only on what ViewUtils.matchesText says about the part10 label. Code that
        // rewrites that label therefore controls whether Level10 can open.
        if (ViewUtils.textMatches(selections.binding.level10Button, "Part 10")) {
            ViewUtils.openActivity(selections, Level10.class);
        } else {
            // Nothing is launched in this branch. The user only sees a short toast.
            Toast.makeText(selections, "Part Locked", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructor de la clase Part10ClickListener.
     *
     * @param selections La instancia de la actividad [PartSelections] a la que se asocia este listener.
     */
    public Part10ClickListener(PartSelections selections) {
        super();
        this.selections = selections;
    }
}
