/*
 * Runs one ten-question quiz part as a screen. onCreate builds the question list, loads a banner
 * and an interstitial ad, and shows the first question. Tapping an option marks a pending choice.
 * Submit then either grades that choice or, when nothing is pending, moves to the next question.
 * The shared state across clicks is held in mCurrentPosition, selectedOption, answered and
 * correctAnswers. After the last question is graded, a setting is saved and the interstitial is
 * shown if it loaded; the next Submit opens the result screen with the score.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel63Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level63 extends AppCompatActivity implements View.OnClickListener {

    /**
     * One-based index of the shown question; showQuestion reads element mCurrentPosition - 1.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Pending choice from 1 to 4, or 0 when none is pending; onClick uses 0 to decide between
     * grading and advancing.
     */
    public int selectedOption;
    public int correctAnswers;
    /**
     * True once the current question is graded, so further option taps are ignored until Submit
     * advances.
     */
    private boolean answered;

    /**
     * Set asynchronously by the load callback; it stays null if loading failed or has not
     * finished.
     */
    public InterstitialAd interstitialAd;
    public LevelBinding2 binding;
    public LevelPrefs levelaLockprefecne;

    public String logTag = "Level63";
    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        levelaLockprefecne = new LevelPrefs(getApplicationContext());

        //Admob start

        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        binding.adView.loadAd(adRequest);

        // The banner gets an InterstitialCallback, whose onAdLoaded does nothing.
        binding.adView.setAdListener(new InterstitialCallback());

        //Admob ends

        binding.btnBack.setOnClickListener(new ShareLevel63Listener(this));
        binding.tvTitle.setText("Part 63 ");
        // The load completes later, so the ad may not be ready when the last question is graded.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Handle the error.
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = loadedAd;
            }
        });

        // Each Question takes an id, the text, four options and the correct option number from 1
        // to 4. For example, question 1 has answer 3, which maps to the third view and the text
        // "Ten".
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(1, "How many legs a lobster have ?", "Four", "Three", "Ten", "Five", 3));
        questions.add(new Question(2, "Name the only animal which cannot jump ?", "Tiger", "Bharal", "Snowshoe hare",
                "Elephant", 4));
        questions.add(new Question(3, "Nearly how many glasses of milk a does cow give in its life ?", "200,000",
                "250,000", "300,000", "400,000", 1));
        questions.add(new Question(4, "Which animal has no vocal cords ?", "Giraffe", "rabbit", "Pig", "Elephant", 1));
        questions.add(new Question(5, "Which animal\u2019s eye is bigger than its brain ?", "Ostrich", "Frogs",
                "Hedgehog", "Squirrel", 1));
        questions.add(new Question(6, "A honey bee has how many eyes ?", "Three", "One", "Tin", "Five", 4));
        questions.add(new Question(7, "A common lady bug has spots of which color ?", "Red", "Black", "White", "Green",
                2));
        questions.add(new Question(8, "Name the fastest bird in the world ?", "Vulture", "Falcon", "Peregrine", "Owl",
                3));
        questions.add(new Question(9, "Which animal gives birth through the mouth ?", "Microsauria", "Alligator", "Rat",
                "frog", 4));
        questions.add(new Question(10, "How many hearts an octopus has ?", "3", "5", "7", "9", 1));
        mQuestionList = questions;
        // This must run after mQuestionList is assigned, because showQuestion indexes into it.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        assert mQuestionList != null;
        Question question = mQuestionList.get(mCurrentPosition - 1);
        // Clearing the flag re-enables option taps for the new question.
        answered = false;

        // Clears the colours left from grading the previous question.
        resetOptionStyles();

        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator is the progress bar's maximum, not the list size, so the two must agree.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        // Boxing the id lets a null view produce a null id, which matches no branch, so the tap
        // does nothing.
        Integer id = (view == null) ? null : view.getId();
        // Once graded, only Submit gets through; option taps return here.
        if (answered && id != null && id != R.id.btn_submit) {
            return;
        }
        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // With no pending choice, whether the question was just graded or nothing was picked,
            // Submit advances without grading.
            if (selectedOption == ZERO) {
                mCurrentPosition++;

                // With 10 questions, Submit after grading question 10 makes the position 11, which
                // fails this test and opens the result screen instead.
                if (mCurrentPosition <= mQuestionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    // Finishing removes this quiz from the back stack, so Back from the results
                    // cannot return to it.
                    finish();
                }
            } else {
                Question question = (mQuestionList == null) ? null : mQuestionList.get(mCurrentPosition - 1);
                assert question != null;
                // A wrong pick gets the wrong-answer background; the correct option is then marked
                // either way.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctAnswers++;
                }

                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // On the last question the button reads Finish, and the next Submit takes the
                // advance path to the results.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");

                    if (interstitialAd != null) {
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        }

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    assert levelaLockprefecne != null;
                    // This records the key "x64" with the value "Part 64" through LevelPrefs. It
                    // happens each time the last question is graded, whatever the score.
                    levelaLockprefecne.putSetting("x64", "Part 64");

                } else {
                    binding.btnSubmit.setText("Next Question");

                }
                // Resetting to 0 with answered set makes the next Submit advance rather than grade
                // again.
                selectedOption = 0;
                answered = true;
            }
        }
    }

    /**
     * All four options get the default text colour, a plain typeface and the default border.
     * showQuestion and selectOption both call this, so at most one option looks selected. It does
     * not change selectedOption.
     */
    public final void resetOptionStyles() {
        ArrayList options = new ArrayList();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        Iterator<TextView> it = options.iterator();
        while (it.hasNext()) {
            TextView next = it.next();
            next.setTextColor(Color.parseColor("#7A8089"));
            next.setTypeface(Typeface.DEFAULT);
            next.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Styles are reset first, so picking a new option removes the bold and highlight from the
     * previous one.
     */
    public final void selectOption(TextView tv, int optionNumber) {
        resetOptionStyles();
        selectedOption = optionNumber;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Maps option numbers 1 to 4 onto the four views. Any other number returns without changing
     * anything.
     */
    public final void setOptionBackground(int optionNumber, int drawableId) {
        TextView option = null;
        switch (optionNumber) {
            case 1:
                option = binding.tvOptinOne;
                break;
            case 2:
                option = binding.tvOptinTwo;
                break;
            case 3:
                option = binding.tvOptinThree;
                break;
            case 4:
                option = binding.tvOptinFour;
                break;
            default:
                return;
        }

        assert option != null;
        option.setBackground(getDrawable(drawableId));
    }



    /**
     * This replaces the default back behaviour: it opens PartSelections and finishes this screen,
     * so quiz progress is lost.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Level63.this, PartSelections.class);
        startActivity(intent);
        finish();
    }
    //-----------On Back Pressed End----------------------------------------------------------

}
