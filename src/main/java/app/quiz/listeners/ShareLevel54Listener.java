package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding;
import com.braronex.quizquestions.Level54;
import e.h.b.c_2;

/**
 * Shares the Level54 question and its four options as plain text, using the question and option
 * views of the activity's binding.
 */
public final class ShareLevel54Listener implements View.OnClickListener {
    public final Level54 activity;

    public ShareLevel54Listener(Level54 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Level54 activity = this.activity;
        int DEFAULT_SELECTION = Level54.DEFAULT_SELECTION;
        c_2.d(activity, "this$0");
        // Text is added in a fixed order: intro, question, then options A to D. Each call passes "
        // / " as its separator. The optionD call passes the store link instead and returns the
        // finished string.
        StringBuilder sb = new StringBuilder();
        sb.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelBinding LevelBinding = activity.binding;
        LevelBinding binding;
        if (LevelBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.question, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.optionA, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.optionB, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.optionC, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        String shareText = ViewUtils.appendTextAndBuild(binding.optionD, sb, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
        // startActivity throws ActivityNotFoundException if no installed app accepts a text/plain
        // ACTION_SEND.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        activity.startActivity(shareIntent);
    }
}
