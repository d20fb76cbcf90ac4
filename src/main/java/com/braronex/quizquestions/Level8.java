/*
 * Runs a quiz screen of ten multiple-choice questions, with a banner ad and an interstitial ad.
 * onCreate builds the question list, draws the first question through showQuestion, and sends
 * clicks on the four options and the submit button to onClick. A question that has been answered
 * takes two submits: the first, with an option chosen, grades it and colours the options; the
 * second, with selectedOption back at 0, moves on. selectedOptionStyle, defaultOptionBg and
 * solution all restyle the same four binding views, and the answered flag locks the options
 * between grading and moving on. After the last question, the score goes to ResultActivity.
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
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.Level8ShareListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Level8 extends AppCompatActivity implements View.OnClickListener {
    public String TAG = "Level8";
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * One-based position of the question on screen, so the list index is always currentPosition -
     * 1.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Number of the chosen option, 1 to 4; 0 means nothing is chosen, and onClick reads that as a
     * request to move on.
     */
    public int selectedOption;
    public LevelBinding2 binding;
    public LevelPrefs prefs;
    public int correctAnswers;
    public static final int ZERO = 0;
    /**
     * Set once a question is graded and cleared by showQuestion, so the options can't be restyled
     * until the next question is drawn.
     */
    private boolean answered;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        Context appContext = getApplicationContext();
        prefs = new LevelPrefs(appContext);
        // The banner request built here is reused for the interstitial load below.
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListenerCallback());
        binding.btnBack.setOnClickListener(new Level8ShareListener(this));
        binding.tvTitle.setText("Part 8");
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


        // Loads the interstitial in the background; the field stays null until onAdLoaded runs, so
        // onClick must check it before showing.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adUnitId, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(Level8.this.TAG, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(Level8.this.TAG, "Ad was loaded.");
                Level8.this.interstitialAd = interstitialAd;
            }
        });
        ArrayList questionList = new ArrayList();
        Question que = new Question(1, "The more man meditates upon good thoughts, the better will be his world and the world at large?", "Confucius", "Aristotle", "Anne Frank", "Eleanor Roosevelt", 1);
        questionList.add(que);
        que = new Question(2, "When it is obvious that goals can’t be reached, don’t adjust the goals, but adjust the action steps?", "Confucius", "William Shakespeare", "Margaret Mead", "Malcolm Forbes", 1);
        questionList.add(que);
        que = new Question(3, "When you cease to dream you cease to live?", "Umar Albashir", "Mother Teresa", "Malcolm Forbes", "James Cameron", 3);
        questionList.add(que);
        que = new Question(4, "Don’t cry because it’s over, smile because it happened?", "Frederick Henry", "John Lennon", "Robert Louis Stevenson", "Dr. Seuss", 4);
        questionList.add(que);
        que = new Question(5, "If you can do what you do best and be happy, you’re further along in life than most people?", "Leonardo DiCaprio", "Wolfgang Amadeus Mozart", "James Cameron", "Dr. Seuss", 1);
        questionList.add(que);
        que = new Question(6, "We should remember that just as a positive outlook on life can promote good health, so can everyday acts of kindness?", "Benjamin Franklin", "Alberto Fujimori", "Mary Kay Ash ", "Hillary Clinton", 4);
        questionList.add(que);
        que = new Question(7, "It is our choices that show what we truly are, far more than our abilities?", "Tony Robbins", "Barbra Streisand", "J. K. Rowling", "Diego Maradona", 3);
        questionList.add(que);
        que = new Question(8, "The best way to predict your future is to create it?", "Abraham Lincoln", "Yakov Smirnoff", "Muamar Gadhafi", "Mae West", 1);
        questionList.add(que);
        que = new Question(9, "The way to get started is to quit talking and begin doing?", "J. K. Rowling", "Walt Disney", "Roberto Carlos", "Derek Jeter", 2);
        questionList.add(que);
        que = new Question(10, "If life were predictable it would cease to be life, and be without flavor?", "Eleanor Roosevelt", "Hulk Hogan", "John Wooden", "James Cameron", 1);
        questionList.add(que);

        // The list has to be in the field before showQuestion runs, because showQuestion reads it.
        this.questionList = questionList;
        this.showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        Object question = questionList;
        Intrinsics.checkNotNull(question);
        // Picks the current question by its one-based position, e.g. position 3 reads index 2.
        question = questionList.get(currentPosition - 1);
        // Clearing the lock here and resetting the styles lets the new question take a selection.
        answered = false;
        defaultOptionBg();
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");

        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        TextView txt = binding.tvProgress;
        StringBuilder builder = new StringBuilder();
        // The counter uses the progress bar's maximum rather than the list size, e.g. "3/10" only
        // when the bar's max is 10.
        txt.setText(builder.append(String.valueOf(currentPosition)).append("/").append(binding.progressBar.getMax()).toString());
        binding.tvQuestion.setText(((Question) question).question);
        binding.tvOptinOne.setText(((Question) question).optionOne);
        binding.tvOptinTwo.setText(((Question) question).optionTwo);
        binding.tvOptinThree.setText(((Question) question).optionThree);
        binding.tvOptinFour.setText(((Question) question).optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so none of the branches below runs.
        Integer viewId = v == null ? null : v.getId();

        if (viewId != null && viewId == R.id.btn_submit) {

            // No option selected: move on to the next question or to the results.
            if (selectedOption == 0) {
                // Moving past the last question, e.g. from 10 to 11 with ten questions, makes the
                // check below fail and opens the results.
                currentPosition++;
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    finish();
                }

            } else {
                Object question = questionList;
                if (question == null) {
                    question = null;
                } else {
                    question = questionList.get(currentPosition - 1);
                }

                Intrinsics.checkNotNull(question);
                // A wrong choice is marked first, and then the correct option is marked below, so
                // both show; a right choice only gets the correct marking.
                if (((Question) question).correctAnswer != selectedOption) {
                    solution(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctAnswers++;
                }

                solution(((Question) question).correctAnswer, R.drawable.correct_option_border_bg);
                if (currentPosition == questionList.size()) {
                    binding.btnSubmit.setText("Finish");

                    // The ad is shown only if its load has already finished; otherwise the quiz
                    // goes on without it.
                    if (interstitialAd != null) {
                        if (interstitialAd != null) {
                            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
                            ad.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // Stores the setting "x9" with the value "Part 9" once the last question of
                    // this part has been graded.
                    prefs.putSetting("x9", "Part 9");
                } else {
                    binding.btnSubmit.setText("Next Question");

                }

                // Resetting the choice to 0 makes the next submit move on instead of grading
                // again, and the lock stops a new choice in the meantime.
                selectedOption = 0;
                answered = true;
            }

        } else if (viewId != null && viewId == R.id.tv_optin_one) {
            TextView optionOne = binding.tvOptinOne;
            selectedOptionStyle(optionOne, 1);
        } else if (viewId != null && viewId == R.id.tv_optin_two) {
            TextView optionTwo = binding.tvOptinTwo;
            selectedOptionStyle(optionTwo, 2);
        } else if (viewId != null && viewId == R.id.tv_optin_three) {
            TextView optionThree = binding.tvOptinThree;
            selectedOptionStyle(optionThree, 3);
        } else if (viewId != null && viewId == R.id.tv_optin_four) {
            TextView optionFour = binding.tvOptinFour;
            selectedOptionStyle(optionFour, 4);
        }

    }

    /**
     * Gives all four options the unselected colour, the default typeface and the default border,
     * wiping any earlier selection or grading marks.
     */
    public final void defaultOptionBg() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(binding.tvOptinOne);
        options.add(binding.tvOptinTwo);
        options.add(binding.tvOptinThree);
        options.add(binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }

    public final void selectedOptionStyle(TextView txtOption, int popsition) {

        // After grading, option taps are ignored until showQuestion clears the flag.
        if (answered) {
            return;
        }
        // Resetting every option first keeps only one option styled as selected, and it drops any
        // bold face left on the others.
        defaultOptionBg();
        selectedOption = popsition;
        txtOption.setTextColor(Color.parseColor("#363A43"));
        // Bold is built on the current typeface, which defaultOptionBg has just set to the
        // default.
        txtOption.setTypeface(txtOption.getTypeface(), Typeface.BOLD);
        txtOption.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    // Sets the given background on the option with the given number (1-4).
    public final void solution(int value, int s_bg) {

        // Any value outside 1 to 4 matches no case and leaves the options as they are.
        switch (value) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(s_bg));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(s_bg));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(s_bg));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(s_bg));
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

}
