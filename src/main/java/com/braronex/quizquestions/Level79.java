/*
 * Runs one ten-question multiple-choice quiz screen. onCreate builds the question list, shows the
 * first question and sends taps on the four option views and the submit button to onClick. Tapping
 * an option only records its 1-based number and restyles the views. Submit then grades the current
 * question or, when nothing is selected, moves currentPosition on. Grading colours the chosen and
 * correct options, counts right answers and sets questionGraded until showQuestion clears it.
 * After the last question is graded, a setting is saved and a loaded interstitial is shown, and
 * the next Submit opens ResultActivity with the score.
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
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel79Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level79 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled in onCreate in order, so the question on screen is at index currentPosition - 1. Its
     * correctAnswer is a 1-based option number, compared directly with selectedOption.
     */
    public ArrayList<Question> questions = new ArrayList<>();

    public LevelPrefs lockPrefs;
    public LevelBinding2 binding;
    public String tag="Level79";
    public static  final int ZERO =0;
    /**
     * 1-based position of the question on screen. showQuestion reads element currentPosition - 1,
     * so the value must lie in 1..questions.size() whenever showQuestion runs.
     */
    public int currentPosition = 1;

    /**
     * Holds 1 to 4 for the tapped option, or ZERO for none. onClick resets it to 0 after grading,
     * which makes the next Submit advance instead of grading again.
     */
    public int selectedOption = 0;
    public int correctCount=0;
    /**
     * Set between grading a question and showing the next one. While it is set, selectOption
     * returns early so the answer colours stay visible.
     */
    private boolean questionGraded = false;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     * onClick checks it before showing.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Initialize sharedpref
        lockPrefs = new LevelPrefs(getApplicationContext());
        // Initialize Mobile Ads SDK
        MobileAds.initialize(this);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel79Listener(this));

        binding.tvTitle.setText("Part "+79+" ");

        // Loading runs in the background with the banner's request. The quiz does not wait for it,
        // so the ad may still be missing when the last question is graded.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                Log.d(tag, "Ad was loaded.");
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.d(tag, loadAdError.getMessage());
                interstitialAd = null;
            }
        });


        // Each Question takes its number, text, four options and the 1-based number of the right
        // option. For question 1, the value 2 marks the second option as correct.
        questions.add(new Question(1, "Only one African player has been named player of the season in the Premier League’s history ?", "Riyad Mahrez", "Mo Salah", "Yaya Touré", "Roger Milla", 2));
        questions.add(new Question(2, "Which striker has played for the most Premier League clubs ?", "Darren Bent", "Marlon King", "Marcus Bent", "David Bentley", 3));
        questions.add(new Question(3, "Who is the club captain of reigning league champions Man City?", "David Villa", "Clinton Morrison", "David Silva", "Sergio Aguero", 3));
        questions.add(new Question(4, "Who was the last Manchester United player to win the Ballon d’Or before Cristiano Ronaldo ?", "Denis Law", "George Best", "Johan Cruyff", "Ferenc Puskás", 2));
        questions.add(new Question(5, "Which team has spent the most seasons in Serie A? (88) ?", "Inter", "Juventus", "Chelsea", "A.C. Milan", 1));
        questions.add(new Question(6, "Which spanish team have won the most Champions League's (European Cup's) ?", "Barcelona", "Valencia", "Villareal", "Real Madrid", 4));
        questions.add(new Question(7, "How many Lions are there on an England badge? ?", "3", "5", "4", "2", 1));
        questions.add(new Question(8, "What number does David Beckham play in for LA Galaxy ?", "17", "23", "32", "33", 2));
        questions.add(new Question(9, "Which English Premier side are known as The Red Devils ?", "Arsenal", "Manchester United", "Newcastle United", "Chelsea", 2));
        questions.add(new Question(10, "As a team, what action starts the game of football ?", "Hand shake", "Tip off", "Offense hands off the ball", "Kickoff", 4));
        // currentPosition starts at 1, so the first list entry is displayed before the click
        // listeners are attached.
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // This throws if currentPosition is outside 1..questions.size(), so callers check the
        // upper bound first.
        Question question = questions.get(currentPosition - 1);

        // Clears the correct/wrong borders left from grading the previous question.
        resetOptionStyles();
        questionGraded = false;

        // On the last question (position 10 of 10) the button reads Finish instead of Submit.
        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // The total shown comes from the progress bar's maximum set in the layout, not from
        // questions.size().
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }


    /**
     * Puts all four option views back to the unselected colour, default typeface and default
     * border. It runs both for a new question and before each new selection, so at most one option
     * looks selected.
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
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    /**
     * Ignored once the current question is graded. Otherwise it clears every option's style,
     * stores the 1-based number and highlights tv. Because resetOptionStyles has just set the
     * default typeface, bold is applied on top of it each time rather than accumulating.
     */
    public final void selectOption(TextView tv, int selectOption) {
        if (questionGraded) {
            return;
        }
        resetOptionStyles();
        selectedOption = selectOption;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }


    /**
     * Opens PartSelections and finishes this activity, so progress in the current quiz is dropped.
     */
    @Override
    public void onBackPressed() {

        Intent backtomain = new Intent(Level79.this, PartSelections.class);
        startActivity(backtomain);
        finish();

    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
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
            case R.id.btn_submit:
                // With no option chosen, Submit only moves on. This is the path after a graded
                // question, since selectedOption was reset to 0. It is also the path when the user
                // taps Submit without choosing, which passes over the question without counting
                // it.
                if (selectedOption == ZERO) {
                    currentPosition++;
                    // Past the last question, e.g. after question 10 currentPosition becomes 11.
                    // The result screen then receives correctCount and the total of 10.
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {

                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", questions.size());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Question question = questions == null ? null : questions.get(currentPosition - 1);
                    assert question != null;
                    // A wrong pick gets the wrong border first. The correct option is then always
                    // marked, so a right pick ends up showing only the correct border.
                    if (question.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;
                    }
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                    // Grading the last question saves the setting "x80" and shows the interstitial
                    // if one has loaded. If none has loaded, only a log line is written.
                    if (currentPosition == questions.size()) {
                        binding.btnSubmit.setText("Finish");
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        }
                        else
                        {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        lockPrefs.putSetting("x80", "Part 80");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Clearing the selection and setting questionGraded sends the next Submit to
                    // the advance branch and blocks reselecting options.
                    selectedOption = 0;
                    questionGraded = true;
                }

                break;

        }
    }

    /**
     * Maps a 1-based option number to its view and sets the given drawable. Numbers outside 1 to 4
     * change nothing.
     */
    public final void setOptionBackground(int option, int background) {
        switch (option) {
            case 1:
                binding.tvOptinOne.setBackground(ContextCompat.getDrawable(this, background));
                break;

            case 2:
                binding.tvOptinTwo.setBackground(ContextCompat.getDrawable(this, background));
                break;

            case 3:
                binding.tvOptinThree.setBackground(ContextCompat.getDrawable(this, background));
                break;

            case 4:
                binding.tvOptinFour.setBackground(ContextCompat.getDrawable(this, background));
                break;
        }
    }

}
