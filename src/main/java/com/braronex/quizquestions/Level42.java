/*
 * Runs one quiz round of ten questions with a banner ad and an interstitial ad. onCreate sets up
 * the view binding, the preferences helper and the ads, builds the question list and shows the
 * first question. Taps on the four options pass through onClick to selectOption, which marks one
 * choice. The submit button first checks that choice and highlights the options, then on the next
 * press moves to the next question or opens ResultActivity. The shared fields mCurrentPosition,
 * selectedOption, answerChecked and correctAnswers carry the round's progress between these calls.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ViewClickListener;
import app.quiz.listeners.databinding.LevelBinding2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The activity is the click listener for the four option views and the submit button, so every one
 * of those taps arrives in onClick and is routed by view id.
 */
public final class Level42 extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Level42";
    /**
     * Stays null until the load callback succeeds, and is set back to null on failure; onClick
     * shows the ad only when this is non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Indexed by mCurrentPosition - 1, so list order is the order in which questions are shown.
     */
    public ArrayList<Question> mQuestionList;
    /**
     * The position is 1-based and runs from 1 to the list size. Once it passes the size, the round
     * ends instead of showing another question.
     */
    public int mCurrentPosition = 1;
    public static final int UNSET = 0;
    /**
     * Holds 1 to 4 for the chosen option, or 0 when nothing is chosen. onClick treats 0 as
     * "advance" and any other value as "check this answer".
     */
    public int selectedOption = UNSET;
    /**
     * When true, selectOption ignores taps so the highlighted result cannot be changed.
     * showQuestion clears it for each new question.
     */
    private boolean answerChecked;
    /**
     * Incremented once per checked question whose choice matched, and sent to ResultActivity as
     * "correct_answers".
     */
    public int correctAnswers;
    /**
     * Created in onCreate. onClick writes one setting through it when the last question is
     * checked.
     */
    public LevelPrefs levelaLockprefecne;
    public LevelBinding2 binding;

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.binding = LevelBinding2.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(layoutInflater)");
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.setContentView((View)this.binding.getRoot());
    Context applicationContext = this.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
    // The application context is used instead of the activity, so the preferences helper does not
    // hold a reference to this screen.
    this.levelaLockprefecne = new LevelPrefs(applicationContext);
    MobileAds.initialize(this);
    final AdRequest.Builder builder = new AdRequest.Builder();
    // One request object serves both the banner load and the interstitial load below.
    final AdRequest build = builder.build();
    // Every binding access is guarded by this null check and throws through Intrinsics.throwUninitializedPropertyAccessException when
    // binding is missing.
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.adView.loadAd(build);
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.adView.setAdListener(new AdDismissListener());
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.btnBack.setOnClickListener((View.OnClickListener)new ViewClickListener(this));
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.tvTitle.setText((CharSequence)"Part 42 ");
    // The load runs asynchronously. If the user reaches the last answer before it completes,
    // interstitialAd is still null and no ad is shown.
    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", build, (InterstitialAdLoadCallback)new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(final LoadAdError adError) {
            Intrinsics.checkNotNullParameter(adError, "adError");
            Log.d(Level42.this.logTag, adError.getMessage());
            // Clearing the field on failure keeps onClick from showing an ad that never loaded.
            Level42.this.interstitialAd = null;
        }
        
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
           Log.d(Level42.this.logTag, "Ad was loaded.");
            // Storing the loaded ad here is what lets onClick show it after the final answer is
            // checked.
            Level42.this.interstitialAd = interstitialAd;
        }
    });
    // Each entry holds a question, four option texts and a number. onClick compares that number,
    // as correctAnswer, with the selected option from 1 to 4.
    final ArrayList<Question> questions = new ArrayList<Question>();
    questions.add(new Question(1, "Which of your organs has stopped if you are experiencing a cardiac arrest ?", "Liver", "Kidney", "Heart", "Spleen", 3));
    questions.add(new Question(2, "How many patellas do human beings have ?", "2 kneecaps", "3 kneecaps", "5 kneecaps", "11 kneecaps", 1));
    questions.add(new Question(3, " For what do the initials G.P. stand ?", "ear, nose, throat", "General Practitioner", "General Surgery", "General Medicine", 2));
    questions.add(new Question(4, "Where might you be surrounded by amniotic fluid ?", "In the nose", "In the womb", "In the ear", "In the kidneys", 2));
    questions.add(new Question(5, "Which of your organs is approximately seven metres in length ?", "The Spinal cord", "Veins", "The small intestine", "Arteries", 3));
    questions.add(new Question(6, "Which muscle of the human body can exert the most pressure ?", "The Forearm ", "The Neck", "The jaw", "The Knee ", 3));
    questions.add(new Question(7, "To the nearest hundred, how many muscles are there in the body ?", "600", "800", "500", "300", 1));
    questions.add(new Question(8, "Who is credited with the 1928 discovery of penicillin ?", "Ernst Boris Chain", "Alexander Fleming", "Edward Jenner", "Howard Walter Florey", 2));
    questions.add(new Question(9, "In what year did the ‘Spanish Flu’ pandemic, which infected an estimated 500 million people and killed 50 million, begin ?", "1890", "1932", "1740", "1918", 4));
    questions.add(new Question(10, "Who created the smallpox vaccine and is sometimes known as ‘the father of immunisation ?", "Robert Koch", "Edward Jenner", "Louis Pasteur", "Alexander Graham Bell", 2));
    this.mQuestionList = questions;
    // The list must be assigned before this call, because showQuestion reads the entry at
    // mCurrentPosition - 1 and starts with position 1.
    this.showQuestion();
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    // The four option views and the submit button all use this activity as their listener, and
    // onClick tells them apart by id.
    this.binding.tvOptinOne.setOnClickListener((View.OnClickListener)this);
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.tvOptinTwo.setOnClickListener((View.OnClickListener)this);
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.tvOptinThree.setOnClickListener((View.OnClickListener)this);
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.tvOptinFour.setOnClickListener((View.OnClickListener)this);
    if (this.binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    this.binding.btnSubmit.setOnClickListener((View.OnClickListener)this);
}
    
    @SuppressLint({ "SetTextI18n" })
    public final void showQuestion() {
        // Converts the 1-based position to a list index. For example, position 10 reads index 9,
        // the last of the ten entries.
        final Question mQuestion = this.mQuestionList.get(this.mCurrentPosition - 1);
        this.resetOptionStyles();
        // Clearing the flag lets selectOption accept taps again for the new question.
        this.answerChecked = false;
        // On the last position the button reads "Finish", otherwise "Submit". With ten questions,
        // only position 10 gets "Finish".
        if (this.mCurrentPosition == this.mQuestionList.size()) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.btnSubmit.setText((CharSequence)"Finish");
        }
        else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.btnSubmit.setText((CharSequence)"Submit");
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bar's progress is the current 1-based position, so it is filled by one step on the
        // first question.
        this.binding.progressBar.setProgress(this.mCurrentPosition);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvProgress = this.binding.tvProgress;
        final StringBuilder sb = new StringBuilder();
        sb.append(this.mCurrentPosition);
        sb.append('/');
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The denominator comes from the bar's maximum, not from the list size. The text shows,
        // for example, "3/" followed by that maximum.
        sb.append(this.binding.progressBar.getMax());
        tvProgress.setText((CharSequence)sb.toString());
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.tvQuestion.setText((CharSequence)mQuestion.question);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.tvOptinOne.setText((CharSequence)mQuestion.optionOne);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.tvOptinTwo.setText((CharSequence)mQuestion.optionTwo);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.tvOptinThree.setText((CharSequence)mQuestion.optionThree);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.tvOptinFour.setText((CharSequence)mQuestion.optionFour);
    }
    
    @Override
