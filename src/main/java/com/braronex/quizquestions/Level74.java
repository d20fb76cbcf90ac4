/*
 * Runs one ten-question multiple-choice quiz screen, and also loads a banner ad and an
 * interstitial ad. onCreate builds the question list and shows the first question. After that,
 * onClick drives everything: tapping an option highlights it, and the submit button alternates
 * between checking the chosen answer and moving to the next question. selectedOption,
 * answerChecked, mCurrentPosition and correctCount are shared state that tie these steps together.
 * After the last question is checked, the next submit opens ResultActivity with the score.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel74Click;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * Options are numbered 1 to 4 everywhere, which matches Question's answer number and the cases of
 * setOptionBackground.
 */
public final class Level74 extends AppCompatActivity implements View.OnClickListener {
    public String tag = "Level74";


    /**
     * This position is 1-based, so it can be shown directly as "n/total"; the list index is this
     * value minus one.
     */
    public int mCurrentPosition = 1;
    /**
     * Holds DEFAULT_OPTION when no option is chosen, and is reset to it after each check, so
     * submit can tell whether it should check or advance.
     */
    public int selectedOption = DEFAULT_OPTION;
    /**
     * When true, option taps are ignored until showQuestion clears the flag, so the answer cannot
     * be changed after it is graded.
     */
    private boolean answerChecked = false;


    public LevelBinding2 binding;
    public ArrayList<Question> mQuestionList;
    public int correctCount;
    public LevelPrefs levelaLockprefecne;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * the last check tests for null before showing it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        levelaLockprefecne = new LevelPrefs(getApplicationContext());
        // The ads SDK is initialised before either ad request below is made.
        MobileAds.initialize(this);

        // The same request object is reused for both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new FullScreenAdCallback());

        binding.btnBack.setOnClickListener(new ShareLevel74Click(this));
        binding.tvTitle.setText("Part 74 ");

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(tag, loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d(tag, "Ad was loaded.");
                        // The callback parameter shadows the field, so the qualified name is
                        // needed to store the ad on the activity.
                        Level74.this.interstitialAd = interstitialAd;
                    }
                });

        // The last argument of each Question is the number of the correct option. For example,
        // question 4 has answer 2, so its second option is right.
        mQuestionList = new ArrayList<>();
        mQuestionList.add(new Question(1,
                "Which of these Englishman has not missed a penalty at a major international tournament ?"
                , "Darius Vassell", "Frank Lampard", "Paul Gascoigne", "Jamie Carragher", 3));

        mQuestionList.add(new Question(2,
                "Who is the only player to score for six clubs in the Champions League ?"
                , "Christian Vieri", "Ronaldo de Lima", "Nicolas Anelka", "Zlatan Ibrahimovic", 4));

        mQuestionList.add(new Question(3,
                "What was Manchester City's first ever kit sponsor in 1982 ?"
                , "Brother", "Phillips", "Saab", "The Manchester Evening News", 3));

        mQuestionList.add(new Question(4,
                "When was first official international football match was played ?"
                , "1845", "1872", "1901", "1898", 2));

        mQuestionList.add(new Question(5,
                "Which country will organize World Cup 2022 ?"
                , "Qatar", "Brazil", "Japan", "Turkey", 1));

        mQuestionList.add(new Question(6,
                "Which country calls football ‘calcio’ ?"
                , "Germany", "Italy", "France", "Spain", 2));

        mQuestionList.add(new Question(7,
                "The World’s Oldest Football Club is ?"
                , "Wanderers", "Hallam", "Sheffield", "Barnes", 3));

        mQuestionList.add(new Question(8,
                "In What Year Was The First Female Referee Ever Featured In An NFL Game ?"
                , "1973", "2012", "1872", "1987", 2));

        mQuestionList.add(new Question(9,
                "Which Vintage Player Is Known As The First Superstar Of The NFL ?"
                , "Bronko Nagurski", "George Halas", "Ernie Nevers", "Red Grange", 4));

        mQuestionList.add(new Question(10,
                "How many laws of Association Football are there ?"
                , "12", "17", "10", "22", 2));


        // Fills the views for position 1 before any click listener can run.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Position 1 maps to index 0, and position 10 maps to index 9.
        Question question = mQuestionList.get(mCurrentPosition - 1);

        // Unlocks option selection and clears the correct and wrong highlights left over from the
        // previous question.
        answerChecked = false;
        resetOptionColors();

        if (mCurrentPosition == mQuestionList.size())
            binding.btnSubmit.setText("Finish");
        else
            binding.btnSubmit.setText("Submit");

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator comes from the progress bar's max, not from the list size.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            // Also clears the bold typeface and any correct, wrong or selected border.
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNumber) {
        // Blocks a new selection after grading, which would otherwise overwrite the correct and
        // wrong colours.
        if (answerChecked) return;
        resetOptionColors();
        selectedOption = selectedOptionNumber;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Applies bold on top of the current typeface, which resetOptionColors has just set back
        // to the default.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));

    }

    @Override
    public void onClick(View v) {
        // getId returns an int, so the boxed Integer can only be null here when the view itself is
        // null.
        Integer id = v == null ? null : v.getId();
        if (id == null) return;
        if (id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id == R.id.btn_submit) {
            // Advances when nothing is pending. Example: grading question 10 sets selectedOption
            // back to 0, so the next press makes mCurrentPosition 11, which is greater than 10,
            // and the results screen opens.
            if (selectedOption == DEFAULT_OPTION) {
                mCurrentPosition++;

                if (mCurrentPosition <= mQuestionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    // Finishing removes the quiz screen, so going back from the results screen
                    // does not return to it.
                    finish();
                }
            } else {
                Question question = mQuestionList == null ? null :
                        mQuestionList.get(mCurrentPosition - 1);
                assert question != null;
                // A wrong pick gets the wrong border, and the correct option is then marked as
                // well, so the user sees both.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else correctCount++;

                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // This runs only on the final question's check. It shows the interstitial if one
                // is loaded and stores the "x75" preference entry whether or not the answer was
                // correct.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null)
                        interstitialAd.show(this);
                    else Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    levelaLockprefecne.putSetting("x75", "Part 75");
                } else
                    binding.btnSubmit.setText("Next Question");

                // Resetting both values makes the next submit press advance instead of grading
                // again, and blocks further option taps.
                selectedOption = DEFAULT_OPTION;
                answerChecked = true;
            }
        }
    }

    /**
     * Numbers outside 1 to 4, including DEFAULT_OPTION, match no case and leave every background
     * unchanged.
     */
    public final void setOptionBackground(int selectedOptionNumber, int drawable) {
        switch (selectedOptionNumber) {
            case 1:
                binding.tvOptinOne.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
            case 3:
                binding.tvOptinThree.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
            case 4:
                binding.tvOptinFour.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to PartSelections and finishes this screen, so quiz progress is dropped
        // rather than kept on the back stack.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    /**
     * Zero means no option is chosen; real options start at 1.
     */
    public static final int DEFAULT_OPTION = 0;
}
