/*
 * Runs one ten-question multiple-choice quiz round. onCreate inflates the layout, loads a banner
 * and an interstitial ad, fills questionList and shows the first question, then makes this
 * activity the click listener for the four options and the submit button. Option clicks go through
 * _Selections, which records the chosen number and restyles the views; submit either grades the
 * current question or, once the selection has been cleared, advances through showQuestion. The
 * fields currentPosition, selectedOption, graded and correctCount carry the quiz state between
 * clicks, and at the end correctCount is passed to ResultActivity.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.Level21ShareClick;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.LevelPrefs;

import java.util.ArrayList;

public final class Level21 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate; used once, when the last question is graded, to store a setting.
     */
    public LevelPrefs lockPrefs;

    public String logTag ="Level21";

    /**
     * One-based index of the question on screen; showQuestion reads element currentPosition - 1,
     * so it must stay between 1 and questionList.size() whenever a question is shown.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    public int correctCount = 0;
    /**
     * Holds 1 to 4 for the tapped option, or NO_SELECTION; submit uses this value to choose
     * between grading and advancing.
     */
    public int selectedOption = 0;
    /**
     * Set after grading so further option taps are ignored and the coloured answer stays visible;
     * showQuestion clears it for the next question.
     */
    private boolean graded = false;
    public final static int NO_SELECTION = 0;
    /**
     * Filled asynchronously by the load callback in onCreate; stays null until an ad loads, or
     * after a failed load, so the show call must check it.
     */
    public InterstitialAd interstitialAd;



    public LevelBinding2 binding;

    /**
     * Resets all four option views to the unselected colour, plain typeface and default border;
     * used before highlighting a new choice and whenever a new question is shown.
     */
    public final void _SelectedOptionStyles() {
        ArrayList<TextView> options =new ArrayList<>();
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
    /**
     * Styles are reset first, so only one option looks selected; the bold typeface is then built
     * on the default that the reset just applied.
     */
    public final void _Selections(TextView tv, int selectedOptionNum) {
        if (graded) {
            return;
        }
        _SelectedOptionStyles();

        selectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Draws the question at currentPosition and clears the previous answer's styling and graded
     * flag, so the same views are reused for every question.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        Question question = questionList.get(currentPosition - 1);

        _SelectedOptionStyles();
        graded = false;

        // The last question gets "Finish" straight away; otherwise "Submit" replaces the "Next
        // Question" label left by grading.
        if(currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // The denominator comes from the progress bar's maximum, not from the list size.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // Option ids map to the numbers 1 to 4 that Question.correctAnswer uses, so grading can
        // compare them directly.
        switch (v.getId()) {


            case R.id.tv_optin_one:
                _Selections(binding.tvOptinOne, 1);
                break;
            case R.id.tv_optin_two:
                _Selections(binding.tvOptinTwo, 2);
                break;
            case R.id.tv_optin_three:
                _Selections(binding.tvOptinThree, 3);
                break;
            case R.id.tv_optin_four:
                _Selections(binding.tvOptinFour, 4);
                break;
            case R.id.btn_submit:
                // Without a selected option, submit moves on to the next question or the result
                if (selectedOption == NO_SELECTION) {
                    // Reaching here after the last question pushes currentPosition to size + 1,
                    // which sends the branch below to the result screen.
                    currentPosition++;

                    if(currentPosition <= questionList.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", questionList.size());
                        startActivity(intent);
                        finish();
                    }

                } else {
                    // Grading example: on question 4 (correct answer 2), choosing option 2 adds
                    // one to correctCount and gives option 2 the correct border; choosing 3 gives
                    // option 3 the wrong border and option 2 the correct one.
                    Question question = questionList.get(currentPosition - 1);
                    if(question.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;
                    }

                    // Applied after the wrong border, so the correct option is always marked, even
                    // when it was the one chosen.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                    // The interstitial shows only if loading had finished before this point; the
                    // next submit press then opens the result screen.
                    if(currentPosition == questionList.size()) {
                        binding.btnSubmit.setText("Finish");

                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Writes the value "Part 22" under key "x22" once the final question is
                        // graded.
                        LevelPrefs levelbLockprefecne = lockPrefs;
                        levelbLockprefecne.putSetting("x22", "Part 22");


                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Clearing the selection is what makes the next submit press take the advance
                    // branch instead of grading again.
                    selectedOption = NO_SELECTION;
                    graded = true;
                }
                break;
        }
    }
    /**
     * Uses its parameter, not the field of the same name; numbers outside 1 to 4 change nothing.
     */
    public final void setOptionBackground(int selectedOption, int drawableself) {
        switch (selectedOption) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableself));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawableself));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawableself));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawableself));
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any other method runs, since every view is reached through
        // it.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lockPrefs = new LevelPrefs(getApplicationContext());


        // The same AdRequest is used for both the banner and the interstitial load below.
        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        binding.btnBack.setOnClickListener(new Level21ShareClick(this));
        binding.tvTitle.setText("Part 21 ");


        //Interstitial ad code
        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        // The load is asynchronous; the callbacks only set interstitialAd, and the quiz goes on
        // whether or not an ad arrives.
        InterstitialAd.load(
                this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(logTag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Log.d(logTag, "Ad was loaded.");
                        interstitialAd = ad;
                    }
                });

        // Each Question takes an id, the text, four options and the number (1 to 4) of the correct
        // option.
        questionList = new ArrayList<>();

        questionList.add(
                new Question(
                        1,
                        "Which singer was known amongst other things as 'The King of Pop ?", "Steve Perry", "Paul McCartney",
                        "Michael Jackson", "Frank Sinatra", 3));

        questionList.add(
                new Question(
                        2,
                        "What is Cher's last name ?", "Bjork", "Ella ",
                        "Aretha", "Sarkisian", 4));

        questionList.add(
                new Question(
                        3,
                        "What is the name of Kim Kardashian's eldest child ?", "Jamal", "Tommy Lee",
                        "North West", "John Cena", 3));

        questionList.add(
                new Question(
                        4,
                        "Which English supermodel was born is Streatham in May 1970 ?", "Idia Aisien", "Naomi Campbell", "Kim Alexis", "Mars Argo", 2));

        questionList.add(
                new Question(
                        5,
                        "Which footballer has the most Instagram followers in the world - as of 2020 ?","Cristiano Ronaldo", "Mesut Ozil", "Sergio Ramos", "Lionel Messi ", 1));
        questionList.add(
                new Question(
                        6,
                        "Who is Dolly Parton married to ?","Bryan Greenberg", "Carl Dean", "Channing Tatum", "Paul Walker", 2));
        questionList.add(
                new Question(
                        7,
                        "What is Owen Wilson's middle name ?","Elliot ", "Bieber", "Cunningham", "Weeknd", 3));
        questionList.add(
                new Question(
                        8,
                        "One of the greatest goalkeepers of all time, and was named FIFA Goalkeeper of the Year on six occasions ?"," David De Gea", "Gordon Banks", "Alisson ", "Thibaut Courtois", 2));
        questionList.add(
                new Question(
                        9,
                        " In which film of 1956 did Elvis Presley make his debut ?","The Virgin Suicides", "Clerks", "The Ice Storm", "Love Me Tender", 4));
        questionList.add(
                new Question(
                        10,
                        "Who was Bruce Forsyth's first female assistant on the Generation Game ?","Olivia Rodrigo", "Anthea Redfern", "Lady Gaga", "Jennifer Lopez", 2));



        // Needs the filled list, since it reads questionList at currentPosition - 1.
        showQuestion();

        // Listeners are attached after the first question is drawn, so no click can reach onClick
        // before questionList exists.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Back always returns to PartSelections and closes this activity, discarding the round's
     * progress and score.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
