package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level48;

import app.common.ui.util.ViewUtils;

/**
 * Implementación de [View.OnClickListener] para compartir información sobre el nivel 48.
 * Esta clase se encarga de compartir el texto que incluye la pregunta y las opciones
 * del nivel 48 a través de aplicaciones externas utilizando un intent.
 *
 * @param level La instancia de la actividad [Level48] donde se aplica esta clase.
 */
public final class ShareLevel48Listener implements View.OnClickListener {
    /**
     * Assigned once in the constructor. The listener keeps this Level48 activity reachable while
     * the share button references it.
     */
    public final Level48 level;

    /**
     * Acción a realizar cuando el botón es clickeado.
     * Construye un mensaje que incluye la pregunta y las opciones de respuesta
     * para compartir a través de un intent.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        Level48 level = this.level;
        int NO_SELECTION = Level48.NO_SELECTION;

        // Crear el texto a compartir
        StringBuilder shareText = new StringBuilder();
        // Segment order equals call order: this prefix, the question, options A to D, and last the
        // store link passed with option D. Moving a call moves its segment.
        shareText.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, shareText, " / ");
        String textToShare = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareText, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        // Crear el intent para compartir
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // ACTION_SEND with text/plain and EXTRA_TEXT hands the message to any app that accepts
        // shared plain text.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        // If no app handles the intent, startActivity throws ActivityNotFoundException.
        level.startActivity(shareIntent);
    }

    /**
     * Constructor de la clase ShareLevel48Listener.
     *
     * @param level La instancia de la actividad [Level48] donde se implementa esta clase.
     */
    public ShareLevel48Listener(Level48 level) {
        super();
        this.level = level;
    }
}
