/*
 * Builds a plain-text message on a click from the Level12 screen's question view and its four
 * option views, then hands it to the system send action. The text starts with a fixed invitation.
 * Each view is added through ViewUtils with " / " passed as the separator, and the last call,
 * appendTextAndBuild, adds a fixed trailing link and returns the finished string.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level12;
import app.quiz.listeners.databinding.LevelBinding2;
import app.common.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShareLevel12Listener implements View.OnClickListener {

    public final Level12 level;

    public ShareLevel12Listener(Level12 level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        Level12 level = this.level;
        int defaultValue = Level12.DEFAULT_VALUE;
        // Fails at once if the held activity reference is null.
        Intrinsics.checkNotNullParameter(level, "this$0");
        StringBuilder shareTextBuilder = new StringBuilder();
        shareTextBuilder.append("Please Can You Answer This Question in Quiz Qu App / ");

        // The binding is read again and null-checked before each of the five views. If it is unset
        // at any point, UninitializedPropertyAccessException is thrown and nothing is shared.
        LevelBinding2 binding = level.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The call order fixes the message order: question, option one to four, then the link. For
        // example, if each call adds the view's text and then its separator, question "Q" with
        // options "A" to "D" gives "Please Can You Answer This Question in Quiz Qu App / Q / A / B
        // / C / D / " followed by the link.
        ViewUtils.appendText(binding.tvQuestion, shareTextBuilder, " / ");

        binding = level.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ViewUtils.appendText(binding.tvOptinOne, shareTextBuilder, " / ");

        binding = level.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ViewUtils.appendText(binding.tvOptinTwo, shareTextBuilder, " / ");

        binding = level.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ViewUtils.appendText(binding.tvOptinThree, shareTextBuilder, " / ");

        binding = level.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        String shareContent = ViewUtils.appendTextAndBuild(binding.tvOptinFour, shareTextBuilder, " / https://play.google.com/store/apps/details?id=com.example.triviaapp");

        // ACTION_SEND with type text/plain carries the message in EXTRA_TEXT, so apps that accept
        // plain text can receive it. The level activity starts it directly.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        level.startActivity(shareIntent);
    }
}
