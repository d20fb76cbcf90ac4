/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the question list and shows the first question through setQuestion, and this
 * activity then handles every option tap and Submit press in onClick. mCurrentPosition,
 * mSelectedOption and mAnswered together decide whether a Submit press grades the current question
 * or moves on. After the last question is graded, a setting is written through LevelPrefs and the
 * interstitial is shown if it has loaded. Passing the last question opens ResultActivity with the
 * score.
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

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level11 extends AppCompatActivity implements View.OnClickListener {

    public LevelBinding2 binding;
    /**
     * 1-based position of the shown question, so list lookups use mCurrentPosition - 1; it runs
     * past the list size only on the press that opens the results.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * 0 means no option is chosen; 1 to 4 match the option views and Question.correctAnswer.
     */
    public int mSelectedOption;
    /**
     * Count of questions answered correctly, sent to ResultActivity as correct_answers.
     */
    public int mCorrectAnswer;
    /**
     * True after a question is graded, which locks the option views until Submit moves on.
     */
    public boolean mAnswered;
    /**
     * Stays null until the load callback in onCreate stores a loaded ad, and is cleared again if
     * loading fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public LevelPrefs levelaLockprefecne;
    public String log = "Level11";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        levelaLockprefecne = new LevelPrefs(getApplicationContext());

        // The same adRequest is used for the banner below and for the interstitial load.
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        // Leaves the quiz for PartSelections and finishes this activity, the same as
        // onBackPressed.
        binding.btnBack.setOnClickListener(v -> {
            Intent intent = new Intent(Level11.this, PartSelections.class);
            startActivity(intent);
            finish();
        });

        binding.tvTitle.setText("Part 11 ");

        // The result only arrives through the callback. onAdFailedToLoad clears mInterstitialAd on
        // failure and onAdLoaded stores the loaded ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(log, adError.getMessage());
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(log, "Ad was loaded.");
                mInterstitialAd = interstitialAd;
            }
        });

        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(
                1,
                "Where is The Statue of Liberty ?",
                "Montenegro",
                "Seychelles",
                "India",
                "New York, USA",
                4
        ));
        questions.add(new Question(
                2,
                "Where is The Eiffel Tower ?",
                "Bahrain",
                "Fiji",
                "France",
                "Latvia",
                3
        ));
        questions.add(new Question(
                3,
                "Where is St. Basil’s Cathedral ?",
                "Slovenia",
                "Russia",
                "Romania",
                "Gabon",
                2
        ));
        questions.add(new Question(
                4,
                "Where is Blue Domed Church ?",
                "Albania",
                "Greece",
                "India",
                "Ethiopia",
                2
        ));
        questions.add(new Question(
                5,
                "Where is The Great Sphinx at Giza ?",
                "Egipt",
                "Vietnam",
                "Kenya",
                "Dubai",
                1
        ));
        questions.add(new Question(
                6,
                "Where is The Pyramids of Giza ?",
                "Turkey",
                "Dubai",
                "Egypt",
                "Iran",
                3
        ));
        questions.add(new Question(
                7,
                "Where is The Little Mermaid ?",
                "Nigeria",
                "Mexico",
                "Spain",
                "Denmark",
                4
        ));
        questions.add(new Question(
                8,
                "Where is Neptune and the Palace of Versailles  ?",
                "Japan",
                "Pakistan",
                "France",
                "New Zealand",
                3
        ));
        questions.add(new Question(
                9,
                "Where is The Funen Village ?",
                "Denmark",
                "London",
                "China",
                "Italy",
                1
        ));
        questions.add(new Question(
                10,
                "Where is The Great Chinese Wall ?",
                "Japan",
                "Brussels",
                "Myanmar",
                "China",
                4
        ));
        // mQuestionList must be set before setQuestion, which reads from it.
        mQuestionList = questions;
        setQuestion();

        // Listeners are attached after the first question is shown; all five views go to onClick.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void setQuestion() {
        // Example: at position 1 this reads index 0, the Statue of Liberty question.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        defaultOptionsView(); // This will make the default design for all options i.e. color, typeface, background resource.

        // The button reads Finish only on the final question; for 10 questions that is position
        // 10.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // The label shows the position over the bar's maximum, which comes from the layout rather
        // than from the list size.
        binding.progressBar.setProgress(mCurrentPosition);
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Resets all four option views to the unselected text colour, typeface and border, clearing
     * both selection and grading marks.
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
     * Clears the earlier selection first, so only one option is ever highlighted and
     * mSelectedOption matches it.
     */
    public final void selectedOptionsView(TextView tv, int selectedOptionNum) {

        defaultOptionsView();
        mSelectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied to the typeface that defaultOptionsView has just reset.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Once graded, option taps are ignored so the right and wrong marks stay visible; only
        // Submit still responds.
        if (mAnswered && id != R.id.btn_submit) {
            return;
        }
        if (id == R.id.tv_optin_one) {
            selectedOptionsView(binding.tvOptinOne, 1);
        } else if (id == R.id.tv_optin_two) {
            selectedOptionsView(binding.tvOptinTwo, 2);
        } else if (id == R.id.tv_optin_three) {
            selectedOptionsView(binding.tvOptinThree, 3);
        } else if (id == R.id.tv_optin_four) {
            selectedOptionsView(binding.tvOptinFour, 4);
        } else if (id == R.id.btn_submit) {

            // A zero selection covers two cases: the question was just graded, or nothing was
            // picked. Either way the quiz advances, so a question passed with no choice adds no
            // point.
            if (mSelectedOption == 0) {

                // Unlocks the options for the next question.
                mAnswered = false;
                mCurrentPosition++;

                // Example: after grading question 10 the position becomes 11, which is past the
                // size, so the results screen opens.
                if (mCurrentPosition <= mQuestionList.size()) {
                    setQuestion();
                } else {
                    // Display the result screen
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", mCorrectAnswer);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);

                // Example: question 1 has correctAnswer 4; picking option 2 gives option two the
                // wrong border, option four the correct border, and leaves mCorrectAnswer
                // unchanged.
                if (question.correctAnswer != mSelectedOption) {
                    setOptionBackground(mSelectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    mCorrectAnswer++;
                }

                // The correct option is always marked, and on a right answer this replaces its
                // selected border.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // Grading the last question writes the setting and tries the interstitial; these
                // happen each time this branch runs.
                if (mCurrentPosition == mQuestionList.size()) {

                    binding.btnSubmit.setText("Finish");
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Stores the value Part 12 under key x12 through LevelPrefs.
                    levelaLockprefecne.putSetting("x12", "Part 12");

                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the choice makes the next Submit press take the advance branch above,
                // and mAnswered blocks new picks until then.
                mSelectedOption = 0;
                mAnswered = true;
            }
        }
    }

    /**
     * optionNumber uses the same 1 to 4 numbering as Question.correctAnswer and mSelectedOption.
     * Any other value changes nothing.
     */
    public final void setOptionBackground(int optionNumber, int drawable) {
        // Numbers outside 1 to 4, including 0, match no case and leave every background unchanged.
        switch (optionNumber) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawable));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawable));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawable));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawable));
                break;
        }
    }

    /**
     * Replaces the default back behaviour with the same move to PartSelections as the back button.
     */
    @Override
    public void onBackPressed() {
        // Handle custom back navigation logic
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
