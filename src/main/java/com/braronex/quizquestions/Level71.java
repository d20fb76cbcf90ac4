/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate binds the layout, starts both ad loads, builds the question list and shows the first
 * question, and onClick drives everything after that. Option taps go through selectOption, which
 * records the choice in selectedOption. A Submit tap either grades that choice, colouring options
 * through setOptionBackground and counting correct answers, or, when nothing is selected, advances
 * currentPosition. After the last question it opens ResultActivity with the score and the total.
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

import app.quiz.listeners.ShareLevel71Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Level71 extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Level71";

    public LevelBinding2 binding;

    public ArrayList<Question> questions;
    /**
     * One-based index of the shown question. showQuestion reads questions.get(currentPosition -
     * 1), so the value must be between 1 and questions.size() whenever showQuestion runs.
     */
    public int currentPosition = 1;
    /**
     * Holds 0 for no choice and otherwise 1 to 4, matching the option views. It is reset to 0
     * after grading, which is what makes the next Submit advance instead of grading again.
     */
    public int selectedOption = NO_SELECTION;
    public int correctAnswers;
    /**
     * Set once a question is graded so that further option taps are ignored until showQuestion
     * clears it.
     */
    private boolean answered;

    public static final int NO_SELECTION = 0;

    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails, so it must be null-checked before showing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public LevelPrefs lockPrefs;

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and finishes this screen, discarding quiz progress
        // instead of returning to the previous screen.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Context context = getApplicationContext();
        this.lockPrefs = new LevelPrefs(context);

        com.google.android.gms.ads.MobileAds.initialize(this);

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();

        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdDismissListener());

        binding.btnBack.setOnClickListener(new ShareLevel71Listener(this));
        binding.tvTitle.setText("Part 71 ");

        // The callback runs asynchronously, so the interstitial may still be unavailable when the
        // last question is graded.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ad;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }
        });


        // fetch questions

        ArrayList<Question> questions = new ArrayList<>();

        // The last argument is the correct option number, compared against selectedOption's 1 to
        // 4. Here option 3, "9-0", is correct.
        questions.add(new Question(1,
            "By what score did Spurs win the replay ?", "5-2", "7-0", "9-0", "3-1",
            3));
        questions.add(new Question(2,
            "Which manager led Newcastle United to six FA Cup finals ?", "Kenny Dalglish", "Bobby Robson", "Ruud Gullit", "Frank Watt",
            4));
        questions.add(new Question(3,
            "Which goalkeeper won a Cup-winner;s medal with Manchester United yet played just two League matches for the club ?", "Jim Leighton", "Mal Donaghy", "Les Sealey", "Clayton Blackmore",
            3));
        questions.add(new Question(4,
            "In which year did Notts County win the Anglo-Italian Cup ?", "1980", "1995", "1990", "1987",
            2));
        questions.add(new Question(5,
            "Which team lost two finals in a row in the 90\u2019s ?", "Newcastle United", "Sunderland", "Fulham", "West Ham United",
            1));
        questions.add(new Question(6,
            "Who was the first non-British manager to win the FA Cup ?", "Marco van Basten", "Ruud Gullit", "Frank Rijkaard", "Paolo Maldini",
            2));
        questions.add(new Question(7,
            "Who played 400 times in the Premiership, all for Manchester United, and got 85 caps for England ?", "David Beckham", "Rooney", "Gary Neville", "Rio Gavin Ferdinand",
            3));
        questions.add(new Question(8,
            "Which defender played for, among others, PSG, Newcastle, Manchester City, and Everton ?", " Ryan Giggs", "Sylvian Distin", "Sol Campbell", "Frank Lampard",
            2));
        questions.add(new Question(9,
            "Which football club does David Beckham play for ?", "Manchester United", "Liverpool", "Real Madrid", "Montevideo Wanderers",
            3));
        questions.add(new Question(10,
            "Who, at the age of 41, was the oldest goalkeeper to play in Football World Cup Finals ?", "Dino Zoff", "Pat Jennings", "Jan Tomaszewski", "Lothar Matthaus",
            2));

        // The list is built in a local variable, so it must be stored in the field before
        // showQuestion reads it.
        this.questions = questions;
        showQuestion();

        //Click listeners for options
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        Question question = questions.get(currentPosition - 1);

        resetOptionStyles();
        answered = false;

        // On the last question the button reads Finish even before answering. On other questions
        // it is reset to Submit, replacing the "Next Question" label set after grading.
        if (currentPosition == questions.size()) binding.btnSubmit.setText("Finish");
        else binding.btnSubmit.setText("Submit");

        binding.progressBar.setProgress(currentPosition);
        // Shows the position over the progress bar's maximum, so position 3 with a maximum of 10
        // reads "3/10". The total comes from the bar, not from questions.size().
        binding.tvProgress.setText(new StringBuilder().append(currentPosition).append('/').append(binding.progressBar.getMax()).toString());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    /**
     * Returns all four options to the unselected look: grey text, the default typeface and the
     * default border.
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

    public final void selectOption(TextView tv, int selectedOptionNum) {
        if (answered) return;
        // Clearing all styles first keeps only the newly tapped option highlighted when the user
        // changes their choice.
        resetOptionStyles();

        selectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Applies bold on top of the view's current typeface, which resetOptionStyles has just set
        // to the default.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));

    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // With nothing selected, Submit moves on. This covers both the press after grading and
            // a press on an unanswered question, which skips that question without scoring it.
            // Past the last question, for example at position 11 of 10, ResultActivity receives
            // the score and the total and this screen finishes.
            if (selectedOption == NO_SELECTION) {
                currentPosition++;

                if (currentPosition <= questions.size()) showQuestion();
                else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", questions.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                Question question = this.questions == null ? null : this.questions.get(currentPosition -1);

                // A wrong pick gets the wrong border and then the correct option gets the correct
                // border, so both are visible. A right pick is only counted and gets the correct
                // border.
                if (question.correctAnswer != selectedOption) setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                else correctAnswers++;

                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                if (currentPosition == questions.size()) {
                    binding.btnSubmit.setText("Finish");

                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // Only reached when the final question is graded. It records an "x72" entry in
                    // LevelPrefs.
                    lockPrefs.putSetting("x72", "Part 72");
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Resetting this here, together with setting answered, makes the next Submit take
                // the advance branch.
                selectedOption = NO_SELECTION;
                answered = true;
            }
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views. Any other number, including 0, returns early and
     * leaves every background unchanged.
     */
    public final void setOptionBackground(int optionNumber, int drawableId) {
        TextView view;
        switch (optionNumber) {
            case 1 :
                view = binding.tvOptinOne; break;
            case 2 :
                view = binding.tvOptinTwo; break;
            case 3 :
                view = binding.tvOptinThree; break;
            case 4 :
                view = binding.tvOptinFour; break;
            default :
                return;
        }
        view.setBackground(getDrawable(drawableId));
    }
}
