/*
 * Runs one ten-question multiple-choice quiz screen, with a banner ad and an interstitial ad that
 * may be shown after the last question is graded. onCreate inflates the layout, starts the ads,
 * builds the question list, shows question 1 and registers this activity as the click handler for
 * the four options and the submit button. Option taps record a 1-based choice in selectedOption.
 * Submit works in two phases that share that field. With a choice, it grades the question, colours
 * the options and clears the choice. With no choice, it advances mCurrentPosition, either to the
 * next question or to ResultActivity with the score.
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

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ExitClickListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level59 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Marks "no option chosen" in selectedOption; option indices run 1 to 4, so zero never matches
     * a real option.
     */
    public static final int ZERO = 0;
    /**
     * Created in onCreate; written only when the last question is graded.
     */
    public LevelPrefs levelaLockprefecne;
    public String tag = "Level59";
    /**
     * 1-based position, so showQuestion reads list index mCurrentPosition - 1 (question 1 is index
     * 0).
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    public int selectedOption;
    public LevelBinding2 binding;
    /**
     * Incremented once per correctly graded question and sent to ResultActivity as
     * "correct_answers".
     */
    public int correctCount;
    /**
     * Filled by the asynchronous load callback; stays null until a load succeeds, and is set back
     * to null on failure.
     */
    public InterstitialAd interstitialAd;
    /**
     * True from grading until the next advance, so option taps cannot move the highlight off the
     * graded answer.
     */
    private boolean graded;

    /**
     * Restores all four options to the unselected style; because it also replaces backgrounds, it
     * wipes the correct/wrong marks when a new question is shown.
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

    public final void selectOption(TextView textView, int index) {
        if (graded) {
            return;
        }
        // Resetting first keeps exactly one option highlighted when the user changes their choice.
        resetOptionColors();
        selectedOption = index;
        TextView selectedOptionView = textView;
        selectedOptionView.setTextColor(Color.parseColor("#363A43"));
        // Style value 1 is Typeface.BOLD, applied on top of the view's current typeface.
        selectedOptionView.setTypeface(selectedOptionView.getTypeface(), 1);
        selectedOptionView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        Question question = mQuestionList.get(mCurrentPosition - 1);
        resetOptionColors();
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);

        StringBuilder progressText = new StringBuilder();
        // Shows the position over the progress bar's maximum, not over the list size, e.g. "3/10"
        // when the bar's max is 10.
        progressText.append(mCurrentPosition).append('/').append(binding.progressBar.getMax());
        binding.tvProgress.setText(progressText.toString());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = view == null ? null : view.getId();

        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // Reached right after grading, because grading clears the choice. It is also reached
            // when submit is pressed before any option is chosen, which moves on without grading
            // that question.
            if (selectedOption == ZERO) {
                mCurrentPosition++;
                graded = false;

                // Example: after question 10 of 10 is graded, the position becomes 11, which
                // exceeds 10, so the results screen starts instead.
                if (mCurrentPosition <= mQuestionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                // Grading branch, entered only while an option is chosen.
                Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);

                assert question != null;
                // A wrong choice gets the wrong background. The correct option is marked next in
                // every case, so a right choice ends up showing only the correct background.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctCount++;
                }

                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // On the last question the button reads "Finish", and the next submit goes to
                // results.
                if (mCurrentPosition == mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        InterstitialAd interstitialAd1 = interstitialAd;
                        if (interstitialAd1 != null) {
                            interstitialAd1.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    LevelPrefs levelPrefs = this.levelaLockprefecne;
                    // Stored whenever the last question is graded, whatever the score.
                    levelPrefs.putSetting("x60", "Part 60");

                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Cleared so the next Submit advances; option taps are ignored until the next
                // question is shown.
                selectedOption = ZERO;
                graded = true;
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the ad views, title or option views are touched below.
        LevelBinding2 inflated = LevelBinding2.inflate(this.getLayoutInflater());
        binding = inflated;
        setContentView(inflated.getRoot());
        Context context = this.getApplicationContext();
        levelaLockprefecne = new LevelPrefs(context);
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener());
        binding.btnBack.setOnClickListener(new ExitClickListener(this));
        binding.tvTitle.setText("Part 59 ");

        String interstitialAd = "ca-app-pub-0000000000000000/0000000000";

        // The load finishes later through the callback, so grading the last question before it
        // arrives only logs that the ad is not ready.
        InterstitialAd.load(this, interstitialAd, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                Level59.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d(tag, "Ad was loaded.");
                Level59.this.interstitialAd = loadedAd;
            }
        });
        ArrayList<Question> questions = new ArrayList<>();

        // Arguments are id, question text, four options, then the correct answer as a 1-based
        // option index matching selectOption. For example, the 4 here means "Potatoes".
        questions.add(new Question(1,  "What was the first vegetable ever planted in space ?", "Onion", "Eggplant", "Garlic", "Potatoes", 4));
        questions.add(new Question(2,  "Which was the first fast-food restaurant to open an outlet in China ?", "MOS Burger", "KFC", "El Pollo Loco", "Dodo Pizza", 2));
        questions.add(new Question(3,  "Which fruit is considered to be a rich source of antioxidants ?", "Berry", "Grape", "Blueberries", "Cerasus", 3));
        questions.add(new Question(4,  "Which oil is the principal cooking ingredient in south India ?", "Grape seed oil", "Coconut oil", "almond oil", "Argan oil", 2));
        questions.add(new Question(5,  "Which is the staple food of almost one-third of the world population ?", "Rice", "Bulgur", "Pasta", "Maize", 1));
        questions.add(new Question(6,  "If you were eating a mole poblano, which county are you in ?", "Brazil", "Mexico", "Colombia", "Argentina", 2));
        questions.add(new Question(7,  "Which Switzerland dish derives its name from a French word which means “to melt” and is described as a mixture of goat cheese, flour, and wine ?", "Eintopf", "Fondant", "Fondue", "chocolate", 3));
        questions.add(new Question(8,  "What is the national dish of Thailand that contains rice noodles, tofu, dried shrimp, sprouts, and eggs ?", "Lo Mein", "Pad Thai", "Chop suey", "Moo goo gai pan", 2));
        questions.add(new Question(9,  "Which fruit has the highest protein content ?", "Mango", "Avocado", "Papaya", "Guava", 4));
        questions.add(new Question(10, "Which is the only fruit with seeds on the outer skin ?", "Rubus", "Strawberries", "Ananas", "Kiwi", 2));
        mQuestionList = questions;

        // The list must be assigned first, since showQuestion reads it; listeners are attached
        // after the first question is on screen.
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Maps indices 1 to 4 to the option views; any other index leaves every background unchanged.
     */
    public final void setOptionBackground(int optionIndex, int backgroundResId) {

        TextView selectedOption = null;

        switch (optionIndex) {
            case 1:
                selectedOption = binding.tvOptinOne;
                break;
            case 2:
                selectedOption = binding.tvOptinTwo;
                break;
            case 3:
                selectedOption = binding.tvOptinThree;
                break;
            case 4:
                selectedOption = binding.tvOptinFour;
                break;
            default:
                break;
        }

        if (selectedOption != null) {
            selectedOption.setBackground(getDrawable(backgroundResId));
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
