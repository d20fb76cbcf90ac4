package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level23;

import app.common.ui.util.ViewUtils;

/**
 * Implementación de [View.OnClickListener] para compartir información de preguntas en el Nivel 23.
 * Este listener se encarga de obtener el texto de la pregunta y sus opciones, y prepara el contenido
 * para ser compartido a través de un intent.
 *
 * @param level La instancia de la actividad [Level23] donde se aplicará este listener.
 */
public final class ShareLevel23Listener implements View.OnClickListener {
    /**
     * Set once by the constructor. The listener keeps this Level23 activity reachable while the
     * share button references it.
     */
    public final Level23 level;

    /**
     * Acción a realizar cuando se hace clic en el botón de compartir.
     * Prepara y envía un intent con el texto de la pregunta y las opciones.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        Level23 level = this.level;
        int DEFAULT_SHARE_TITLE = Level23.INITIAL_INDEX;

        // Construcción del mensaje a compartir
        StringBuilder shareContent = new StringBuilder();
        // The fixed prefix comes first. The calls below add, in order, the question, options A to
        // D, and finally the store link, which is passed with option D.
        shareContent.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, shareContent, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, shareContent, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, shareContent, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, shareContent, " / ");
        String shareText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareContent, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        // Crear intent para compartir
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // With text/plain and EXTRA_TEXT, any app that accepts plain shared text can receive the
        // message.
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // If no app handles this intent, startActivity throws ActivityNotFoundException.
        level.startActivity(sendIntent);
    }

    /**
     * Constructor de la clase ShareLevel23Listener.
     *
     * @param level La instancia de la actividad [Level23] donde se crea este listener.
     */
    public ShareLevel23Listener(Level23 level) {
        super();
        this.level = level;
    }
}
