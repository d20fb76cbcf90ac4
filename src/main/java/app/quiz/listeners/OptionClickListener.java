package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level70;

import app.common.ui.util.ViewUtils;

/**
 * Implementación de [View.OnClickListener] que se utiliza para compartir
 * información de una pregunta y sus opciones a través de un intent.
 *
 * Esta clase maneja el clic en un botón de compartir que genera un texto
 * combinando la pregunta y las opciones de respuesta, y lo envía a través
 * de un intent que puede ser manejado por otras aplicaciones.
 *
 * @param level La instancia de la actividad [Level70] donde se aplicará este listener.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. Despite the class name, clicks read the question and option
     * views of this Level70 activity and share them.
     */
    public final Level70 level;

    /**
     * Acción a realizar cuando se hace clic en el botón de compartir.
     * Compone y envía un mensaje que contiene la pregunta y sus opciones,
     * junto con un enlace a la aplicación en la tienda de Google Play.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        Level70 level = this.level;
        int DEFAULT_QUESTION_INDEX = Level70.NO_SELECTION;

        // Construir el mensaje a compartir
        StringBuilder shareContent = new StringBuilder();
        // Segment order follows call order: this prefix, the question, options A, B, C and D, then
        // the store link. Reordering the calls reorders the shared text.
        shareContent.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, shareContent, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, shareContent, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, shareContent, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, shareContent, " / ");
        String shareText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareContent, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        // Crear intent para compartir
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // ACTION_SEND with text/plain and EXTRA_TEXT lets any app that accepts shared plain text
        // receive the message.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // If no app can handle the intent, startActivity throws ActivityNotFoundException.
        level.startActivity(shareIntent);
    }

    /**
     * Constructor de la clase OptionClickListener.
     *
     * @param level La instancia de la actividad [Level70] donde se crea este listener.
     */
    public OptionClickListener(Level70 level) {
        super();
        this.level = level;
    }
}
