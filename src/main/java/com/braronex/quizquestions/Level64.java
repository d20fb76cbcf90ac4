/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the question list and shows the first question. Option taps go through
 * selectOption, which records the choice in selectedOption. The submit button alternates between
 * two roles: it grades the recorded choice, or it moves to the next question when nothing is
 * selected. currentPosition, selectedOption, correctCount and graded are the shared state that
 * drives this cycle. Once the last question is graded, the interstitial is shown if it has loaded
 * and a setting is stored; the next submit opens ResultActivity with the score.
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

import app.quiz.listeners.ActivityClickListener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Quiz questions and answers activity.
 */
public final class Level64 extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Level64";
    public static final int NO_SELECTION = 0;

    public ArrayList<Question> questionList;
    /**
     * One-based position of the shown question, so the list index is currentPosition - 1. A value
     * past the list size means the quiz is over.
     */
    public int currentPosition = 1;
    /**
     * Holds 0 for no choice, or 1 to 4, the same numbering that Question.correctAnswer uses.
     */
    public int selectedOption = NO_SELECTION;
    /**
     * Raised at most once per question, because grading clears selectedOption and sets graded. It
     * is passed to ResultActivity as the score.
     */
    public int correctCount = 0;
    /**
     * True once the current question has been graded; option taps are ignored until the next
     * question is shown.
     */
    private boolean graded = false;

    public LevelPrefs levelPrefs;

    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     */
    public InterstitialAd interstitialAd;

    public LevelBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before any question is graded, because the last grading step writes to it.
        levelPrefs = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdDismissCallback());

        binding.btnBack.setOnClickListener(new ActivityClickListener(this));

        binding.tvTitle.setText("Part 64 ");
        // Loading runs asynchronously, so the field is filled in later. The ad can only be shown
        // at the end if it has arrived by then.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d(logTag, "Ad was loaded.");
                // The qualified name is needed because the callback parameter shadows the activity
                // field.
                Level64.this.interstitialAd = interstitialAd;
            }
        });

        // The last argument is the one-based position of the right option. For example, question 1
        // has 4, which points to "Hummingbird".
        questionList = new ArrayList<Question>();
        questionList.add(new Question(1, "Which are the only birds known to be capable of flying backwards ?", "Passerine", "Paradisaeidae ", "Swallow", "Hummingbird", 4));
        questionList.add(new Question(2, "A 'Flutter' is the collective noun for which creature ?", "Musca", "Ant", "Butterfly", "Cockroach", 3));
        questionList.add(new Question(3, "In Rome, which animal is protected under the law ?", "Dog", "Rabbit", "Cat", "Deer", 3));
        questionList.add(new Question(4, "What common farm animal doesn\u2019t have teeth on their upper jaw ?", "Lamb", "Goat", "Deer", "Giraffe", 2));
        questionList.add(new Question(5, "Which fish is known to be the fastest in the ocean ?", "Sailfish", "Black marlin", "Wahoo", "Mako shark", 1));
        questionList.add(new Question(6, "How long is an elephant pregnant with its calf before it gives birth ?", "9 Months", "22 Months", "19 Months", "24 Months", 2));
        questionList.add(new Question(7, "Approximately, how many dolphin species exist in the world ?", "At least 50", "At least 30", "At least 40", "At least 60", 3));
        questionList.add(new Question(8, "Which body part does a snake use to detect smells ?", "Eye", "Tongue", "Nose", "Mouth", 2));
        questionList.add(new Question(9, "In what year did the bald eagle become the national emblem and mascot of the United States of America ?", "1770", "1882", "1895", "1789", 4));
        questionList.add(new Question(10, "What color is the blood of an octopus ?", "Red", "Blue", "Yellow", "Black", 2));

        // Must run after the list is built, since it reads questionList.get(currentPosition - 1).
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        final Question question = questionList.get(currentPosition - 1);
        resetOptionStyles();
        // Clearing graded lets selectOption accept taps on the new question.
        graded = false;

        binding.btnSubmit.setText(currentPosition == questionList.size() ? "Finish" : "Submit");

        binding.progressBar.setProgress(currentPosition);
        // The denominator comes from the progress bar's maximum, not from questionList.size().
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, and each branch checks for null before comparing.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // With no selection, submit only advances. This covers a question that has just been
            // graded, since grading resets the choice. It also covers an ungraded question
            // submitted without a choice, which is passed over and not scored.
            if (selectedOption == NO_SELECTION) {
                currentPosition++;
                // With ten questions, the submit after grading the tenth makes currentPosition 11,
                // which fails this test and opens the results.
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(Level64.this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    // Finishing removes the quiz from the back stack, so Back from the results
                    // does not return to a completed quiz.
                    finish();
                }
            } else {
                Question question = questionList == null ? null : questionList.get(currentPosition - 1);
                Intrinsics.checkNotNull(question);
                // For example, question 3 has correctAnswer 3. If option 1 was chosen, option one
                // gets the wrong background and option three gets the correct one.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctCount++;
                }
                // Runs after the wrong-answer marking, so the right option is highlighted whether
                // or not the guess matched.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                if (currentPosition == questionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Writes key "x65" with value "Part 65" each time the final question is
                    // graded, whatever the score.
                    if (levelPrefs != null) {
                        levelPrefs.putSetting("x65", "Part 65");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                        throw null;
                    }
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the choice makes the next submit advance. Setting graded blocks picking
                // a different option for this question.
                selectedOption = NO_SELECTION;
                graded = true;
            }
        }
    }

    /**
     * Sets the background of the option at the given position (1 to 4); other positions are ignored.
     */
    public final void setOptionBackground(int position, int drawableId) {
        TextView textView = null;
        if (position == 1) {
            textView = binding.tvOptinOne;
        } else if (position == 2) {
            textView = binding.tvOptinTwo;
        } else if (position == 3) {
            textView = binding.tvOptinThree;
        } else if (position == 4) {
            textView = binding.tvOptinFour;
        }
        if (textView != null) {
            textView.setBackground(getDrawable(drawableId));
        }
    }

    /**
     * Ignores taps once the question is graded. Otherwise it clears every option's style, records
     * the position and highlights the tapped view. Clearing first keeps only one option
     * highlighted.
     */
    public final void selectOption(TextView texView, int position) {
        if (graded) {
            return;
        }
        resetOptionStyles();
        selectedOption = position;
        texView.setTextColor(Color.parseColor("#363A43"));
        texView.setTypeface(texView.getTypeface(), Typeface.BOLD);
        texView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Returns all four options to the default text colour, typeface and background. It is called
     * when a question is shown and before each new selection.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to PartSelections and finishes this activity, so the quiz position and score
        // are discarded.
        Intent intent = new Intent(Level64.this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
