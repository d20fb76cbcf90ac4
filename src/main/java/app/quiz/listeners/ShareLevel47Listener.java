package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level47;

import app.common.ui.util.ViewUtils;

/**
 * Implementación de [View.OnClickListener] para compartir información relacionada al Nivel 47.
 * Este listener se encarga de obtener el texto de la pregunta y sus opciones, y prepara el contenido
 * para ser compartido a través de diferentes plataformas mediante un intent.
 *
 * @param level La instancia de la actividad [Level47] donde se aplicará este listener.
 */
public final class ShareLevel47Listener implements View.OnClickListener {
    /**
     * Assigned once in the constructor. Every click reads the question and option views of this
     * Level47 instance through it.
     */
    public final Level47 level;

    /**
     * Acción a realizar cuando el botón de compartir es clicado.
     * Prepara el texto que contiene la información de la pregunta y sus opciones
     * y crea un intent para compartir este contenido.
     *
     * @param view La vista que fue clickeada.
     */
    @Override
    public final void onClick(View view) {
        Level47 level = this.level;
        int DEFAULT_SHARE_TEXT = Level47.NONE;

        // Generar el texto a compartir
        StringBuilder shareText = new StringBuilder();
        // The message starts with this fixed prefix. The question, options A to D and then the
        // store link follow in call order, and the link is always last because it goes in with
        // option D.
        shareText.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, shareText, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, shareText, " / ");
        String textToShare = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareText, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        // Crear un intent para compartir el texto
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The plain-text type together with EXTRA_TEXT lets any app that handles shared plain text
        // receive the whole message.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        // startActivity throws ActivityNotFoundException when no installed app accepts this
        // ACTION_SEND intent.
        level.startActivity(shareIntent);
    }

    /**
     * Constructor de la clase ShareLevel47Listener.
     *
     * @param level La instancia de la actividad [Level47] donde se crea este listener.
     */
    public ShareLevel47Listener(Level47 level) {
        super();
        this.level = level;
    }
}
