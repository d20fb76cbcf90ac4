/*
 * Runs one ten-question multiple-choice round as an activity. onCreate builds the question list,
 * wires up ads and listeners, then calls showQuestion for the first item, and onClick drives the
 * quiz steps after that. Tapping an option highlights it through selectOption and stores its
 * number. The submit button either grades that number against the question's correctAnswer or,
 * when nothing is selected, moves to the next question or opens ResultActivity with the score. The
 * fields currentPosition, selectedOption, answerGraded and correctCount carry this state between
 * clicks, and answerGraded locks the options between grading and the next question.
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

import app.quiz.listeners.LevelClickListener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public final class Level34 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Zero means no option is picked; real options are numbered 1 to 4, matching
     * Question.correctAnswer and setOptionBackground.
     */
    public static final int NO_SELECTION = 0;
    public LevelPrefs levelLockPrefs;
    public LevelBinding2 binding;
    public ArrayList<Question> questions;
    /**
     * One-based index into questions, so the current item is questions.get(currentPosition - 1).
     */
    public int currentPosition = 1;
    public int correctCount;
    public int selectedOption = NO_SELECTION;
    /**
     * True from grading until showQuestion runs again; while it is set, selectOption ignores taps
     * so the shown result cannot be changed.
     */
    private boolean answerGraded;
    /**
     * Filled in later by the load callback in onCreate; it stays null until loading succeeds and
     * is set back to null on failure.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public String logTag = "Level34";

    /**
     * Returns all four options to the unselected look; called before highlighting a new choice and
     * before showing a question so no earlier styling carries over.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(0, binding.tvOptinOne);
        textViews.add(1, binding.tvOptinTwo);
        textViews.add(2, binding.tvOptinThree);
        textViews.add(3, binding.tvOptinFour);

        for (TextView tv : textViews) {
            tv.setTextColor(Color.parseColor("#7A8089"));
            tv.setTypeface(Typeface.DEFAULT);
            tv.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Taps are ignored after grading. Otherwise the previous highlight is cleared first so only
     * one option looks selected, then the option number that submit will grade is recorded.
     */
    public final void selectOption(TextView tv, int option) {
        if (answerGraded) {
            return;
        }
        resetOptionStyles();
        selectedOption = option;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Read before any restyling; a position outside the list would throw here.
        Question question = questions.get(currentPosition - 1);

        resetOptionStyles();
        // Reopens the option taps that the previous grading locked.
        answerGraded = false;

        // On the last question, position 10 of 10, the button reads Finish instead of Submit.
        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // For example, position 3 shows "3/" followed by the bar's maximum, which comes from the
        // layout.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question); // Set text to TextView

        binding.tvOptinOne.setText(question.optionOne);

        binding.tvOptinTwo.setText(question.optionTwo);

        binding.tvOptinThree.setText(question.optionThree);

        binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * All five views registered in onCreate route here, and the view id picks the action.
     */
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
                // With nothing selected, submit advances. After grading, selectedOption is reset
                // to zero, so the next press lands here, and pressing without choosing skips the
                // question ungraded.
                if (selectedOption == NO_SELECTION) {
                    currentPosition++;
                    // Once the position passes the list size, reaching 11 for ten questions, the
                    // round ends and the score goes to ResultActivity.
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", questions.size());
                        startActivity(intent);
                        // Finishing removes this activity, so going back from the results does not
                        // return to the answered quiz.
                        finish();
                    }
                } else {
                    Question question = questions.get(currentPosition - 1);
                    // A wrong pick gets the wrong-answer background. Either way the correct option
                    // is marked next, so a wrong answer shows both.
                    if (question.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;
                    }
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                    // Grading the last question shows the interstitial if one has loaded, and
                    // stores the "x35" setting with the value "Part 35" in LevelPrefs.
                    if (currentPosition == questions.size()) {
                        binding.btnSubmit.setText("Finish");
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        levelLockPrefs.putSetting("x35", "Part 35");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Clearing the choice makes the next submit take the advance branch above.
                    selectedOption = NO_SELECTION;
                    answerGraded = true;
                }
                break;
        }
    }

    /**
     * Maps an option number from 1 to 4 to its TextView; any other number, such as zero, changes
     * nothing.
     */
    public final void setOptionBackground(int option, int drawableResource) {
        TextView tv;
        switch (option) {
            case 1:
                tv = binding.tvOptinOne;
                break;
            case 2:
                tv = binding.tvOptinTwo;
                break;
            case 3:
                tv = binding.tvOptinThree;
                break;
            case 4:
                tv = binding.tvOptinFour;
                break;
            default:
                return;
        }
        tv.setBackground(getDrawable(drawableResource));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          // Bind the layout with a Binding
        binding = LevelBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        levelLockPrefs = new LevelPrefs(getApplicationContext());
        com.google.android.gms.ads.MobileAds.initialize(this);

        // The same request is used for both the banner and the interstitial load.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new FullScreenAdCallback());
        binding.btnBack.setOnClickListener(new LevelClickListener(this));

        binding.tvTitle.setText("Part 34 ");

        // The callback runs later, so interstitialAd may still be null when the last question is
        // graded, and onClick checks for that.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new
                com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(logTag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                        Log.d(logTag, "Ad was loaded.");
                        interstitialAd = loadedAd;
                    }
                });

        // Each entry gives an id, the question text, four options and the one-based number of the
        // correct option.
        ArrayList<Question> arrayList = new ArrayList<>();
        arrayList.add(new Question(1, "What did the Romans call Scotland ?", "Caledonia", "Macedonia", "Gaul",
                "Ireland", 1));
        arrayList.add(new Question(2, "Who was Henry VIIIs last wife ?", "Anne Boleyn", "Anna von Kleve",
                "Catherine Howard", "Catherine Parr", 4));
        arrayList.add(new Question(3, "Which nationality was the polar explorer Roald Amundsen ?", "Italian", "German",
                "Norwegian", "Swiss", 3));
        arrayList.add(new Question(4, "ho was the first female Prime Minister of Australia ?", "Anne Ruston",
                "Julia Gillard", "Helen Coonan", "Michaelia Cash", 2));
        arrayList.add(new Question(5, "The first successful vaccine was introduced by Edward Jenner in 1796. Which disease did it guard against ?",
                "Smallpox", "COVID-19", "Black Death", "Cholera", 1));
        arrayList.add(new Question(6, "How many Members of Parliament (MPs) are there ?", "700", "650", "350", "400",
                2));
        arrayList.add(new Question(7, "In which year did Britain originally join the EEC, now known as the European Union ?",
                "1971", "1978", "1973", "1977", 3));
        arrayList.add(new Question(8, "What is the most famous Mexican beer ?", "Modelo ", "Corona", "Estrella Jalisco",
                "Sol Cerveza", 2));
        arrayList.add(new Question(9, "Which vitamin is the only one that you will not find in an egg ?", "Vitamin D", "Vitamin K",
                "Vitamin E", "Vitamin C", 4));
        arrayList.add(new Question(10, "What is the chemical formula for Table Salt ?", "NaB1", "NaC1", "NaS1",
                "NAC2", 2));
        this.questions = arrayList;

        // Must run after questions is assigned, since it reads questions.get(0) for the first
        // item.
        showQuestion();

        // Listeners are attached only after the first question is shown.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // Back leaves the round for PartSelections and finishes this activity, discarding
        // progress.
        startActivity(new Intent(Level34.this, PartSelections.class));
        finish();
    }
}
