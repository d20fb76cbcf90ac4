/*
 * Runs a ten-question multiple-choice quiz screen. onCreate loads a banner ad and an interstitial
 * ad, builds the question list, shows the first question and sets this activity as click listener
 * for the four options and the submit button. Tapping an option records a 1-based choice. The
 * first submit with a choice grades it, colours the borders and locks the options. The next
 * submit, with no choice pending, moves to the next question or, after the last one, opens
 * ResultActivity with the score. Grading the last question also shows the interstitial if it has
 * loaded and stores a preference.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.ShareLevel75Listener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level75 extends AppCompatActivity implements View.OnClickListener{

    public String tag = "Level75";
    public LevelBinding2 binding;
    /**
     * 1-based number of the question on screen; it is also used as the progress bar value.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions;
    /**
     * 0 means no option is chosen; 1..4 is the chosen option, matched against
     * Question.correctAnswer.
     */
    public int selectedOption = DEFAULT_STATE;
    public int correctCount = 0;
    /**
     * True between grading and the next showQuestion; selectOption ignores taps while it is set.
     */
    private boolean answered = false;

    /**
     * Stays null until the asynchronous load in onCreate succeeds, and is set back to null if the
     * load fails.
     */
    public InterstitialAd interstitialAd;
    public LevelPrefs levelPrefs;

    /**
     * Puts all four options back to the grey text, normal typeface and default border, so
     * highlights from an earlier choice or question do not carry over.
     */
    public final void resetOptionStyles() {

            ArrayList<TextView> options = new ArrayList<>();
            options.add(0,binding.tvOptinOne);
            options.add(1,binding.tvOptinTwo);
            options.add(2,binding.tvOptinThree);
            options.add(3,binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this,R.drawable.default_option_border_bg));
        }
    }

    public static final int DEFAULT_STATE = 0;

    /**
     * Clears the earlier highlight first, then records the 1-based choice (1..4) that onClick
     * compares with question.correctAnswer.
     */
    public final void selectOption(TextView option, int selection) {
        // After grading, further taps must not restyle the options or set selectedOption again, or
        // the next submit would grade a second time instead of advancing.
        if (answered) {
            return;
        }
        resetOptionStyles();
        selectedOption = selection;
        option.setTextColor(Color.parseColor("#363A43"));
        // Bold is layered onto the option's current typeface rather than replacing it.
        option.setTypeface(option.getTypeface(), Typeface.BOLD);
        option.setBackground(ContextCompat.getDrawable(this,
                R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // currentPosition is 1-based, so question 10 is read from index 9.
        Question question = questions.get(currentPosition - 1);
        // Unlocks option taps for the new question.
        answered = false;
        resetOptionStyles();

        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(currentPosition);
        // The total shown comes from the progress bar's max set in the layout, for example "3/10".
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view has no id to switch on, so the tap is ignored.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_optin_one:
                selectOption(this.binding.tvOptinOne, 1);
                break;
            case R.id.tv_optin_two:
                selectOption(this.binding.tvOptinTwo, 2);

                break;
            case R.id.tv_optin_three:
                selectOption(this.binding.tvOptinThree, 3);
                break;
            case R.id.tv_optin_four:
                selectOption(this.binding.tvOptinFour, 4);
                break;
            case R.id.btn_submit:
                if (selectedOption == DEFAULT_STATE) {
                    currentPosition++;
                    // With ten questions, a press on the last one makes currentPosition 11, which
                    // fails this test and opens the results screen; finish() keeps the quiz off
                    // the back stack.
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", questions.size());
                        startActivity(intent);
                        finish();
                    }
                    return;
                }

                Question question = questions==null?null:questions.get(currentPosition-1);

                assert question != null;
                int correctAnswerIndex = question.correctAnswer;

                if (correctAnswerIndex != selectedOption) {
                    setOptionBackground(selectedOption,R.drawable.wrong_option_border_bg);
                } else {
                    correctCount++;
                }
                setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);
                // Grading the last question shows the interstitial if loaded and stores "x76" as
                // "Part 76" in levelPrefs; the results screen opens on the following press.
                if (currentPosition == questions.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    levelPrefs.putSetting("x76", "Part 76");

                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the choice and setting answered makes the next submit take the advance
                // branch and blocks option taps until showQuestion runs.
                selectedOption = DEFAULT_STATE;
                answered = true;
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        levelPrefs = new LevelPrefs(getApplicationContext());
        // Initialises the mobile ads SDK before the banner and interstitial requests built below.
        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdCloseListener());
        binding.btnBack.setOnClickListener(new ShareLevel75Listener(this));
        binding.tvTitle.setText("Part 75 "); // Display the level number

        // The load completes later in the callbacks, so onClick checks interstitialAd for null
        // before showing it.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d(tag, "Ad was loaded.");
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(tag, loadAdError.getMessage());
                interstitialAd = null;
            }
        });

        // The last constructor argument is the 1-based correct option; for example, question 1
        // uses 3, which is the third option.
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(1, "Which club has won the most Champions League titles ?", "Atlético Madrid", "FC Barcelona", "Real Madrid", "Juventus", 3));
        questions.add(new Question(2, "In which season was the European Cup rebranded as the Champions League ?", "1992", "1995", "1985", "1998", 1));
        questions.add(new Question(3, "Which team was the first from the UK to win the European Cup ?", "Manchester United", "Liverpool", "Celtic", "Arsenal", 3));
        questions.add(new Question(4, "Who is the Champions League's top goalscorer of all time ?", "Lionel Messi", "Cristiano Ronaldo", "Luis Suarez", "Neymar", 2));
        questions.add(new Question(5, "Which outfield player appeared in the Champions League final in three different decades ?", "Paul Scholes", "Gary Neville", "Patrice Evra", "Ryan Giggs", 4));
        questions.add(new Question(6, "In which year was the first European Championship held ?", "1945", "1952", "1978", "1960", 4));
        questions.add(new Question(7, "England's all-time leading European Championship goalscorer has a tally of seven goals. Can you name the player ?", "Alan Shearer", "Michael Owen", "Gary Lineker", "Andrew Cole", 1));
        questions.add(new Question(8, "Which one of the following Four teams has not won the European Championship ?", "Denmark", "Belgium", "Greece", "Italy", 2));
        questions.add(new Question(9, "Denmark notably won Euro 92, despite the fact that they did not initially qualify. Which team did they replace ?", "Albania", "Croatia", "Yugoslavia", "Kosovo", 3));
        questions.add(new Question(10, "In which year did the European Championship expand from 16 teams to 24 teams ?", "Euro 2016", "Euro 2019", "Euro 2013", "Euro 2010", 1));



        // Must be assigned before showQuestion, which reads this.questions.
        this.questions =questions;
        showQuestion();

        // All five views share this activity's onClick, which tells them apart by view id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    /**
     * Maps option numbers 1..4 to their views; any other number, including 0, leaves every
     * background unchanged.
     */
    public final void setOptionBackground(int optionNumber, int drawableResource) {
        switch (optionNumber) {
            case 1:
                binding.tvOptinOne.setBackground(ContextCompat.getDrawable(this,
                        drawableResource));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(ContextCompat.getDrawable(this,
                        drawableResource));
                break;
            case 3:
                binding.tvOptinThree.setBackground(ContextCompat.getDrawable(this,
                        drawableResource));
                break;
            case 4:
                binding.tvOptinFour.setBackground(ContextCompat.getDrawable(this,
                        drawableResource));
                break;
        }
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(this,PartSelections.class));
        finish();
    }
}
