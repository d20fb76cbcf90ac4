/*
 * Runs one quiz part of ten multiple-choice questions, with a banner ad and a full-screen
 * interstitial ad. onCreate binds the layout, starts both ad loads, builds the question list and
 * shows the first question. After that, onClick drives each round. Tapping an option calls
 * selectOption, which stores the choice in selectedOption. A submit press with a choice checks the
 * answer, marks the options and locks further taps through answerChecked. A submit press with no
 * choice moves to the next question, or to ResultActivity after the last one. mCurrentPosition is
 * 1-based, so every list read uses mCurrentPosition - 1.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel40Listener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level40 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sentinel for "no option chosen"; options are numbered 1 to 4, so 0 never clashes with a real
     * choice.
     */
    public static final int NO_SELECTION = 0;
    /**
     * 1-based question number that drives the progress bar and label; position 1 reads list index
     * 0.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Holds 1 to 4 or NO_SELECTION, and is compared directly against Question.correctAnswer.
     */
    public int selectedOption;
    public int correctAnswers;
    /**
     * True from the moment an answer is checked until showQuestion runs again; selectOption
     * returns early while it is set.
     */
    private boolean answerChecked;
    public LevelBinding2 binding;
    public String tag = "Level40";
    /**
     * Stays null until the load callback succeeds and is set back to null on failure; it is shown
     * only when the last question is checked.
     */
    public InterstitialAd interstitialAd;

    /**
     * Opens PartSelections and finishes this screen, so back does not return to a half-done quiz.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getApplicationContext().getSharedPreferences("myshared", 0);
        MobileAds.initialize(this);
        // One request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdDismissCallback());

        // The back button is handled by ShareLevel40Listener, which receives this activity.
        binding.btnBack.setOnClickListener(new ShareLevel40Listener(this));

        binding.tvTitle.setText("Part 40 ");

        //loading ad from AdMob
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Leaving the field null makes the final check log a message instead of showing an
                // ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                //Code to be executed when an ad finishes loading
                Log.d(tag, "Ad was loaded.");
                // Loading is asynchronous, so this may arrive after the user is already on the
                // last question, or never.
                interstitialAd = ad;
            }
        });

        // correctAnswer is the 1-based option number, so question 1 with answer 4 expects the
        // fourth option, "Tomato".
        mQuestionList = new ArrayList<>();
        //Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctAnswer)
        mQuestionList.add(
                new Question(
                        1,
                        "What is the main ingredient of a marinara sauce ?",
                        "Potato",
                        "Eggplant",
                        "Onions",
                        "Tomato",
                        4
                )
        );

        mQuestionList.add(
                new Question(
                        2,
                        "Which non-alcoholic drink is an essential ingredient of the desert tiramis\u00fa ?",
                        "Tea",
                        "Coffee",
                        "Cappuccino",
                        "Scholars",
                        2
                )
        );

        mQuestionList.add(
                new Question(
                        3,
                        "Which vegetable is a key ingredient of the Greek pie spanakopita ?",
                        "Watercress",
                        "mustard",
                        "Carrots",
                        "Spinach",
                        4
                )
        );

        mQuestionList.add(
                new Question(
                        4,
                        "To the nearest ten per cent, what percentage of the average adult human body is water ?",
                        "60%",
                        "0%",
                        "70%",
                        "100%",
                        1
                )
        );

        mQuestionList.add(
                new Question(
                        5,
                        "Sour soup made with beetroots; Russia ?",
                        "Shchi",
                        "Rassolnik",
                        "Borscht",
                        "Solyanka",
                        3
                )
        );

        mQuestionList.add(
                new Question(
                        6,
                        "Which chocolate bar was advertised with the strapline \u201cthe taste of paradise ?",
                        "Bounty",
                        "Twix",
                        "Snickers",
                        "Kinder Bueno",
                        1
                )
        );

        mQuestionList.add(
                new Question(
                        7,
                        "What is the smallest recognized breed of dog ?",
                        "Pomeranian ",
                        "Dachshund",
                        "Shih Tzu",
                        "The Chihuahua",
                        4
                )
        );

        mQuestionList.add(
                new Question(
                        8,
                        "How many teeth does a fully grown adult dog normally have ?",
                        "40",
                        "42",
                        "38",
                        "36",
                        2
                )
        );

        mQuestionList.add(
                new Question(
                        9,
                        "What is the largest land animal? ?",
                        "Bovidae",
                        "Hippopotamus",
                        "Elephant",
                        "Giraffe",
                        3
                )
        );

        mQuestionList.add(
                new Question(
                        10,
                        "Anaemia is caused by the deficiency of which mineral in the human diet ?",
                        "Iron",
                        "Chromium ",
                        "Potassium ",
                        "Calcium ",
                        1
                )
        );

        // Must run after the list is filled, because showQuestion reads mQuestionList.get(0) on
        // its first call.
        showQuestion();

        // All four options and the submit button share onClick, which tells them apart by view id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Puts the question at mCurrentPosition on screen, clears the previous round's marks and
     * re-enables option taps by resetting answerChecked.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        Question question = mQuestionList.get(mCurrentPosition - 1);

        answerChecked = false;
        resetOptionColors();

        // The last question gets "Finish" so the user knows the next press ends the quiz.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // The label uses the progress bar's layout maximum, not the list size; with a maximum of
        // 10, position 3 reads "3/10".
        binding.progressBar.setProgress(mCurrentPosition);
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id and the click is ignored.
        Integer id = view == null ? null : view.getId();
        if (id == null) {
            return;
        }

        // Each option passes its 1-based number, matching the numbering used by correctAnswer.
        if (id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id == R.id.btn_submit) {
            // This branch also runs right after a check, because the check clears selectedOption,
            // so the press after "Next Question" is the one that advances.
            if (selectedOption == NO_SELECTION) {
                mCurrentPosition++;

                // With 10 questions, pressing on question 10 makes the position 11, which is past
                // the size, so results open.
                if (mCurrentPosition <= mQuestionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);

                    // ResultActivity reads the score and total under these two extra keys.
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);

                    // Finishing keeps back navigation from returning into a completed quiz.
                    finish();
                }
            } else {
                // The check uses the current question, read through the same 1-based offset as
                // showQuestion.
                Question question = mQuestionList.get(mCurrentPosition - 1);
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    // Each question can add to the score once, because selectedOption is cleared
                    // below and option taps are ignored until the next question is shown.
                    correctAnswers++;
                }
                // The correct option is marked after the wrong one, so a wrong pick shows both
                // marks at once.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // The interstitial is tried only when the last question is checked; the label
                // stays "Finish", and the following press opens the results.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the choice together with setting answerChecked turns the next submit
                // into an advance and blocks re-selection in the meantime.
                selectedOption = NO_SELECTION;
                answerChecked = true;
            }
        }
    }

    /**
     * Restores all four options to the default text colour, plain typeface and default border.
     * selectOption calls it to drop an earlier highlight, and showQuestion calls it to clear the
     * previous round's marks.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList<>();

        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            // Typeface.DEFAULT undoes the bold style that selectOption applies.
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    /**
     * Records the tapped option and highlights only that one; taps after a check are dropped so
     * the scored choice cannot change.
     */
    public final void selectOption(TextView tv, int optionNum) {
        if (answerChecked) {
            return;
        }
        resetOptionColors();

        selectedOption = optionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Adds bold to the view's current typeface rather than replacing the font.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(
                this,
                R.drawable.selected_option_border_bg
        ));
    }

    /**
     * Maps an option number from 1 to 4 to its view and sets the given drawable. Any other number
     * draws nothing, so an out-of-range correctAnswer marks no option.
     */
    public final void setOptionBackground(int option, int drawableView) {
        TextView tv;
        switch (option) {
            case 1:
                tv = binding.tvOptinOne;
                break;
            case 2:
                tv = binding.tvOptinTwo;
                break;
            case 3:
                tv = binding.tvOptinThree;
                break;
            case 4:
                tv = binding.tvOptinFour;
                break;
            default:
                return;
        }
        tv.setBackground(ContextCompat.getDrawable(
                this,
                drawableView
        ));
    }
}
