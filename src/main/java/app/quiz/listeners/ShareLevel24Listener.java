package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level24;

import app.common.ui.util.ViewUtils;

/**
 * Implementación del [View.OnClickListener] que se utiliza para compartir
 * información sobre preguntas en el nivel 24.
 *
 * Esta clase se encarga de generar un texto formateado con la pregunta y
 * las opciones de respuesta, y de abrir un intent para compartir esta información.
 *
 * @param level El nivel [Level24] donde se implementa esta funcionalidad.
 */
public final class ShareLevel24Listener implements View.OnClickListener {
    /**
     * Set once by the constructor. Every click reads the question and option views of this Level24
     * activity.
     */
    public final Level24 level;

    /**
     * Acción a realizar cuando se hace clic en el botón de compartir.
     * Prepara el texto a compartir que incluye la pregunta y sus opciones
     * y abre un intent para que el usuario pueda elegir una aplicación para compartir.
     *
     * @param view La vista que ha sido clickeada.
     */
    @Override
    public final void onClick(View view) {
        Level24 level = this.level;
        int NO_PLACEHOLDER = Level24.NO_SELECTION;

        // Generar el texto a compartir
        StringBuilder shareText = new StringBuilder();
        // This fixed prefix starts the message. The calls below follow in order: the question,
        // options A to D, then the store link, which is passed with option D so it always ends the
        // text.
        shareText.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, shareText, " / ");
        String finalShareText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareText, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        // Crear intent para compartir
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The text/plain type and EXTRA_TEXT let any app that accepts shared plain text receive
        // the message.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalShareText);
        // startActivity throws ActivityNotFoundException if no installed app accepts this
        // ACTION_SEND intent.
        level.startActivity(shareIntent);
    }

    /**
     * Constructor de la clase ShareLevel24Listener.
     *
     * @param level El nivel [Level24] donde se implementa este listener.
     */
    public ShareLevel24Listener(Level24 level) {
        super();
        this.level = level;
    }
}
