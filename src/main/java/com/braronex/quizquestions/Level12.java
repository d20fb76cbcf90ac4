/*
 * Runs one ten-question multiple-choice quiz screen that also shows a banner ad and an
 * interstitial ad. onCreate builds the question list, wires the click handlers and calls
 * setQuestion, which shows the question at the one-based mCurrentPosition. Tapping an option goes
 * through onClick to selectedOptionView, which records a choice numbered 1 to 4. The submit button
 * then either grades that choice through answerView or, when no choice is pending, moves on to the
 * next question. mSelectedOptionPosition and mAnswered together make submit presses alternate
 * between grading and advancing. After the last question the screen opens ResultActivity with the
 * score and the total, then finishes.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import app.quiz.listeners.ShareLevel12Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level12 extends AppCompatActivity implements View.OnClickListener {
    public LevelPrefs levelLockPreference;
    public LevelBinding2 binding;
    /**
     * Filled once in onCreate. Every read indexes it with mCurrentPosition - 1.
     */
    public ArrayList<Question> mQuestionList;
    public String tag = "Level12";
    /**
     * Goes up only when a graded choice matches the correct option. It is passed to ResultActivity
     * at the end.
     */
    public int mCorrectAnswers;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     * It is read only when the last question is graded.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * One-based, so it runs from 1 to the list size. A value one past the size leads to the result
     * screen instead of another question.
     */
    public int mCurrentPosition = 1;
    /**
     * 0 means nothing is pending. The values 1 to 4 match the option views and
     * Question.correctAnswer.
     */
    public int mSelectedOptionPosition;
    /**
     * True between grading and advancing, so option taps cannot change a question that has already
     * been graded.
     */
    private boolean mAnswered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any of its views are used below.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Context applicationContext = getApplicationContext();
        levelLockPreference = new LevelPrefs(applicationContext);
        // The SDK is initialised before either ad request goes out.
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // The same request object is reused for both the banner and the interstitial.
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdDismissCallback());
        // The back button gets its own listener, built with this activity.
        binding.btnBack.setOnClickListener(new ShareLevel12Listener(this));
        binding.tvTitle.setText("Part 12 ");
        // Start loading the interstitial ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(Level12.this.tag, adError.getMessage());
                // Clearing the field makes the grading branch log a message instead of showing an
                // ad.
                Level12.this.mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Level12.this.mInterstitialAd = interstitialAd;
            }
        });

        // Each Question takes an id, the question text, four options and the number (1 to 4) of
        // the correct option. That number picks the view in answerView: for example, correctOption
        // 4 for the first entry marks the fourth option view.
        ArrayList<Question> questionList = new ArrayList<>();
        int id = 1;
        String question = "Where is The Taj Mahal ?";
        String optionOne = "Greece";
        String optionTwo = "Japan";
        String optionThree = "Australia";
        String optionFour = "India";
        int correctOption = 4;
        Question item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 2;
        question = "Where is Machu Picchu ?";
        optionOne = "Denmark";
        optionTwo = "Romania";
        optionThree = "Jerusalem";
        optionFour = "Peru";
        correctOption = 4;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 3;
        question = "Where is Big Ben ?";
        optionOne = "Norway";
        optionTwo = "Brussels";
        optionThree = "London";
        optionFour = "Mexico";
        correctOption = 3;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 4;
        question = "Where is The Burj al Arab Hotel ?";
        optionOne = "South Dakota";
        optionTwo = "Dubai";
        optionThree = "Spain";
        optionFour = "Canada";
        correctOption = 2;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 5;
        question = "Where is Tower of Pisa ?";
        optionOne = "Italy";
        optionTwo = "Brazil";
        optionThree = "Istanbul";
        optionFour = "New York";
        correctOption = 1;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 6;
        question = "Where is Christ the Redeemer ?";
        optionOne = "Indonesia";
        optionTwo = "Janeiro";
        optionThree = "Jerusalem";
        optionFour = "Australia";
        correctOption = 2;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 7;
        question = "Where is Babylon  ?";
        optionOne = "Egipt";
        optionTwo = "Ecuador";
        optionThree = "Iraq";
        optionFour = "Saudi Arabia";
        correctOption = 3;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 8;
        question = "Where is Mecca ?";
        optionOne = "Egipt";
        optionTwo = "Saudi Arabia";
        optionThree = "Iraq";
        optionFour = "Ireland";
        correctOption = 2;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 9;
        question = "Where is The Holy Dormition Kyiv Caves Lavra ?";
        optionOne = "Romania";
        optionTwo = "Italy";
        optionThree = "Australia";
        optionFour = "Ukraine";
        correctOption = 4;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        id = 10;
        question = "Where is Sydney Opera House ?";
        optionOne = "Italy";
        optionTwo = "Australia";
        optionThree = "California";
        optionFour = "Shanghai";
        correctOption = 2;
        item = new Question(id, question, optionOne, optionTwo, optionThree, optionFour, correctOption);
        questionList.add(item);
        // Assigned before setQuestion because setQuestion reads the list.
        mQuestionList = questionList;
        // Shows the first question, since mCurrentPosition starts at 1.
        setQuestion();
        // The four option views and the submit button all route to onClick, which tells them apart
        // by view id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void setQuestion() {
        // Converts the one-based position to a list index, so position 1 reads index 0. The caller
        // must keep the position within 1 to the list size.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        // Clears both the previous selection highlight and the grading borders.
        setDefaultOptionsView();
        // Re-enables option taps for the new question.
        mAnswered = false;
        // On the last question, for example position 10 of 10, the button reads Finish even before
        // grading.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        TextView counter = binding.tvProgress;
        StringBuilder counterText = new StringBuilder();
        counterText.append(mCurrentPosition);
        counterText.append('/');
        // The denominator comes from the progress bar's maximum, not from the list size. With
        // position 3 and a maximum of 10, the counter reads 3/10.
        counterText.append(binding.progressBar.getMax());
        counter.setText(counterText.toString());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    public final void selectedOptionView(TextView tv, int selectedOptionNum) {
        // Returns early once the question is graded, so the shown result cannot be overwritten.
        if (mAnswered) {
            return;
        }
        // Resets all four views first, so only one option is highlighted at a time.
        setDefaultOptionsView();
        mSelectedOptionPosition = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Restores all four options to the unselected colour, the default typeface and the default
     * border. It is used both when a new question appears and before each new highlight.
     */
    public final void setDefaultOptionsView() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        Iterator<TextView> iterator = options.iterator();

        while (iterator.hasNext()) {
            TextView option = iterator.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    @Override
    public void onClick(View v) {
        // A null view, or an id that matches none of the five views, ends in the early return
        // below.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        if (viewId != null && viewId == R.id.tv_optin_one) {
            selectedOptionView(binding.tvOptinOne, 1);
        } else if (viewId != null && viewId == R.id.tv_optin_two) {
            selectedOptionView(binding.tvOptinTwo, 2);
        } else if (viewId != null && viewId == R.id.tv_optin_three) {
            selectedOptionView(binding.tvOptinThree, 3);
        } else if (viewId != null && viewId == R.id.tv_optin_four) {
            selectedOptionView(binding.tvOptinFour, 4);
        } else {
            if (viewId == null || viewId != R.id.btn_submit) {
                return;
            }

            // Zero here means either the question was just graded (the value is reset below) or
            // submit was pressed with nothing chosen. In both cases the quiz advances. After
            // question 10 is graded, the position becomes 11, which exceeds 10, so the result
            // screen opens.
            if (mSelectedOptionPosition == 0) {
                ++mCurrentPosition;
                if (mCurrentPosition <= mQuestionList.size()) {
                    setQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", mCorrectAnswers);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    // Finishing removes the finished quiz from the back stack.
                    finish();
                }
            } else {
                Question question = mQuestionList != null ? mQuestionList.get(mCurrentPosition - 1) : null;
                // A wrong choice gets the wrong-answer border, and a right choice adds to the
                // score.
                if (question.correctAnswer != mSelectedOptionPosition) {
                    answerView(mSelectedOptionPosition, R.drawable.wrong_option_border_bg);
                } else {
                    ++mCorrectAnswers;
                }

                // The correct option is always marked. After a wrong choice this leaves two
                // bordered views: the chosen one and the correct one.
                answerView(question.correctAnswer, R.drawable.correct_option_border_bg);
                // On the last question the interstitial is offered and the next part's setting is
                // stored. This happens during grading, before the user presses Finish.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    // Show the loaded interstitial.
                    if (mInterstitialAd != null) {
                        // The field is copied to a local before the show call.
                        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = mInterstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // Unlock the next part.
                    levelLockPreference.putSetting("x13", "Part 13");
                } else {
                    binding.btnSubmit.setText("Next Question");
                }

                // Resetting to 0 sends the next submit to the advancing branch, while mAnswered
                // blocks new selections in the meantime.
                mSelectedOptionPosition = 0;
                mAnswered = true;
            }
        }
    }

    /**
     * Replaces only the background of the view whose number is answer. The colour and typeface set
     * by selectedOptionView stay. Numbers outside 1 to 4 change nothing.
     */
    public final void answerView(int answer, int drawableView) {
        Drawable background;
        TextView option;
        switch (answer) {
            case 1:
                option = binding.tvOptinOne;
                background = getDrawable(drawableView);
                option.setBackground(background);
                return;
            case 2:
                option = binding.tvOptinTwo;
                background = getDrawable(drawableView);
                option.setBackground(background);
                return;
            case 3:
                option = binding.tvOptinThree;
                background = getDrawable(drawableView);
                option.setBackground(background);
                return;
            case 4:
                option = binding.tvOptinFour;
                background = getDrawable(drawableView);
                option.setBackground(background);
            // The case-4 branch falls into the empty default, which does nothing more.
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to PartSelections and closes this screen, dropping any progress in the
        // quiz.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
