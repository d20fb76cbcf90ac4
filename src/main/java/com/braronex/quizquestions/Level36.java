/*
 * Runs a ten-question multiple-choice quiz screen that also shows a banner ad and preloads an
 * interstitial ad. onCreate builds the view binding, the question list and the click wiring, then
 * shows the first question. Every tap goes through onClick: option taps mark a choice through
 * selectOption, and the submit button either grades the current choice or moves to the next
 * question. Shared state ties this together: currentPosition, selectedOption, answered and
 * correctCount. After the last question has been graded, the score and the total are passed to
 * ResultActivity, and the key "x37" is written to LevelPrefs.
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

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel36Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level36 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Used as the log tag in the interstitial load callbacks.
     */
    public String logTag = "Level36";
    public LevelBinding2 binding;
    public LevelPrefs lockPrefs;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * the last-question branch of onClick checks for null before calling show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * One-based position of the question on screen, so the list index is currentPosition - 1; it
     * runs from 1 to the list size, and one step past the end means the quiz is over.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Holds the chosen option as 1 to 4, or NONE; it is reset to NONE after grading, which is how
     * the next submit press knows to advance.
     */
    public int selectedOption = NONE;
    public int correctCount = 0;
    /**
     * Set once the current question is graded, so later option taps cannot change the highlighted
     * answer; showQuestion clears it.
     */
    private boolean answered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        final LevelBinding2 inflated = LevelBinding2.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(this.binding.getRoot());

        final Context applicationContext = this.getApplicationContext();
        this.lockPrefs = new 
        LevelPrefs(applicationContext);

        // The Mobile Ads SDK is initialised before either ad request below is made.
        com.google.android.gms.ads.MobileAds.initialize(this);

        // Load the banner and interstitial ads
        final com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        final com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        // The same AdRequest is used for both the banner and the interstitial load.
        this.binding.adView.loadAd(adRequest);
        this.binding.adView.setAdListener(new AdDismissListener());
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(Level36.this.logTag, "Ad was loaded.");
                Level36.this.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError adError) {
                Log.d(Level36.this.logTag, adError.getMessage());
                Level36.this.interstitialAd = null;
            }
        });


        this.binding.btnBack.setOnClickListener(new ShareLevel36Listener(this));
        this.binding.tvTitle.setText("Part 36 ");
        // The list must exist before showQuestion, which indexes into it right away.
        this.questionList = this.getQuestions();

        this.showQuestion();
        this.binding.tvOptinOne.setOnClickListener(this);
        this.binding.tvOptinTwo.setOnClickListener(this);
        this.binding.tvOptinThree.setOnClickListener(this);
        this.binding.tvOptinFour.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Reads index currentPosition - 1; with ten questions, position 1 shows index 0 and
        // position 10 shows index 9.
        final Question question = this.questionList.get(this.currentPosition - 1);
        this.resetOptionColors();
        this.answered = false;
        // The button reads "Finish" only on the last position, for example 10 of 10.
        if (this.currentPosition == this.questionList.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }

        this.binding.progressBar.setProgress(this.currentPosition);
        // The denominator comes from the progress bar's maximum, not from the list size, so the
        // layout's max has to match the number of questions.
        this.binding.tvProgress.setText(this.currentPosition + "/" + this.binding.progressBar.getMax());
        this.binding.tvQuestion.setText(question.question);
        this.binding.tvOptinOne.setText(question.optionOne);
        this.binding.tvOptinTwo.setText(question.optionTwo);
        this.binding.tvOptinThree.setText(question.optionThree);
        this.binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Puts all four options back to the grey text, normal typeface and default border, clearing
     * any earlier selection or grading.
     */
    public final void resetOptionColors() {
        final ArrayList<TextView> optionsList = new ArrayList<TextView>();
        optionsList.add(0, this.binding.tvOptinOne);
        optionsList.add(1, this.binding.tvOptinTwo);
        optionsList.add(2, this.binding.tvOptinThree);
        optionsList.add(3, this.binding.tvOptinFour);
        for (final TextView o : optionsList) {
            o.setTextColor(Color.parseColor("#7A8089"));
            o.setTypeface(Typeface.DEFAULT);
            o.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Ignored after grading, so the correct and wrong highlights stay in place until the next
     * question is shown.
     */
    public final void selectOption(final TextView tv, final int selectedOptionNum) {
        if (this.answered) {
            return;
        }
        // Clears the earlier choice first, so only one option ever looks selected.
        this.resetOptionColors();
        this.selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current font family and only adds bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the part selection screen, and finish removes this quiz from the
        // stack.
        final Intent intent = new Intent(this, PartSelections.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(final View view) {
        // A null view gives a null id, which fails every branch below, so nothing happens.
        final Integer viewId = (view == null) ? null : Integer.valueOf(view.getId());
        if (viewId == null || viewId != R.id.tv_optin_one) {
            if (viewId == null || viewId != R.id.tv_optin_two) {
                if (viewId == null || viewId != R.id.tv_optin_three) {
                    if (viewId == null || viewId != R.id.tv_optin_four) {
                        if (viewId != null) {
                            if (viewId == R.id.btn_submit) {
                                // A press with nothing selected advances. This covers both a
                                // question that was just graded and a question where no option was
                                // picked.
                                if (this.selectedOption == NONE) {
                                    ++this.currentPosition;
                                    final ArrayList<Question> questionList = this.questionList;
                                    // Example with ten questions: after question 10 is graded, the
                                    // next press raises currentPosition to 11, which is above 10,
                                    // so ResultActivity opens with the score and a total of 10.
                                    if (this.currentPosition <= questionList.size()) {
                                        this.showQuestion();
                                    } else {
                                        final Intent intent = new Intent(this, ResultActivity.class);
                                        intent.putExtra("correct_answers", this.correctCount);
                                        final ArrayList<Question> questionList2 = this.questionList;
                                        intent.putExtra("total_questions", questionList2.size());
                                        this.startActivity(intent);
                                        this.finish();
                                    }
                                } else {
                                    final ArrayList<Question> questionList3 = this.questionList;
                                    final Question question = (questionList3 == null) ? null : questionList3.get(this.currentPosition - 1);
                                    // A wrong pick gets the wrong border first; the correct option
                                    // is painted after it, so the right answer is always shown
                                    // whether or not the pick matched.
                                    if (question.correctAnswer != this.selectedOption) {
                                        this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                                    } else {
                                        ++this.correctCount;
                                    }
                                    this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                                    // Only grading the last question shows the interstitial and
                                    // unlocks the next part; the move to results happens on the
                                    // following press.
                                    if (this.currentPosition == this.questionList.size()) {
                                        this.binding.btnSubmit.setText("Finish");

                                        if (interstitialAd != null) {
                                             interstitialAd.show(this);
                                        } else {
                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");

                                        }
                                        // Unlock the next part
                                        final LevelPrefs lock = this.lockPrefs;
                                        // Writes the key "x37" with the value "Part 37" to
                                        // LevelPrefs each time the last question is graded.
                                        lock.putSetting("x37", "Part 37");
                                    } else {
                                        this.binding.btnSubmit.setText("Next Question");
                                    }
                                    // Resetting to NONE here is what makes the next submit press
                                    // take the advance branch.
                                    this.selectedOption = NONE;
                                    this.answered = true;
                                }
                            }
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
     * Maps option numbers 1 to 4 to their text views; any other number, including NONE, matches no
     * case and changes nothing.
     */
    public final void setOptionBackground(final int option, final int backgroundRes) {
        TextView tv = null;
        switch (option) {
            case 4: {
                tv = this.binding.tvOptinFour;
                break;
            }
            case 3: {
                tv = this.binding.tvOptinThree;
                break;
            }
            case 2: {
                tv = this.binding.tvOptinTwo;
                break;
            }
            case 1: {
                tv = this.binding.tvOptinOne;
                break;
            }
        }
        if (tv == null) {
            return;
        }

        tv.setBackground(this.getDrawable(backgroundRes));


    }

    /**
     * Zero means no option is chosen, since real options are numbered from 1.
     */
    public static final int NONE = 0;

    /**
     * Builds the ten questions in display order. The last constructor argument is compared with
     * selectedOption, so it is the one-based number of the correct option; for the first question,
     * 4 points to "Between 38 & 45 minutes".
     */
    private ArrayList<Question> getQuestions() {
        final ArrayList<Question> list = new ArrayList<Question>();
        final Question x1 = new Question(1, "How long did the war between England and Zanzibar last ?", "Between 40 & 60 minutes", "Between 10 & 25 minutes",
                "Between 24 & 43 minutes", "Between 38 & 45 minutes", 4);
        list.add(x1);
        final Question x2 = new Question(2, "How many years did the 100 years war last ?", "102 years", "116 years",
                "120 years", "100 years", 2);
        list.add(x2);
        final Question x3 = new Question(3, "In which year did Hitler commit suicide ?", "1946", "1950",
                "1945", "1952", 3);
        list.add(x3);
        final Question x4 = new Question(4, "In which year was John F. Kennedy assassinated ?", "1983", "1953",
                "1973", "1963", 4);
        list.add(x4);
        final Question x5 = new Question(5, "One of the ancient world wonders, the \u201cHanging Gardens,\u201d was found in which city ?", "TAMOUGADI ", "Ahram", "Babylon",
                "Tipaza", 3);
        list.add(x5);
        final Question x6 = new Question(6, "Greenland was a colony of which country until 1981 ?", "Slovakia", "Denmark",
                "Greece", "Austria", 2);
        list.add(x6);
        final Question x7 = new Question(7, "How many days in a week were there in ancient Roman times ?", "6", "7",
                "8", "5", 3);
        list.add(x7);
        final Question x8 = new Question(8, "How many days was William Harrison President of the United States ?", "45", "32",
                "26", "22", 2);
        list.add(x8);
        final Question x9 = new Question(9, "Which bridge was the first to be built across the River Thames in London ?", "Millennium Bridge", "Westminster Bridge",
                "Tower Bridge", "London Bridge", 4);
        list.add(x9);
        final Question x10 = new Question(10, "Which U.S. president had a home called The Hermitage ?", "William Henry Harrison", "Andrew Jackson",
                "Martin Van Buren", "John Quincy Adams", 2);
        list.add(x10);
        return list;
    }
}
