package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelPageBinding;
import com.braronex.quizquestions.Level78;
import e.h.b.c_2;

/**
 * Shares the Level78 question and its four options as plain text, reading the views through the
 * activity's LevelPageBinding.
 */
public final class ShareLevel78Listener implements View.OnClickListener {
    public final Level78 activity;

    public ShareLevel78Listener(Level78 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Level78 activity = this.activity;
        int NO_SELECTION = Level78.NO_SELECTION;
        c_2.d(activity, "this$0");
        // Text is added in a fixed order: intro, question, then options A to D. Each call passes "
        // / " as its separator. The optionD call passes the store link instead and returns the
        // finished string.
        StringBuilder sb = new StringBuilder();
        sb.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelPageBinding LevelPageBinding = activity.binding;
        LevelPageBinding binding;
        if (LevelPageBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.question, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.optionA, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.optionB, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.optionC, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            c_2.f("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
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
