/*
 * Builds a plain-text share message from the Level29 screen and sends it out through an
 * ACTION_SEND intent. The text starts with a fixed lead-in, then tvQuestion and tvOptinOne through
 * tvOptinFour in that order with " / " passed as the separator, then a store-link suffix. The
 * owner's binding is read again before each of the five fields, and any null read throws instead
 * of sharing.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level29;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ShareLevel29Listener implements View.OnClickListener {
    /**
     * Activity that supplies the binding and starts the intent; it is set once by the constructor.
     */
    public final Level29 owner;

    @Override
    public final void onClick(View view) {
        Level29 activity = this.owner;
        int ignored = Level29.DEFAULT_VALUE;
        // Throws NullPointerException if the constructor received a null owner.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelBinding2 quizLevelBinding = activity.binding;
        // The else branches unwind from inner to outer: the bottom one covers a null first read.
        // Each always throws UninitializedPropertyAccessException naming "binding", so nothing is
        // shared.
        if (quizLevelBinding != null) {
            ViewUtils.appendText(quizLevelBinding.tvQuestion, stringBuilder, " / ");
            LevelBinding2 quizLevelBinding2 = activity.binding;
            if (quizLevelBinding2 != null) {
                ViewUtils.appendText(quizLevelBinding2.tvOptinOne, stringBuilder, " / ");
                LevelBinding2 quizLevelBinding3 = activity.binding;
                if (quizLevelBinding3 != null) {
                    ViewUtils.appendText(quizLevelBinding3.tvOptinTwo, stringBuilder, " / ");
                    LevelBinding2 quizLevelBinding4 = activity.binding;
                    if (quizLevelBinding4 != null) {
                        ViewUtils.appendText(quizLevelBinding4.tvOptinThree, stringBuilder, " / ");
                        LevelBinding2 quizLevelBinding5 = activity.binding;
                        if (quizLevelBinding5 != null) {
                            // The string returned here, built with the store-link suffix as the
                            // last argument, is the entire shared text.
                            String message = ViewUtils.appendTextAndBuild(quizLevelBinding5.tvOptinFour, stringBuilder,
                                    " / https://play.google.com/store/apps/details?id=com.braronex.quizquestions");
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.TEXT", message);
                            // No chooser is used. If no app handles text/plain ACTION_SEND,
                            // Android throws ActivityNotFoundException, and nothing here catches
                            // it.
                            activity.startActivity(shareIntent);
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ShareLevel29Listener(Level29 owner) {
        this.owner = owner;
    }
}
