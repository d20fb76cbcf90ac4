/*
 * Runs a ten-question multiple-choice quiz screen. onCreate builds the view binding, starts a
 * banner ad and an interstitial load, fills the question list and shows the first question.
 * onClick drives a cycle per question: option taps record selectedOption, a submit press grades
 * it, and a further submit with nothing selected advances or opens ResultActivity. The graded
 * flag, selectedOption, questionNumber and correctCount are state shared across these calls, and
 * showQuestion resets the display and the graded flag each time a question appears.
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

import app.quiz.listeners.ShareLevel17Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level17 extends AppCompatActivity implements View.OnClickListener {
    public LevelBinding2 binding;

    public String logTag = "Level17";
    /**
     * Zero means no option is chosen; options themselves are numbered 1 to 4, matching the
     * numbering of Question.correctAnswer.
     */
    public static final int NO_SELECTION = 0;
    /**
     * One-based number of the current question; every list access subtracts one.
     */
    public int questionNumber = 1;
    public ArrayList<Question> questions;
    public int correctCount;
    /**
     * Holds 1 to 4 for the tapped option, or NO_SELECTION; grading resets it to NO_SELECTION so
     * the next submit advances instead of grading again.
     */
    public int selectedOption;
    /**
     * True between grading a question and showing the next; while set, option taps are ignored so
     * the marked answer cannot be changed.
     */
    private boolean graded;
    public LevelPrefs prefs;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails; the final grading shows it only when non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Restores all four option views to the unselected look of grey text, default typeface and
     * default border; it runs before each selection and each new question, so at most one option
     * looks selected.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList<>();

        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }

    /**
     * Clears the other options first, then applies the selected look; the bold style is layered on
     * the view's current typeface.
     */
    public final void selectOption(TextView tv, int selectedOption) {
        this.resetOptionColors();
        this.selectedOption = selectedOption;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches no branch, so the click does nothing.
        Integer id = view == null ? null : view.getId();
        // After grading, only the submit button responds.
        if (graded && id != null && id != R.id.btn_submit) {
            return;
        }
        if (id != null && id == R.id.tv_optin_one) {
            TextView option = binding.tvOptinOne;
            selectOption(option, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            TextView option = binding.tvOptinTwo;
            selectOption(option, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            TextView option = binding.tvOptinThree;
            selectOption(option, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            TextView option = binding.tvOptinFour;
            selectOption(option, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // Reached after a question has been graded, since grading resets selectedOption, and
            // also when submit is pressed before any option is chosen.
            if (selectedOption == NO_SELECTION) {
                ++questionNumber;
                // With ten questions: after question 10 is graded, this press makes questionNumber
                // 11, which exceeds the size, so ResultActivity opens with the correct count and a
                // total of 10 and this screen finishes.
                if (questionNumber <= questions.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    ArrayList<Question> e = questions;
                    intent.putExtra("total_questions", e.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                ArrayList<Question> e = questions;
                // Converts the one-based question number to a list index.
                Question question = e == null ? null : e.get(this.questionNumber - 1);

                int correctAnswer = question.correctAnswer;
                // A wrong pick gets the wrong-answer border first; the correct option is then
                // marked in every case, so the user always sees the right answer.
                if (correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    ++correctCount;
                }
                correctAnswer = question.correctAnswer;
                setOptionBackground(correctAnswer, R.drawable.correct_option_border_bg);
                int questionNumber = this.questionNumber;
                ArrayList<Question> questionlist = questions;

                // On the last question the button reads Finish, the interstitial is shown if one
                // has loaded, and the x18 setting is written through prefs.
                if (questionNumber == questionlist.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
                        if (ad != null) {
                            ad.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    prefs.putSetting("x18", "Part 18");
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the selection makes the next submit press take the advance branch
                // above.
                selectedOption = NO_SELECTION;
                graded = true;
            }
        }

    }

    /**
     * Sets the drawable resource id passed as color as the background of option 1 to 4; any other
     * number leaves every view unchanged.
     */
    public final void setOptionBackground(int resultAnswer, int color) {
        LevelBinding2 viewBinding = null;
        TextView option = null;

        switch (resultAnswer) {
            case 1:
                viewBinding = binding;
                option = viewBinding.tvOptinOne;
                option.setBackground(getDrawable(color));
                break;
            case 2:
                viewBinding = binding;
                option = viewBinding.tvOptinTwo;
                option.setBackground(getDrawable(color));
                break;
            case 3:
                viewBinding = binding;
                option = viewBinding.tvOptinThree;
                option.setBackground(getDrawable(color));
                break;
            case 4:
                viewBinding = binding;
                option = viewBinding.tvOptinFour;
                option.setBackground(getDrawable(color));
                break;

            default:
                // Not one of the four options: nothing to update
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Expects questionNumber between 1 and the list size; the submit branch checks this before
        // calling.
        Question question = questions.get(questionNumber - 1);
        resetOptionColors();
        // Clearing graded re-enables option taps for the new question.
        graded = false;

        if (questionNumber == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(questionNumber);
        int nc = questionNumber;
        // The denominator is the progress bar's own maximum, not the list size; for example
        // question 3 on a bar with max 10 shows 3/10.
        binding.tvProgress.setText(nc + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LevelBinding2.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        Context applicationContext = getApplicationContext();
        this.prefs = new LevelPrefs(applicationContext);

        // Initializes the Mobile Ads SDK before the banner and interstitial requests; the same
        // AdRequest is reused for both.
        com.google.android.gms.ads.MobileAds.initialize(this);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.binding.adView.loadAd(adRequest);
        this.binding.adView.setAdListener(new AdDismissCallback());
        this.binding.btnBack.setOnClickListener(new ShareLevel17Listener(this));
        this.binding.tvTitle.setText("Part 17 ");

        // Loading is asynchronous: the callback stores the ad in interstitialAd or clears it on
        // failure, so a quiz finished before loading completes shows no interstitial.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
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
        // Each Question takes an id, the question text, four options and the 1-based number of the
        // correct option, which grading compares with selectedOption.
        Question que = new Question(1, "Where is The Empire State Building ?",
                "New York",
                "Bolivia",
                "Belgium",
                "Zimbabwe",
                1);
        Question que1 = new Question(2, "Where is Tilicho Lake ?",
                "Belgium",
                "Nepal",
                "Haiti",
                "Cuba",
                2);
        Question que2 = new Question(3, "Where is Temple of Besakih ?",
                "Portugal",
                "Jordan",
                "Indonesia",
                "Greece",
                3);
        Question que3 = new Question(4, "Where is The Wailing Wall ?",
                "Azerbaijan",
                "Sweden",
                "Honduras",
                "Jerusalem",
                4);
        Question que4 = new Question(5, "Where is Twelve Apostles ?",
                "State of Palestine",
                "Oman",
                "Australia",
                "Costa Rica",
                3);
        Question que5 = new Question(6, "Where is Piazza San Marco ?",
                "Italy",
                "Liberia",
                "Ireland",
                "New Zealand",
                1);
        Question que6 = new Question(7, "Where is Vinson Massif ?",
                "Mauritania",
                "Antarctic",
                "Panama",
                "Kuwait",
                2);
        Question que7 = new Question(8, "Where is The Blue Mosque ?",
                "Croatia",
                "Moldova",
                "Georgia",
                "Istanbul",
                4);
        Question que8 = new Question(9, "Where is Saigon Notre Dame Cathedral ?",
                "Eritrea",
                "Vietnam",
                "Uruguay",
                "Armenia",
                2);
        Question que9 = new Question(10, "Where is Khai Dinh Tomb in Hue ?",
                "Jamaica",
                "Qatar",
                "Vietnam",
                "Albania",
                3);
        questions = new ArrayList<Question>();
        questions.add(que);
        questions.add(que1);
        questions.add(que2);
        questions.add(que3);

        questions.add(que4);
        questions.add(que5);
        questions.add(que6);
        questions.add(que7);

        questions.add(que8);
        questions.add(que9);

        // The list must be filled before this call because showQuestion reads question 1 from it;
        // listeners are attached afterwards.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    /**
     * Back always opens PartSelections and finishes this activity; the counts held here are not
     * passed on.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Level17.this, PartSelections.class);
        startActivity(intent);
        this.finish();
    }
}
