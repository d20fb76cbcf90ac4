/*
 * Runs a ten-question multiple-choice quiz screen, loading a banner and an interstitial ad
 * alongside it. onCreate fills a hard-coded question list, shows the first question and routes
 * every option and Submit tap to onClick. Tapping an option records its number in mSelectedOption
 * and highlights it. Submit with a selection grades the answer, colours the right and wrong
 * options and sets mAnswerGraded. Submit with no selection moves to the next question, or after
 * the last one starts ResultActivity with the score.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.ButtonClickListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level80 extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public String logTag = "Level80";
    public LevelBinding2 binding;
    /**
     * 1-based position of the shown question, so list lookups subtract one; it reaches size()+1
     * only on the Submit tap that leads to the result screen.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Zero means no option is chosen; 1 to 4 match the numbering used by question.correctAnswer
     * and setOptionBackground.
     */
    public int mSelectedOption;
    public int mCorrectAnswers;
    public InterstitialAd mInterstitialAd;
    /**
     * True from grading until the next question is shown, so option taps cannot overwrite the
     * coloured result.
     */
    private boolean mAnswerGraded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Context context = getApplicationContext();
        context.getSharedPreferences("myshared", MODE_PRIVATE);
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());
        binding.btnBack.setOnClickListener(new ButtonClickListener(this));

        binding.tvTitle.setText("Part 80 ");

        // The interstitial loads asynchronously. mInterstitialAd stays null until onAdLoaded() runs and is
        // set back to null on failure, so every use must null-check it.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d(logTag, "Ad was loaded.");
                mInterstitialAd = interstitialAd;
            }
        });

        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(1, "How long is a game quarter ?", "8 minutes", "10 minutes", "15 minutes", "12 minutes", 4));
        questions.add(new Question(2, "What colour is the Manchester City HOME shirt ?", "Blue", "Purple", "White", "Green", 1));
        questions.add(new Question(3, "What NFL team did Reggie White end his career with ?", "Green Bay Packers", "Carolina Panthers", "Dallas Cowboys", "Philadelphia Eagles", 2));
        questions.add(new Question(4, "Who won the 2002 ESPY Award for Best Breakthrough Athlete ?", "Donovan McNabb", "Tom Brady", "Daunte Culpepper", "Terrell Owens", 2));
        questions.add(new Question(5, "What is the team name for Bowling Green ?", "Owls", "Golden Bears", "Eagles", "Falcons", 4));
        questions.add(new Question(6, "Which year did Switzerland request FIFA to lift the ban on games against Germans ?", "1948", "1950", "1955", "1945", 1));
        questions.add(new Question(7, "Barcelona won the very first Liga in ?", "1960", "1987", "1929", "1990", 3));
        questions.add(new Question(8, "Among these potential quarterbacks, who has the most college game experience ?", "Codi Boek", "David Shinskie", "Justin Tuggle", "None of the above", 4));
        questions.add(new Question(9, "BC\u2019s 26 pass interceptions last season tied with what single team for most in the country ?", "Florida", "Oklahoma", "Ohio State", "USC", 1));
        questions.add(new Question(10, "What was the name of the original mascot for the AFL's Austin Wranglers ?", "Houston", "Blaze", "Steve", "Razor", 2));
        mQuestionList = questions;

        // Must run after mQuestionList is assigned, because setQuestion indexes into it.
        setQuestion();

        binding.tvOptinOne.setOnClickListener(this);

        binding.tvOptinTwo.setOnClickListener(this);

        binding.tvOptinThree.setOnClickListener(this);

        binding.tvOptinFour.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void setQuestion() {
        // Clears the highlight and correct/wrong backgrounds left over from the previous question.
        resetOptionColors();

        Question question = mQuestionList.get(mCurrentPosition - 1);

        // On the last question the button reads Finish instead of Submit, e.g. position 10 of a
        // 10-item list.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator comes from the progress bar's maximum, not from the list size, so the
        // two must agree for the label to be accurate.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    // Back returns to the part selection screen
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Level80.this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restores all four options to the unselected style; selectOption calls it first, so at most
     * one option is ever highlighted.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> optionList = new ArrayList<>();
        optionList.add(0, binding.tvOptinOne);
        optionList.add(1, binding.tvOptinTwo);
        optionList.add(2, binding.tvOptinThree);
        optionList.add(3, binding.tvOptinFour);

        for (TextView op : optionList) {
            op.setTextColor(Color.parseColor("#7A8089"));
            op.setTypeface(Typeface.DEFAULT);
            op.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNumber) {
        // Once an answer is graded, taps are ignored until Submit advances, keeping
        // mSelectedOption at zero.
        if (mAnswerGraded) {
            return;
        }

        resetOptionColors();

        mSelectedOption = selectedOptionNumber;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the view's current typeface family and only adds bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id == R.id.btn_submit) {
            // A zero selection means either the answer was already graded (grading resets it to
            // zero) or nothing was chosen; in both cases Submit advances without scoring.
            if (mSelectedOption == 0) {

                mCurrentPosition++;
                // Re-enables option selection for the question about to be shown.
                mAnswerGraded = false;

                // The current position is still within the list.
                if (mCurrentPosition <= mQuestionList.size()) {
                    setQuestion();
                } else {
                    // The result screen receives the count of correct answers and the list size
                    // under the extras correct_answers and total_questions.
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers",
                            mCorrectAnswers);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    finish();
                }

            } else {
                Question question = mQuestionList.get(mCurrentPosition - 1);

                // A wrong pick is painted with the wrong background; the correct option is then
                // painted green in both cases, so a right pick ends up with only the correct
                // background.
                if (question.correctAnswer != mSelectedOption) {
                    setOptionBackground(mSelectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    mCorrectAnswers++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // The interstitial is shown only after grading the final question, and only if its
                // asynchronous load has already succeeded.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Grading state is set last: mAnswerGraded blocks further option taps, and zeroing
                // mSelectedOption makes the next Submit tap take the advance branch.
                mAnswerGraded = true;
                mSelectedOption = 0;
            }
        }
    }

    /**
     * Maps an option number from 1 to 4 to its view; any other number changes nothing.
     */
    public final void setOptionBackground(int optionNo, int backgroundId) {
        switch (optionNo) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(backgroundId));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(backgroundId));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(backgroundId));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(backgroundId));
                break;
        }
    }
}
