/*
 * Runs one ten-question multiple-choice quiz part: onCreate builds the layout binding, starts the
 * banner and interstitial ad loads, fills the question list and shows the first question. Taps on
 * the four option views go through onClick to selectOption, which records a 1-based choice. The
 * submit button then grades that choice or, when nothing is chosen, moves to the next question or
 * to the results screen. The fields currentPosition, selectedOption, correctCount and graded carry
 * state between clicks, and graded locks the options between grading and advancing.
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

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Level33ShareListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public final class Level33 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any other method runs; every method reaches the option, button and
     * progress views through it.
     */
    public LevelBinding2 binding;

    /**
     * 1-based index of the shown question; showQuestion reads element currentPosition - 1, so it
     * must stay between 1 and the list size while a question is displayed.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Option number 1 to 4, matching Question.correctAnswer, or UNSET_OPTION when nothing is
     * chosen or the answer has just been graded.
     */
    public int selectedOption;
    public int correctCount = 0;
    /**
     * True from grading until the next showQuestion; while set, selectOption ignores taps so a
     * graded answer cannot be changed.
     */
    private boolean graded = false;

    public LevelPrefs progressStore;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails; onClick
     * only shows it when it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public String logTag = "Level33";

    public static final int UNSET_OPTION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated first because the ad view, buttons and text views used below are all reached
        // through the binding.
        LevelBinding2 inflate = LevelBinding2.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());

        Context applicationContext = getApplicationContext();
        this.progressStore = new LevelPrefs(applicationContext);

        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        final com.google.android.gms.ads.AdRequest businessRequest = builder.build();
        binding.adView.loadAd(businessRequest);
        binding.adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        binding.btnBack.setOnClickListener(new Level33ShareListener(this));
        binding.tvTitle.setText("Part 33 ");

        // The interstitial loads asynchronously with the same request as the banner, and only the
        // callback fills the field, so it may still be null when the last question is graded.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", businessRequest,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(Level33.this.logTag, loadAdError.getMessage());
                        Level33.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        Log.d(Level33.this.logTag, "Ad was loaded.");
                        Level33.this.interstitialAd = interstitialAd;
                    }
                });

        // Each Question takes its number, text, four options and the 1-based number of the correct
        // option; for question 2 the value 3 points to the third option, "238,000".
        ArrayList<Question> tempList = new ArrayList<>();
        tempList.add(new Question(1,"How many chukkers are there in a polo match ?","8","7","5","6",4));
        tempList.add(new Question(2,"On average how far away is the moon from the earth in miles ?","240,000","248,000","238,000","255,000",3));
        tempList.add(new Question(3,"Saying the name of what dried fruit used to be used to encourage people to smile before a photo in the 1800s, before the phrase “cheese ?","Prunes","Apples","Fig","Apricot",1));
        tempList.add(new Question(4,"Which country in the world is believed to have the most miles of motorway ?","United States","China","United Kingdom","Japan",2));
        tempList.add(new Question(5,"In what year did The Beatles split up ?","1985","1970","1990","1968",2));
        tempList.add(new Question(6,"Who was the first presenter of the X Factor in the UK ?","Christiane Amanpour","Kirstie Allsopp","Jobeda Ali","Kate Thornton",4));
        tempList.add(new Question(7,"How many spice options are there at Nandos ?","3","6","2","4",2));
        tempList.add(new Question(8,"Which soft drink is commonly associated with Scotland ?","Diet Coke","Coke Zero","Pepsi","Irn-Bru",4));
        tempList.add(new Question(9,"According to McDonalds’ official website, how many calories does a regular Big Mac contain ?","508","550","260","620",1));
        tempList.add(new Question(10,"Gouda is a popular cheese originating from which country ?","Germany","France","Netherlands","Poland",3));
        // Assigned before showQuestion, which indexes into this list.
        this.questionList = tempList;
        showQuestion();
        // Attached after the first question is shown; all five views route through onClick.
        this.binding.tvOptinOne.setOnClickListener(this);
        this.binding.tvOptinTwo.setOnClickListener(this);
        this.binding.tvOptinThree.setOnClickListener(this);
        this.binding.tvOptinFour.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
    }


    /**
     * Restores all four options to the unselected look (grey text, default typeface, default
     * border). It runs before a new choice is highlighted and when a question appears, so no
     * earlier highlight or grading colour survives.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView view : options) {
            view.setTextColor(Color.parseColor("#7A8089"));
            view.setTypeface(Typeface.DEFAULT);
            view.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }

    }


    /**
     * Resetting first means only one option looks selected at a time; bold is applied to the
     * typeface that resetOptionStyles has just set back to the default.
     */
    public final void selectOption(TextView tv, int selectedOption){
        if (this.graded) {
            return;
        }
        this.resetOptionStyles();
        this.selectedOption = selectedOption;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Reads the question at currentPosition - 1, clears styling and unlocks the options. The
     * submit label becomes "Finish" when currentPosition equals the list size, for example 10 of
     * 10. The progress denominator comes from the progress bar's maximum in the layout, not from
     * the list size.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> questionList = this.questionList;
        Question question = questionList.get(currentPosition - 1);

        this.resetOptionStyles();
        this.graded = false;
        // This local copy shadows the field for the rest of the method.
        int currentPosition = this.currentPosition;
        ArrayList<Question> questionList2 = this.questionList;
        if (currentPosition == questionList2.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }

        this.binding.progressBar.setProgress(currentPosition);
        TextView tvProgress = this.binding.tvProgress;
        CharSequence progressText = currentPosition + "/" + this.binding.progressBar.getMax();
        tvProgress.setText(progressText);
        this.binding.tvQuestion.setText(question.question);

        this.binding.tvOptinOne.setText(question.optionOne);
        this.binding.tvOptinTwo.setText(question.optionTwo);
        this.binding.tvOptinThree.setText(question.optionThree);
        this.binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch below, so the click is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Option one falls through to the outer else at the end; the other views are matched in
        // turn below.
        if (viewId == null || viewId != R.id.tv_optin_one) {
            if (viewId != null && viewId == R.id.tv_optin_two) {
                TextView optionTwo = this.binding.tvOptinTwo;

                this.selectOption(optionTwo, 2);
                return;
            }

            if (viewId != null && viewId == R.id.tv_optin_three) {
                TextView optionThree = this.binding.tvOptinThree;

                this.selectOption(optionThree, 3);
                return;
            }

            if (viewId != null && viewId == R.id.tv_optin_four) {
                TextView optionFour = this.binding.tvOptinFour;

                this.selectOption(optionFour, 4);
                return;
            }

            if (viewId != null && viewId == R.id.btn_submit) {
                // Nothing selected: advance to the next question, or to the results after the last one
                if (this.selectedOption == UNSET_OPTION) {
                    // Because grading resets selectedOption, the press after grading lands in this
                    // branch; a press with no choice before grading also moves on without scoring.
                    ++this.currentPosition;
                    ArrayList<Question> questions = this.questionList;
                    if (this.currentPosition <= questions.size()) {
                        this.showQuestion();
                    } else {
                        // Past the last question, the score and the list size go to ResultActivity
                        // as extras. This activity then finishes.
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", this.correctCount);
                        ArrayList<Question> question = this.questionList;
                        intent.putExtra("total_questions", question.size());
                        this.startActivity(intent);
                        this.finish();
                    }

                    return;
                }

                Question currentQuestion;
                if (this.questionList == null) {
                    currentQuestion = null;
                } else {
                    currentQuestion = this.questionList.get(this.currentPosition - 1);
                }

                // correctAnswer and selectedOption share the 1 to 4 numbering, so a direct
                // comparison grades the answer; on question 1, choosing 4 adds one to
                // correctCount.
                int question = currentQuestion.correctAnswer;
                if (question != this.selectedOption) {
                    // The wrong choice is marked first and the correct option after it, so both
                    // colours show together.
                    this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    ++this.correctCount;
                }

                this.setOptionBackground(question, R.drawable.correct_option_border_bg);
                int position = this.currentPosition;
                ArrayList<Question> questions = this.questionList;
                // On the last question the label changes to "Finish"; the next press takes the
                // no-selection branch and opens the results.
                if (position == questions.size()) {
                    this.binding.btnSubmit.setText("Finish");

                    // Shown only if the load callback has already delivered an ad; otherwise a
                    // debug line is logged and the quiz continues.
                    com.google.android.gms.ads.interstitial.InterstitialAd ad = this.interstitialAd;
                    if (ad != null) {
                        if (ad != null) {
                            ad.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // Written each time the last question is graded, whatever the score.
                    LevelPrefs prefs = this.progressStore;

                    // Unlocks the next part
                    prefs.putSetting("x34", "Part 34");
                } else {
                    this.binding.btnSubmit.setText("Next Question");
                }

                // Clearing the choice and setting graded make the next submit press advance
                // instead of grading again.
                this.selectedOption = UNSET_OPTION;
                this.graded = true;
            }

        } else {
            TextView optionOne = this.binding.tvOptinOne;

            this.selectOption(optionOne, 1);
        }
    }

    /**
     * Maps an option number to its view and sets the drawable; numbers outside 1 to 4, such as
     * UNSET_OPTION, change nothing.
     */
    public final void setOptionBackground(int option, int drawableId) {
        TextView optionView;
        switch (option) {
            case 1:
                optionView = this.binding.tvOptinOne;
                optionView.setBackground(this.getDrawable(drawableId));
                break;
            case 2:
                optionView = this.binding.tvOptinTwo;
                optionView.setBackground(this.getDrawable(drawableId));
                break;
            case 3:
                optionView = this.binding.tvOptinThree;
                optionView.setBackground(this.getDrawable(drawableId));
                break;
            case 4:
                optionView = this.binding.tvOptinFour;
                optionView.setBackground(this.getDrawable(drawableId));
        }

    }

    @Override
    public void onBackPressed() {
        // Back opens the part selection screen and finishes this one, so the current position and
        // score are not kept.
        Intent intent = new Intent(this, PartSelections.class);
        this.startActivity(intent);
        this.finish();
    }
}
