/*
 * Runs a ten-question multiple-choice quiz screen and also loads a banner ad and an interstitial
 * ad. onCreate inflates the layout, starts ad loading, builds the question list, shows the first
 * question and routes the four option clicks and the submit click to onClick. The fields
 * currentPosition, selectedOption, answered and correctAnswers act as a small state machine.
 * Option clicks set selectedOption, a submit with a selection grades and locks the question, and a
 * submit with none advances to the next question or, after the last one, hands the score to
 * ResultActivity.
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
import androidx.core.content.ContextCompat;

import app.quiz.listeners.Level45ShareClick;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Level45 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built from the application context in onCreate and written only when the last question is
     * graded.
     */
    public LevelPrefs preferences;


    public LevelBinding2 binding;

    public ArrayList<Question> questions;

    /**
     * One-based index of the shown question, read as questions.get(currentPosition - 1), so it
     * must be between 1 and questions.size() whenever showQuestion or grading runs.
     */
    public int currentPosition = 1;
    /**
     * 0 means nothing is chosen and 1 to 4 match the option views; the submit handler uses 0 to
     * choose between advancing and grading, so grading resets it to 0.
     */
    public int selectedOption = 0;
    public int correctAnswers = 0;
    /**
     * True once the current question has been graded, until the quiz moves on.
     */
    private boolean answered = false;
    public String logTag = "Level45";
    /**
     * Null until the load callback delivers an ad and set back to null on a failed load, so it is
     * checked before show.
     */
    public InterstitialAd interstitialAd;

    /**
     * Returns all four option views to the unselected look, so at most one option appears chosen
     * and the graded borders from the previous question are cleared.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<TextView>();
        options.add(0, this.binding.tvOptinOne);
        options.add(1, this.binding.tvOptinTwo);
        options.add(2, this.binding.tvOptinThree);
        options.add(3, this.binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    /**
     * Clicks are ignored once the question is graded, so the pick cannot change after the borders
     * are shown. Otherwise the other options are cleared first, so tapping option three after
     * option one leaves only three highlighted, with selectedOption 3.
     */
    public final void selectOption(TextView tv, int selectedOptionNumber) {
        if (this.answered) {
            return;
        }
        this.resetOptionStyles();
        this.selectedOption = selectedOptionNumber;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {

        // The list is built in onCreate before the first call, so this index is valid from the
        // start.
        Question question = this.questions.get(this.currentPosition - 1);
        this.resetOptionStyles();
        // On the last question (position 10 of 10) the button reads Finish.
        if (this.currentPosition == this.questions.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }

        this.binding.progressBar.setProgress(this.currentPosition);
        // The denominator is the progress bar's max, not questions.size().
        this.binding.tvProgress.setText(this.currentPosition + "/" + this.binding.progressBar.getMax());
        this.binding.tvQuestion.setText(question.question);
        this.binding.tvOptinOne.setText(question.optionOne);
        this.binding.tvOptinTwo.setText(question.optionTwo);
        this.binding.tvOptinThree.setText(question.optionThree);
        this.binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches no branch, so the click does nothing.
        final Integer viewId = v == null ? null : v.getId();
        if (viewId != null && viewId == R.id.tv_optin_one) {
            TextView option = this.binding.tvOptinOne;
            this.selectOption(option, 1);
        } else if (viewId != null && viewId == R.id.tv_optin_two) {
            TextView option = this.binding.tvOptinTwo;
            this.selectOption(option, 2);
        } else if (viewId != null && viewId == R.id.tv_optin_three) {
            TextView option = this.binding.tvOptinThree;
            this.selectOption(option, 3);
        } else if (viewId != null && viewId == R.id.tv_optin_four) {
            TextView option = this.binding.tvOptinFour;
            this.selectOption(option, 4);
        } else if (viewId != null && viewId == R.id.btn_submit) {
            Question question;

            // This branch also runs right after grading, because grading resets selectedOption to
            // 0, so the next press moves on.
            if (this.selectedOption == 0) {
                ++this.currentPosition;
                this.answered = false;
                // Past the last question (position 11 of 10), the score and total go to
                // ResultActivity, and this screen finishes so that Back does not return to it.
                if (this.currentPosition <= this.questions.size()) {
                    this.showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", this.correctAnswers);
                    intent.putExtra("total_questions", this.questions.size());
                    this.startActivity(intent);
                    this.finish();
                }

            } else {
                question = this.questions.get(this.currentPosition - 1);

                int correctOption = question.correctAnswer;
                // A wrong pick gets the wrong-answer border, and the correct option is marked
                // below either way, so a right pick ends with only the correct border.
                if (correctOption != this.selectedOption) {
                    this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);

                } else {
                    ++this.correctAnswers;
                }

                this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                if (this.currentPosition == this.questions.size()) {
                    this.binding.btnSubmit.setText("Finish");
                    // The interstitial is shown only here, after the final answer is graded, and
                    // only if loading has already completed.
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Stored when the final question is graded, before the user presses Finish.
                    preferences.putSetting("x46", "Part 46");

                } else {
                    this.binding.btnSubmit.setText("Next Question");
                }

                // Clearing the selection and setting answered makes the next submit advance and
                // blocks option changes until then.
                this.selectedOption = 0;
                this.answered = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelBinding2 levelBinding = LevelBinding2.inflate(this.getLayoutInflater());
        this.binding = levelBinding;
        this.setContentView(levelBinding.getRoot());
        //preferences
        Context applicationContext = getApplicationContext();
        preferences = new LevelPrefs(applicationContext);

        // The interstitial arrives later on its callback, so interstitialAd may still be null when
        // the quiz ends.
        com.google.android.gms.ads.MobileAds.initialize(this);
        // The same request is used for both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = binding.adView;
        adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdCallback());

        binding.btnBack.setOnClickListener(new Level45ShareClick(this));
        binding.tvTitle.setText("Part 45 ");


        // load the interstitial ad
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                String tag = logTag;
                String errorText = adError.getMessage();
                Log.d(tag, errorText);
                interstitialAd = null;
            }
        });

        // Each Question takes an id, the text, four options and the 1-based number of the correct
        // option, which is compared directly with selectedOption.
        ArrayList<Question> questionsList = new ArrayList<Question>();
        questionsList.add(new Question(1, "What is the value of x if x2 = 169 ?", "167", "0", "120", "13", 4));
        questionsList.add(new Question(2, "How many sides are there in a nonagon ?", "4", "11", "3", "9", 4));
        questionsList.add(new Question(3, "Solve : 300 \u2013 (96 \u00f7 2) ?", "252", "115.5", "25", "-225", 1));
        questionsList.add(new Question(4, "If 16 = 11, 25 = 12, 36 = 15, then 49 = ? ?", "17", "20", "19", "16", 2));
        questionsList.add(new Question(5, " If 6 is 50% of a number, what is the number ?", "12", "36", "30", "60", 1));
        questionsList.add(new Question(6, "What is the Next Prime Number after 7 ?", "8", "11", "9", "13", 2));
        questionsList.add(new Question(7, "Which of the following is NOT an SI unit of measure ?", "Kilogram", "Metre", "Pound", "second", 3));
        questionsList.add(new Question(8, "What is the only number that has the same number of letters as it\u2019s meaning ?", "Eight", "Four", "Five", "Two", 2));
        questionsList.add(new Question(9, "What is the only temperature that is the same in Fahrenheit and Celsius ?", "-15", "20", "37", "-40", 4));
        questionsList.add(new Question(10, "What is the square root of 144 ?", "14", "12", "6", "7", 2));


        this.questions = questionsList;
        // The first question is shown before the click listeners are attached.
        this.showQuestion();
        this.binding.tvOptinOne.setOnClickListener(this);
        this.binding.tvOptinTwo.setOnClickListener(this);
        this.binding.tvOptinThree.setOnClickListener(this);
        this.binding.tvOptinFour.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Maps 1 to 4 to an option view; any other number returns without change, so an out-of-range
     * correctAnswer marks nothing.
     */
    public final void setOptionBackground(int optionNumber, int backgroundResourceId) {
        TextView option;
        switch (optionNumber) {
            case 1:
                option = this.binding.tvOptinOne;
                break;
            case 2:
                option = this.binding.tvOptinTwo;
                break;
            case 3:
                option = this.binding.tvOptinThree;
                break;
            case 4:
                option = this.binding.tvOptinFour;
                break;
            default:
                return;
        }

        TextView tv = option;
        tv.setBackground(ContextCompat.getDrawable(this, backgroundResourceId));
    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and closes this screen, which drops the quiz progress
        // instead of returning to the screen beneath.
        Intent intent = new Intent(this, PartSelections.class);
        this.startActivity(intent);
        this.finish();
    }
}
