/*
 * Runs a fixed ten-question multiple-choice quiz with banner and interstitial ads, then hands the
 * score to ResultActivity. onCreate builds the question list and shows the first question, and
 * every click goes through onClick. Tapping an option calls selectOption, which highlights it and
 * records its number. The Submit button grades when an option is chosen and advances when none is.
 * The shared fields currentPosition, selectedOption, answered and correctCount carry that state
 * between clicks, and showQuestion resets it for each new question.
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
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.ShareLevel49Click;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level49 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sentinel for selectedOption meaning nothing is chosen; real options are numbered 1 to 4, so
     * 0 cannot collide with them.
     */
    public static final int NONE = 0;
    public LevelBinding2 binding;
    /**
     * Raised only when a graded selection matches correctAnswer, and sent to ResultActivity as
     * "correct_answers".
     */
    public int correctCount;
    /**
     * One-based, so the list is read at currentPosition - 1; it also drives the progress bar
     * directly.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions;
    public int selectedOption;
    /**
     * Stays null until the load callback in onCreate succeeds, and is set back to null on failure,
     * so it is null-checked before showing.
     */
    public InterstitialAd interstitialAd;
    public String tag = Level49.class.getSimpleName();
    public LevelPrefs levelPrefs;
    /**
     * Set after grading so selectOption ignores taps and the correct/wrong backgrounds stay
     * visible; showQuestion clears it.
     */
    private boolean answered;

    @Override
    public void onBackPressed() {
        // Returns to PartSelections and finishes this activity, so a later back press does not
        // come back into the quiz.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    /**
     * Restores all four options to the unselected look; called before highlighting a new choice
     * and before showing each question.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView tv : options) {
            tv.setTextColor(Color.parseColor("#7A8089"));
            tv.setTypeface(Typeface.DEFAULT);
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int optionNumber) {
        // Once the question is graded, no new option can be picked until the next question is
        // shown.
        if (this.answered) {
            return;
        }
        this.resetOptionStyles();
        this.selectedOption = optionNumber;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Builds bold on top of the current typeface, which resetOptionStyles has just set back to
        // DEFAULT.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        Question question = this.questions.get(this.currentPosition - 1);
        resetOptionStyles();
        this.answered = false;
        // On the last question the button reads "Finish" before grading, as it does afterwards.
        if (this.currentPosition == this.questions.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }
        this.binding.progressBar.setProgress(this.currentPosition);
        // The denominator is the progress bar's maximum, not questions.size(), so both must agree
        // for a label like "3/10".
        this.binding.tvProgress.setText(this.currentPosition + "/" + this.binding.progressBar.getMax());
        this.binding.tvQuestion.setText(question.question);
        this.binding.tvOptinOne.setText(question.optionOne);
        this.binding.tvOptinTwo.setText(question.optionTwo);
        this.binding.tvOptinThree.setText(question.optionThree);
        this.binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id and the click is ignored.
        Integer id = v == null ? null : v.getId();
        if (id == null) {
            return;
        } else {
            switch (id) {
                case R.id.btn_submit:
                    // Submit with no selection advances. After the tenth question is graded,
                    // selectedOption is NONE, so the next press makes currentPosition 11, which
                    // exceeds size 10 and opens the results.
                    if (this.selectedOption == NONE) {
                        ++this.currentPosition;
                        ArrayList<Question> questionList = this.questions;
                        if (currentPosition <= questionList.size()) {
                            showQuestion();
                            return;
                        }

                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", this.correctCount);
                        intent.putExtra("total_questions", this.questions.size());
                        startActivity(intent);
                        this.finish();
                    } else {
                        ArrayList<Question> questionList = this.questions;
                        // selectedOption and correctAnswer both use 1 to 4, in the same order as
                        // the four option views.
                        Question question = questionList == null ? null : questionList.get(this.currentPosition - 1);
                        // A wrong choice is painted with the wrong background; the correct option
                        // is painted next in either case, so a right choice ends up with the
                        // correct background.
                        if (question.correctAnswer != this.selectedOption) {
                            this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                        } else {
                            ++this.correctCount;
                        }

                        this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                        if (this.currentPosition == this.questions.size()) {
                            this.binding.btnSubmit.setText("Finish");
                            // The interstitial appears right after grading the last question, only
                            // if its load has already finished.
                            InterstitialAd ad = interstitialAd;
                            if (ad != null) {
                                if (ad != null) {
                                    ad.show(this);
                                }
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }

                            // Written whenever the last question is graded, whether the answer was
                            // right or wrong.
                            levelPrefs.putSetting("x50","Part 50");
                        } else {
                            this.binding.btnSubmit.setText("Next Question");
                        }

                        // Clearing the selection makes the next Submit press take the advance
                        // branch instead of grading again.
                        this.selectedOption = this.NONE;
                        this.answered = true;


                    }
                    return;
                case R.id.tv_optin_one:
                    selectOption(this.binding.tvOptinOne, 1);
                    return;
                case R.id.tv_optin_two:
                    // The only option case that breaks rather than returns, so control reaches the
                    // selection code after the switch.
                    break;
                case R.id.tv_optin_three:
                    TextView optionThree = this.binding.tvOptinThree;
                    selectOption(optionThree, 3);
                    return;
                case R.id.tv_optin_four:
                    TextView optionFour = this.binding.tvOptinFour;
                    selectOption(optionFour, 4);
                    return;
                default:
                    return;
            }
        }

        // Reached only through the tv_optin_two break, since every other path returns inside the
        // switch.
        TextView optionTwo = this.binding.tvOptinTwo;
        selectOption(optionTwo, 2);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // Uses the application context, so the prefs helper does not hold on to this activity.
        levelPrefs = new LevelPrefs(context); // Initialize LevelPrefs with the context

        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MobileAds.initialize(this);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // The banner and the interstitial load both reuse this one AdRequest.
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel49Click(this));
        binding.tvTitle.setText("Part 49 ");


        //---------------- Add intetistilly ads-----------

        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        // The load runs asynchronously, so interstitialAd may still be null if the user reaches
        // the end first.
        InterstitialAd.load(
                this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d(tag, "Ad was loaded.");
                        // The callback parameter shadows the field, so the outer instance must be
                        // named to store the ad.
                        Level49.this.interstitialAd = interstitialAd;
                    }

                });







        // Each Question holds its number, text, four options and the correct option as 1 to 4. For
        // example, two-sevenths of 147 is 147 / 7 × 2 = 42, which is the fourth option, so it gets
        // 4.
        ArrayList<Question> questionList = new ArrayList<>();
        questionList.add
                (new Question(1, "What is two-sevenths of 147 ?", "47", "52", "40", "42", 4));
        questionList.add(new Question(2, "What is the perimeter of a square field with a total area of 900m2 ?", "200m", "10m", "320m", "120m", 4));
        questionList.add(new Question(3, "The perimeter of a circle is known as ?", "Square", "Parallel", "Circumference", "Pie", 3));
        questionList.add(new Question(4, "How many years complete a decade ?", "20", "10", "50", "100", 2));
        questionList.add(new Question(5, "if 3x=6x-15 then x+8= ?", "13", "0", "11", "15", 1));
        questionList.add(new Question(6, "if 1=2 / 2=4 / 3=6 then 4= ?", "8", "16", "6", "4", 1));
        questionList.add(new Question(7, "Who is the Father of Mathematics ?", "Isaac Newton", "Avicenna", "Archimedes", "Euclid", 3));
        questionList.add(new Question(8, "Who discovered the laws of the lever and pulley ?", "Leonhard Euler", "Archimedes", "Rene Descartes", "Albert Einstein", 2));
        questionList.add(new Question(9, "Who discovered Line Graph, Bar Chart, Circle Graph ?", "Hipparchus", "Eratosthenes", "John Playfair", "William Playfair", 4));
        questionList.add(new Question(10, "What Number that is twice the sum of their digits (other than zero) ?", "12", "7", "18", "21", 3));
        // questions must be assigned before showQuestion, which indexes into the list.
        this.questions = questionList;
        this.showQuestion();
        // Listeners are attached after the first question is shown, and all five views route to
        // onClick.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Paints one option by its 1-to-4 number. Any other value, such as NONE, leaves the labelled
     * block through break, so no view is touched.
     */
    public final void setOptionBackground(int optionNumber, int drawableId) {
        TextView optionView;
        findOption:
        {
            switch (optionNumber) {
                case 1:
                    optionView = binding.tvOptinOne;
                    break;
                case 2:
                    optionView = binding.tvOptinTwo;
                    break;
                case 3:
                    optionView = binding.tvOptinThree;
                    break;
                case 4:
                    optionView = binding.tvOptinFour;
                    break;
                default:
                    break findOption;
            }

            optionView.setBackground(ContextCompat.getDrawable(this, drawableId));
        }
    }
}
