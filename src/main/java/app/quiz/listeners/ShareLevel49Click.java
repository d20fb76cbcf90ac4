/*
 * Shares the Level49 question on screen as plain text. On each click it reads the question and its
 * four options from the activity's binding, joins them into one message and starts an ACTION_SEND
 * intent from that activity.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.Level49;

public final class ShareLevel49Click implements View.OnClickListener {
    public final Level49 level;
    
    public ShareLevel49Click(Level49 level) {
        this.level = level;
    }
    
    @Override
    public final void onClick(View it) {
        Level49 this$0 = level;
        int i = Level49.NONE;
        // The text is read at click time, so it always matches what is on screen. For example,
        // "2+2?" with options 3, 4, 5 and 6 becomes "... / 2+2? / 3 / 4 / 5 / 6 / ..." before the
        // store link.
        String shareText = "Please Can You Answer This Question in Quiz Qu App / " + this$0.binding.tvQuestion.getText().toString() + " / " + this$0.binding.tvOptinOne.getText().toString() + " / " + this$0.binding.tvOptinTwo.getText().toString() + " / " + this$0.binding.tvOptinThree.getText().toString() + " / " + this$0.binding.tvOptinFour.getText().toString() + " / https://play.google.com/store/apps/details?id=com.example.quizapp";
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.TEXT", shareText);
        this$0.startActivity(sendIntent);
    }
}
