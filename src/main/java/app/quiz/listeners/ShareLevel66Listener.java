/*
 * Shares the Level66 question being shown as plain text with another app. The listener keeps only
 * the Level66 instance. On click it builds one string from that level's question view and four
 * option views, puts the string in an ACTION_SEND intent, and starts the intent from the level.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level66;
import app.common.ui.util.ViewUtils;

public final class ShareLevel66Listener implements View.OnClickListener {
    public final Level66 level;

    public ShareLevel66Listener(Level66 level) {
        this.level = level;
    }

    public final void onClick(View view) {
        Level66 level = this.level;
        int defaultValue = Level66.ZERO;

        // The builder starts with a fixed request line. ViewUtils then receives the question view
        // followed by options one to four, each with the shared builder and a separator. The final
        // call takes the closing store-link suffix instead and returns the string that is shared.
        StringBuilder urlMessage = new StringBuilder();
        urlMessage.append("Please Can You Answer This Question in Quiz Qu App / ");
        ViewUtils.appendText(level.binding.tvQuestion, urlMessage, " / ");
        ViewUtils.appendText(level.binding.tvOptinOne, urlMessage, " / ");
        ViewUtils.appendText(level.binding.tvOptinTwo, urlMessage, " / ");
        ViewUtils.appendText(level.binding.tvOptinThree, urlMessage, " / ");
        String shareText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, urlMessage, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

        // A plain-text ACTION_SEND carrying EXTRA_TEXT is the standard Android share request, so
        // any app that accepts text/plain can receive it.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        level.startActivity(shareIntent);
    }
}
