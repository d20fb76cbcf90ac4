/*
 * Runs one ten-question multiple-choice quiz level, with a banner ad and a preloaded interstitial
 * ad. onCreate builds the question list and wires the clicks, showQuestion renders the current
 * entry, and onClick drives a two-press cycle in which Submit first grades the picked option and
 * the next Submit advances. These methods share currentPosition (1-based), selectedOption (0 means
 * no pick), correctAnswers and answerChecked. Grading the last question shows the interstitial if
 * one has loaded and stores a setting under "x59". The Submit after that opens ResultActivity with
 * the score.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.BackButtonListener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Level58 extends AppCompatActivity implements View.OnClickListener {
    public LevelPrefs levelLockPrefs;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * the last grading step checks it before showing anything.
     */
    public InterstitialAd interstitialAd;
    /**
     * Serves as the "no option picked" value for selectedOption; options are numbered 1 to 4, so 0
     * never matches a real pick or a correct answer.
     */
    public static final int ZERO = 0;
    public String tag = "Level58";

    public ArrayList<Question> questionList;

    /**
     * A 1-based position: showQuestion and grading read index currentPosition - 1, so position 1
     * shows the first list entry.
     */
    public int currentPosition = 1;

    public int selectedOption = ZERO;
    public int correctAnswers = ZERO;

    /**
     * Set when an answer is graded and cleared by showQuestion; while it is true, onClick ignores
     * every view except Submit.
     */
    private boolean answerChecked = false;

    public LevelBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");

        setContentView(binding.getRoot());
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        levelLockPrefs = new LevelPrefs(context);


        MobileAds.initialize(this);

        // The same request object is used for the banner here and for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.binding.adView.loadAd(adRequest);


        // Add a new custom callback implementation to the banner ad.
        AdLoadListener adLoadListener = new AdLoadListener();
        binding.adView.setAdListener(adLoadListener);


        this.binding.btnBack.setOnClickListener(new BackButtonListener(this));
        this.binding.tvTitle.setText("Part 58 ");

        // Loading is asynchronous, so the callbacks fire later; if no ad has arrived by the time
        // the last question is graded, that step only logs a message.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                        Log.d(tag, "Ad was loaded.");
                        Level58.this.interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                        Intrinsics.checkNotNullParameter(adError, "adError");
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }
                });

        // Each Question holds its number, text, four options and the correct option number from 1
        // to 4, which grading compares with selectedOption. For example, question 2 has correct
        // answer 2, so picking "Sweden" in the second slot counts as right.
        ArrayList<Question> questionsList = new ArrayList<Question>();
        questionsList.add(
                new Question(1, "What flavour of jam would usually be in a Battenberg cake ?",
                        "Apricot",
                        "Ananas",
                        "Prunus",
                        "Raisin",
                        1));
        questionsList.add(
                new Question(2, "The Kladdkaka is a rich dense chocolate cake from which country ?",
                        "Venezuela",
                        "Sweden",
                        "Romania",
                        "Denmark",
                        2));     questionsList.add(
                new Question(3, "What is the traditional filling of an Eccles cake ?",
                        "grape",
                        "Blackberry",
                        "Currants",
                        "Succade",
                        3));     questionsList.add(
                new Question(4, "Death in the Afternoon is a cocktail made up of absinthe and Champagne and was invented by whom ?",
                        "Jack Hemingway",
                        "Francis Scott",
                        "Hadley Richardson",
                        "Ernest Hemingway",
                        4));     questionsList.add(
                new Question(5, "Jollof rice is the national dish of which country ?",
                        "India",
                        "Pakistan",
                        "Nigeria",
                        "Congo",
                        3));     questionsList.add(
                new Question(6, "What is the most spiciest chilli in the world ?",
                        "Trinidad Scorpion Butch",
                        "Carolina Reaper",
                        "Naga Viper pepper",
                        "Red Savina pepper",
                        2));     questionsList.add(
                new Question(7, "Which fast-food restaurant would serve you a Double Whopper ?",
                        "Burger King",
                        "McDonald's ",
                        "KFC",
                        "Carl's Jr",
                        1));     questionsList.add(
                new Question(8, "What year did the first McDonald’s open in the UK ?",
                        "1978",
                        "1974",
                        "1980",
                        "1972",
                        2));     questionsList.add(
                new Question(9, "What is the world's most popular soft drink ?",
                        "Pepsi",
                        "Sprite",
                        "Red Bull",
                        "Coca-Cola",
                        4));     questionsList.add(
                new Question(10, "Which is the food that is stolen the most ?",
                        "Cheese",
                        "Butter",
                        "Pasta",
                        "Queso blanco",
                        1));


        this.questionList = questionsList;

        // Must come after questionList is assigned, because showQuestion reads the list.
        showQuestion();


        this.binding.tvOptinOne.setOnClickListener(this);
        this.binding.tvOptinTwo.setOnClickListener(this);
        this.binding.tvOptinThree.setOnClickListener(this);
        this.binding.tvOptinFour.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        // Expects currentPosition to be between 1 and the list size; onClick calls this only after
        // checking currentPosition <= size.
        Question question = this.questionList.get(this.currentPosition - 1);

        this.answerChecked = false;
        this.resetOptionStyles();

        // On the last question the button reads Finish even before grading.
        if (this.currentPosition == this.questionList.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }

        // The bar's value is the 1-based position, while the "n/max" label takes its total from
        // the bar's maximum rather than from the list size.
        this.binding.progressBar.setProgress(this.currentPosition);
        this.binding.tvProgress.setText(this.currentPosition + "/" + this.binding.progressBar.getMax());

        this.binding.tvQuestion.setText(question.question);
        this.binding.tvOptinOne.setText(question.optionOne);
        this.binding.tvOptinTwo.setText(question.optionTwo);
        this.binding.tvOptinThree.setText(question.optionThree);
        this.binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Returns all four options to grey, non-bold text with the default border. It runs before each
     * question and before each new pick, so at most one option looks selected.
     */
    public final void resetOptionStyles() {
        ArrayList optionsList = new ArrayList();
        optionsList.add(0, this.binding.tvOptinOne);
        optionsList.add(1, this.binding.tvOptinTwo);
        optionsList.add(2, this.binding.tvOptinThree);
        optionsList.add(3, this.binding.tvOptinFour);

        for (TextView textView : (ArrayList<TextView>) optionsList) {
            textView.setTextColor(Color.parseColor("#7A8089"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * selectedOptionNum must match tv's slot from 1 to 4, because grading and setOptionBackground
     * use the number, not the view.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        this.resetOptionStyles();

        this.selectedOption = selectedOptionNum;

        // Highlight the chosen option's text
        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the view's current font family and only adds bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);



        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Dispatches by view id through nested checks: each option view calls selectOption with its
     * own number, and Submit either grades or advances depending on selectedOption. A null view
     * gives a null id and returns at the innermost check, as does any unrelated id.
     */
    @Override
    public void onClick(View view) {

        // Boxed so that a null view can be carried as a null id through the checks below.
        Integer id = view != null ? view.getId() : null;

        // After grading, option clicks are dropped, so the marked colours stay and the graded pick
        // cannot be changed.
        if (this.answerChecked && (id == null || id != R.id.btn_submit)) {
            return;
        }

        if (id == null || id != R.id.tv_optin_one) {
            TextView textView;
            int optNum;
            if (id == null || id != R.id.tv_optin_two) {
                if (id == null || id != R.id.tv_optin_three) {
                    if (id == null || id != R.id.tv_optin_four) {
                        if (id == null || id != R.id.btn_submit) {
                            return;
                        }

                        // With no pick pending, Submit advances. This happens right after grading,
                        // since grading clears the pick, and also when Submit is pressed before
                        // any option is chosen. With ten questions, Submit after grading question
                        // 10 makes currentPosition 11, which exceeds the size, so the result
                        // screen opens.
                        if (this.selectedOption == this.ZERO) {
                            ++this.currentPosition;

                            if (this.currentPosition <= this.questionList.size()) {

                                this.showQuestion();
                            } else {


                                // Passes the score and question count as extras, then finishes
                                // this activity so it leaves the back stack.
                                Intent intent = new Intent(this, ResultActivity.class);
                                intent.putExtra("correct_answers", this.correctAnswers);
                                intent.putExtra("total_questions", this.questionList.size());
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Question question = this.questionList == null ? null : this.questionList.get(this.currentPosition - 1);
                            Intrinsics.checkNotNull(question);

                            // A wrong pick gets the wrong-answer border first, then the correct
                            // option is marked unconditionally, so a wrong answer shows both
                            // options highlighted.
                            if (question.correctAnswer != this.selectedOption) {
                                this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                            } else {
                                ++this.correctAnswers;
                            }

                            this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                            // Grading the last question keeps the Finish label, shows the
                            // interstitial if one is loaded, and writes the level setting.
                            if (this.currentPosition == this.questionList.size()) {

                                this.binding.btnSubmit.setText("Finish");
                                InterstitialAd ad = this.interstitialAd;


                                if (ad != null) {

                                    if (ad != null) {

                                        ad.show(this);
                                    }
                                } else {

                                    android.util.Log.d("TAG",  "The interstitial ad wasn't ready yet.");
                                }


                                // Stores the value "Part 59" under key "x59" in LevelPrefs each
                                // time the last question is graded.
                                LevelPrefs prefs = this.levelLockPrefs;
                                if (prefs == null) {
                                    // Reached only if the prefs field was never assigned; onCreate
                                    // assigns it before any click listener exists.
                                    Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                }
                                prefs.putSetting("x59", "Part 59");
                            } else {

                                // Signals that the next Submit moves on rather than grading again.
                                this.binding.btnSubmit.setText("Next Question");
                            }

                            // Clearing the pick makes the next Submit press take the advance path.
                            // Option clicks are ignored until then, so the same question is
                            // not checked or counted twice.
                            this.selectedOption = this.ZERO;
                            this.answerChecked = true;
                        }

                        return;
                    }

                    LevelBinding2 levelBinding2 = this.binding;

                    textView = levelBinding2.tvOptinFour;
                  Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinFour");
                    optNum = 4;
                } else {

                    LevelBinding2 levelBinding2 = this.binding;

                    // Set the TextView in SelectOption
                    textView = levelBinding2.tvOptinThree;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinThree");
                    optNum = 3;
                }
            } else {

                LevelBinding2 ActivityHomeBinding2 = this.binding;


                textView =  ActivityHomeBinding2.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinTwo");
                optNum = 2;
            }

            this.selectOption(textView, optNum);
        } else {
            LevelBinding2 levelBinding2 = this.binding;

            TextView textView = levelBinding2.tvOptinOne;

            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinOne");
            this.selectOption(textView, 1);
        }
    }

    /**
     * Maps option number 1 to 4 to its view and applies the given drawable; any other number,
     * including ZERO, returns without changing anything.
     */
    public final void setOptionBackground(int option, int colorBorder) {
        TextView textView;

        switch (option) {
            case 1:
                textView = this.binding.tvOptinOne;
                break;
            case 2:
                textView = this.binding.tvOptinTwo;
                break;
            case 3:
                textView = this.binding.tvOptinThree;
                break;
            case 4:
                textView = this.binding.tvOptinFour;
                break;
            default:
                return;
        }
        textView.setBackground(getDrawable(colorBorder));
    }

    /**
     * Back goes to PartSelections explicitly and finishes this level, so returning does not resume
     * the quiz.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
