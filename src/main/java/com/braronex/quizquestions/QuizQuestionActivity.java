/*
 * Runs the first part's fixed ten-question quiz. onCreate inflates the layout, starts the banner
 * and interstitial loads, builds questionList and shows question 1; onClick then handles option
 * taps and Submit. Four fields are shared across calls: currentPosition (one-based),
 * selectedOption (0 for none), correctCount and answered. A Submit with a pick grades it and locks
 * the options, and a Submit with none advances. Grading the last question stores the part 2
 * unlock, and the following Submit opens ResultActivity with the score and finishes.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.QuizQuestionShareListener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * Quiz screen for part 1: shows ten questions one at a time, scores the picked options and opens
 * ResultActivity after the last one.
 */
public final class QuizQuestionActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Log tag for the interstitial load callbacks.
     */
    public String tag = "QuizQuestionActivity";
    /** One-based index of the shown question. */
    public int currentPosition = 1;
    public ArrayList<Question> questionList = null;
    /**
     * 0 means nothing picked, and 1 to 4 are option numbers compared with Question.correctAnswer.
     * It goes back to 0 after every grading.
     */
    public int selectedOption = DEFAULT_VALUE;
    public int correctCount = 0;
    /**
     * True from grading until the next showQuestion. While it is set, selectOption ignores taps,
     * which keeps the marks visible and stops a second Submit from grading and scoring the same
     * question twice.
     */
    private boolean answered = false;

    /**
     * Filled by the asynchronous load callback, and null until then or after a failure.
     */
    public InterstitialAd interstitialAd;

    /**
     * Used only to store the unlock. The key "x" with "Part 2" is the pair the part list checks
     * before opening part 2.
     */
    public LevelPrefs lockPrefs;
    public LevelBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lockPrefs = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);

        // The same request is reused for the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());

        binding.btnBack.setOnClickListener(new QuizQuestionShareListener(this));
        binding.tvTitle.setText("Part 1");

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d(tag, "Ad was loaded.");
                    }
                });

        // The last constructor argument is the number of the right option; for example, 4 in
        // question 3 points at "Au".
        questionList = new ArrayList<>();
        questionList.add(new Question(1, "What is the largest planet in our solar system ?", "Mars", "Jupiter", "Saturn", "Neptune", 2));
        questionList.add(new Question(2, "How many continents are there on Earth ?", "Five", "Six", "Seven", "Eight", 3));
        questionList.add(new Question(3, "What is the chemical symbol for gold ?", "Ag", "Gd", "Go", "Au", 4));
        questionList.add(new Question(4, "Which ocean is the largest ?", "Pacific Ocean", "Atlantic Ocean", "Indian Ocean", "Arctic Ocean", 1));
        questionList.add(new Question(5, "Who painted the Mona Lisa ?", "Michelangelo", "Leonardo da Vinci", "Raphael", "Rembrandt", 2));
        questionList.add(new Question(6, "What is the capital city of Australia ?", "Sydney", "Melbourne", "Canberra", "Perth", 3));
        questionList.add(new Question(7, "How many days are there in a leap year ?", "364", "365", "367", "366", 4));
        questionList.add(new Question(8, "Which gas do plants take in from the air to make food ?", "Carbon dioxide", "Oxygen", "Nitrogen", "Helium", 1));
        questionList.add(new Question(9, "What is the hardest natural substance ?", "Gold", "Diamond", "Iron", "Quartz", 2));
        questionList.add(new Question(10, "Which is the longest river in South America ?", "Orinoco", "Parana", "Amazon", "Madeira", 3));
        // Shows question 1 now, because no Submit has run yet to call it.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // currentPosition is one-based, so it is shifted to a zero-based list index.
        Question question = questionList.get(currentPosition - 1);
        answered = false;
        resetOptionStyles();
        // The last question shows Finish before grading, because a Submit with nothing picked
        // leaves the quiz from here.
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(currentPosition);
        // The count after the slash is the progress bar's max, not the list size, so "3/10"
        // appears only if that max is 10.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    /** Restores all four options to the unselected look. */
    public final void resetOptionStyles() {
        for (TextView option : new TextView[] {binding.tvOptinOne, binding.tvOptinTwo, binding.tvOptinThree, binding.tvOptinFour}) {
            option.setTextColor(Color.parseColor("#7A8089"));
            // The plain typeface undoes the bold set in selectOption, so bold does not pile up
            // across picks.
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (viewId == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (viewId == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (viewId == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (viewId == R.id.btn_submit) {
            // With nothing picked, Submit moves on; after the last question the result opens.
            if (selectedOption == DEFAULT_VALUE) {
                // For a skip on question 10, currentPosition goes to 11, which is past the size
                // check, so the result screen opens.
                currentPosition++;
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    // finish() removes this screen from the back stack once the result is started.
                    finish();
                }
            } else {
                Question question = questionList.get(currentPosition - 1);
                // Only a wrong pick gets the wrong background; a right pick keeps its place and is
                // repainted correct below.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    // correctCount grows only here, so skipped questions add nothing to the score.
                    correctCount++;
                }
                // Runs whether the pick was right or wrong, so the right option is always marked
                // when correctAnswer is 1 to 4.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                // Grading the last question shows the interstitial and writes the unlock. Skipping
                // question 10 with nothing picked goes through the advance branch instead, so it
                // never writes the unlock.
                if (currentPosition == questionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Reaching the last question unlocks the next part, whatever the score.
                    lockPrefs.putSetting("x", "Part 2");
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Clearing the pick sends the next Submit down the advance branch.
                selectedOption = DEFAULT_VALUE;
                answered = true;
            }
        }
    }

    /** Highlights one option and records its number. */
    public final void selectOption(TextView tv, int selectedOption) {
        // Ignores taps after grading until showQuestion resets the flag.
        if (answered) {
            return;
        }
        resetOptionStyles();
        // The parameter hides the field, so this. is required to store the pick.
        this.selectedOption = selectedOption;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    public final void setOptionBackground(int optionNumber, int drawableRes) {
        TextView[] options = {binding.tvOptinOne, binding.tvOptinTwo, binding.tvOptinThree, binding.tvOptinFour};
        // Out-of-range numbers, including 0, are skipped rather than indexing past the four
        // options.
        if (optionNumber >= 1 && optionNumber <= 4) {
            options[optionNumber - 1].setBackground(getDrawable(drawableRes));
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with the part list and finishes, so progress in this
        // quiz is dropped.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
