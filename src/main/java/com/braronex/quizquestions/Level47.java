/*
 * Runs a multiple-choice quiz screen of ten questions, with a banner ad and an interstitial ad.
 * onCreate builds the question list and shows the first question. onClick then alternates two
 * phases using selectedOption and answerChecked: option taps record a choice from 1 to 4, Submit
 * with a choice marks it right or wrong and counts correct answers, and Submit with no choice
 * moves currentPosition on. Once the last question is checked, the interstitial is shown if it has
 * loaded and a preference entry is stored. The next Submit opens ResultActivity with the score and
 * the total. currentPosition is 1-based and always reads questionList at currentPosition - 1.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel47Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Level47 extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<Question> questionList;
    /**
     * 1-based position of the shown question; it also sets the progress bar value, and it passes
     * the list size by one just before the results screen opens.
     */
    public int currentPosition = 1;
    /**
     * Holds NONE when nothing is chosen, otherwise the 1 to 4 option number that onClick compares
     * with correctAnswer.
     */
    public int selectedOption = NONE;
    /** True once the current question's answer has been checked, until the next question shows. */
    private boolean answerChecked;
    /**
     * Incremented once per correct check and sent to ResultActivity as the score.
     */
    public int correctAnswers;
    /**
     * Stays null until the load callback succeeds, and is set back to null if loading fails.
     */
    public InterstitialAd interstitialAd;
    public String logTag = "Level47";
    /**
     * Zero lies outside the option range 1 to 4, so it can mean "no choice" without matching any
     * correctAnswer.
     */
    public static final int NONE = 0;
    public LevelBinding2 binding;

    @Override
    public void onBackPressed() {
        // Goes back to the part list and finishes this screen, so quiz progress is dropped and the
        // screen does not stay on the back stack.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any view below is touched.
        binding = LevelBinding2.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        Context applicationContext = this.getApplicationContext();
        // Assigned before any click can reach onClick, which calls putSetting on it after the
        // last answer.
        prefs = new LevelPrefs(applicationContext);
        MobileAds.initialize(this);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // One request object serves both the banner and the interstitial load.
        AdRequest adRequest = adRequestBuilder.build();
        AdView adView = binding.adView;
        adView.loadAd(adRequest);
        adView.setAdListener(new AdCallback());
        binding.btnBack.setOnClickListener(new ShareLevel47Listener(this));
        this.binding.tvTitle.setText("Part 47 ");
        // Loading is asynchronous; until a callback runs the field is null, and on the last
        // question the code then logs instead of showing an ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(Level47.this.logTag, adError.getMessage());
                Level47.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d(Level47.this.logTag, "Ad was loaded.");
                Level47.this.interstitialAd = loadedAd;
            }
        });
        // The final argument is the correct option number from 1 to 4; for question 1 it is 2,
        // which points at "0.8".
        ArrayList list = new ArrayList();
        list.add(new Question(1, "What is four-fifths as a decimal ?", "0.10", "0.8", "10.0", "0.01", 2));
        list.add(new Question(2, "How many months are there in twelve years ?", "163", "365", "144", "36", 3));
        list.add(new Question(3, "If y=10x − 1 and the value of x is 10, what is the value of y ?", "99", "80", "10", "101", 1));
        list.add(new Question(4, "If the 3rd of March is a Tuesday, what day of the week is the 1st of July ?", "Tuesday", "Monday", "Thursday", "Wednesday", 4));
        list.add(new Question(5, "What is the Roman numeral for 2014 ?", "MMXIII", "MMXIV", "MMXI", "MMXV", 2));
        list.add(new Question(6, "If 7x + 5 =40, what is the value of x ?", "7", "13", "5", "1", 3));
        list.add(new Question(7, "If it takes 3 women 1 hour to drink a bottle of wine, how long will it take 2 women ?", "1 and a half hours", "Two hours", "half an hour", "One hour", 1));
        list.add(new Question(8, "How many faces does a cube have ?", "8", "6", "9", "4", 2));
        list.add(new Question(9, "How many faces does a dodecahedron have ?", "8", "12", "6", "14", 2));
        list.add(new Question(10, "Who is the first scientist of mathematics ?", "Pythagoras", "Khwarizmi", "Euclid", "Thales of Miletus", 4));
        this.questionList = list;
        // With currentPosition at 1 this shows list index 0. Listeners are attached only after it.
        this.showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> questionList = this.questionList;
        // Throws if currentPosition is outside 1 to size; the submit branch checks the upper bound
        // before calling here.
        Question question = questionList.get(this.currentPosition - 1);
        // Wipes the correct and wrong backgrounds left from the previous question.
        this.clearOptionStyles();
        if (this.currentPosition == questionList.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(this.currentPosition);
        TextView progressText = binding.tvProgress;
        StringBuilder builder = new StringBuilder();
        // The denominator comes from the progress bar's max in the layout, not from
        // questionList.size().
        progressText.setText(builder.append(this.currentPosition).append('/').append(this.binding.progressBar.getMax()).toString());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * selectedOptionNum is 1 to 4, the same numbering as correctAnswer, so the two compare
     * directly.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        // Clearing first means only the newest tap appears selected.
        this.clearOptionStyles();
        this.selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    public final void clearOptionStyles() {

        // The four option views in order, so each gets the default grey text, normal typeface and
        // default border.
        List options = new ArrayList();
        options.add(0, this.binding.tvOptinOne);
        options.add(1, this.binding.tvOptinTwo);
        options.add(2, this.binding.tvOptinThree);
        options.add(3, this.binding.tvOptinFour);
        Iterator iterator = options.iterator();

        while (iterator.hasNext()) {
            TextView option = (TextView) iterator.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }

    @Override
    public void onClick(View v) {
        Integer viewId = v == null ? null : v.getId();
        // After a check, option taps are ignored so the marked answer cannot change; only Submit
        // gets through. A null view passes this guard but returns further down.
        if (this.answerChecked && viewId != null && viewId != R.id.btn_submit) {
            return;
        }

        // Each nested level tests one view id. A match on an option selects it, and only
        // btn_submit reaches the submit logic.
        if (viewId == null || viewId != R.id.tv_optin_one) {
            if (viewId == null || viewId != R.id.tv_optin_two) {
                if (viewId == null || viewId != R.id.tv_optin_three) {
                    if (viewId == null || viewId != R.id.tv_optin_four) {
                        if (viewId == null || viewId != R.id.btn_submit) {
                            return;
                        }

                        if (this.selectedOption == NONE) {
                            ++this.currentPosition;
                            // Makes option taps count again for the question about to show.
                            this.answerChecked = false;
                            ArrayList<Question> questions = this.questionList;
                            // After the 10th question is checked, currentPosition becomes 11,
                            // which is more than 10, so the results screen opens instead.
                            if (this.currentPosition <= questions.size()) {
                                this.showQuestion();
                            } else {
                                Intent intent = new Intent(this, ResultActivity.class);
                                intent.putExtra("correct_answers", this.correctAnswers);
                                ArrayList<Question> allQuestions = this.questionList;
                                int totalQuestions = allQuestions.size();
                                intent.putExtra("total_questions", totalQuestions);
                                this.startActivity(intent);
                                // Finishing keeps Back from returning to a completed quiz.
                                this.finish();
                            }

                            return;
                        }

                        ArrayList<Question> questions = this.questionList;
                        Question question;
                        if (questions == null) {
                            question = null;
                        } else {
                            // Uses the same 1-based to 0-based conversion as showQuestion.
                            question = questions.get(this.currentPosition - 1);
                        }

                        int correctOption = question.correctAnswer;
                        boolean isCorrect = correctOption == this.selectedOption;
                        if (!isCorrect) {
                            // A wrong choice gets the wrong background first. The correct option
                            // is always marked next, so choosing 1 when the answer is 3 shows
                            // both.
                            this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                        } else {
                            ++this.correctAnswers;
                        }

                        this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                        questions = this.questionList;
                        // On the last question the button reads Finish, and the following Submit
                        // reaches the results branch.
                        boolean isLastQuestion = this.currentPosition == questions.size();
                        if (isLastQuestion) {
                            this.binding.btnSubmit.setText("Finish");
                            if (this.interstitialAd != null) {
                                InterstitialAd ad = this.interstitialAd;
                                if (ad != null) {
                                    ad.show(this);
                                }
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            // Written when the last answer is checked, after the ad call, whether
                            // or not the ad showed.
                            prefs.putSetting("x48", "Part 48");

                        } else {
                            this.binding.btnSubmit.setText("Next Question");
                        }

                        this.selectedOption = NONE;
                        this.answerChecked = true;
                        return;
                    }

                    // Each option view passes the same 1 to 4 number that correctAnswer uses.
                    TextView optionFour = this.binding.tvOptinFour;
                    this.selectOption(optionFour, 4);
                    return;
                }

                TextView optionThree = this.binding.tvOptinThree;
                this.selectOption(optionThree, 3);
                return;
            }

            TextView optionTwo = this.binding.tvOptinTwo;
            this.selectOption(optionTwo, 2);
            return;
        }

        TextView optionOne = this.binding.tvOptinOne;
        this.selectOption(optionOne, 1);
    }

    /**
     * An optionNumber outside 1 to 4, such as NONE, matches no case and leaves every background
     * unchanged.
     */
    public final void setOptionBackground(int optionNumber, int background) {
        switch (optionNumber) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(background));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(background));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(background));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(background));
        }

    }

    /**
     * Set in onCreate and used in onClick when the last question is checked.
     */
    public LevelPrefs prefs;

}
