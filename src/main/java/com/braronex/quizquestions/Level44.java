/*
 * Runs one ten-question multiple-choice quiz screen. onCreate inflates the layout, starts loading
 * the banner and interstitial ads, builds the question list and shows the first question. Taps on
 * the four option views and on the submit button all go to onClick, which highlights a choice,
 * scores the current question or moves on. The calls share currentPosition (1-based),
 * selectedOption, questionScored and correctCount. A Submit with a selection marks the answer and
 * clears the selection, so the next Submit advances, and after the last question the score goes to
 * ResultActivity.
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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.LoadAdError;

import app.quiz.listeners.Level44ShareClick;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level44 extends AppCompatActivity implements View.OnClickListener {

    public LevelBinding2 binding;

    //All Questions of this part
    public ArrayList<Question> questionList;

    // Number of correctly answered questions
    public int correctCount;

    //Image Ads
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    //Log
    public String TAG = "Level44";

    /**
     * This is a 1-based index into questionList, because showQuestion reads element
     * currentPosition - 1. A value of size() + 1 means the quiz has ended.
     */
    public int currentPosition = 1;       // Default and the first question position

    /**
     * Holds 1 to 4 for the highlighted option, or NO_ANSWER. onClick scores the question only when
     * this is non-zero, and otherwise advances.
     */
    public int selectedOption;            //This is for remember latest selected option
    public static final int NO_ANSWER = 0;

    // True once the current question has been marked, until the next question is shown.
    private boolean questionScored;

    public LevelPrefs prefs;  //Shared Prefecne

    /**
     * Restores all four options to the unselected look. It runs before each new highlight so only
     * one option looks chosen, and again whenever a new question is shown.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList<>();

        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView textView : options) {
            textView.setTextColor(Color.parseColor("#7A8089"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int optionNumber) {
        // Once the current question is scored, taps are ignored so the correct and wrong marking
        // stays visible.
        if (questionScored) {
            return;
        }
        resetOptionColors();
        selectedOption = optionNumber;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied on top of the view's current typeface. resetOptionColors sets it back to
        // DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        // Position 1 reads index 0. A currentPosition past size() would make ArrayList.get throw
        // IndexOutOfBoundsException.
        Question question = questionList.get(currentPosition - 1);

        // Unlocks option taps for the new question.
        questionScored = false;
        resetOptionColors();

        // On the last question the button reads Finish even before an answer is given.
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // Shows text such as 3/N, where N is the progress bar's maximum set in the layout, not
        // questionList.size().
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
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
        switch (view.getId()) {
            case R.id.tv_optin_one:
                selectOption(binding.tvOptinOne, 1);
                break;

            case R.id.tv_optin_two:
                selectOption(binding.tvOptinTwo, 2);
                break;

            case R.id.tv_optin_three:
                selectOption(binding.tvOptinThree, 3);
                break;

            case R.id.tv_optin_four:
                selectOption(binding.tvOptinFour, 4);
                break;

            case R.id.btn_submit:
                // No selection means either nothing was picked or the question was already scored
                // and the selection cleared, and both cases advance. With 10 questions, pressing
                // after question 10 is scored raises currentPosition to 11, which exceeds size()
                // and opens the results.
                if (selectedOption == NO_ANSWER) {
                    currentPosition++;

                    if (currentPosition <= questionList.size()) {
                        showQuestion();
                    } else {
                        // The score and total are sent under the keys "correct_answers" and
                        // "total_questions". finish() removes this quiz screen from the back
                        // stack.
                        Intent intent = new Intent(Level44.this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);     //send the answer with key value to ResultActivity
                        intent.putExtra("total_questions", questionList.size());
                        startActivity(intent);
                        finish();
                    }

                } else {

                    Question question = questionList.get(currentPosition - 1);

                    // Locks option taps until showQuestion runs for the next question.
                    questionScored = true;

                    // For example, question 4 has correctAnswer 1. If option 3 was chosen, option
                    // 3 gets the wrong background, option 1 gets the correct one, and correctCount
                    // stays the same.
                    if (question.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;     //if user roght answer i increse
                    }

                    // The right option is always marked. When the user was right, this replaces
                    // the selected background on the same view.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                    if (currentPosition == questionList.size()) {
                        binding.btnSubmit.setText("Finish");

                        // The interstitial is offered only after the last question is scored, and
                        // only if loading finished. Otherwise it is skipped with a log line.
                        if (interstitialAd != null) {
                            interstitialAd.show(Level44.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Stores key "x45" with the value "Part 45" through LevelPrefs once the
                        // last question has been scored.
                        prefs.putSetting("x45", "Part 45");

                    } else {
                        binding.btnSubmit.setText("Next Question");

                    }

                    // Clearing the selection makes the next Submit take the advance branch.
                    selectedOption = NO_ANSWER;     //reset the seletedOption

                }
                break;
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views and sets the given drawable. Any other number
     * leaves every view unchanged.
     */
    public final void setOptionBackground(int optionNumber, int backgroundResource) {
        TextView tv = null;
        switch (optionNumber) {
            case 1:
                tv = binding.tvOptinOne;
                tv.setBackground(getDrawable(backgroundResource));
                break;

            case 2:
                tv = binding.tvOptinTwo;
                tv.setBackground(getDrawable(backgroundResource));
                break;

            case 3:
                tv = binding.tvOptinThree;
                tv.setBackground(getDrawable(backgroundResource));
                break;

            case 4:
                tv = binding.tvOptinFour;
                tv.setBackground(getDrawable(backgroundResource));
                break;

        }
    }
    // Back button code
    @Override
    public void onBackPressed() {

        // Back returns to PartSelections and finishes this activity, so the current position and
        // score are dropped.
        Intent intent = new Intent(Level44.this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before any other code here touches its views.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        prefs = new LevelPrefs(getApplicationContext());

        MobileAds.initialize(this);
        // The same request is used for the banner and for the interstitial load below.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new Level44$AdListener());

        binding.btnBack.setOnClickListener(new Level44ShareClick(this));
        binding.tvTitle.setText("Part 44 ");

        // Start Image ads

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(TAG, adError.getMessage());
                // A null interstitialAd makes the last-question branch in onClick log instead of
                // showing an ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(TAG,"Ad was loaded.");
                // Qualified with Level44.this because the callback parameter has the same name as
                // the field.
                Level44.this.interstitialAd = interstitialAd;
            }

        });

        // End Image ADS

        // Question add start
        questionList = new ArrayList<>();

        // Each Question takes an id, the text, four options and the 1-based number of the correct
        // option. That number matches the option numbers used by selectOption and
        // setOptionBackground.
        questionList.add(new Question(1, "Which S is the bones that make up the internal framework of the body ?","Brain","Nerve","Skeleton","Spinal cord",3));
        questionList.add(new Question(2, "What is the longest bone in the human body ?","Coccyx","Hip bone","Femur","Clavicle",3));
        questionList.add(new Question(3, "Psoriasis affects which organ of the human body ?","Kidneys","The breast","The skin","Eye",3));
        questionList.add(new Question(4, "What health problem are you suffering if you are experiencing myopia ?","Short-sightedness","Vitamin C","Retina","Refractive",1));
        questionList.add(new Question(5, "The hormone prolactin stimulates the production of what after childbirth ?","Growth","feminine","Maternity","Milk",4));
        questionList.add(new Question(6, "Aurophobia is the irrational fear of which metal ?","Calcium","Carbon","Iron","Gold",4));
        questionList.add(new Question(7, "Hepatitis is the inflammation of which part of the body ?","Brain","Ureter","Liver","Pancreas",3));
        questionList.add(new Question(8, "What is the branch of medicine called that is concerned with the causes and effects of disease ?","Pharmacology","Pathology","Hygiene","Medicine",2));
        questionList.add(new Question(9, "Which facial features remain the same size from birth to adulthood ?","ears","Eyes","nothing","Lips",2));
        questionList.add(new Question(10, "Oil of Cloves is traditionally used to treat the pain in which part of the human body ?","Teeth","headache","Itchy","acne",1));

        // Called only after the list is filled, because showQuestion reads questionList.
        showQuestion();

        //setOnClickListener added
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        // The submit button shares onClick with the options, which tells them apart by view id.
        binding.btnSubmit.setOnClickListener(this);

    }

}
