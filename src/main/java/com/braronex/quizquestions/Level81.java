/*
 * Runs a ten-question multiple-choice quiz screen for one part, with a banner ad, an interstitial
 * ad and a running score. onCreate builds the question list and wires the views, and showQuestion
 * renders the question at currentPosition. Every tap goes through onClick: option taps call
 * selectOption, and Submit either checks the selection or, when nothing is selected, moves to the
 * next question. The fields currentPosition, selectedOption, answerChecked and correctAnswers
 * carry state between these calls. Checking the last question saves "Part 82" in LevelPrefs, and
 * the press after that opens ResultActivity with the score.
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
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel81Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * The activity is its own click listener, so the four option views and the submit button all reach
 * the single onClick dispatcher registered at the end of onCreate.
 */
public final class Level81 extends AppCompatActivity implements View.OnClickListener {
    /**
     * This position is 1-based, so list lookups subtract one, and a value equal to
     * questionList.size() means the last question.
     */
    public int currentPosition = 1; // Default and the first question position
    public ArrayList<Question> questionList; // Questions of this part, filled in onCreate
    /**
     * Holds 1 to 4 for the tapped option, using the same numbering as Question's correctAnswer, or
     * NO_SELECTION; Submit uses it to decide between checking and advancing.
     */
    public int selectedOption = NO_SELECTION;
    /**
     * Grows only when a checked selection equals correctAnswer, and is sent to ResultActivity as
     * "correct_answers".
     */
    public int correctAnswers = 0;
    public static final int NO_SELECTION = 0;
    // True once the current question's answer has been checked, until the next question is shown.
    private boolean answerChecked = false;


    public LevelBinding2 binding;
    /**
     * Written only when the last question is checked, under the key "x82".
     */
    public LevelPrefs lockPrefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        lockPrefs = new LevelPrefs(getApplicationContext());

