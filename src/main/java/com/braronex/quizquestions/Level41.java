/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the question list, starts both ad loads and wires the four option views and the
 * submit button to onClick. Each question takes two Submit presses. The first press, with an
 * option chosen, scores the question and colours the right and wrong options. The second press,
 * with selectedOption back at zero, moves on through showQuestion. The fields currentPosition,
 * selectedOption, answered and correctCount carry this state, and after the last question the
 * score goes to ResultActivity.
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

import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import app.quiz.listeners.ShareLevel41Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

public final class Level41 extends AppCompatActivity implements View.OnClickListener {
    public LevelBinding2 binding;
    /**
     * Questions are read at currentPosition - 1, and any value above questions.size() means the
     * quiz is over.
     */
    public int currentPosition = 1; /// Default and the first question position
    public ArrayList<Question> questions;
    /**
     * Zero means nothing is chosen; 1 to 4 match the four option views and are compared directly
     * with Question.correctAnswer.
     */
    public int selectedOption; // Default selected position is 0
    /**
     * Raised only when a submitted option equals the question's correctAnswer, and passed to
     * ResultActivity as correct_answers.
     */
    public int correctCount;
    private boolean answered; // True once the current question has been scored
    /**
     * Set by the load callback in onCreate; it stays null until an ad arrives or after a failed
     * load, so the last-question branch checks it before showing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Written once the last question is scored, storing the setting that unlocks the next part.
     */
    public LevelPrefs prefs; // Prefecnes object
    public String tag="Level41";

    /**
     * Sentinel for selectedOption meaning no option is currently chosen.
     */
    public static final int ZERO=0;
    /**
     * Records the tapped option's number and highlights it. Once the question is scored (answered
     * true), taps are ignored so the revealed colours stay. Clearing all styles first keeps only
     * one option highlighted at a time.
     */
    public final void selectOption(TextView tv, int optionNumber) {
        if (answered) {
            return;
        }
        clearOptionStyles();

        selectedOption = optionNumber;

        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Resets all four option views to the default colour, typeface and border; used before each
     * new highlight and for each new question.
     */
    public final void clearOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView opt : options) {
            opt.setTextColor(Color.parseColor("#7A8089"));
            opt.setTypeface(Typeface.DEFAULT);
            opt.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }


