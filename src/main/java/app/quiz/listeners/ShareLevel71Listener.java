package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level71;

import app.common.ui.util.ViewUtils;

/**
 * Implementación de [View.OnClickListener] para compartir información de una pregunta.
 * Esta clase se encarga de generar un mensaje que incluye la pregunta y las opciones
 * de respuesta, y lo comparte a través de un intent.
 *
 * @param level La instancia de la actividad [Level71] donde se aplica esta clase.
 */
public final class ShareLevel71Listener implements View.OnClickListener {
    /**
     * Set once by the constructor. Clicks read the question and option views of this Level71
     * activity through it.
     */
    public final Level71 level;

    /**
     * Acción a realizar cuando el botón es clickeado.
     * Prepara un texto combinando la pregunta y las opciones de respuesta,
     * y utiliza un intent para compartir el contenido.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        Level71 level = this.level;
        int PLACE_HOLDER = Level71.NO_SELECTION;

        StringBuilder shareText = new StringBuilder();
        // The prefix comes first, followed in call order by the question and options A to D. The
        // store link ends the message because it is passed with option D.
        shareText.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, shareText, " / ");
        String finalText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareText, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The plain-text type with EXTRA_TEXT lets any app that handles shared plain text receive
        // the message.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalText);

        // startActivity throws ActivityNotFoundException when no installed app accepts this
        // intent.
        level.startActivity(shareIntent);
    }

    /**
     * Constructor de la clase ShareLevel71Listener.
     *
     * @param level La instancia de la actividad [Level71] donde se implementa esta clase.
     */
    public ShareLevel71Listener(Level71 level) {
        super();
        this.level = level;
    }
}
