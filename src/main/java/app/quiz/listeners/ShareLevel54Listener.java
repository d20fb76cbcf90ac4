/*
 * Click listener for a Level54 screen that shares its current question as plain text. A
 * StringBuilder begins with a fixed prompt and is passed through ViewUtils with the question view
 * and four option views, in that order, each with a " / " separator. The String returned for the
 * last view becomes EXTRA_TEXT of an ACTION_SEND intent, which the activity then starts.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding2;
import com.braronex.quizquestions.Level54;
import kotlin.jvm.internal.Intrinsics;

public final class ShareLevel54Listener implements View.OnClickListener {
    /**
     * Activity whose binding holds the views and which launches the share intent.
     */
    public final Level54 activity;

    public ShareLevel54Listener(Level54 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Level54 activity = this.activity;
        int DEFAULT_SELECTION = Level54.DEFAULT_SELECTION;
        // Throws straight away on a null activity, so the builder is never filled from a missing
        // screen.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StringBuilder sb = new StringBuilder();
        sb.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelBinding2 LevelBinding = activity.binding;
        LevelBinding2 binding;
        // When the binding is unset, throwUninitializedPropertyAccessException throws and the null
        // assignment is never used; the same guard precedes each view.
        if (LevelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        // The order of the calls is the order in the text: question, then options one to four.
        ViewUtils.appendText(binding.tvQuestion, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.tvOptinOne, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.tvOptinTwo, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        ViewUtils.appendText(binding.tvOptinThree, sb, " / ");
        LevelBinding = activity.binding;
        if (LevelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = LevelBinding;
        }

        // This final call alone carries the link in its separator argument, and the String it
        // returns is the whole message.
        String shareText = ViewUtils.appendTextAndBuild(binding.tvOptinFour, sb, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
        // ACTION_SEND typed text/plain, with the message in EXTRA_TEXT, lets any plain-text share
        // target accept it.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        // With no matching app installed, startActivity throws ActivityNotFoundException from
        // onClick.
        activity.startActivity(shareIntent);
    }
}
