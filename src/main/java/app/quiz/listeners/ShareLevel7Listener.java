package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level7;

import app.common.ui.util.ViewUtils;

/**
 * Implementación de [View.OnClickListener] para compartir información sobre una pregunta específica.
 * Esta clase toma el texto de la pregunta y sus opciones, y construye
 * el texto para compartir mediante un intent.
 *
 * @param level La instancia de la actividad [Level7] desde donde se llama a este listener.
 */
public final class ShareLevel7Listener implements View.OnClickListener {
    /**
     * Set once by the constructor. The listener keeps this activity reachable for as long as the
     * share button holds it.
     */
    public final Level7 level;

    /**
     * Acción a realizar cuando el botón es presionado.
     * Carga la información de la pregunta en el enlace a compartir.
     *
     * @param view La vista que ha sido presionada.
     */
    @Override
    public final void onClick(View view) {
        Level7 level = this.level;
        int DEFAULT_SHARE_TITLE = Level7.NO_SELECTION;

        StringBuilder content = new StringBuilder();
        content.append("Please Can You Answer This Question in Quiz Qu App / ");
        // The call order sets the order of the message: question, then options A to D. The store
        // link is passed together with option D, so it always comes last.
        ViewUtils.appendText(level.binding.tvQuestion, content, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, content, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, content, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, content, " / ");
        String shareText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, content, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // If no installed app accepts ACTION_SEND with text/plain, startActivity throws
        // ActivityNotFoundException.
        level.startActivity(intent);
    }

    /**
     * Constructor de la clase ShareLevel7Listener.
     *
     * @param level La instancia de la actividad [Level7] donde se ha instanciado este listener.
     */
    public ShareLevel7Listener(Level7 level) {
        super();
        this.level = level;
    }
}
