/*
 * Runs one ten-question multiple-choice quiz part, with a banner ad and an interstitial ad, and
 * sends the final score to ResultActivity. onCreate builds the question list and calls
 * showQuestion, then routes every option and Submit tap to onClick. Option taps only highlight a
 * choice through selectedOptionView. Submit works in two steps: a press with a choice grades it
 * and resets selectedOption to 0, so the next press advances. Grading the last question stores the
 * "x40" setting through LevelPrefs and shows the interstitial if it has loaded.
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

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel39Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public final class Level39 extends AppCompatActivity implements View.OnClickListener {
    public static final int START_VALUE = 0;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails,
     * so it is checked before show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Goes up only when a graded choice matches the answer, and is sent to ResultActivity as
     * "correct_answers".
     */
    public int correctAnswers;
    /**
     * Counts from 1: position 1 reads list index 0, and position 10 reads index 9, the last
     * question.
     */
    public int mCurrentPosition = 1;
    public LevelPrefs levelaLockprefecne;
    public String tag = "Level39";
    public ArrayList<Question> mQuestionList;
    /**
     * 0 means nothing is chosen, and 1 to 4 are the options from top to bottom. This is the
     * numbering Question.correctAnswer uses.
     */
    public int selectedOption;
    public LevelBinding2 binding;
    /**
     * While true, option taps are ignored, so a graded question cannot be reselected until
     * showQuestion clears it.
     */
    private boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        levelaLockprefecne = new LevelPrefs(getApplicationContext());

        com.google.android.gms.ads.MobileAds.initialize(this);

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();

        com.google.android.gms.ads.AdRequest adRequest = builder.build();


        // The same request object is also passed to the interstitial load below.
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
        binding.btnBack.setOnClickListener(new ShareLevel39Listener(this));
        binding.tvTitle.setText("Part 39 "
        );


        // Loading runs in the background and the callbacks fill the field later. If the last
        // question is graded before the ad arrives, no interstitial is shown.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd iAd) {
                interstitialAd = iAd;
                Log.d(tag, "Ad was loaded.");
            }
        });

        // The last argument is the 1-based number of the correct option; for the first question, 3
        // selects the third option.
        ArrayList<Question> questionsList = new ArrayList<Question>();
        questionsList.add(new Question(
                1, "Who crossed the Rubicon ?",
                "Idi Amin Dada",
                "Vladimir Lenin",
                "Julius Caeser",
                "Leonid llyich Brezhnev",
                3
        ));
        questionsList.add(new Question(
                2, "The Great Fire of London happened in which year ?",
                "1800",
                "1910",
                "1666",
                "1760",
                3
        ));
        questionsList.add(new Question(
                3, "Before independence, what was Bangladesh called ?",
                "West Pakistan",
                "Pakistan",
                "East Pakistan",
                "Plaksin",
                3
        ));
        questionsList.add(new Question(
                4, "Which North London Market is famous for vintage fashion ?",
                "Camden",
                "Greenwich Market",
                "London Market",
                "Maltby Street ",
                1
        ));
        questionsList.add(new Question(
                5, "Which female British designer popularised the mini skirt in the 1960s ?",
                "Gabrielle Bonheur Chanel",
                "Mary Quant",
                "Diane von",
                "Betsey Johnson ",
                2
        ));
        questionsList.add(new Question(
                6, "Shoe designer Manolo Blahnik was born in which country ?",
                "Poland",
                "United Kingdom",
                 "Russia",
                "Spain",
                4
        ));
        questionsList.add(new Question(
                7, "Which British brand is famous for a distinct tartan motif ?",
                "Burberry",
                "Porsche",
                "Louis Vuitton",
                 "GUCCI",
                1
        ));
        questionsList.add(new Question(
                8, " L.A.M.B. is whose label ?",
                "Selena Gomez",
                "Dua Lipa",
                 "Gwen Stefani",
                "Ariana Grande",
                3
        ));
        questionsList.add(new Question(
                9, "Which designer created the Italian kit and officials\u2019 outfits for the 2012 Olympics ?",
                "Giorgio Armani",
                "Gianni Versace",
                 "Domenico Dolce",
        "Riccardo Tisci",
                1
        ));
        questionsList.add(new Question(
                10, "How many experts appear to help the straight guy in Queer Eye ?",
                "Eight",
                "Five",
                 "Seven",
                "Four",
                2
        ));


        // Must be assigned before showQuestion, which reads the list.
        mQuestionList = questionsList;
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Converts the 1-based position into a list index.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        // Re-enables option selection for the newly shown question.
        answered = false;

        // Clears the selection and grading backgrounds left over from the previous question.
        defaultOptionsView();

        // Labels the button Finish only on the last question, for example position 10 of 10.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The total shown is the progress bar's maximum from the layout, not the list size.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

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
        // The cases use the same ids whose views were registered in onCreate.
        switch (v.getId()) {
            case R.id.tv_optin_one:
                selectedOptionView(binding.tvOptinOne, 1);
                break;
            case R.id.tv_optin_two:
                selectedOptionView(binding.tvOptinTwo, 2);
                break;
            case R.id.tv_optin_three:
                selectedOptionView(binding.tvOptinThree, 3);
                break;
            case R.id.tv_optin_four:
                selectedOptionView(binding.tvOptinFour, 4);
                break;
            case R.id.btn_submit:
                // No option selected: move on to the next question or show the result
                if (selectedOption == 0) {
                    // After the last question this becomes 11 for a ten-item list, which fails the
                    // check below and opens the results.
                    mCurrentPosition++;

                    if (mCurrentPosition <= mQuestionList.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctAnswers);
                        intent.putExtra("total_questions", mQuestionList.size());
                        startActivity(intent);

                        // Closing the quiz means Back from the results screen does not return to
                        // it.
                        finish();
                    }
                } else {

                    Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);

                    // A wrong choice is painted first and the correct option second, so both show.
                    // For example, choosing 2 when the answer is 3 marks option two wrong and
                    // option three correct.
                    if (question.correctAnswer != selectedOption) {
                        answerView(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctAnswers++;
                    }

                    // Runs for right and wrong choices, so the correct option is always marked.
                    answerView(question.correctAnswer, R.drawable.correct_option_border_bg);

                    // On the last question the next Submit press, with selectedOption back at 0,
                    // goes to the results.
                    if (mCurrentPosition == mQuestionList.size()) {
                        binding.btnSubmit.setText("Finish");
                        if (interstitialAd != null) {

                            interstitialAd.show(this);

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Last question answered: unlock the next part
                        levelaLockprefecne.putSetting("x40","Part 40");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Resetting the choice makes the next Submit take the advance branch, and
                    // answered locks the options meanwhile.
                    selectedOption = 0;
                    answered = true;
                }
                break;
        }
    }

    /**
     * Builds a new list of the four option views on each call and restores colour, normal typeface
     * and the default background on every one.
     */
    public final void defaultOptionsView() {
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

    /**
     * Resets all four options first, so only the tapped one stays highlighted.
     */
    public final void selectedOptionView(TextView tv, int selectedOptionNum) {
        if (answered) {
            return;
        }
        defaultOptionsView();
        selectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied on top of the current typeface, and defaultOptionsView restores the
        // normal one.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Maps option numbers 1 to 4 to their views. Any other number changes nothing.
     */
    public final void answerView(int answer, int drawableView) {
        switch (answer) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableView));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawableView));

                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawableView));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawableView));
                break;
        }
    }

    /**
     * Always returns to PartSelections and closes the quiz, so progress in this part is not kept.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);

        finish();
    }
}
