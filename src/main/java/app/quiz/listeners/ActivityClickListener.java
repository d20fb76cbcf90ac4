/*
 * Builds a plain-text share message from the question shown on a Level64 screen and hands it to
 * the system through an ACTION_SEND intent. On click, a StringBuilder starts with a fixed request
 * line. ViewUtils then adds the question view and the four option views in order, each with a " /
 * " separator, and a link suffix whose call also returns the final string. The Level64 binding
 * must already be set when the click arrives. It is read again before each view, and a null read
 * stops the share with an exception.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level64;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final Level64 level;

    public ActivityClickListener(Level64 level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        Level64 level = this.level;
        int i = Level64.NO_SELECTION;
        // Fails at once if the captured activity reference is null, before any text is built.
        Intrinsics.checkNotNullParameter(level, "this$0");
        StringBuilder sb = new StringBuilder();
        // The prefix already ends in " / ", so the question follows the same separator as every
        // later piece.
        sb.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelBinding2 binding = level.binding;
        if (binding != null) {
            ViewUtils.appendText(binding.tvQuestion, sb, " / ");
            LevelBinding2 bindingForOp2 = level.binding;
            if (bindingForOp2 != null) {
                ViewUtils.appendText(bindingForOp2.tvOptinOne, sb, " / ");
                LevelBinding2 bindingForOp3 = level.binding;
                if (bindingForOp3 != null) {
                    ViewUtils.appendText(bindingForOp3.tvOptinTwo, sb, " / ");
                    LevelBinding2 bindingForOp4 = level.binding;
                    if (bindingForOp4 != null) {
                        ViewUtils.appendText(bindingForOp4.tvOptinThree, sb, " / ");
                        LevelBinding2 bindingForAnswer = level.binding;
                        if (bindingForAnswer != null) {
                            // The fourth option gets the link text as its suffix instead of a
                            // plain separator, and this call returns the finished string. For
                            // question Q with options A to D, the pieces go in as prefix, Q, A, B,
                            // C, D, link.
                            String text = ViewUtils.appendTextAndBuild(bindingForAnswer.tvOptinFour, sb,
                                    " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
                            // The intent goes straight to startActivity without a chooser, so if
                            // no installed app accepts text/plain sends, the platform throws
                            // ActivityNotFoundException.
                            Intent action = new Intent("android.intent.action.SEND").setType("text/plain");
                            action.putExtra("android.intent.extra.TEXT", text);
                            level.startActivity(action);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached, because the call above always throws; it only closes the
                        // branch for the compiler.
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when binding is null on the first read, so only the prefix was built and no
        // intent is sent.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
