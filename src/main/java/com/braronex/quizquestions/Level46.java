/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the questions into mQuestionList, and showQuestion displays them one at a time
 * using the 1-based mCurrentPosition. Tapping an option stores its number in mSelectedOption and
 * highlights it. Pressing submit with an option chosen grades it, marks the right answer and
 * clears the selection, so the next press of submit moves on. After the last question, submit
 * opens ResultActivity with the score and total. Grading the last question also shows the
 * interstitial, if it has loaded, and writes a setting to prefs.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Level46ShareClick;

import java.util.ArrayList;

/**
 * Registered as the click listener for the four options and the submit button, all handled in
 * onClick.
 */
public final class Level46 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Value 0 means no choice; real option numbers run from 1 to 4, matching
     * Question.correctAnswer and the cases in setOptionBackground.
     */
    public static final int NO_OPTION_SELECTED = 0;

    /**
     * Set asynchronously by the load callback in onCreate; it stays null until loading succeeds
     * and is set back to null on failure.
     */
    public InterstitialAd interstitialAd;
    public LevelPrefs prefs;

    public String tag ="Level46";

    /**
     * Counts questions answered correctly; it is passed to ResultActivity as correct_answers.
     */
    public int correctCount =0;

    /**
     * 1-based number of the question on screen; list access uses mCurrentPosition - 1, and a value
     * past the list size ends the quiz.
     */
    public int mCurrentPosition = 1;

    /*قائمة الأسئلة*/
    public ArrayList<Question> mQuestionList;

    public int mSelectedOption = NO_OPTION_SELECTED; //The number if the selected option

    /**
     * True once the current question is graded; it blocks highlightOption until showQuestion
     * clears it.
     */
    private boolean mAnswered = false;

    public LevelBinding2 binding;

   @Override
    public void onBackPressed() {
        // Back always returns to the part selection screen and closes this one, so progress and
        // score are discarded.
        Intent intent = new Intent(Level46.this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        prefs = new LevelPrefs(getApplicationContext()); // Initialize your prefs object

        com.google.android.gms.ads.MobileAds.initialize(this);

        // The same request is used both for the banner and for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdEventListener());

        //partsButton
        binding.btnBack.setOnClickListener(new Level46ShareClick(this));
        binding.tvTitle.setText("Part 46 ");

        //load interstitialAd
        String adUnitId = "ca-app-pub-0000000000000000/0000000000"; // Replace with your Ad Unit ID
        // Loading runs asynchronously, so interstitialAd may still be null when the last question
        // is graded.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                // Store a reference to the loaded ad
                Log.d(tag, "Ad was loaded.");
                interstitialAd = loadedInterstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d(tag,loadAdError.getMessage());
                interstitialAd = null;
            }
        });


        // populate question
        mQuestionList = new ArrayList<>();
        // Each question gives its number, its text, four options and the 1-based number of the
        // correct option; for example, 2 here marks Vitamin D as correct.
        mQuestionList.add(new Question(
                1,
                "In humans, the disease rickets is caused by the lack of which vitamin ?",
                "Vitamin C",
                "Vitamin D",
                "Vitamin E",
                "Vitamin B12",
                2
        ));

        mQuestionList.add(new Question(
                2,
                "In which part of the human body is the aortic valve ?",
                "Colon",
                "Urethra",
                "Heart",
                "Artery",
                3
        ));

        mQuestionList.add(new Question(
                3,
                "How many pairs of ribs does an adult human have ?",
                "10",
                "8",
                "12",
                "30",
                3
        ));

        mQuestionList.add(new Question(
                4,
                "What are blood cells shaped like ?",
                "Eggs",
                "Tubes",
                "Triangles",
                "Doughnuts",
                4
        ));
        mQuestionList.add(new Question(
                5,
                "Which ABO blood group is known as the universal donor ?",
                "O",
                "O-",
                "AB+",
                "B-",
                1
        ));

        mQuestionList.add(new Question(
                6,
                "Leukocytes and platelets comprise what percentage of whole blood ?",
                "0%",
                "100%",
                "1%",
                "70%",
                3
        ));


        mQuestionList.add(new Question(
                7,
                "Who has the highest normal value of hemoglobin in the blood ?",
                "females",
                "infants",
                "males",
                "Elderly",
                2
        ));


        mQuestionList.add(new Question(
                8,
                "How many WBCs would you expect to find for every 600 RBCs ?",
                "300 per 600",
                "100 per 600",
                "200 per 600",
                "1 per 600",
                4
        ));

        mQuestionList.add(new Question(
                9,
                "What are the normal values for hematocrite counts for males and females ?",
                "47% males and 42% females",
                "30% males and 35% females",
                "50% males and 45% females",
                "70% males and 90% females",
                1
        ));

        mQuestionList.add(new Question(
                10,
                "How long does it take a reticulocyte once released into the blood to become a mature erythrocyte ?",
                "Two days",
                "Four days",
                "One day",
                "Five days",
                1
        ));


        // Show the first question
        showQuestion();

        //region Set the onClick  
        binding.tvOptinOne.setOnClickListener(this);
        // These, together with the first option above, all route to onClick, which dispatches on
        // the view id.
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        //endregion

    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // mCurrentPosition is 1-based, so position 1 reads index 0.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        // Unlocks option taps for the new question.
        mAnswered = false;

        // Call resetOptionColors() at the beginning of showQuestion() or any code that needs to reset
        resetOptionColors();

        // On the last question (10 of 10), the button reads Finish instead of Submit.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // Update the progress bar
        binding.progressBar.setProgress(mCurrentPosition);

