/*
 * A click becomes a single text/plain ACTION_SEND intent started from the Level69 activity. Before
 * each of the five views, the question and then options one to four, the activity's binding is
 * read again. Each view goes to ViewUtils together with one shared StringBuilder and a " / "
 * separator, and the last call returns the finished string. A null binding at any step throws
 * Kotlin's UninitializedPropertyAccessException naming "binding", so no partial message is ever
 * sent.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level69;

import app.quiz.listeners.databinding.LevelBinding2;
import app.common.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the Level69 question and its four options as plain text.
 */
public final class ViewClickListener2 implements View.OnClickListener {

    /**
     * Level69 screen that supplies the binding on each click and launches the share intent.
     */
    public final Level69 level;

    public ViewClickListener2(Level69 level690) {
        this.level = level690;
    }

    @Override
    public final void onClick(View view) {
        //Question Share
        Level69 level = this.level;

        StringBuilder sb = new StringBuilder();
        // Every message starts with this fixed invitation and a separator, so the question text
        // always comes second.
        sb.append("Please Can You Answer This Question in Quiz Qu App");
        sb.append(" / ");
        LevelBinding2 levelBinding = level.binding;
        if (levelBinding != null) {
            ViewUtils.appendText(levelBinding.tvQuestion, sb, " / ");
            LevelBinding2 levelBinding2 = level.binding;
            if (levelBinding2 != null) {
                ViewUtils.appendText(levelBinding2.tvOptinOne, sb, " / ");
                LevelBinding2 levelBinding3 = level.binding;
                if (levelBinding3 != null) {
                    ViewUtils.appendText(levelBinding3.tvOptinTwo, sb, " / ");
                    LevelBinding2 levelBinding4 = level.binding;
                    if (levelBinding4 != null) {
                        ViewUtils.appendText(levelBinding4.tvOptinThree, sb, " / ");
                        LevelBinding2 levelBinding5 = level.binding;
                        if (levelBinding5 != null) {
                            // Option four is read last. Its suffix adds the final separator and
                            // the Play Store link, and the returned string becomes the shared
                            // text.
                            String text = ViewUtils.appendTextAndBuild(levelBinding5.tvOptinFour, sb,
                                    " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", text);
                            // If no installed app handles a text/plain SEND, startActivity throws
                            // ActivityNotFoundException.
                            level.startActivity(intent);
                            return;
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
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This Kotlin helper always throws. The throw null after it only tells Java that the
        // branch ends.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