    /**
     * Loads the question at currentPosition into the views and reopens it for answering. Example:
     * with ten questions, position 10 labels the button Finish, while positions 1 to 9 label it
     * Submit.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        Question question = questions.get(currentPosition - 1);
        answered = false;

        clearOptionStyles();

        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // The total shown comes from the progress bar's own maximum, not from questions.size(), so
        // the bar's configured max must match the question count.
        binding.tvProgress.setText(new StringBuilder().append(currentPosition).append('/').append(binding.progressBar.getMax()).toString());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Option taps only record a choice; Submit either scores the current question or advances,
     * depending on whether selectedOption is zero.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        TextView tv;
        switch (v.getId()) {


            case R.id.tv_optin_one:
                    tv=binding.tvOptinOne;
                    selectOption(tv, 1);
                return;

            case R.id.tv_optin_two:
                    tv=binding.tvOptinTwo;
                    selectOption(tv, 2);
                return;

            case R.id.tv_optin_three:
                    tv=binding.tvOptinThree;
                    selectOption(tv, 3);
                return;

            case R.id.tv_optin_four:
                    tv=binding.tvOptinFour;
                    selectOption(tv, 4);
                return;

            case R.id.btn_submit:
                // Zero here means either the question was just scored, or Submit was pressed with
                // no choice, in which case the question is passed over unscored. Example: after
                // question 10 is scored, the next press makes currentPosition 11, which exceeds 10
                // and opens the results.
                if (selectedOption == ZERO) {
                    currentPosition++;
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {
                        // Sends the score and the total to ResultActivity and finishes this
                        // activity, so it is removed from the back stack.
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", questions.size());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Question question = questions == null ? null : questions.get(currentPosition - 1);

                    assert question != null;

                    // A wrong choice gets the wrong background first; the correct option is then
                    // painted correct. For a right answer, the chosen view simply gets the correct
                    // background.
                    if (question.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;
                    }

                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                    // On the last question the interstitial is shown if it has loaded, and the
                    // next part is unlocked whether or not the ad appeared.
                    if (currentPosition == questions.size()) {
                        binding.btnSubmit.setText("Finish");
                        if (this.interstitialAd != null) {
                            if (this.interstitialAd != null) {
                                this.interstitialAd.show(this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // this will unlock next level
                        prefs.putSetting("x42", "Part 42");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Clearing the selection makes the next Submit press advance instead of
                    // revealing again.
                    selectedOption = ZERO;
                    // Keeps selectOption from changing the revealed answer until showQuestion
                    // clears the flag for the next question.
                    answered = true;
                }
            default:
                return;
        }
    }


    @Override
    public void onBackPressed() {
        // Back returns to PartSelections and finishes this activity, so the quiz's progress and
        // score are dropped.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    /**
     * Maps option numbers 1 to 4 to their views; any other number leaves every view unchanged.
     */
    public final void setOptionBackground(int option, int drawableId) {
        switch (option) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableId));
                break;

            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawableId));
                break;

            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawableId));
                break;

            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawableId));
                break;

            default:
                // no-op
        }
    }

    // OnCreate callback

    @Override public void onCreate(Bundle savedInstanceState) {
        // The binding must be set before showQuestion and the listener registration, since both
        // read its views.
        super.onCreate(savedInstanceState);

        LevelBinding2 inflate = LevelBinding2.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(binding.getRoot());


        Context context = getApplicationContext();
        prefs = new LevelPrefs(context);

        // The ads SDK is initialized before the requests, and the same request object serves both
        // the banner and the interstitial.
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());

        // The back button's clicks go to ShareLevel41Listener, which receives this activity.
        binding.btnBack.setOnClickListener(new ShareLevel41Listener(this));

        int currentPart = 41;
        this.binding.tvTitle.setText("Part " + currentPart + " ");

        // The interstitial loads asynchronously. Until onAdLoaded runs, interstitialAd stays null,
        // and finishing the last question only logs a message instead of showing the ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d(tag, "Ad was loaded.");
                        // Qualified with Level41.this because the callback parameter has the same
                        // name as the field.
                        Level41.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(tag, loadAdError.getMessage());
                        // The callback has no field or parameter of this name, so this clears the
                        // activity's interstitialAd.
                        interstitialAd = null;
                    }
                });

        // Each Question takes an id, the question text, four option texts and the correct option
        // number from 1 to 4, in that order.
        questions = new ArrayList<>();

        questions.add(
                new Question(
                        1, "What is the total of all the internal angles of a triangle ?",       // Question
                        "90°",       // OptionOne
                        "270°",       // OptionTwo
                        "180°",       // OptionThree
                        "360°",       // OptionFour
                        3            // Answer

                )
        );


        questions.add(
                new Question(
                        2, "What is the highest common factor of 30 and 132 ?",       // Question
                        "3",       // OptionOne
                        "12",       // OptionTwo
                        "30",       // OptionThree
                        "6",       // OptionFour
                        4          // Answer

                )
        );


        questions.add(
                new Question(
                        3, "What is the number zero in Roman numerals ?",       // Question
                        "I0I",       // OptionOne
                        "III",       // OptionTwo
                        "There isn’t one.",       // OptionThree
                        "I",       // OptionFour
                        3          // Answer

                )
        );

        questions.add(
                new Question(
                        4, "What is the volume of a cube that has sides of 7cm ?",       // Question
                        "320cm²",       // OptionOne
                        "343cm²",       // OptionTwo
                        "300cm²",       // OptionThree
                        "370cm²",       // OptionFour
                        2               // Answer

                )
        );

        questions.add(
                new Question(
                        5, " If 1=3, 2=3, 3=5, 4=4, and 5=4, then what does 6= ?",       // Question
                        "3",       // OptionOne
                        "1",       // OptionTwo
                        "8",       // OptionThree
                        "9",       // OptionFour
                        1          // Answer

                )
        );

        questions.add(
                new Question(
                        6, "What comes after a million, billion and trillion ?",       // Question
                        "Quintillion",       // OptionOne
                        "quadrillion",       // OptionTwo
                        "Sextillion",       // OptionThree
                        "Decillion",       // OptionFour
                        2                  // Answer

                )
        );

        questions.add(
                new Question(
                        7, "How many zeros are in a Billion?",       // Question
                        "6",       // OptionOne
                        "12",       // OptionTwo
                        "9",       // OptionThree
                        "11",       // OptionFour
                        3          // Answer

                )
        );

        questions.add(
                new Question(
                        8, "What is the only number to have its letters in alphabetical order ?",       // Question
                        "Fifty",       // OptionOne
                        "Forty",       // OptionTwo
                        "Seventy",       // OptionThree
                        "twelve",       // OptionFour
                        2              // Answer

                )
        );

        questions.add(
                new Question(
                        9, "If three cats can catch three mice in tree minutes, how long will it take 100 cats to catch 100 mice ?",       // Question
                        "1 minutes",       // OptionOne
                        "5 minutes",       // OptionTwo
                        "6 minutes",       // OptionThree
                        "3 minutes",       // OptionFour
                        4                  // Answer

                )
        );

        questions.add(
                new Question(
                        10, "How many times does the digit 6 occur in the numbers from 1 to 100 ?",       // Question
                        "6",       // OptionOne
                        "20",       // OptionTwo
                        "7",       // OptionThree
                        "13",       // OptionFour
                        2           // Answer

                )
        );
        //Show question one bye one
        showQuestion();

        // All five views share onClick, which tells them apart by view id; they are wired only
        // after the first question is on screen.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

} //End of the Activity
