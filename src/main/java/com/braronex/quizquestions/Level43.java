/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate sets up the view binding, the ads, the click listeners and the question list, then
 * calls showQuestion for the first item. Option clicks go through selectOption. A submit with a
 * pick grades the answer and colors the options. A submit with no pick advances through
 * showQuestion or, after the last question, opens ResultActivity with the score. The fields
 * mCurrentPosition, selectedOption, answerChecked and correctCount carry that state between the
 * click handler and the display methods.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel43Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activity itself is the click listener for the four options and the submit button, and
 * onClick tells them apart by view id.
 */
public final class Level43 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Value of selectedOption when nothing is picked; option numbers run 1 to 4, so 0 cannot clash
     * with a real pick.
     */
    public static final int NO_SELECTION = 0;

    /**
     * Assigned once in onCreate; every read checks for null and throws an
     * UninitializedPropertyAccessException if a method runs before that.
     */
    public LevelBinding2 binding;

    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if loading
     * fails; the last grading submit shows it only when non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts graded submits whose pick matched correctAnswer; it is sent to ResultActivity as
     * correct_answers.
     */
    public int correctCount;
    public ArrayList<Question> mQuestionList;
    /**
     * 1-based number of the question on screen; the list index is mCurrentPosition - 1, and a
     * value one past the list size means the quiz is over.
     */
    public int mCurrentPosition = 1;

    /**
     * Either NO_SELECTION or the 1 to 4 number of the highlighted option; submit uses it to choose
     * between grading and advancing.
     */
    public int selectedOption;
    /**
     * True from grading until the next showQuestion, so selectOption cannot change a pick that has
     * already been colored.
     */
    private boolean answerChecked;
    /**
     * Created in onCreate from the application context and written only when the last question is
     * graded.
     */
    public LevelPrefs levelaLockprefecne;
    /**
     * Log tag used by the interstitial load callbacks.
     */
    public String tag = "Level43";
    /**
     * Puts all four option views back to the unselected color, plain typeface and default border,
     * which wipes a pick highlight as well as any correct or wrong coloring left by grading.
     */
    public final void resetOptionStyles() {
        List views = new ArrayList();
        LevelBinding2 bind = binding;
        if (bind == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; the same guard precedes every binding read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        views.add(0, bind.tvOptinOne);
        LevelBinding2 bind1 = binding;
        if (bind1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        views.add(1, bind1.tvOptinTwo);
        LevelBinding2 bind3 = binding;
        if (bind3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        views.add(2, bind3.tvOptinThree);
        LevelBinding2 bind4 = binding;
        if (bind4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        views.add(3, bind4.tvOptinFour);
        Iterator iterator = ((Iterable)views).iterator();

        while(iterator.hasNext()) {
            TextView textView = (TextView)iterator.next();
            textView.setTextColor(Color.parseColor("#7A8089"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }

    /**
     * Resetting first keeps exactly one option highlighted; for example, clicking option 2 after
     * option 4 clears 4 before bolding 2.
     */
    public final void selectOption(TextView tv, int option) {
        // Once the current answer is graded, option clicks are ignored until showQuestion clears
        // the flag.
        if (this.answerChecked) {
            return;
        }
        this.resetOptionStyles();
        this.selectedOption = option;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the view's current typeface and only adds bold; resetOptionStyles later restores
        // Typeface.DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList questionList = this.mQuestionList;
        Intrinsics.checkNotNull(questionList);
        Question question = (Question)questionList.get(this.mCurrentPosition - 1);
        Intrinsics.checkNotNullExpressionValue(question, "mQuestionList!!.get(mCurrentPosition - 1)");
        this.resetOptionStyles();
        // Reopens picking for the new question; selectedOption is already NO_SELECTION here,
        // because both callers reach this point only with no pick pending.
        this.answerChecked = false;
        // With ten questions, position 10 labels the button Finish and positions 1 to 9 label it
        // Submit.
        if (this.mCurrentPosition == questionList.size()) {
            LevelBinding2 finishBind = this.binding;
            if (finishBind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            finishBind.btnSubmit.setText((CharSequence)"Finish");
        } else {
            LevelBinding2 submitBind = this.binding;
            if (submitBind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            submitBind.btnSubmit.setText((CharSequence)"Submit");
        }

        LevelBinding2 progressBind = this.binding;
        if (progressBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The bar's value is the 1-based position, so with a max equal to the question count it is
        // full on the last question.
        progressBind.progressBar.setProgress(this.mCurrentPosition);
        progressBind = this.binding;
        if (progressBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView progressText = progressBind.tvProgress;

        LevelBinding2 maxBind = this.binding;
        if (maxBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The denominator is the bar's max, not mQuestionList.size(); for example, position 3 with
        // a max of 10 reads 3/10.
        progressText.setText((CharSequence)(mCurrentPosition + "/" + maxBind.progressBar.getMax()));


        LevelBinding2 textBind = this.binding;
        if (textBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textBind.tvQuestion.setText((CharSequence)question.question);
        textBind = this.binding;
        if (textBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textBind.tvOptinOne.setText((CharSequence)question.optionOne);
        textBind = this.binding;
        if (textBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textBind.tvOptinTwo.setText((CharSequence)question.optionTwo);
        textBind = this.binding;
        if (textBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textBind.tvOptinThree.setText((CharSequence)question.optionThree);
        textBind = this.binding;
        if (textBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textBind.tvOptinFour.setText((CharSequence)question.optionFour);
    }

    /**
     * Dispatches on the clicked view id; a null view or an id outside these five matches no branch
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        Integer viewId;
        if (v != null) {

            viewId = v.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId == R.id.tv_optin_one) {
            LevelBinding2 bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView tvOne = bind.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(tvOne, "binding.tvOptinOne");
            this.selectOption(tvOne, 1);
        } else {
            TextView optionView;
            if (viewId != null && viewId == R.id.tv_optin_two) {
                LevelBinding2 bindTwo = binding;
                if (bindTwo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bindTwo.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinTwo");
                this.selectOption(optionView, 2);
            } else if (viewId != null && viewId == R.id.tv_optin_three) {
                LevelBinding2 bindThree = binding;
                if (bindThree == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bindThree.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinThree");
                this.selectOption(optionView, 3);
            } else if (viewId != null && viewId == R.id.tv_optin_four) {
                LevelBinding2 bindFour = binding;
                if (bindFour == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bindFour.tvOptinFour;
                Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinFour");
                this.selectOption(optionView, 4);
            } else if (viewId != null && viewId == R.id.btn_submit) {
                int rawvalues;
                Question question;
                Intent intent;
                // No pick means the answer was just graded (grading clears the pick) or the user
                // submitted without choosing; either way the position moves on and nothing is
                // scored.
                if (this.selectedOption == NO_SELECTION) {
                    this.mCurrentPosition++;
                    ArrayList questionList = this.mQuestionList;
                    Intrinsics.checkNotNull(questionList);

                    // Example with ten questions: moving from 10 to 11 fails this test, so the
                    // result screen opens instead of an eleventh question.
                    if (this.mCurrentPosition <= questionList.size()) {
                        this.showQuestion();
                    } else {
                        // Sends the score and the question count to ResultActivity, and finishing
                        // removes this quiz screen from the back stack.
                        intent = new Intent((Context)this, ResultActivity.class);
                        intent.putExtra("correct_answers", this.correctCount);
                        ArrayList totalList = this.mQuestionList;
                        Intrinsics.checkNotNull(totalList);

                        intent.putExtra("total_questions", totalList.size());
                        this.startActivity(intent);
                        finish();
                    }
                } else {
                    // Grading path: the pick is compared with the correctAnswer of the question
                    // currently on screen.
                    ArrayList currentList = this.mQuestionList;
                    if (currentList != null) {

                        question = (Question)currentList.get(this.mCurrentPosition - 1);
                    } else {
                        question = null;
                    }

                    Intrinsics.checkNotNull(question);
                    rawvalues = question.correctAnswer;
                    // A wrong pick gets the wrong border; a correct pick only raises correctCount,
                    // because the next step paints that option anyway.
                    if (rawvalues != this.selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        ++this.correctCount;
                    }

                    // The correct option is always painted last, so after a wrong answer both the
                    // wrong pick and the right option stay visible.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                    rawvalues = this.mCurrentPosition;
                    ArrayList sizeList = this.mQuestionList;
                    Intrinsics.checkNotNull(sizeList);

                    // Only grading of the last question changes the label to Finish, shows the
                    // interstitial and stores the preference; the following submit then opens the
                    // results.
                    if (rawvalues == sizeList.size()) {
                        LevelBinding2 finishBind = this.binding;
                        if (finishBind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        finishBind.btnSubmit.setText((CharSequence)"Finish");
                        // The ad exists only if the load started in onCreate succeeded before this
                        // point; otherwise only a debug line is logged.
                        if (this.interstitialAd != null) {
                            InterstitialAd ad = this.interstitialAd;
                            if (ad != null) {

                                ad.show(this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        LevelPrefs prefs = this.levelaLockprefecne;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                            throw null;
                        }

                        // Writes key x44 with value Part 44 through LevelPrefs; nothing in this
                        // class reads it back.
                        prefs.putSetting("x44", "Part 44");
                    } else {
                        LevelBinding2 nextBind = this.binding;
                        if (nextBind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Any earlier question is graded in place, and the next submit, now with
                        // no pick, advances.
                        nextBind.btnSubmit.setText((CharSequence)"Next Question");
                    }
                    // Clearing the pick switches the next submit into advance mode. Option clicks
                    // are ignored until the next question is shown.
                    this.selectedOption = NO_SELECTION;
                    this.answerChecked = true;
                }
            }
        }

    }

    /**
     * Order matters here: binding must be set before any view access, and mQuestionList must be
     * set before showQuestion reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelBinding2 bind = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater)");
        binding = bind;
        LevelBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.setContentView((View)currentBinding.getRoot());

        Context appContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        this.levelaLockprefecne = new LevelPrefs(appContext);

        com.google.android.gms.ads.MobileAds.initialize(this);
        // One AdRequest is built and reused for both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.adView.loadAd(adRequest);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The attached listener leaves the banner's load event without any action.
        currentBinding.adView.setAdListener(new AdDismissedCallback());

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Back-button clicks are delegated to ShareLevel43Listener, which receives this activity.
        currentBinding.btnBack.setOnClickListener(new ShareLevel43Listener(this));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvTitle.setText((CharSequence)"Part 43 ");


        // The load is asynchronous; its callbacks only set or clear interstitialAd, which the last
        // grading submit checks before showing.
        InterstitialAd.load((Context)this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd)
                    {
                        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                        Log.d(Level43.this.tag, "Ad was loaded.");
                        Level43.this.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d(Level43.this.tag, adError.getMessage());
                Level43.this.interstitialAd = null;
            }
        });

        // Ten questions are built here; showQuestion reads the question and option texts, and
        // grading compares correctAnswer with the picked number 1 to 4, so a correctAnswer outside
        // that range would get no highlight.
        ArrayList<Question> questionList = new ArrayList<>();

        questionList.add(new Question(1, "Which is greater than 4 ?", "5", "-10", "-1/2", "-30", 1));

        questionList.add(new Question(2, "Which is the smallest ?", "-0", "-1", "0", "-1/5", 2));

        questionList.add(new Question(3, "Factor: 3y(x – 3) -2(x – 3) ?", "(x – 3)(3y – 2)", "(y – 3)2", "6x", "3x(y – 3)", 1));

        questionList.add(new Question(4, "Find the value of 3 + 3 * (9 – 3) ?", "36", "51", "49", "21", 4));

        questionList.add(new Question(5, "Find the value of 3 + 6 * (5 – 5) ?", "0", "40", "3", "9", 3));

        questionList.add(new Question(6, "Find the value of 4 + 4 * (3 * 2) ?", "28", "48", "96", "14", 1));

        questionList.add(new Question(7, "If 1=3 / 2=3 / 3=5 / 4=4 / 5=4 Then, 6=? ?", "7", "5", "6", "3", 4));

        questionList.add(new Question(8, "If 1=2 / 2=4 / 3=6 / 4=8 / 4=8 Then, 6=? ? ?", "12", "10", "8", "0", 1));

        questionList.add(new Question(9, "If 2=2 / 2=4 / 2=6 / 2=8  Then, 2=? ? ?", "12", "10", "16", "6", 2));

        questionList.add(new Question(10, "How many feet are in a mile ?", "7330", "5280", "1000", "1200", 2));
        this.mQuestionList = questionList;

        // Shows question 1 before the option and submit listeners are attached.
        this.showQuestion();

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // All five clickable views route to onClick, which tells them apart by id.
        currentBinding.tvOptinOne.setOnClickListener((android.view.View.OnClickListener)this);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvOptinTwo.setOnClickListener((android.view.View.OnClickListener)this);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvOptinThree.setOnClickListener((android.view.View.OnClickListener)this);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvOptinFour.setOnClickListener((android.view.View.OnClickListener)this);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.btnSubmit.setOnClickListener((android.view.View.OnClickListener)this);
    }

    /**
     * Maps an option number to its view and sets the given drawable as that view's background;
     * numbers outside 1 to 4 match no case and change nothing.
     */
    public final void setOptionBackground(int option, int drawableRes) {
        TextView optionView;
        switch(option) {
            case 1:
                LevelBinding2 bind = this.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bind.tvOptinOne;
                optionView.setBackground(getDrawable(drawableRes));
                break;
            case 2:
                bind = this.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bind.tvOptinTwo;
                optionView.setBackground(getDrawable(drawableRes));
                break;
            case 3:
                bind = this.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bind.tvOptinThree;
                optionView.setBackground(getDrawable(drawableRes));
                break;
            case 4:
                bind = this.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                optionView = bind.tvOptinFour;
                optionView.setBackground(getDrawable(drawableRes));
        }

    }

    /**
     * Opens PartSelections and finishes this activity, so the progress and score held in the
     * fields are dropped rather than kept on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent((Context)this, PartSelections.class);
        this.startActivity(intent);
        finish();

    }
}
