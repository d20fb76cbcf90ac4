/*
 * Runs a ten-question multiple-choice quiz screen, grading each answer and then handing the score
 * to a results screen. onCreate inflates the layout, starts the banner and interstitial ad loads,
 * fills the question list and shows the first question. Each tap goes through onClick: option taps
 * go to selectOption, and the submit button works in two phases. The first press grades the chosen
 * option and reveals the right one; the next press, with no selection left, advances. The fields
 * mCurrentPosition, mSelectedOption, mAnswered and correctAnswers hold this state between taps.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ShareLevel16Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level16 extends AppCompatActivity implements View.OnClickListener {
    public String tag ="Level16";

    /**
     * One-based number of the question on screen; the list index is this minus one, and equality
     * with the list size marks the last question.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Holds 0 when nothing is chosen, otherwise 1 to 4, matching the numbering of
     * Question.correctAnswer.
     */
    public int mSelectedOption = NO_SELECTION;
    /**
     * Set once a question is graded so that selectOption ignores further taps; setQuestion clears
     * it for the next question.
     */
    private boolean mAnswered = false;
    /**
     * Counts graded questions whose selected option matched correctAnswer; it is sent to
     * ResultActivity as correct_answers.
     */
    public int correctAnswers;
    public static final int NO_SELECTION = 0;
    public LevelBinding2 binding;

    // level lock preferences
    public LevelPrefs levelaLockprefecne;



    /**
     * Returns all four options to the unselected grey, regular-weight, default-border look, so at
     * most one option looks chosen after selectOption and none after setQuestion.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0,binding.tvOptinOne);
        options.add(1,binding.tvOptinTwo);
        options.add(2,binding.tvOptinThree);
        options.add(3,binding.tvOptinFour);

        for(TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);

            Object level15layoutoptions = getDrawable(R.drawable.default_option_border_bg);
            option.setBackground((Drawable) level15layoutoptions);
        }
    }


    /**
     * Ignored after grading; otherwise clears every highlight, records the option number and
     * styles only the tapped view as selected.
     */
    public final void selectOption(TextView tv, int selectedOption) {
        if (mAnswered) {
            return;
        }
        resetOptionStyles();

        mSelectedOption = selectedOption;

        tv.setTextColor(Color.parseColor("#363A43"));
        // After resetOptionStyles the typeface is DEFAULT, so this yields plain bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

        Object level15layoutoptionERR = getDrawable(R.drawable.selected_option_border_bg);
        tv.setBackground((Drawable) level15layoutoptionERR);
    }

    /**
     * Shows the question at index mCurrentPosition minus one and unlocks selection; for example,
     * position 10 of 10 reads index 9 and labels the button Finish.
     */
    @SuppressLint("SetTextI18n")
    public final void setQuestion() {
        Question question = mQuestionList.get(mCurrentPosition - 1);
        resetOptionStyles();
        mAnswered = false;

        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator comes from the progress bar's maximum set in the layout, not from the
        // list size.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding .tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }


    @Override
    public void onClick(View view) {
        // A boxed Integer lets a null view fall through every branch below without matching an id.
        Integer valueof;
        if(view != null){
            valueof = view.getId();
        }else{
            valueof = null;
        }

        if (valueof != null && valueof == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);

        }
        else if (valueof != null && valueof == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);

        }
        else if (valueof != null && valueof == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);

        }
        else if (valueof != null && valueof == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);


        }
        else if (valueof != null && valueof == R.id.btn_submit) {
            // With no selection pending, this press advances; after grading, mSelectedOption is
            // back to 0, so the next press always lands here. A press before any option is chosen
            // also advances, without grading.
            if (mSelectedOption == NO_SELECTION) {
                // For example, after grading question 10 of 10 the position becomes 11, which
                // exceeds the size and opens ResultActivity.
                mCurrentPosition++;
                if (mCurrentPosition <= mQuestionList.size()) {
                    setQuestion();
                } else {
                    Intent intent = new Intent(Level16.this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);
                // A wrong choice gets the wrong-answer border; a right choice only raises the
                // score.
                if (question.correctAnswer != mSelectedOption) {
                    setOptionBackground(mSelectedOption,R.drawable.wrong_option_border_bg);
                } else {
                    correctAnswers++;
                }
                // Applied last so that a correct selection ends up with the correct-answer border
                // rather than the selected one.
                setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);

                // On the last question the interstitial is shown only if its load callback has
                // already stored an ad, and the setting x17 is written through LevelPrefs.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if(interstitialAd != null) {
                        interstitialAd .show(this);
                    }else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // unlock the next part

                    levelaLockprefecne.putSetting("x17","Part 17");

                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the selection routes the next submit to the advance branch, and
                // mAnswered freezes the options until then.
                mSelectedOption = NO_SELECTION;
                mAnswered = true;

            }
        }
    }
    /**
     * Maps option numbers 1 to 4 to their views and sets the given drawable; any other value,
     * including 0, changes nothing. It is used for both wrong and correct borders.
     */
    public final void setOptionBackground(int option, int wrongOptionBorderBg) {
        switch (option) {
            case 1:
                Object level15layoutoption1 = getDrawable(wrongOptionBorderBg);
                binding.tvOptinOne.setBackground((Drawable) level15layoutoption1);
                break;
            case 2:
                Object level15layoutoption2 = getDrawable(wrongOptionBorderBg);
                binding.tvOptinTwo.setBackground((Drawable) level15layoutoption2);

                break;
            case 3:
                Object level15layoutoption33 = getDrawable(wrongOptionBorderBg);
                binding.tvOptinThree.setBackground((Drawable) level15layoutoption33);

                break;
            case 4:
                Object level15layoutoption4 = getDrawable(wrongOptionBorderBg);
                binding.tvOptinFour.setBackground((Drawable) level15layoutoption4);

                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and before any view access below.
        binding = LevelBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());



        // level lock preferences
        levelaLockprefecne = new LevelPrefs(getApplicationContext());



        // One request object serves both the banner and the interstitial load.
        com.google.android.gms.ads.MobileAds.initialize(this);

        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(request);
        binding.adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel16Listener(this));

        // current level number



        String title = "Part 16 ";
        binding.tvTitle.setText(title);



        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // Loading is asynchronous; interstitialAd stays null until onAdLoaded runs, and a failure
        // resets it to null.
        com.google.android.gms.ads.interstitial.InterstitialAd .load(
                this,
                adUnitId,
                request,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        Log.d(tag, "Ad was loaded.");
                        interstitialAd = ad;

                    }
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;

                    }
                });




        // The last argument of each Question is the one-based number of its right option; in the
        // first question, 2 selects the second option.
        mQuestionList = new ArrayList<Question>();
        mQuestionList.add(new Question(1, "Where is Middle of the Earth ?",
                "Nepal",
                "Ecuador",
                "Turkey",
                "Vietnam",
                2));
        mQuestionList.add

                (new Question(2, "Where is Konark Sun Temple ?",
                        "India",
                        "Ethiopia",
                        "Philippines",
                        "California",
                        1));

        mQuestionList.add                (new Question(3, "Where is The Prophet\u2019s Mosque ?",
                "Japan",
                "Medina",
                "Australia",
                "Italy",
                2));
        mQuestionList.add(new Question(4, "Where is Jin Mao and SWFC ?",
                "United Arab Emirates",
                "Antarctic",
                "Belgium",
                "Shanghai",
                4));
        mQuestionList.add                (new Question(5, "Where is Skellig Michael near the coast ?",
                "Mexico",
                "Russia",
                "Ireland",
                "Bangladesh",
                3));
        mQuestionList.add                (new Question(6, "Where is White Cliffs of Dover ?",
                "Great Britain",
                "Indonesia",
                "Nigeria",
                "United States",
                1));
        mQuestionList.add                (new Question(7, "Where is Minaret of Jam ?",
                "Palau",
                "Afghanistan",
                "Nauru",
                "Liechtenstein",
                2));
        mQuestionList.add                (new Question(8, "Where is Chateau Frontenac ?",
                "Monaco",
                "Grenada",
                "Barbados",
                "Canada",
                4));
        mQuestionList.add                (new Question(9, "Where is The Palace of Parliament ?",
                "Chad",
                "Somalia",
                "Romania",
                "Rwanda",
                3));

        mQuestionList.add                (new Question(10, "Where is Half Dome at Yosemite Valley ?",
                "California",
                "Burundi",
                "Tunisia",
                "Bolivia",
                1));


        // Must follow filling the list, since setQuestion reads index mCurrentPosition minus one.
        setQuestion();

        // All five views share this activity as listener; onClick tells them apart by view id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Goes to PartSelections and finishes this activity, so returning to the quiz starts it again
     * from question one.
     */
    @Override
    public void onBackPressed() {
        Intent intent00 = new Intent(this, PartSelections.class);
        startActivity(intent00);
        finish();
    }
}
