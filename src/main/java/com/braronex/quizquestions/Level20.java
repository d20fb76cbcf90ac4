/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad shown at
 * the end. onCreate builds the question list and wires the listeners, then showQuestion fills the
 * views for currentPosition. Option taps go through onClick to selectOption, which records
 * selectedOption. A Submit press with an option chosen checks it, colours the options through
 * highlightOption and counts correct answers, while a press with none chosen moves to the next
 * question. After the last question, the score is sent to ResultActivity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.Level20ShareClick;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level20 extends AppCompatActivity implements View.OnClickListener {

    /**
     * 1-based number of the question on screen; questionList is read at currentPosition - 1, and a
     * value past the list size ends the quiz.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Option number 1 to 4 picked for the current question, or NO_SELECTION; it is reset to
     * NO_SELECTION after each check so the next Submit press advances.
     */
    public int selectedOption = NO_SELECTION;
    public static final int NO_SELECTION = 0;

    public LevelBinding2 binding;
    public String logTag = "Level20";
    /**
     * Number of answers checked as right; sent to ResultActivity as correct_answers.
     */
    public int correctCount;
    // True once the question on screen has been checked, until the next question is shown
    private boolean answerChecked;

    // Loaded interstitial ad, null until loading succeeds
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any of its views are used below.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Context context = getApplicationContext();
        context.getSharedPreferences("myshared", Context.MODE_PRIVATE);
        // MobileAds.initialize is called with this activity before any ads load.
        com.google.android.gms.ads.MobileAds.initialize(this);

        // The same request object is reused for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // The listener's close callback is empty, so closing the banner triggers nothing here.
        binding.adView.setAdListener(new AdListenerImpl());

        binding.btnBack.setOnClickListener(new Level20ShareClick(this));
        binding.tvTitle.setText("Part 20 ");

        // Loading is asynchronous and the callback fills interstitialAd later, so onClick checks
        // it for null before showing it.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        Log.d(logTag, "Ad was loaded.");
                        Level20.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(logTag, adError.getMessage());
                        // Without a loaded ad, checking the last question logs a message instead
                        // of showing one.
                        interstitialAd = null;
                    }
                });

        questionList = new ArrayList<>();
        // Each Question takes its number, its text, four options and the correct option as 1 to 4,
        // the same numbering selectOption and highlightOption use; here option 3, United Kingdom,
        // is right.
        questionList.add(new Question(1,
                "Where is Seven Sisters Cliffs ?",
                "Belarus",
                "Tajikistan",
                "United Kingdom",
                "Hungary",
                3));

        questionList.add(new Question(2,
                "Where is Langkawi's beaches ?",
                "Azerbaijan",
                "Honduras",
                "Malaysia",
                "Sweden",
                3));

        questionList.add(new Question(3,
                "Where is The Needles ?",
                "Portugal",
                "United Kingdom",
                "Dominican Republic",
                "South Sudan",
                2));

        questionList.add(new Question(4,
                "The amazing landmark of Petra, where stunning buildings have been carved into the rock?",
                "Jordan",
                "Belgium",
                "Rwanda",
                "Benin",
                1));

        questionList.add(new Question(5,
                "Where is Gunung Mulu National Park ?",
                "Somalia",
                "Cambodia",
                "Senegal",
                "Malaysia",
                4));

        questionList.add(new Question(6,
                "The UNESCO World Heritage site of Naqsh-e Jahan Square is located in which country?",
                "Netherlands",
                "Iraq",
                "Iran",
                "Syria",
                3));

        questionList.add(new Question(7,
                "In what country would you be if you were looking at the Tower of David?",
                "United States",
                "Israel",
                "Indonesia",
                "Pakistan",
                2));

        questionList.add(new Question(8,
                "What is the name of the UNESCO World Heritage ruins that were badly damaged by ISIS ?",
                "Palmyra",
                "Brazil",
                "Nigeria",
                "Bangladesh",
                1));

        questionList.add(new Question(9,
                "What is the name of the town in Turkey made famous by Instagram for stunning rooftop photos filled with hot air balloons?",
                "Cappadocia",
                "Russia",
                "Mexico",
                "Japan",
                1));

        questionList.add(new Question(10,
                "In which city would you find the Ho Chi Minh Mausoleum?",
                "Angkor Wat",
                "The Forbidden City",
                "Shanghai",
                "Hanoi",
                4));


        // Called before the listeners are set, with currentPosition at 1, so the first question is
        // on screen when the activity opens.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Gives all four options the plain colour, default typeface and default border, clearing any
     * earlier selected, correct or wrong look.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> optionsList = new ArrayList<>();
        optionsList.add(0, binding.tvOptinOne);
        optionsList.add(1, binding.tvOptinTwo);
        optionsList.add(2, binding.tvOptinThree);
        optionsList.add(3, binding.tvOptinFour);

        for (TextView option : optionsList) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNum) {
        // After a check the options are locked, so the shown result can't be restyled until
        // showQuestion clears the flag.
        if (answerChecked) {
            return;
        }
        // Resetting first keeps only one option looking selected at a time.
        resetOptionStyles();
        selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current typeface family and adds bold; resetOptionStyles sets it back to
        // DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }

    //    method to set the details to the UI components.
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        // Unlocks option taps for the new question.
        answerChecked = false;
        Question question = questionList.get(currentPosition - 1);

        resetOptionStyles();
        // On the last question, for example position 10 of 10, the button reads Finish instead of
        // Submit.
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // The text uses the bar's maximum from the layout, not the list size.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
//        Set the question text
        binding.tvQuestion.setText(question.question);
//        Option 1 text
        binding.tvOptinOne.setText(question.optionOne);
//        Option 2 text
        binding.tvOptinTwo.setText(question.optionTwo);
//        Option 3 text
        binding.tvOptinThree.setText(question.optionThree);
//        Option 4 text
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and finishes this screen, so quiz progress is not kept.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {

        // Boxed so a null view gives a null id; each branch tests for null before unboxing, which
        // avoids a NullPointerException.
        Integer id = view != null ? view.getId() : null;
//        Select the tapped option, or check the answer when submitting.
        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // Nothing chosen: this covers the Next Question or Finish press after a check, and
            // also a press without picking, which moves on without checking or scoring.
            if (selectedOption == NO_SELECTION) {
                currentPosition++;
                // Example: after the check of question 10 of 10, currentPosition becomes 11, past
                // the size, so the results screen opens.
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    // Finishing removes the quiz from the back stack.
                    finish();
                }
            } else {

                Question question = questionList.get(currentPosition - 1);

                if (question.correctAnswer != selectedOption) {
                    // A wrong pick is marked on the chosen option, and the correct one is marked
                    // next, so both colours show.
                    highlightOption(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctCount++;
                }

                // For a right answer this replaces the selected border of the picked option with
                // the correct one.
                highlightOption(question.correctAnswer, R.drawable.correct_option_border_bg);

                if (currentPosition == questionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    // The interstitial appears while the last result is displayed, before the
                    // Finish press.
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the selection sends the next Submit press to the advance branch, and
                // answerChecked blocks new picks until then.
                selectedOption = NO_SELECTION;
                answerChecked = true;
            }
        }
    }

    /**
     * Sets only the background of the option numbered 1 to 4; any other number, such as
     * NO_SELECTION, changes nothing. The parameter shadows the field of the same name, so the
     * switch uses the passed value.
     */
    public final void highlightOption(int selectedOption, int drawableView) {
        switch (selectedOption) {
            case 1:
                binding.tvOptinOne.setBackground(
                        ContextCompat.getDrawable(this, drawableView));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(
                        ContextCompat.getDrawable(this, drawableView));
                break;
            case 3:
                binding.tvOptinThree.setBackground(
                        ContextCompat.getDrawable(this, drawableView));
                break;
            case 4:
                binding.tvOptinFour.setBackground(
                        ContextCompat.getDrawable(this, drawableView));
                break;
        }
    }
}