public void onClick(final View view) {
        // Taps are routed by view id: an option id selects that option's number, and the submit id
        // either checks the answer or advances.
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_optin_four: {
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView tvOptinFour = this.binding.tvOptinFour;
                    Intrinsics.checkNotNullExpressionValue(tvOptinFour, "binding.tvOptinFour");
                    // The number passed here, 1 to 4, becomes selectedOption and later matches
                    // correctAnswer and highlightOption's cases.
                    this.selectOption(tvOptinFour, 4);
                    return;
                }
                case R.id.tv_optin_three: {
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView tvOptinThree = this.binding.tvOptinThree;
                    Intrinsics.checkNotNullExpressionValue(tvOptinThree, "binding.tvOptinThree");
                    this.selectOption(tvOptinThree, 3);
                    return;
                }
                case R.id.tv_optin_two: {
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView tvOptinTwo = this.binding.tvOptinTwo;
                    Intrinsics.checkNotNullExpressionValue(tvOptinTwo, "binding.tvOptinTwo");
                    this.selectOption(tvOptinTwo, 2);
                    return;
                }
                case R.id.tv_optin_one: {
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView tvOptinOne = this.binding.tvOptinOne;
                    Intrinsics.checkNotNullExpressionValue(tvOptinOne, "binding.tvOptinOne");
                    this.selectOption(tvOptinOne, 1);
                    return;
                }
                case R.id.btn_submit: {
                    if (this.selectedOption == 0) {
                        ++this.mCurrentPosition;
                        // With ten questions, pressing submit after question 10 raises the
                        // position to 11. That is greater than 10, so the result screen opens
                        // instead of another question.
                        if (this.mCurrentPosition <= this.mQuestionList.size()) {
                            this.showQuestion();
                        }
                        else {
                            // ResultActivity receives the score and the question count as the
                            // extras "correct_answers" and "total_questions".
                            final Intent intent = new Intent((Context)this, (Class)ResultActivity.class);
                            intent.putExtra("correct_answers", this.correctAnswers);
                            intent.putExtra("total_questions", this.mQuestionList.size());
                            this.startActivity(intent);
                            // Finishing the activity takes it off the back stack, so going back
                            // from the results does not return to a finished round.
                            this.finish();
                        }
                    }
                    else {
                        // Checks the pending choice. A wrong choice gets the wrong-answer
                        // background, and the correct option always gets the correct-answer
                        // background. For example, on question 9 with correctAnswer 4 and option 2
                        // chosen, option two is marked wrong, option four is marked correct, and
                        // the score stays the same.
                        final Question mQuestion = this.mQuestionList.get(this.mCurrentPosition - 1);
                        if (mQuestion.correctAnswer != this.selectedOption) {
                            this.highlightOption(this.selectedOption, R.drawable.wrong_option_border_bg);
                        }
                        else {
                            ++this.correctAnswers;
                        }
                        this.highlightOption(mQuestion.correctAnswer, R.drawable.correct_option_border_bg);
                        // Checking the last question changes the label to "Finish", shows the
                        // interstitial if one is loaded and writes the setting. Any other question
                        // gets "Next Question".
                        if (this.mCurrentPosition == this.mQuestionList.size()) {
                            if (this.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            this.binding.btnSubmit.setText((CharSequence)"Finish");
                            if (this.interstitialAd != null) {
                                final InterstitialAd interstitialAd = this.interstitialAd;
                                if (interstitialAd != null) {
                                    interstitialAd.show(this);
                                }
                            }
                            else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            final LevelPrefs levelaLockprefecne = this.levelaLockprefecne;
                            if (levelaLockprefecne != null) {
                                // This write happens each time the last question is checked,
                                // whatever the score.
                                levelaLockprefecne.putSetting("x43", "Part 43");
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                throw null;
                            }
                        }
                        else {
                            if (this.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            this.binding.btnSubmit.setText((CharSequence)"Next Question");
                        }
                        // Resetting to 0 makes the next submit press advance instead of checking
                        // again, and with answerChecked set, option taps are ignored until
                        // showQuestion runs.
                        this.selectedOption = 0;
                        this.answerChecked = true;
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Returns all four option views to the default text color, typeface and background. It runs
     * before each new question and before each new selection, so at most one option looks
     * selected.
     */
    public final void resetOptionStyles() {
        final ArrayList<TextView> list = new ArrayList<TextView>();
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        list.add(0, this.binding.tvOptinOne);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        list.add(1, this.binding.tvOptinTwo);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        list.add(2, this.binding.tvOptinThree);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        list.add(3, this.binding.tvOptinFour);
        for (final TextView textView : list) {
            textView.setTextColor(Color.parseColor("#7A8089"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }
    }
    
    /**
     * Marks one option as chosen: it clears the other options' styles, records the number n and
     * gives this view the selected color, a bold typeface and the selected background.
     */
    public final void selectOption(final TextView textView, final int n) {
        // After an answer is checked, taps are ignored, so the wrong and correct highlights stay
        // in place until the next question.
        if (this.answerChecked) {
            return;
        }
        // The reset clears the previous choice's styling first, so switching from option 2 to
        // option 3 leaves only option 3 styled.
        this.resetOptionStyles();
        this.selectedOption = n;
        textView.setTextColor(Color.parseColor("#363A43"));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }
    
    /**
     * Sets the background drawable n2 on the option view numbered n, from 1 to 4. onClick calls it
     * for the wrong choice and for the correct answer.
     */
    public final void highlightOption(final int n, final int n2) {
        TextView textView = null;
        Label_0181: {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n == 4) {
                            if (this.binding != null) {
                                textView = this.binding.tvOptinFour;
                                break Label_0181;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A number outside 1 to 4 returns without touching any view. This includes
                        // 0, the value meaning no selection.
                        return;
                    }
                    else {
                        if (this.binding != null) {
                            textView = this.binding.tvOptinThree;
                            break Label_0181;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    if (this.binding != null) {
                        textView = this.binding.tvOptinTwo;
                        break Label_0181;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = this.binding.tvOptinOne;
            }
        }
        // Only the background changes here. Text color and typeface stay as selectOption or
        // resetOptionStyles left them.
        textView.setBackground(this.getDrawable(n2));
    }
    
    @Override
public void onBackPressed() {
    // Back navigation opens PartSelections and finishes this screen, so the current round's
    // progress and score are dropped.
    this.startActivity(new Intent((Context)this, (Class)PartSelections.class));
    this.finish();
}
}
