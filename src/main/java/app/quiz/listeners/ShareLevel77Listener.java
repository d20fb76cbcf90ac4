/*
 * On each click, seeds a StringBuilder with a fixed prompt and passes it through ViewUtils with
 * the question view and options one to four, in that order, each with a " / " separator. The
 * String returned for the last view goes into EXTRA_TEXT of a text/plain ACTION_SEND intent
 * started from the activity. No state is kept besides the activity, and the binding is re-read
 * before every view.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding2;
import com.braronex.quizquestions.Level77;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the Level77 question and its four options as plain text, reading the views through the
 * activity's LevelBinding2.
 */
public final class ShareLevel77Listener implements View.OnClickListener {
    /**
     * Activity that owns the binding and starts the intent; it is assigned once in the
     * constructor.
     */
    public final Level77 activity;

    public ShareLevel77Listener(Level77 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Level77 activity = this.activity;
        int NO_OPTION = Level77.NO_OPTION;
        // Fails fast if the stored activity is null, before any view is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StringBuilder sb = new StringBuilder();
        sb.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelBinding2 LevelPageBinding = activity.binding;
        LevelBinding2 binding;
        // For an unset binding this call throws, so the null assignment never takes effect; the
        // same guard runs before each of the five view reads.
        if (LevelPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        // The call order decides the message layout: question first, then options one to four.
        ViewUtils.appendText(binding.tvQuestion, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.tvOptinOne, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.tvOptinTwo, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        ViewUtils.appendText(binding.tvOptinThree, sb, " / ");
        LevelPageBinding = activity.binding;
        if (LevelPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelPageBinding;
        }

        // Only this last call includes the link within its separator argument, and its returned
        // String is used as the full message.
        String shareText = ViewUtils.appendTextAndBuild(binding.tvOptinFour, sb, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
        // The SEND action with type text/plain and EXTRA_TEXT is the platform's standard share
        // form, matched by plain-text receivers.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        // If nothing can handle the intent, startActivity throws ActivityNotFoundException out of
        // onClick.
        activity.startActivity(shareIntent);
    }
}
