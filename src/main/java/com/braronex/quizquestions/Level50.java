/*
 * Runs a ten-question multiple-choice quiz screen that grades each answer and then hands the score
 * to ResultActivity. onCreate inflates the layout, starts the banner and interstitial ad loads,
 * builds the question list and shows the first question through setQuestion. Every click goes to
 * onClick, which either highlights an option via selectOption or, on the submit button, grades the
 * pick or moves on. The fields currentPosition, selectedOption, answered and correctAnswers carry
 * state between clicks: a graded question sets answered so option taps are ignored, and the next
 * submit press advances because selectedOption has been reset to NONE.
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
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel50Click;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public final class Level50 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Marks that no option is picked; option numbers run from 1 to 4, so 0 never clashes with a
     * real choice.
     */
    public static final int NONE = 0;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * the last-question grading step checks it before showing.
     */
    public InterstitialAd interstitialAd;
    public int correctAnswers;
    public ArrayList<Question> questions;
    public int selectedOption;
    public LevelBinding2 binding;
    public String tag = "Level50";
    /**
     * One-based index of the question on screen; the list is read at currentPosition - 1, and a
     * value one past the list size means the quiz is over.
     */
    public int currentPosition = 1;
    /**
     * True once the current question has been graded; while set, taps on options are ignored and
     * only the submit button responds.
     */
    private boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Context applicationContext = getApplicationContext();
        applicationContext.getSharedPreferences("myshared", Context.MODE_PRIVATE);
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel50Click(this));
        binding.tvTitle.setText("Part 50 ");

        // The load completes asynchronously, so the callback may fire after the user has started
        // answering; interstitialAd is only read when the last question is graded.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interAd) {
                Log.d(tag, "Ad was loaded.");
                interstitialAd = interAd;
            }
        });

        // Each Question takes an id, the text, four options and the one-based number of the
        // correct option, which onClick compares directly with selectedOption.
        ArrayList<Question> questionList = new ArrayList<>();

        Question que1 = new Question(
            1,
            "Which is the only even Prime Number ?",
            "0",
            "1",
            "-0",
            "2",
            4
        );
        questionList.add(que1);

        Question que2 = new Question(
            2,
            "Which of the following is the universal recipient blood group?",
            "O",
            "A",
            "B",
            "AB",
            4
        );
        questionList.add(que2);

        Question que3 = new Question(
            3,
            "What is the name of the disease in man arising out of Vitamin B1 deficiency ?",
            "Pellagra",
            "Scurvy",
            "Beriberi",
            "Gingivitis",
            3
        );

        questionList.add(que3);
        Question que4 = new Question(
            4,
            "What does niacin deficiency cause  ?",
            "Acne",
            "Pellagra",
            "Boils",
            "Scurvy",
            2
        );
        questionList.add(que4);
        Question que5 = new Question(
            5,
            "What are the effects of Vitamin B6 deficiency ?",
            "Certain types of Eczema",
            "Scurvy",
            "Dermatomyoma",
            "Beriberi",
            1
        );
        questionList.add(que5);
        Question que6 = new Question(
            6,
            "Which of the following diseases is associated with Vitamin C deficiency ?",
            "Psoriasis",
            "Scurvy",
            "Pellagra",
            "Vitiligo",
            2
        );
        questionList.add(que6);
        Question que7 = new Question(
            7,
            "Using purgatives on a regular basis is harmful to health. Which deficiency does it cause ?",
            "Iodine",
            "Iron",
            "Potassium",
            "Chromium",
            3
        );
        questionList.add(que7);
        Question que8 = new Question(
            8,
            "Night blindness drying of the conjunctiva, dry and scaly skin and loss of hair are some of the symptoms of  ?",
            "Vitamin K deficiency",
            "Vitamin A deficiency",
            "Folic acid deficeiency",
            "Iron deficiency",
            2
        );
        questionList.add(que8);
        Question que9 = new Question(
            9,
            "Which of the following teeth of child (3-4 Years) is not a part of the milk teeth ?",
            "Incisors",
            "Canines",
            "Premolars",
            "Molars",
            3
        );
        questionList.add(que9);
        Question que10 = new Question(
            10,
            "Which of the following led to the expulsion of milk from the breast during suckling ?",
            "Vasopressin",
            "Oxytocin",
            "Estrogen and Progesterone",
            "Prolactin",
            2
        );
        questionList.add(que10);

        questions = questionList;
        // Must run after questions is assigned, since setQuestion reads the entry at
        // currentPosition - 1.
        setQuestion();

        // All five views share this activity as their listener; onClick tells them apart by view
        // id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Puts all four options back to the unselected color, plain typeface and default border,
     * clearing both the selection highlight and any right or wrong marks.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int op) {
        // The reset comes first so only one option stays highlighted when the user changes their
        // pick; the last tap wins, e.g. tapping option 2 then 4 leaves selectedOption at 4.
        resetOptionStyles();
        selectedOption = op;
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void setQuestion() {

        // Requires 1 <= currentPosition <= questions.size(); onClick only calls this after
        // checking the upper bound.
        Question question = questions.get(currentPosition - 1);

        resetOptionStyles();
        // Clearing answered re-enables option taps for the new question.
        answered = false;

        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // The denominator comes from the progress bar's maximum, not from the list size, so the
        // two must agree in the layout for the label to read e.g. 3/10.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // After grading, only submit gets through, so the shown right and wrong marks can't be
        // replaced by a new pick.
        if (answered && id != R.id.btn_submit) {
            return;
        }
        if (id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else if (id == R.id.btn_submit) {
            // No pending pick means either the question was just graded or the user pressed submit
            // without choosing; both move on, and the second case skips the question without
            // scoring it.
            if (selectedOption == NONE) {
                currentPosition++;
                // With ten questions, pressing submit after grading the tenth raises
                // currentPosition to 11, which fails this check and opens the result screen.
                if (currentPosition <= questions.size()) {
                    setQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", questions.size());
                    startActivity(intent);
                    // Finishing removes the quiz from the back stack, so leaving the result screen
                    // doesn't return to a completed quiz.
                    finish();
                }
            } else {
                Question question = questions.get(currentPosition - 1);
                // A wrong pick is marked first, then the correct option is always marked, so a
                // wrong answer shows two colored options and a right one shows one.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctAnswers++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                if (currentPosition == questions.size()) {
                    binding.btnSubmit.setText("Finish");
                    // The interstitial is only offered once, right after grading the final
                    // question.
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Resetting to NONE is what makes the next submit press take the advance branch
                // above.
                selectedOption = NONE;
                answered = true;
            }
        }
    }

    /**
     * Maps an option number from 1 to 4 to its view and swaps its border; any other number, such
     * as NONE, changes nothing.
     */
    public final void setOptionBackground(int op, int drawableView) {
        TextView option;
        switch (op) {
            case 1:
                option = binding.tvOptinOne;
                break;
            case 2:
                option = binding.tvOptinTwo;
                break;
            case 3:
                option = binding.tvOptinThree;
                break;
            case 4:
                option = binding.tvOptinFour;
                break;
            default:
                return;
        }
        option.setBackground(ContextCompat.getDrawable(this, drawableView));
    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and closes this screen, so progress in the current quiz
        // is dropped.
        Intent backIntent = new Intent(this, PartSelections.class);
        startActivity(backIntent);
        finish();
    }
}
