/*
 * Runs a ten-question quiz screen. onCreate inflates the layout, starts the banner and full-screen
 * ad loads, fills the question list and shows the first question. Clicks go to onClick, which
 * marks an option through selectOption or drives the submit button in two phases: with an option
 * picked it grades and colours the options, and with none picked it advances currentPosition or
 * opens ResultActivity with the score. selectedOption and answered carry state between the phases,
 * and the back key returns to PartSelections.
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

import com.google.android.gms.ads.LoadAdError;
import app.quiz.listeners.ShareLevel72Click;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * Screen for one ten-question quiz part. Option views map to numbers 1 to 4, matching
 * Question.correctAnswer; 0 means no option is picked.
 */
public final class Level72 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tag used by the interstitial load callbacks when logging.
     */
    public String logTag = "Level72";
    public ArrayList<Question> questions;
    /**
     * One-based position of the shown question, so the list index is currentPosition - 1; with ten
     * questions it runs 1 to 10, and reaching 11 ends the quiz.
     */
    public int currentPosition = 1;
    /**
     * Incremented only when a graded pick matches the correct answer, then sent to ResultActivity.
     */
    public int correctAnswers;
    public int selectedOption = NO_OPTION_SELECTED;
    /**
     * True once the current question has been graded; showQuestion clears it for the next
     * question.
     */
    private boolean answered;
    public LevelBinding2 binding;

    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public LevelPrefs prefs;

    public static final int NO_OPTION_SELECTED = 0;

    @Override
    public void onBackPressed() {
        // PartSelections is started explicitly, and finish() then removes this screen from the
        // back stack.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);

        finish();
    }



    /**
     * Returns all four options to the default colour, plain typeface and default border, so
     * highlights never carry over to a new pick or question.
     */
    public final void resetOptions() {
        ArrayList<TextView> optionList = new ArrayList<>();

        optionList.add(0, binding.tvOptinOne);
        optionList.add(1, binding.tvOptinTwo);
        optionList.add(2, binding.tvOptinThree);
        optionList.add(3, binding.tvOptinFour);

        for (TextView option : optionList) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNum) {

        // After grading, option clicks are ignored so the shown colours and the score stay fixed.
        if (answered) {
            return;
        }

        // Only one option may look selected, so earlier highlights are cleared first.
        resetOptions();

        selectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current typeface family and adds bold; resetOptions restores Typeface.DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        Question question = questions.get(currentPosition - 1);

        // Reopens selection, which the previous question's grading had blocked.
        answered = false;
        resetOptions();

        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // Shows the position over the bar's maximum; with a maximum of 10 at position 3 the text
        // is "3/10".
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        switch (v.getId()) {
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
                // With no pick pending, a press advances. This is the branch taken after grading,
                // because grading resets selectedOption to 0.
                if (selectedOption == NO_OPTION_SELECTED) {

                    currentPosition++;

                    // After question 10, currentPosition becomes 11, which exceeds the size of 10,
                    // so the results screen opens.
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctAnswers);
                        intent.putExtra("total_questions", questions.size());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Grading branch: the question is looked up with the same one-based offset as
                    // showQuestion.
                    Question q = questions == null ? null : questions.get(currentPosition - 1);

                    // A wrong pick gets the wrong border. The correct option's border is then
                    // drawn on the next step in either case, so a wrong answer shows both options
                    // and a right one shows only the correct border.
                    if (q.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctAnswers++;
                    }

                    setOptionBackground(q.correctAnswer, R.drawable.correct_option_border_bg);

                    // On the last question the label becomes Finish and the next press reaches the
                    // results branch.
                    if (currentPosition == questions.size()) {

                        binding.btnSubmit.setText("Finish");

                        if (interstitialAd != null) {
                                interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Written only when the last question is graded, whether or not the answer
                        // was right.
                        prefs.putSetting("x73", "Part 73");

                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Clearing the pick and setting answered makes the next submit press take the
                    // advance branch.
                    selectedOption = NO_OPTION_SELECTED;
                    answered = true;
                }

                break;
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views. Any other value, including NO_OPTION_SELECTED,
     * returns without changing anything.
     */
    public final void setOptionBackground(int answer, int background) {

        TextView tv;

        switch (answer) {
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

        tv.setBackground(getDrawable(background));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before setContentView and before any other method reads the views.
        binding = LevelBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        prefs = new LevelPrefs(getApplicationContext());

        // The ads SDK is initialised before either ad request is made.
        com.google.android.gms.ads.MobileAds.initialize(this);

        // The same request object serves both the banner and the interstitial load.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new FullScreenAdCallback());


        binding.btnBack.setOnClickListener(new ShareLevel72Click(this));
        binding.tvTitle.setText("Part 72 ");

        // Loading is asynchronous, so interstitialAd may still be null when the last question is
        // graded; the submit handler checks for that.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd iAd) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = iAd;
            }
        });

        // The list must be filled before showQuestion reads from it. Its size decides when Finish
        // appears and when results open.
        questions = new ArrayList<Question>();

        questions.add(new Question(1, "Which was the first team who won consecutively 2 world cups ?", "Uruguay", "Brazil", "Italy", "Spain", 3));

        questions.add(new Question(2, "The first man to score a goal in 4 different FA finals ?", "Cristiano Ronaldo", "Didier Drogba", "Petr Čech", "Thierry Henry", 2));

        questions.add(new Question(3, "Which footballer has autobiography titled “A goal in the sky” ?", "Roberto Baggio", "Paolo Maldini", "Diego Maradona", "Zinedine Zidane", 1));

        questions.add(new Question(4, "In 2010 world cup who was the captain of Spain ?", "Sergio Ramos", "Iker Casillas", "Raul Gonzalez", "Xavi", 2));

        questions.add(new Question(5, "World cup 1958 was held in which country ?", "Spain", "Poland", "Canada", "Sweden", 4));

        questions.add(new Question(6, "How many cities of Russia hosted WC 2018 matches ?", "5 cities", "8 cities", "6 cities", "11 cities", 4));

        questions.add(new Question(7, "Who was the only scorer of Scotland on the first match of 2017, which was against Canada ?", "Robbie Neilson", "Craig Gordon", "Liam Boyce", "Steven Naismith", 4));

        questions.add(new Question(8, "Which country made Brazuca ?", "Peru", "Pakistan", "Nepal", "Brazil", 2));

        questions.add(new Question(9, "Which team has the highest total of wins in the FBS ?", "Michigan", "Ohio State", "Alabama", "Notre Dame", 1));

        questions.add(new Question(10, "In what year did Notre Dame legend, Joe Montana win his first Heisman Trophy ?", "1978", "1979", "1977", "None of the above", 4));

        showQuestion();

        // Listeners are attached after the first question is shown; onClick tells these five views
        // apart by id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }
}