// Update the text view with the current position and total question count
        binding.tvProgress.setText(new StringBuilder().append(mCurrentPosition).append('/').append(binding.progressBar.getMax()).toString());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Option taps only select; all grading and navigation happen under btn_submit.
        switch (view.getId()){
            case R.id.tv_optin_one:
                highlightOption(binding.tvOptinOne,1);
                break;
            case R.id.tv_optin_two:
                highlightOption(binding.tvOptinTwo, 2);
                break;
            case R.id.tv_optin_three:
                highlightOption(binding.tvOptinThree,3);
                break;
            case R.id.tv_optin_four:
                highlightOption(binding.tvOptinFour, 4);
                break;
            case R.id.btn_submit:
                // This branch runs both when nothing was picked and right after grading, because
                // grading resets the selection. A press with no choice therefore moves past the
                // question without scoring it.
                if (mSelectedOption == NO_OPTION_SELECTED) {
                    mCurrentPosition++;

                    // Example: after question 10 the position becomes 11, which exceeds the size
                    // of 10, so results open instead of showQuestion.
                    if (mCurrentPosition <= mQuestionList.size()) {
                        showQuestion();
                    }  else {
                        // Launch ResultActivity if reached the end of questions
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount); // Pass the correct answers count
                        intent.putExtra("total_questions", mQuestionList.size()); // Pass the total question count
                        startActivity(intent);
                        finish(); // Optionally, finish the current activity if you don't want to return to it
                    }
                } else {
                    //Just to change the color of the question

                    Question question =mQuestionList.get(mCurrentPosition-1);
                    // The comparison is by option number; a wrong pick gets the wrong border
                    // before the correct option is marked.
                    if (question.correctAnswer != mSelectedOption){
                        setOptionBackground(mSelectedOption, R.drawable.wrong_option_border_bg);
                    }else {
                        // correctCount rises at most once per question, because options cannot be
                        // picked again once the question is graded.
                        correctCount++;
                    }
                    mAnswered = true;
                    // Runs after the wrong marking so that both borders show; when the pick is
                    // right, this replaces its selected border on the same view.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                    // Example: grading question 3 of 10 sets the text to Next Question, and the
                    // next press lands in the advance branch.
                    if (mCurrentPosition == mQuestionList.size()) {
                        binding.btnSubmit.setText("Finish");
                        // Guards against the ad still loading or having failed to load.
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Written each time the last question is graded, whatever the score.
                        prefs.putSetting("x47","Part 47");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Clearing the choice makes the next submit press take the advance branch.
                    mSelectedOption = NO_OPTION_SELECTED;

                }
                break;
        }
    }

    public final void highlightOption(TextView textView, int selectedOptionNum) {
        // Ignores taps once the question is graded, so the shown answer cannot be changed or
        // re-scored.
        if (mAnswered) {
            return;
        }
        // Clears any earlier highlight so that only one option looks selected.
        resetOptionColors(); // Resets the color of all options to default
        mSelectedOption = selectedOptionNum;
        // Set the selected option's color and highlight
        textView.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current typeface and adds bold; resetOptionColors later restores
        // Typeface.DEFAULT.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));

    }

    /**
     * Restores grey text, the normal font and the default border on all four options; it is called
     * before each new question and before each new highlight.
     */
    public final void resetOptionColors() {
        // Reset the color and style of all options
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0,binding.tvOptinOne);
        options.add(  1,binding.tvOptinTwo);
        options.add(  2,binding.tvOptinThree);
        options.add(  3,binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT); // Reset font style to default
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    /**
     * Numbers outside 1 to 4 match no case and change nothing.
     */
    public final void setOptionBackground(int option, int drawable) {
        switch (option) {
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

}
