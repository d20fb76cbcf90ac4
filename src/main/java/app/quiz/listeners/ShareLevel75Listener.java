/*
 * Reads the owner's binding five separate times, once before each of tvQuestion and tvOptinOne
 * through tvOptinFour, and appends them in that fixed order with " / " passed as the separator. A
 * fixed lead-in comes first and a store-link suffix last. A null at any read throws
 * UninitializedPropertyAccessException naming "binding", so the intent starts only when all five
 * reads succeed.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level75;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.databinding.LevelBinding2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Share button handler for Level75, which uses LevelBinding2. It sends the question and its four
 * options as plain text through ACTION_SEND.
 */
public final class ShareLevel75Listener implements View.OnClickListener {
    /**
     * Activity that supplies the binding and starts the intent; it is set once by the constructor.
     */
    public final Level75 owner;

    @Override
    public final void onClick(View view) {
        Level75 activity = this.owner;
        int ignored = Level75.DEFAULT_STATE;
        // Throws NullPointerException if the constructor received a null owner, before any text is
        // gathered.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Please Can You Answer This Question in Quiz Qu App / ");
        LevelBinding2 levelBinding = activity.binding;
        // The else branches unwind from inner to outer: the bottom one covers a null first read,
        // and the one just after the innermost block covers a null fifth read.
        if (levelBinding != null) {
            ViewUtils.appendText(levelBinding.tvQuestion, stringBuilder, " / ");
            LevelBinding2 levelBinding2 = activity.binding;
            if (levelBinding2 != null) {
                ViewUtils.appendText(levelBinding2.tvOptinOne, stringBuilder, " / ");
                LevelBinding2 levelBinding3 = activity.binding;
                if (levelBinding3 != null) {
                    ViewUtils.appendText(levelBinding3.tvOptinTwo, stringBuilder, " / ");
                    LevelBinding2 levelBinding4 = activity.binding;
                    if (levelBinding4 != null) {
                        ViewUtils.appendText(levelBinding4.tvOptinThree, stringBuilder, " / ");
                        LevelBinding2 levelBinding5 = activity.binding;
                        if (levelBinding5 != null) {
                            // The string returned here, built with the store-link suffix as the
                            // last argument, is the entire shared text.
                            String message = ViewUtils.appendTextAndBuild(levelBinding5.tvOptinFour, stringBuilder,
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

    public ShareLevel75Listener(Level75 owner) {
        this.owner = owner;
    }
}
