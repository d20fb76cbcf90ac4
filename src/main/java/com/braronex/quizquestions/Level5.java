/*
 * Runs a ten-question multiple-choice quiz screen that also shows a banner ad and loads an
 * interstitial ad. onCreate starts the ads, fills mQuestionList and shows the first question; from
 * then on onClick drives everything: taps on an option go to selectOption, and the submit button
 * alternates between grading the chosen option and moving on. mCurrentPosition, selectedOption and
 * answered are the state shared by these steps, and showQuestion clears the styling and the
 * answered flag for each new question. After the last question the score is passed to
 * ResultActivity.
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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.ShareLevel5Click;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level5 extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Level5";
    /**
     * 1-based index of the question on screen, so the list is read at mCurrentPosition - 1; it can
     * reach size + 1 just before the result screen opens.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Option number 1 to 4 picked for the current question, or NO_OPTION when nothing is picked or
     * the pick was already graded.
     */
    public int selectedOption;
    public static final int NO_OPTION = 0;
    /**
     * Set once a question is graded so selectOption ignores taps until showQuestion clears it.
     */
    private boolean answered;
    public int mCorrectAnswers;
    /**
     * Filled only by the asynchronous load callback below, so it stays null until loading succeeds
     * and is set back to null on failure.
     */
    public InterstitialAd interstitialAd;
    public LevelBinding2 binding;
    public LevelPrefs levelaLockprefecne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any listener or showQuestion
        // touches its views.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Context applicationContext = getApplicationContext();
        levelaLockprefecne = new LevelPrefs(applicationContext);
        MobileAds.initialize(this);

        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);

        // The listener is attached after loadAd is called, and its onAdLoaded does nothing.
        binding.adView.setAdListener(new AdLoadCallback());

        binding.btnBack.setOnClickListener(new ShareLevel5Click(this));
        binding.tvTitle.setText("Part 5");
        // Load an InterstitialAd.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }
        });

        mQuestionList = new ArrayList<>();
        mQuestionList.add(new Question(
                1, "My mama always said, life is like a box of chocolates. You never know what you’re gonna get?",
                "George Bush Jnr", "Leonardo DiCaprio",
                "Leonardo da Vinci", "Forrest Gump", 4));
        mQuestionList.add(new Question(
                2, "When we do the best we can, we never know what miracle is wrought in our life or the life of another?",
                "Ludwig Beethoven", "Oprah Winfrey",
                "Anonymous", "Helen Keller", 4));
        mQuestionList.add(new Question(
                3, "The healthiest response to life is joy?",
                "John Lennon", "Deepak Chopra",
                "homas A. Edison", "Jerry Seinfeld", 2));
        mQuestionList.add(new Question(
                4, "Life is like a coin. You can spend it any way you wish, but you only spend it once?",
                "Albert Einstein", "Steven Spielberg",
                "Lillian Dickson", "Spice Girls", 3));
        mQuestionList.add(new Question(
                5, "The best portion of a good man’s life is his little nameless, unencumbered acts of kindness and of love?",
                "Eleanor Roosevelt", "Harrison Ford",
                "Wordsworth", "Henry Ford", 3));
        mQuestionList.add(new Question(
                6, "In three words I can sum up everything I’ve learned about life: It goes on?",
                "Ashton Kutcher", "Robin Williams",
                "Robert Frost", "Celine Dion", 3));
        mQuestionList.add(new Question(
                7, "Keep calm and carry on?",
                "Winston Churchill", "Kobe Bryant",
                "Tom Hanks", "Oprah Winfrey", 1));
        mQuestionList.add(new Question(
                8, "Maybe that’s what life is… a wink of the eye and winking stars?",
                "LeBron James", "Jack Kerouac",
                "George Clooney", "George Lucas", 2));
        mQuestionList.add(new Question(
                9, "Life is a flower of which love is the honey?",
                "Victor Hugo", "Michael Jordan",
                "Tiger Woods", "Albert Einstein", 1));
        mQuestionList.add(new Question(
                10, "Health is the greatest gift, contentment the greatest wealth, faithfulness the best relationship?",
                "Backstreet Boys", "Deepak Chopra",
                "Buddha", "Lillian Dickson", 3));

        // Must follow filling the list, because showQuestion reads the entry at mCurrentPosition -
        // 1.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Sets the background drawable of the given answer option.
     *
     * @param selectedOptionNum option number, 1 to 4.
     * @param color drawable resource to use as background.
     */
    public final void setOptionBackground(int selectedOptionNum, int color) {
        // Numbers outside 1 to 4 match no case and leave every option unchanged.
        switch (selectedOptionNum) {
            case 1:
                binding.tvOptinOne.setBackground(this.getDrawable(color));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(this.getDrawable(color));
                break;
            case 3:
                binding.tvOptinThree.setBackground(this.getDrawable(color));
                break;
            case 4:
                binding.tvOptinFour.setBackground(this.getDrawable(color));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // With mCurrentPosition at 1 this reads index 0; a position above the list size would
        // throw here, which onClick avoids by opening the result screen instead.
        Question question = mQuestionList.get(mCurrentPosition - 1); // Current Question
        resetOptionsStyle();
        answered = false;
        // The button reads "Finish" only on the last question, for example position 10 of 10.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator is the progress bar's maximum, not the list size, so both must agree for
        // the text to be right.
        binding.tvProgress.setText(
                mCurrentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    /**
     * set a common default background for all option.
     */
    public final void resetOptionsStyle() {
        // Rebuilt on each call; the loop returns all four options to grey text, normal weight and
        // the default border.
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }
    }

    @Override
    public void onClick(View v) {
        // Each nested check below falls through to the next view id, so exactly one branch handles
        // a click, and clicks on any other view return without effect.
        Integer id = v == null ? null : v.getId();
        if (id == null || id!=(R.id.tv_optin_one)) {
            if (id == null || id!=(R.id.tv_optin_two)) {
                if (id == null || id!=(R.id.tv_optin_three)) {
                    if (id == null || id!=(R.id.tv_optin_four)) {
                        if (id == null ) {
                            return;
                        } else if (id!=(R.id.btn_submit)) {
                            return;
                        }
                        // A press with nothing selected advances: after grading, selectedOption is
                        // reset, so the second press moves on; a press before any pick skips the
                        // question without scoring it.
                        if (selectedOption == NO_OPTION) {
                            mCurrentPosition++;
                            // Example: after question 10 of 10 the position becomes 11, which
                            // exceeds the size, so the score and total go to ResultActivity and
                            // this screen finishes.
                            if (mCurrentPosition <= mQuestionList.size()) {
                                showQuestion();
                            } else {
                                Intent intent = new Intent(this, ResultActivity.class);
                                intent.putExtra("correct_answers", mCorrectAnswers);
                                intent.putExtra("total_questions", mQuestionList.size());
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);
                            if (question.correctAnswer != selectedOption) {
                                setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                            } else {
                                mCorrectAnswers++;
                            }
                            setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                            if (mCurrentPosition == mQuestionList.size()) {
                                binding.btnSubmit.setText("Finish");
                                // Shown only if the asynchronous load has already finished;
                                // otherwise the quiz goes on without it.
                                if (interstitialAd != null) {
                                    if (interstitialAd != null) {
                                        interstitialAd.show(this);
                                    }
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                // Stores the key "x6" with the value "Part 6" through LevelPrefs
                                // once the last question has been graded.
                                levelaLockprefecne.putSetting("x6","Part 6");
                            } else {
                                binding.btnSubmit.setText("Next Question");
                            }

                            // Resetting this makes the next submit press take the advance branch,
                            // and setting answered blocks new picks until showQuestion runs.
                            selectedOption = NO_OPTION;
                            answered = true;
                        }
                    } else {
                        selectOption(binding.tvOptinFour, 4);
                    }
                } else {
                    selectOption(binding.tvOptinThree, 3);
                }
            } else {
                selectOption(binding.tvOptinTwo, 2);
            }
        } else {
            selectOption(binding.tvOptinOne, 1);
        }
    }

    /**
     * Resets all options first so only one is highlighted at a time, then records the pick and
     * draws it dark, bold and with the selected border.
     */
    public final void selectOption(TextView textView, int selectedOptionNum) {
        if (answered) {
            return;
        }
        resetOptionsStyle();
        selectedOption = selectedOptionNum;
        textView.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current typeface family and adds bold; resetOptionsStyle puts back the default
        // typeface later.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Level5.this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
