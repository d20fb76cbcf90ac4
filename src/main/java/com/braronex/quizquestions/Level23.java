/*
 * Runs one ten-question multiple-choice quiz screen. onCreate builds the question list, wires the
 * four option views and the submit button to onClick, and shows the first question. Tapping an
 * option highlights it through selectOption. The first submit grades the pick and colours the
 * wrong and correct options, and the next submit advances through showQuestion. The fields
 * currentPosition, selectedOption, graded and correctAnswers carry this state between clicks, and
 * after the last question the score goes to ResultActivity.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import app.quiz.listeners.ShareLevel23Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level23 extends AppCompatActivity implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;
    public LevelPrefs progressPrefs;
    public LevelBinding2 binding;
    public ArrayList<Question> questionList;
    public String tag = "Level23";
    /**
     * One-based position of the current question; code reads index currentPosition - 1, so the
     * value 1 shows the first list entry.
     */
    public int currentPosition = 1;
    /**
     * Option number 1 to 4 that the user picked, or 0 when nothing is picked or grading has
     * already used the pick.
     */
    public int selectedOption;
    /**
     * Raised once for each question graded correctly and sent to ResultActivity as
     * correct_answers.
     */
    public int correctAnswers;
    /**
     * True between grading a question and advancing, so the next submit moves on instead of
     * grading again.
     */
    private boolean graded;
    /**
     * Set by the load callback in onCreate after loading finishes in the background; stays null
     * until loading succeeds and is set back to null on failure.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Gives all four option views the unselected look (grey text, default typeface, default
     * border), which clears both the selection highlight and any grading colours.
     */
    public final void resetOptionStyles() {
        ArrayList arrayList = new ArrayList();

        // Add the option TextViews to the list
        arrayList.add(0, this.binding.tvOptinOne);
        arrayList.add(1, this.binding.tvOptinTwo);
        arrayList.add(2, this.binding.tvOptinThree);
        arrayList.add(3, this.binding.tvOptinFour);
        ArrayList options = arrayList;
        Iterator iterator = options.iterator();

        while (iterator.hasNext()) {
            TextView option = (TextView) iterator.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }

    }

    /**
     * Resets every option first so only one looks selected, then records the option number and
     * bolds the tapped view on top of its current typeface.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        this.resetOptionStyles();
        this.selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> questions = this.questionList;
        Question question = questions.get(this.currentPosition - 1);
        this.resetOptionStyles();
        Button submitButton;
        // The button reads Finish on the last question, for example position 10 of 10, and Submit
        // on every other one.
        if (this.currentPosition == this.questionList.size()) {
            submitButton = this.binding.btnSubmit;
            submitButton.setText("Finish");
        } else {
            submitButton = this.binding.btnSubmit;
            submitButton.setText("Submit");
        }

        this.binding.progressBar.setProgress(this.currentPosition);
        TextView progressText = this.binding.tvProgress;
        // Shows the position over the progress bar's maximum, which this class never sets, so the
        // text does not come from questionList size.
        progressText.setText("" + this.currentPosition + '/' + this.binding.progressBar.getMax());
        this.binding.tvQuestion.setText(question.question);
        this.binding.tvOptinOne.setText(question.optionOne);
        this.binding.tvOptinTwo.setText(question.optionTwo);
        this.binding.tvOptinThree.setText(question.optionThree);
        this.binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches none of the branches below, so the click does
        // nothing.
        Integer viewId = v == null ? null : v.getId();
        // Starts at 4 so the fourth-option branch can pass it on unchanged.
        byte optionNum = 4;
        if (viewId == null || viewId.intValue() != R.id.tv_optin_one) {
            TextView optionView;
            if (viewId != null && viewId.intValue() == R.id.tv_optin_two) {
                optionNum = 2;
                optionView = this.binding.tvOptinTwo;
                this.selectOption(optionView, optionNum);
                return;
            }

            if (viewId != null && viewId.intValue() == R.id.tv_optin_three) {
                optionNum = 3;
                optionView = this.binding.tvOptinThree;
                this.selectOption(optionView, optionNum);
                return;
            }

            if (viewId != null && viewId.intValue() == R.id.tv_optin_four) {
                optionView = this.binding.tvOptinFour;
                this.selectOption(optionView, optionNum);
                return;
            }

            if (viewId != null && viewId.intValue() == R.id.btn_submit) {
                // Submit advances when nothing is picked or the question is already graded.
                // Pressing it with no pick therefore skips the question ungraded, and it never
                // counts toward correctAnswers.
                if (this.selectedOption == 0 || this.graded) {
                    this.selectedOption = 0;
                    this.graded = false;
                    ++this.currentPosition;
                    ArrayList<Question> questions = this.questionList;
                    Intent resultIntent;
                    // Past the last question, at position 11 of 10, the score and the question
                    // count go to ResultActivity and this activity finishes.
                    if (this.currentPosition <= questions.size()) {
                        this.showQuestion();
                    } else {
                        resultIntent = new Intent(this, ResultActivity.class);
                        resultIntent.putExtra("correct_answers", this.correctAnswers);
                        ArrayList<Question> allQuestions = this.questionList;
                        resultIntent.putExtra("total_questions", allQuestions.size());
                        this.startActivity(resultIntent);
                        this.finish();
                    }
                } else {
                    ArrayList<Question> questions = this.questionList;
                    Question question = questions.get(this.currentPosition - 1);
                    // A wrong pick gets the wrong border before the correct option is marked. For
                    // example, question 2 has correctAnswer 4, so picking 2 colours option two as
                    // wrong and option four as correct.
                    if (question.correctAnswer != this.selectedOption) {
                        this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        ++this.correctAnswers;
                    }

                    this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                    // Only grading the last question tries the interstitial; if no ad has loaded
                    // by then, it is logged and skipped.
                    if (this.currentPosition == this.questionList.size()) {
                        this.binding.btnSubmit.setText("Finish");
                        if (this.interstitialAd != null) {
                            com.google.android.gms.ads.interstitial.InterstitialAd ad = this.interstitialAd;
                            if (ad != null) {
                                ad.show(this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        LevelPrefs prefs = this.progressPrefs;
                        // Stores "Part 24" under the key "x24" through LevelPrefs once the last
                        // question has been graded.
                        prefs.putSetting("x24", "Part 24");
                    } else {
                        this.binding.btnSubmit.setText("Next Question");
                    }

                    // Clearing the pick and setting graded sends the next submit into the
                    // advancing branch.
                    this.selectedOption = 0;
                    this.graded = true;
                }

            }
        } else {
            optionNum = 1;
            TextView optionView = this.binding.tvOptinOne;
            this.selectOption(optionView, optionNum);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LevelBinding2.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        Context applicationContext = this.getApplicationContext();
        this.progressPrefs = new LevelPrefs(applicationContext);
        // The single request built here is used for both the banner load and the interstitial
        // load.
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = requestBuilder.build();
        this.binding.adView.loadAd(adRequest);
        this.binding.adView.setAdListener(new FullScreenAdCallback());
        this.binding.btnBack.setOnClickListener(new ShareLevel23Listener(this));
        this.binding.tvTitle.setText("Part 23 ");
        // The interstitial loads in the background, and onClick shows it only if onAdLoaded has
        // run before the last question is graded.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(Level23.this.tag, adError.getMessage());
                Level23.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(Level23.this.tag, "Ad was loaded.");
                Level23.this.interstitialAd = interstitialAd;
            }
        });
        // Each Question takes an id, the text, four options and the number 1 to 4 of the correct
        // option. That number is compared with selectedOption and passed to setOptionBackground.
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(1, "Which James Bond song did Adele top the charts with in 2012 ?", "Skyfall", "Voluntary Retirement", "New Digs", "Severine", 1));
        questions.add(new Question(2, "How many children do Victoria and David Beckham have ?", "2", "3", "5", "4", 4));
        questions.add(new Question(3, "How old is Prince Harry? ?", "33", "37", "36", "40", 3));
        questions.add(new Question(4, "In what year did Brad Pitt hit 30 years old ?", "2003", "2002", "2001", "2004", 1));
        questions.add(new Question(5, "What year was Johnny Depp born ?", "1973", "1970", "1963", "1960", 3));
        questions.add(new Question(6, "Which TV series did Eddie Redmayne appear in ?", "The Crown", "Crash Landing on You", "The Queen's Gambit", "The Pillars of the Earth", 4));
        questions.add(new Question(7, "What is the name of Tom Cruise's third wife ?", "Mimi Rogers", "Katie Holmes", "Nicole Mary Kidman", "Rita Wilson", 2));
        questions.add(new Question(8, "Which famous actor attended high school with Jeremy Piven ?", "John Cusack", "Tom Hanks", "Gregory Peck", "Spencer Tracy", 1));
        questions.add(new Question(9, "Kristen Bell made her professional acting debut in what 1998 comedy film ?", "Teen Titans Go", "Forgetting Sarah Marshall", "Polish Wedding", "The Good Place ", 3));
        questions.add(new Question(10, "What is the name of Jim Carrey's first daughter ?", "Olivia", "Ava", "Amelia", "Jane", 4));
        this.questionList = questions;
        // questionList must be assigned before this call, because showQuestion reads from it.
        this.showQuestion();
        this.binding.tvOptinOne.setOnClickListener(this);
        this.binding.tvOptinTwo.setOnClickListener(this);
        this.binding.tvOptinThree.setOnClickListener(this);
        this.binding.tvOptinFour.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Maps an option number to its view; any number outside 1 to 4, such as 0, leaves every
     * background unchanged.
     */
    public final void setOptionBackground(int optionNum, int drawableRes) {
        TextView optionView;
        if (optionNum == 1) {
            optionView = this.binding.tvOptinOne;
        } else if (optionNum == 2) {
            optionView = this.binding.tvOptinTwo;
        } else if (optionNum == 3) {
            optionView = this.binding.tvOptinThree;
        } else if (optionNum == 4) {
            optionView = this.binding.tvOptinFour;
        } else {
            return;
        }

        optionView.setBackground(getDrawable(drawableRes));
    }

    @Override
    public void onBackPressed() {
        // Back opens PartSelections and finishes this screen, so the position and score held in
        // its fields are not kept.
        startActivity(new Intent(this, PartSelections.class));
        this.finish();
    }
}
