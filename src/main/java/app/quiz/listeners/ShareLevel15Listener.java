/*
 * Shares the question shown on a Level15 screen. A click concatenates an invitation line, the
 * question view, the four option views and a Play Store link into one message. It sends that
 * message as plain text through ACTION_SEND, so the user can pick any app that handles it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level15;

import app.common.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShareLevel15Listener implements View.OnClickListener {

    /**
     * Level screen whose binding is read on each click; the listener holds only this reference and
     * keeps no other state.
     */
    public final Level15 level;

    public ShareLevel15Listener(Level15 level) {
        this.level = level;
    }

    @Override
    public final void onClick(View v) {
        Level15 level = this.level;
        int i = Level15.START_INDEX;
        // Fails fast with an exception if the screen reference is null, before the builder is
        // filled.
        Intrinsics.checkNotNullParameter(level, "this$0");

            // Question and its four options, followed by the store link
            StringBuilder shareBody = new StringBuilder();
            shareBody.append("Please Can You Answer This Question in Quiz Qu App / ");
            // Each call reads one view and appends it with the " / " separator, keeping
            // question-then-options order.
            ViewUtils.appendText(level.binding.tvQuestion, shareBody, " / ");
            ViewUtils.appendText(level.binding.tvOptinOne, shareBody, " / ");
            ViewUtils.appendText(level.binding.tvOptinTwo, shareBody, " / ");
            ViewUtils.appendText(level.binding.tvOptinThree, shareBody, " / ");
            // The store-link suffix is attached here, after the fourth option, and the builder's
            // final string is returned.
            String shareText = ViewUtils.appendTextAndBuild(level.binding.tvOptinFour, shareBody, " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");

            Intent sin = new Intent(Intent.ACTION_SEND);
            sin.setType("text/plain");
            sin.putExtra(Intent.EXTRA_TEXT, shareText);
            level.startActivity(sin);

    }
}
