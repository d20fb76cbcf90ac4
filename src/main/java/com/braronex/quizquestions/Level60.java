/*
 * Runs one ten-question quiz screen. onCreate builds the question list, wires the four option
 * views and the submit button to onClick, and starts loading a banner ad and an interstitial ad.
 * Tapping an option goes through selectOption, which highlights it and stores its number in
 * selectedOption. Submit then either checks that number against the question's correctAnswer or,
 * when nothing is picked, moves currentPosition forward and calls showQuestion. After the last
 * question, the score and the question count go to ResultActivity and this screen finishes.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.ShareLevel60Listener;

import java.util.ArrayList;

public final class Level60 extends AppCompatActivity implements View.OnClickListener {
    public static final int ZERO = 0;

    /**
     * One-based index of the question on screen, so the list entry is always currentPosition - 1.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions;
    /**
     * Number 1 to 4 of the highlighted option, or 0 when none is picked; 0 is what makes submit
     * advance instead of check.
     */
    public int selectedOption;
    public String tag = "Level60";
    public int correctAnswers = 0;
    public LevelBinding2 binding;
    /**
     * Stays null until the asynchronous load callback sets it, and goes back to null if loading
     * fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * True once the current question has been checked, which blocks selectOption until
     * showQuestion clears it.
     */
    private boolean answerChecked;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Context context = getApplicationContext();
        context.getSharedPreferences("myshared", 0);
        MobileAds.initialize(Level60.this);
        final AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel60Listener(this));
        binding.tvTitle.setText("Part 60 ");

        // The callback may run at any time after onCreate, so submit on the last question may
        // still find the field null and only log.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Log.d(tag, "Ad was loaded.");
                        interstitialAd = ad;
                    }
                });


        // Each entry holds an id, the question text, four option texts and the correct option
        // number from 1 to 4. That number is passed straight to setOptionBackground, so it must
        // stay within its four cases.
        questions= new ArrayList();
        questions.add(new Question(1, "French Fries originated from which country ?", "Croatia", "Norway", "Slovenia", "Belgium", 4));
        questions.add(new Question(2, "What is one of the most popular Japanese dishes ?", "Sashimi", "Sushi", "Unagi", "Tempura", 2));
        questions.add(new Question(3, "Which is the most commonly consumed vegetable in the world ?", "Shallots", "Potato", "Carrot", "Cauliflower", 2));
        questions.add(new Question(4, "How many calories are present in each gram of carbohydrate ?", "Four calories", "Zero calories", "Two calories", "Five calories", 1));
        questions.add(new Question(5, "Which country consumes the most chocolate per person each year ?", "Monaco", "Canada", "Switzerland", "Romania", 3));
        questions.add(new Question(6, "The word “coffee” is derived from which language ?", "Spanish", "English", "French", "Arabic", 4));
        questions.add(new Question(7, "Which religion prohibits the consumption of beef ?", "Buddhism", "Islam", "Hinduism", "Judaism", 3));
        questions.add(new Question(8, "What percent of cucumber is water ?", "100%", "50%", "96%", "68%", 3));
        questions.add(new Question(9, "What is the world’s largest ice cream company ?", "Baskin-Robbins", "Cold Stone Creamery", "Dairy Queen", "Dunkin Donuts", 1));
        questions.add(new Question(10, "What is the name of America’s first fast-food chain ?", "White Castle", "McDonald's ", "KFC", "Wendy's ", 1));
        // Must run after the list is filled, because showQuestion indexes it with currentPosition
        // - 1.
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // With currentPosition 1 this reads entry 0; callers keep currentPosition between 1 and
        // the list size before calling.
        Question question = questions.get(currentPosition - 1);
        answerChecked = false;
        // Clears the green and red marks left by the previous check before the new texts appear.
        resetOptionStyles();
        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(currentPosition);
        // The total shown is the bar's maximum, not questions.size(), so the two must agree for
        // the label to read right.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);



    }

    /**
     * Gives all four options the same grey text, plain typeface and default border. It is used
     * both for a new question and before a new selection, so only one option is ever highlighted.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding. tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView textView : options) {
            textView.setTextColor(Color.parseColor("#7A8089"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Leaving this screen drops all progress, because it opens PartSelections and finishes instead
     * of keeping this activity on the back stack.
     */
    @Override
        public void onBackPressed() {
        Intent intent = new Intent(Level60.this, PartSelections.class);
        startActivity(intent);

        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int answer;
        // Option taps only change the selection; all scoring and navigation happen in the submit
        // case.
        switch (view.getId()) {
            case R.id.tv_optin_one:
                selectOption(binding.tvOptinOne, 1);
                break;
            case R.id.tv_optin_two:
                selectOption(binding.tvOptinTwo, 2);
                break;
            case R.id.tv_optin_three:
                selectOption(binding.tvOptinThree, 3);
                break;
            case R.id.tv_optin_four:
                selectOption(binding.tvOptinFour, 4);
                break;
            // Submit works in two steps. The first press with an option picked checks the answer,
            // and the next press, with selectedOption cleared, moves on. A press with nothing
            // picked skips the question without scoring it.
            case R.id.btn_submit:
                // No option selected: go on to the next question, or to the result after the last one
                if (selectedOption == 0) {
                    currentPosition++;
                    // With ten questions, pressing submit on question 10 after checking raises
                    // currentPosition to 11, which exceeds the size and opens the result screen.
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {


                        Intent intent = new Intent(Level60.this, ResultActivity.class);

                        intent.putExtra("correct_answers", correctAnswers);
                        intent.putExtra("total_questions", questions.size());

                        startActivity(intent);

                        finish();

                    }

                } else {
                   // Check the selected option and mark the correct one
                   answer=(questions.get(currentPosition-1 )).correctAnswer;
                    // On a wrong pick the chosen option turns red here, and the correct one is
                    // still marked green below.
                    if (answer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);


                    } else {
                        // A question is scored only once, because selectedOption is cleared right
                        // after checking and no option can be picked again until the next question.
                        correctAnswers++;

                    }
                    // Runs for both outcomes, so the right option is always shown; on a correct
                    // pick this green replaces the selected style.
                    setOptionBackground(answer, R.drawable.correct_option_border_bg);
                    if (currentPosition == questions.size()) {
                        binding.btnSubmit.setText("Finish");
                        // The interstitial is offered only when the last question is checked, not
                        // when moving to the result.
                        if (interstitialAd != null) {
                            interstitialAd.show(Level60.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Clearing the selection here is what lets the next submit press advance.
                    selectedOption = 0;
                    answerChecked = true;

                }
                break;
        }
    }




    /**
     * Sets the given drawable on the option with number i; values outside 1 to 4 change nothing.
     */
    public final void setOptionBackground(int i, int correctOptionBorderBg) {

        switch (i) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(correctOptionBorderBg));
                break;

            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(correctOptionBorderBg));
                break;

            case 3:
                binding.tvOptinThree.setBackground(getDrawable(correctOptionBorderBg));
                break;

            case 4:
                binding.tvOptinFour.setBackground(getDrawable(correctOptionBorderBg));
                break;
        }
    }

      public final void selectOption(TextView tv, int selectedOptionNum) {
        // After a check the options ignore taps, so the selection cannot change until the next
        // question.
        if (answerChecked) {
            return;
        }
        resetOptionStyles();
        selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the option's current typeface family and only adds bold; resetOptionStyles
        // restores Typeface.DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));

    }
}
