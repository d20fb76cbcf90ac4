/*
 * Runs one ten-question football quiz as an Android screen and shows a banner ad and an
 * interstitial ad around it. onCreate builds the question list, loads the ads, shows the first
 * question and routes every option tap and submit press to onClick. A submit press alternates
 * between checking the current answer and moving on, driven by the shared fields currentPosition,
 * selectedOption, answerChecked and correctAnswers. After the last question has been checked, the
 * next submit opens ResultActivity with the score and closes this screen.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel84Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level84 extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Level84";
    public InterstitialAd interstitialAd;
    /**
     * Options are numbered 1 to 4, so 0 means nothing is selected. After each check selectedOption
     * is reset to this value, so it also marks that the next submit should advance.
     */
    public static final int NO_OPTION = 0;

    /**
     * One-based position of the question on screen, so list lookups subtract 1; it runs past the
     * list size by one just before the results screen opens.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    public int selectedOption = NO_OPTION;
    /**
     * Set after a check so that selectOption ignores taps and the right and wrong highlights stay
     * visible; showQuestion clears it.
     */
    private boolean answerChecked;
    /**
     * Incremented once per checked question whose chosen option matches, then passed to
     * ResultActivity.
     */
    public int correctAnswers;

    public LevelBinding2 binding;
    public LevelPrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);
        // One ad request serves both the banner and the interstitial.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdCloseListener());
        binding.btnBack.setOnClickListener(new ShareLevel84Listener(this));
        binding.tvTitle.setText("Part 84 ");
        // Loading runs in the background, so interstitialAd stays null until onAdLoaded runs; the
        // final check in onClick tests for null before showing the ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                // Clearing the field on failure makes the final check log a message instead of
                // showing an ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ads) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ads;
            }
        });

        // Each Question takes a number, the text, four options and the correct option number 1 to
        // 4, which matches the numbers onClick passes to selectOption. For question 1 the answer 3
        // means the third option is correct.
        ArrayList<Question> questionsList = new ArrayList();
        questionsList.add(new Question(1, "The record number of World Cup goals is 16, scored by who ?", "Mario Gomez", "Bastian Schweinsteiger", "Miroslav Klose", "Lukas Podolski", 3));
        questionsList.add(new Question(2, "Which Ballon d'Or-winning footballer had a galaxy named after them in 2015 ?", "Lionel Messi", "Ibrahimovic", "Wayne Mark Rooney", "Cristiano Ronaldo", 4));
        questionsList.add(new Question(3, "Which former Tottenham manager has competed in the Dakar Rally ?", "Andre Villas-Boas", "Roberto Di Matteo", "Pablo Longoria", "José Mourinho", 1));
        questionsList.add(new Question(4, "Rangers tried to sign which superstar after Alex McLeish was alerted to his ability through popular video game Football Manager ?", "Zinedine Zidane", "Lionel Messi", "Cristiano Ronaldo", "Neymar", 2));
        questionsList.add(new Question(5, "Messi has spent his entire professional career at Barcelona, but what was his schoolboy team ?", "Rosario Central", "Boca Juniors", "Newell's Old Boys", "River Plate", 3));
        questionsList.add(new Question(6, "Which Portuguese team did Ronaldo play for before signing for Manchester United ?", "Benfica", "Sporting", "Juventus", "Porto", 2));
        questionsList.add(new Question(7, "Messi wore the No.30 at the start of his Barca career and is now No.10. What other number has he worn for the club ?", "No.30", "No.10", "No.9", "No.19", 4));
        questionsList.add(new Question(8, "Ronaldo helped Portugal win the European Championship in which year ?", "2010", "2016", "2018", "2014", 2));
        questionsList.add(new Question(9, "Which German multinational sportswear company is Messi an ambassador for ?", "Adidas", "Nike", "PUMA", "Reebok's", 1));
        questionsList.add(new Question(10, "Which Portuguese island off the coast of Africa, which also shares its name with a cake, is Ronaldo from ?", "Azores", "Madeira", "Funchal", "Tenerife", 2));
        questionList = questionsList;
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Position 1 reads index 0; currentPosition must stay between 1 and the list size here.
        Question mQuestionAtInt = questionList.get(currentPosition - 1);
        // Clears the previous question's highlights, and clearing answerChecked lets taps select
        // options again.
        resetOptionColors();
        answerChecked = false;

        // On the last question, 10 of 10, the button reads Finish instead of Submit.
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // Position 3 gives "3/" followed by the progress bar maximum set in the layout.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(mQuestionAtInt.question);
        binding.tvOptinOne.setText(mQuestionAtInt.optionOne);
        binding.tvOptinTwo.setText(mQuestionAtInt.optionTwo);
        binding.tvOptinThree.setText(mQuestionAtInt.optionThree);
        binding.tvOptinFour.setText(mQuestionAtInt.optionFour);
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
                // Pressing with nothing selected takes the advance branch. After question 10 is
                // checked, currentPosition becomes 11, which exceeds the size of 10, so the
                // results screen opens.
                if (selectedOption == NO_OPTION) {
                    currentPosition++;
                    if (currentPosition <= questionList.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(Level84.this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctAnswers);
                        intent.putExtra("total_questions", questionList.size());
                        startActivity(intent);
                        // Finishing removes the quiz screen, so leaving the results screen does
                        // not return to a completed quiz.
                        finish();
                    }
                } else {
                    Question question = questionList == null ? null : questionList.get(currentPosition - 1);
                    if (question.correctAnswer != selectedOption) {
                        // Only a wrong choice gets the wrong border. The correct option's border
                        // is set afterwards, so a right choice simply shows as correct.
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctAnswers++;
                    }
                    // The correct option is marked on every check, so the player sees the right
                    // answer whether or not they chose it.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                    if (currentPosition == questionList.size()) {
                        binding.btnSubmit.setText("Finish");
                        InterstitialAd interstitialAd = this.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // The "Part 85" value is stored under key "x85" as soon as the last
                        // question is checked, whatever the score.
                        prefs.putSetting("x85", "Part 85");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Resetting the selection makes the next submit press advance, and setting
                    // answerChecked locks the options until showQuestion runs.
                    selectedOption = NO_OPTION;
                    answerChecked = true;
                }
                break;
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views. Any other value, including NO_OPTION, returns
     * without changing anything.
     */
    public final void setOptionBackground(int optionNumber, int optionBackground) {
        TextView textView;
        switch (optionNumber) {
            case 1:
                textView = binding.tvOptinOne;
                break;
            case 2:
                textView = binding.tvOptinTwo;
                break;
            case 3:
                textView = binding.tvOptinThree;
                break;
            case 4:
                textView = binding.tvOptinFour;
                break;
            default:
                return;
        }
        textView.setBackground(getDrawable(optionBackground));
    }

    /**
     * Resetting all options before highlighting the tapped one keeps at most one option
     * highlighted. Tapping another option simply replaces the choice.
     */
    public final void selectOption(TextView textView, int selectedOptionNumber) {
        if (answerChecked) {
            return;
        }
        resetOptionColors();
        selectedOption = selectedOptionNumber;
        textView.setTextColor(Color.parseColor("#363A43"));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Restores the grey text, normal typeface and default border on all four options.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList();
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
        // Back always goes to PartSelections and finishes this screen, so quiz progress is dropped
        // rather than kept on the back stack.
        Intent intent = new Intent(Level84.this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
