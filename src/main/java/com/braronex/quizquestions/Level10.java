/*
 * Runs a ten-question multiple-choice quiz screen. onCreate builds the view binding, starts a
 * banner ad load and an asynchronous interstitial load, fills the question list and shows the
 * first question. Taps on the four option views record a 1-based choice, and the submit button
 * alternates between grading that choice and moving on. currentPosition, selectedOption,
 * correctAnswers and answerGraded are shared by every handler and drive that cycle. After the last
 * question, the score and the total go to ResultActivity.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.common.ui.util.ViewUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ActivityClickListener2;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * The activity is the click listener for all four options and the submit button, so onClick
 * dispatches on the view id.
 */
public final class Level10 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used as the list position of the first option view in resetOptionColors.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null when
     * loading fails; onClick checks it before showing.
     */
    public InterstitialAd interstitialAd;
    public String logTag = "Level10";

    /**
     * 1-based number of the shown question; its list element is at currentPosition - 1, and a
     * value above questions.size() ends the quiz.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions;
    /**
     * 0 means no option is chosen; 1 to 4 name the option views in order. Grading resets it to 0,
     * which makes the next submit advance instead of grade.
     */
    public int selectedOption;
    public int correctAnswers;
    /**
     * Set once the current answer is graded so further option taps are ignored; showQuestion
     * clears it for the next question.
     */
    private boolean answerGraded;
    public LevelBinding2 binding;

    /**
     * Restores the default text color, typeface and background on all four option views, so only
     * one option looks selected and the grading marks from the previous question disappear.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> views = new ArrayList<>();

        views.add(INITIAL_INDEX, binding.tvOptinOne);
        views.add(1, binding.tvOptinTwo);
        views.add(2, binding.tvOptinThree);
        views.add(3, binding.tvOptinFour);

        for (TextView view : views) {
            view.setTextColor(Color.parseColor("#7A8089"));
            view.setTypeface(Typeface.DEFAULT);

            view.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(final TextView view, final int option) {
        // Blocks changing the choice after grading, which would otherwise wipe out the correct and
        // wrong markings.
        if (answerGraded) {
            return;
        }
        resetOptionColors();
        selectedOption = option;

        ViewUtils.applyTextStyle("#363A43", view, 1);
        view.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        final Question question = (Question) ViewUtils.getItemAt(currentPosition, -1, questions, "mQuestionList!!.get(mCurrentPosition - 1)");
        resetOptionColors();
        answerGraded = false;

        // On the last question, for example position 10 of 10, the button reads Finish instead of
        // Submit.
        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // The bar is set to the 1-based position, and the text begins as the position plus a slash
        // before being passed to ViewUtils with the bar.
        binding.progressBar.setProgress(currentPosition);
        TextView progressText = binding.tvProgress;
        StringBuilder progressBuilder = new StringBuilder().append(currentPosition).append('/');
        ProgressBar progressBar = binding.progressBar;
        ViewUtils.setProgressText(progressBar, progressBuilder, progressText);
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        final Integer viewId ;
        // A null view leaves viewId null, which fails every id test below and returns at the
        // submit check.
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }
        if (viewId != null && viewId == R.id.tv_optin_one) {
            final TextView optionOne = binding.tvOptinOne;
            selectOption(optionOne, 1);
        } else {
            if (viewId != null && viewId == R.id.tv_optin_two) {
                final TextView optionTwo = binding.tvOptinTwo;
                selectOption(optionTwo, 2);
            } else {
                if (viewId != null && viewId == R.id.tv_optin_three) {
                    final TextView optionThree = binding.tvOptinThree;
                    selectOption(optionThree, 3);
                } else {
                    if (viewId != null && viewId == R.id.tv_optin_four) {
                        final TextView optionFour = binding.tvOptinFour;
                        selectOption(optionFour, 4);
                    } else {
                        // Any view other than the four options and the submit button is ignored.
                        if (viewId == null || viewId != R.id.btn_submit) {
                            return;
                        }

                        // With no choice pending, submit advances. This happens after grading, or
                        // when nothing was picked, in which case the question stays unscored.
                        if (selectedOption == 0) {
                            ++currentPosition;

                            assert questions != null;
                            // Example: after question 10 of 10, currentPosition becomes 11, which
                            // exceeds the size and opens the result screen.
                            if (currentPosition <= questions.size()) {
                                showQuestion();

                            } else {
                                Intent resultIntent = new Intent(this, ResultActivity.class);

                                resultIntent.putExtra("correct_answers", correctAnswers);
                                assert questions != null;
                                resultIntent.putExtra("total_questions", questions.size());

                                startActivity(resultIntent);
                                // Finishing removes this quiz from the back stack, so going back
                                // from the result screen does not return here.
                                finish();
                            }
                        } else {

                            // The 1-based position maps to list index currentPosition - 1.
                            final Question question = questions == null ? null : questions.get(currentPosition - 1);

                            assert question != null;

                            // Example: with correct answer 4 and choice 2, option two gets the
                            // wrong background and option four the correct one. A correct choice
                            // only raises the score and gets the correct background.
                            if (question.correctAnswer != selectedOption) {

                                this.setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                            } else {
                                ++correctAnswers;
                            }
                            this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                            // The interstitial is shown only when the last question is graded, and
                            // only if loading has already finished.
                            if (currentPosition == questions.size()) {
                                binding.btnSubmit.setText("Finish");
                                // Show the interstitial ad.
                                if (interstitialAd != null) {
                                    assert interstitialAd != null;
                                    interstitialAd.show(this);

                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                            } else {
                                binding.btnSubmit.setText("Next Question");
                            }
                            // Clearing the choice and setting the graded flag make the next submit
                            // advance.
                            selectedOption = 0;
                            answerGraded = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must be set before showQuestion and the listener setup below read its views.
        LevelBinding2 levelBinding = LevelBinding2.inflate(this.getLayoutInflater());
        this.binding = levelBinding;
        this.setContentView(levelBinding.getRoot());
        Context context = this.getApplicationContext();
        context.getSharedPreferences("myshared",0);

        MobileAds.initialize(this);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest request = adRequest.build();
        binding.adView.loadAd(request);
        binding.adView.setAdListener(new InterstitialCallback());

        binding.btnBack.setOnClickListener(new ActivityClickListener2(this));


        binding.tvTitle.setText("Part 10");

        // Loading is asynchronous, and the callback fills or clears interstitialAd later, so a
        // fast player can reach the last question while it is still null.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                // Clearing the field makes onClick log a message instead of showing an ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d(logTag, "Ad was loaded.");
                Level10.this.interstitialAd = interstitialAd;
            }
        });

        // The list holds ten questions, so currentPosition runs from 1 to 10 before the result
        // screen opens at 11.
        questions = new ArrayList<>();
        questions.add(new Question(1, "I would rather die of passion than of boredom?", "Ray Charles", "Leonid Brezhnev", "Hulk Hogan", "Vincent van Gogh", 4));
        questions.add(new Question(2, "Whatever the mind of man can conceive and believe, it can achieve?", "Leonardo daVinci", "Michael Jackson", "Hu Jintau", "Napoleon Hill", 4));
        questions.add(new Question(3, "Dream big and dare to fail?", "Muamar Gadhafi", "Diego Maradona", "Norman Vaughan", "Barbra Streisand", 3));
        questions.add(new Question(4, "Whether you think you can or you think you can't, you're right?", "Alberto Fujimori", "Henry Ford", "William Shakespeare", "Ferdinand Marcos", 2));
        questions.add(new Question(5, "Winning isn't everything, but wanting to win is?", "Vince Lombardi", "Oprah Winfrey", "Roberto Carlos", "Mother Teresa", 1));
        questions.add(new Question(6, "Before anything else, preparation is the key to success?", "John Lennon", "Alexander Graham Bell", "Franklin D. Roosevelt", "John Stuart Mill", 2));
        questions.add(new Question(7, "If you are not willing to risk the usual, you will have to settle for the ordinary?", "Ralph Waldo Emerson", "Michael Jordan", "Jim Rohn", "Leonardo DiCaprio", 3));
        questions.add(new Question(8, "The only place where success comes before work is in the dictionary?", "Dr. Seuss", "Vidal Sassoon", "Kate Winslet", "Ralph Waldo Emerson", 2));
        questions.add(new Question(9, "I failed my way to success?", "D. H. Lawrence", "John Wooden", "James M. Barrie", "Thomas Edison", 4));
        questions.add(new Question(10, "I never dreamed about success, I worked for it?", "Bob Marley", "Estee Lauder", "Walt Disney", "John D. Rockefeller Jr", 2));

        // Listeners are attached only after the list is filled and the first question is shown.
        this.showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Maps a 1-based option number to its view and sets the given drawable; numbers outside 1 to 4
     * change nothing.
     */
    public final void setOptionBackground(final int answer, final int background) {
        switch (answer) {
            case 1:
                final TextView optionOne = binding.tvOptinOne;
                optionOne.setBackground(getDrawable(background));
                break;
            case 2:
                final TextView optionTwo = binding.tvOptinTwo;
                optionTwo.setBackground(getDrawable(background));
                break;
            case 3:
                final TextView optionThree = binding.tvOptinThree;
                optionThree.setBackground(getDrawable(background));
                break;
            case 4:
                final TextView optionFour = binding.tvOptinFour;
                optionFour.setBackground(getDrawable(background));
            default:
                break;
        }

    }


    @Override
    public void onBackPressed() {

        // Back opens PartSelections and finishes this screen, which drops the quiz progress
        // instead of returning to the screen below.
        Intent intent = new Intent(Level10.this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
