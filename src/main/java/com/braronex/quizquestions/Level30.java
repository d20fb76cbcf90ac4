/*
 * Runs one ten-question multiple-choice quiz screen: onCreate sets up the banner and interstitial
 * ads, builds the question list and shows the first question, after which every tap comes back
 * through onClick. Option taps store a 1-based choice in mSelectedOption and highlight it. A
 * Submit tap with a choice grades it, colours the options and locks them through mAnswered, while
 * a Submit tap with no choice advances mCurrentPosition. Past the last question the score and
 * total go to ResultActivity and this activity finishes. The interstitial is stored by an
 * asynchronous load callback and is shown only if it arrived before the last answer is graded.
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
import com.google.android.gms.ads.LoadAdError;
import app.quiz.listeners.ShareLevel30Listener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Objects;

public final class Level30 extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Level30";

    /**
     * 1-based number of the question on screen; showQuestion and grading read mQuestionList at
     * mCurrentPosition - 1, and it reaches size + 1 only on the tap that leaves for
     * ResultActivity.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Chosen option as 1 to 4, or 0 for none; it is reset to 0 after grading, which is what makes
     * the next Submit tap advance instead of grading again.
     */
    public int mSelectedOption = 0;
    /**
     * Set once an answer is graded so selectOption ignores further taps and the coloured result
     * stays on screen; showQuestion clears it.
     */
    private boolean mAnswered = false;
    public int mCorrectAnswer = 0;
    public LevelBinding2 binding;
    /**
     * Null until the load callback stores an ad, and set back to null if loading fails; onClick
     * checks it before showing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static final int INITIAL_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Opens the app's shared preferences; the returned instance is not used here.
        Context applicationContext = getApplicationContext();
        applicationContext.getSharedPreferences("myshared", 0);
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest;
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        adRequest = builder.build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new FullScreenCallback());

        View ivPartSelectionScreenBackArrow = binding.btnBack;
        ivPartSelectionScreenBackArrow.setOnClickListener(new ShareLevel30Listener(this));

        TextView levelName = binding.tvTitle;
        levelName.setText("Part 30 ");


        final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

        // Loading is asynchronous, so the quiz starts before any ad exists; the callbacks only
        // update the interstitialAd field.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AD_UNIT_ID, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(logTag, loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(logTag, "Ad was loaded.");
                // The callback parameter shadows the field, so Level30.this is needed to store the
                // ad on the activity.
                Level30.this.interstitialAd = interstitialAd;
            }
        });

        ArrayList<Question> questionsList = new ArrayList<>();

        // Each Question takes an id, the text, four options and the 1-based number of the option
        // treated as correct, here option four.
        Question question1 = new Question(INITIAL_INDEX + 1, "Beyonce was a member of which group ?", "TLC", "Spice Girls", "Black Eyed Peas", "Destiny's Child", 4);
        questionsList.add(question1);

        Question question2 = new Question(INITIAL_INDEX + 2, "Who was Katy Perry married to ?", "Jim Carrey", "Christopher Julius Rock", "Russell Brand", "Benjamin Edward Stiller", 3);
        questionsList.add(question2);

        Question question3 = new Question(INITIAL_INDEX + 3, "What is Kim Kardashian's height ?", "1.6 cm", "1.59 cm", "1.71 cm", "1.52 cm", 2);
        questionsList.add(question3);

        Question question4 = new Question(INITIAL_INDEX + 4, "Where was Drake born ?", "Toronto, Canda", "Sydney, Australia", "UK London", "Italy Rome", 1);
        questionsList.add(question4);

        Question question5 = new Question(INITIAL_INDEX + 5, "What does Jay-Z use to carry in an empty VHS box ?", "A Gun", "Condoms", "Drugs", "Cash", 1);
        questionsList.add(question5);

        Question question6 = new Question(INITIAL_INDEX + 6, "There's an international airport in Orange County, California, named after which Hollywood legend ?", "Laurence Kerr Olivier", "Robin Williams", "John Wayne", "Lee Strasberg", 3);
        questionsList.add(question6);

        Question question7 = new Question(INITIAL_INDEX + 7, "Who said: 'I spent a lot of money on booze, birds and fast cars. The rest I just squandered ?", "Peter Shilton", "Iker Casillas", "Gianluigi Buffon", "George Best", 4);
        questionsList.add(question7);

        Question question8 = new Question(INITIAL_INDEX + 8, "In 1946, who was the Australian Junior 100 metres backstroke champion ?", "Rolf Harris", "Geoffrey Roy Rush", "Hugh Jackman", "Eric Bana", 1);
        questionsList.add(question8);

        Question question9 = new Question(INITIAL_INDEX + 9, "Who was Ronald Reagan married to in the 1940s ?", "Doris Mary", "Jane Wyman", "Judy Garland", "Madonna Louise", 2);
        questionsList.add(question9);

        Question question10 = new Question(INITIAL_INDEX + 10, "Name the former butler to Princess Diana whose featured in the media since her death ?", "Heath Ledger", "Bryan Brown", "Paul Burrell", "Ben Mendelsohn", 3);
        questionsList.add(question10);

        // The list must be assigned before showQuestion, which indexes into it.
        mQuestionList = questionsList;
        showQuestion();

        // The activity itself handles all five taps in onClick.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Converts the 1-based position to a list index, e.g. position 1 reads element 0.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        mAnswered = false;
        // Clears the previous question's selected, green and red backgrounds.
        resetOptionStyles();

        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator is the progress bar's maximum, not mQuestionList.size().
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        // Applies the same grey text, default typeface and default border to all four options.
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNum) {
        // After grading, taps on options change nothing until the next question is shown.
        if (mAnswered) {
            return;
        }
        // Resets all four first so only one option is highlighted at a time.
        resetOptionStyles();
        mSelectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied on top of the current typeface, which resetOptionStyles has just set to
        // the default.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches no branch, so the tap is ignored.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // mSelectedOption is 0 both right after grading and when no option was picked, so in
            // either case this tap moves to the next question without grading.
            if (mSelectedOption == 0) {
                mCurrentPosition++;

                // With ten questions, the tap after grading question 10 makes the position 11,
                // which fails this check and opens the results.
                if (mCurrentPosition <= mQuestionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", mCorrectAnswer);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);
                Objects.requireNonNull(question);

                // Example: if the correct answer is 3 and option 2 was picked, option two gets the
                // wrong background, option three the correct one, and mCorrectAnswer is unchanged.
                if (question.correctAnswer != mSelectedOption) {
                    setOptionBackground(mSelectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    mCorrectAnswer++;
                }
                // The correct option is always marked; when the guess was right this replaces the
                // selected background on that same view.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    // The ad is shown only if the asynchronous load has already finished;
                    // otherwise the quiz goes on without it.
                    if (interstitialAd != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the choice and locking the options makes the next Submit tap take the
                // advancing branch above.
                mSelectedOption = 0;
                mAnswered = true;
            }
        }
    }

    /**
     * Maps a 1-based option number to its view; any other number, including 0, leaves every
     * background unchanged.
     */
    public final void setOptionBackground(int optionNum, int drawableResId) {
        TextView optionTextView;
        switch (optionNum) {
            case 1:
                optionTextView = binding.tvOptinOne;
                break;
            case 2:
                optionTextView = binding.tvOptinTwo;
                break;
            case 3:
                optionTextView = binding.tvOptinThree;
                break;
            case 4:
                optionTextView = binding.tvOptinFour;
                break;
            default:
                return;
        }
        optionTextView.setBackground(getDrawable(drawableResId));
    }

    /**
     * Instead of the default back behaviour, opens PartSelections and finishes this activity so
     * the quiz is not left on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

}