        // Initializes the Mobile Ads SDK with this activity before the ads load.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same adRequest is reused below for the interstitial load.
        this.binding.adView.loadAd(adRequest);
        this.binding.adView.setAdListener(new AdCallback());
        // The on-screen back button has its own listener, while the system back press is handled
        // by onBackPressed.
        this.binding.btnBack.setOnClickListener(new ShareLevel81Listener(this));
        this.binding.tvTitle.setText("Part 81 ");
        // The load is asynchronous: interstitialAd stays null until onAdLoaded runs, and the
        // submit handler checks for null, so a quiz finished before loading only logs.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new
                InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(Level81.this.logTag, adError.getMessage());
                        // Clearing the field on failure keeps the null check at submit time
                        // accurate.
                        Level81.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d(Level81.this.logTag, "Ad was loaded.");
                        Level81.this.interstitialAd = interstitialAd;
                    }
                });
        ArrayList<Question> mQuestionList = new ArrayList<>();
        // The arguments are id, question text, four option strings and the 1-based number of the
        // correct option; here 4 selects "18 inches".
        mQuestionList.add(new Question(1, "What’s the diameter of a basketball hoop in inches ?", "22 inches", "30 inches", "47 inches", "18 inches", 4));
        mQuestionList.add(new Question(2, " Question: The Olympics are held every how many years ?", "2 years", "3 years", "6 years", "4 years",4));
        mQuestionList.add(new Question(3, "What sport is best known as the ‘king of sports’ ?", "Taekwondo", "Handball", "Soccer", "Boxing",3));
        mQuestionList.add(new Question(4, "What’s the national sport of Canada ?", "Bowling", "Lacrosse", "Curling", "Golf",2));
        mQuestionList.add(new Question(5, "What country has competed the most times in the Summer Olympics yet hasn’t won a gold medal ?", "Philippines", "Brazil", "Germany", "Spain",1));
        mQuestionList.add(new Question(6, "Who has won more tennis grand slam titles ?", "Serena Williams", "Venus Williams", "Maria Sharapova", "Anna Kournikova",1));
        mQuestionList.add(new Question(7, "What country has competed the most times in the Summer Olympics yet hasn’t won any kind of medal ?", "Luxembourg", "Cameroon", "Liechtenstein", "Netherlands",3));
        mQuestionList.add(new Question(8, "Which boxer fought against Muhammad Ali and won ?", "George Foreman", "Joe Frazier", "Larry Holmes", "Sonny Liston",2));
        mQuestionList.add(new Question(9, "How many medals did China win at the Beijing Olympics ?", "100", "50", "25", "0",1));
        mQuestionList.add(new Question(10, "What color are the goalposts in football ?", "Black", "Yellow", "White", "Green ",2));

        // Must be assigned before showQuestion, which reads questionList.get(currentPosition - 1).
        questionList = mQuestionList;
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }
    /**
     * Restyles the options and fills the views from the question at currentPosition - 1. A
     * position above the list size would make get throw, so onClick checks currentPosition <= size
     * before calling it.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        /*
        This function is used to set the questions and the options in the UI Components of the Quiz Questions Screen Activity.
        */
        Question question = questionList.get(currentPosition - 1);
        // Reset all options to the default look, as the same Views are reused for every question.
        resetOptionColors();
        // Lets option taps work again for the new question after the previous one was checked.
        answerChecked = false;

        // Check if the current position of Question is equal to the size of the Questions List then change the text of the SUBMIT button to FINISH.
        if (currentPosition == questionList.size()) {
            // On the last question, for example 10 of 10, the button reads "Finish" before the
            // answer is checked.
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        // Updating the progress bar with the current question's position
        binding.progressBar.setProgress(currentPosition);
        // Set the text of TextView with the current question's position / total number of questions
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        // Set the text of the `Question`
        binding.tvQuestion.setText(question.question);


        // Options are written in order, so tvOptinOne is option 1 in both selectOption and
        // setOptionBackground.
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }public final void resetOptionColors() {
        // Collect all the option views in a list.
        ArrayList<TextView> optionList = new ArrayList<>();
        optionList.add(0, binding.tvOptinOne);
        optionList.add(1, binding.tvOptinTwo);
        optionList.add(2, binding.tvOptinThree);
        optionList.add(3, binding.tvOptinFour);

        // Restores the text color, typeface and background of all four views, which undoes both
        // the bold selection style and the correct or wrong backgrounds.
        for (TextView option : optionList) {
            // Set the color to default color and style
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }
    /*
    A function to set the selected view by user
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        // Once the answer is revealed, taps are ignored; otherwise a new selection would make the
        // next Submit check the question again and could count it twice.
        if (answerChecked) {
            return;
        }
        // Clears the previous selection's style so only one option looks selected.
        resetOptionColors();
        selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Passing the current typeface keeps its family and adds bold, and resetOptionColors later
        // restores DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }
    @Override
    public void onBackPressed() {
        // Goes back to PartSelections and finishes, so the quiz is not left on the back stack.
        Intent iCourse = new Intent(Level81.this, PartSelections.class);
        startActivity(iCourse);
        finish();
    }
    @Override
    public void onClick(View v) {
        Integer viewId = v == null ? null : Integer.valueOf(v.getId());

        // Each nesting level tests one id, and a match is handled in that level's else branch, so
        // tv_optin_one is handled at the bottom.
        if (viewId == null || viewId.intValue() != R.id.tv_optin_one) {
            if (viewId == null || viewId.intValue() != R.id.tv_optin_two) {
                if (viewId == null || viewId.intValue() != R.id.tv_optin_three) {
                    if (viewId == null || viewId.intValue() != R.id.tv_optin_four) {
                        if (viewId == null || viewId.intValue() != R.id.btn_submit) {
                            return;
                        }
                        // Submit with nothing selected advances. This happens after a check,
                        // because selectedOption is cleared below, and also when an unanswered
                        // question is skipped without scoring.
                        if (selectedOption == NO_SELECTION) {
                            currentPosition += 1;
                            // For example, after question 10 is checked the next press makes
                            // currentPosition 11, which is above 10, so control falls through to
                            // ResultActivity.
                            if (currentPosition <= questionList.size()) {
                                showQuestion();
                                return;
                            }

                            // Create an intent and start the activity
                            Intent intent = new Intent(this, ResultActivity.class);
                            intent.putExtra("correct_answers", correctAnswers);
                            intent.putExtra("total_questions", questionList.size());
                            startActivity(intent);
                            // Finishing removes the quiz, so Back from the results screen does not
                            // return to it.
                            finish();
                        } else {
                            Question question = questionList == null ? null : questionList.get(currentPosition - 1);
                            if (question.correctAnswer != selectedOption) {
                                setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                            } else {
                                correctAnswers++;
                            }
                            setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                            // Only the last question shows the interstitial and saves progress.
                            if (currentPosition == questionList.size()) {
                                binding.btnSubmit.setText("Finish");
                                if (interstitialAd != null) {
                                    interstitialAd.show(this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                // Save progress for the next part
                                LevelPrefs levelPrefs = lockPrefs;
                                String currentLevelId = "x82";
                                String nextLevelName = "Part 82";
                                // Runs each time the last question is checked, whatever the score.
                                levelPrefs.putSetting(currentLevelId, nextLevelName);

                            } else {
                                binding.btnSubmit.setText("Next Question");
                            }
                            // Returning to 0 makes the next Submit press advance rather than
                            // re-check; option taps are ignored until the next question is shown.
                            answerChecked = true;
                            // Clearing the selection lets the next Submit press advance instead of
                            // checking again.
                            selectedOption = NO_SELECTION;
                            return;
                        }
                    } else {
                        TextView textView = binding.tvOptinFour;
                        selectOption(textView, 4);
                        return;
                    }
                } else {
                    TextView textView = binding.tvOptinThree;
                    selectOption(textView, 3);
                    return;
                }
            } else {
                TextView textView = binding.tvOptinTwo;
                selectOption(textView, 2);
                return;
            }
        } else {
            TextView textView = binding.tvOptinOne;
            selectOption(textView, 1);
            return;
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views; any other number returns without a change.
     */
    public final void setOptionBackground(int optionNumber, int drawableId) {
        TextView optionTextView;

        // Choose the appropriate TextView based on the option number
        switch (optionNumber) {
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
                return; // Invalid option number, no need to proceed
        }

        // Set the background drawable for the TextView
        optionTextView.setBackground(ContextCompat.getDrawable(this, drawableId));
    }
    /**
     * Set from the load callbacks in onCreate and read when the last question is checked.
     */
    public InterstitialAd interstitialAd;

    /**
     * Tag used by the log calls in the interstitial load callbacks.
     */
    public String logTag = "Level81";

}
