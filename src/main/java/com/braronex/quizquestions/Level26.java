/*
 * Runs one ten-question multiple-choice quiz screen, loading a banner ad and an interstitial ad on
 * creation. onCreate builds the question list and shows the first question. onClick then drives
 * the screen through shared state: selectedOption holds the tapped option, answered locks the
 * options after a check, and currentPosition is the 1-based question number. Each Submit press
 * either checks the chosen option or, when none is chosen, advances. After the last question, the
 * score and total are passed to ResultActivity and this screen finishes.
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
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.BackClickListener3;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level26 extends AppCompatActivity implements View.OnClickListener {

    public String tag = "Level26";
    /**
     * Marks that no option is chosen; real options are numbered 1 to 4, matching
     * Question.correctAnswer.
     */
    public static final int unselected = 0;
    /**
     * Reset to unselected after each check, so the next Submit press advances instead of checking
     * again.
     */
    public int selectedOption;
    /**
     * Incremented only for matching answers and passed to ResultActivity as correct_answers.
     */
    public int correctCount;
    /**
     * True once the current question has been checked, until the next question is shown.
     */
    private boolean answered;
    /**
     * 1-based, so the list index is currentPosition - 1; it goes one past the list size just
     * before the results open.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;

    public LevelPrefs levelaLockprefecne;
    public LevelBinding2 binding;
    /**
     * Set later by the load callback in onCreate; it stays null if loading failed or hasn't
     * finished, which onClick checks.
     */
    public InterstitialAd interstitialAd;

    /**
     * Resets all four options first, so only one looks selected. Returns early once answered is
     * true, so taps can't overwrite the check's colouring.
     */
    public final void selecteOption(TextView optionName, int selectedoptionId) {
        if (answered) {
            return;
        }
        defaultoptionselected();
        selectedOption = selectedoptionId;
        optionName.setTextColor(Color.parseColor("#363A43"));
        optionName.setTypeface(optionName.getTypeface(), Typeface.BOLD);
        optionName.setBackground(
                ContextCompat.getDrawable(
                        this,
                        R.drawable.selected_option_border_bg
                )
        );
    }

    /**
     * The list exists only to loop over the four option views.
     */
    public final void defaultoptionselected() {
        ArrayList<TextView> options = new ArrayList<>();

        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(
                    this,
                    R.drawable.default_option_border_bg
            ));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Throws if currentPosition is outside 1..size; onClick checks that bound before calling.
        Question question = questionList.get(currentPosition - 1);
        // On the last question, e.g. position 10 of 10, the button reads Finish instead of Submit.
        if (currentPosition == questionList.size()) {
            this.binding.btnSubmit.setText("Finish");
        } else {
            this.binding.btnSubmit.setText("Submit");
        }
        defaultoptionselected();
        answered = false;
        binding.progressBar.setProgress(currentPosition);
        // Shows position over the bar's maximum, e.g. 3/10 when that maximum is 10.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        levelaLockprefecne = new LevelPrefs(getApplicationContext());

        // The same request object is reused for the banner and the interstitial.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdDismissCallback());

        binding.btnBack.setOnClickListener(
                new BackClickListener3(
                        this
                )
        );
        binding.tvTitle.setText("Part 26 ");

        // Loads asynchronously, so interstitialAd may still be null when the last answer is
        // checked.
        InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Log.d(tag, "Ad was loaded.");
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }
                });

        // Each entry holds its number, text, four options and the 1-based correct option; the
        // first question's 2 selects "16".
        questionList = new ArrayList<>();
        questionList.add(new Question(1, "How old is Katniss at the beginning of the first book ?", "18", "16", "22", "17", 2));
        questionList.add(new Question(2, "The first book in the Hunger Games series was published in what year ?", "2018", "2010", "2009", "2008", 4));
        questionList.add(new Question(3, "What year was Olivia Buckland on Love Island ?", "2016", "2018", "2020", "2014", 1));
        questionList.add(new Question(4, " What is the name of the radio presenter that appeared on I'm a Celebrity... Get Me Out Of Here last year ?", "Mauricio Segovia", "John Peel", "Roman Kemp", "Howard Allan Stern", 3));
        questionList.add(new Question(5, "What was Cilla Black's real name ?", "Selena Marie Gomez", "Katheryn Elizabeth", "Beyonc\u00e9", "Priscilla Maria Veronica", 4));
        questionList.add(new Question(6, "What celebrity is best known for being magician Paul Daniels assistant ?", "Steve McQueen", "Harrison Ford", "Debbie Mcgee", "Orson Welles", 3));
        questionList.add(new Question(7, "Who won I'm a Celebrity... Get Me Out Of Here in 2016 ?", "Rob Kardashian", "Vicky Pattison", "Charlie Brooks", "Scarlett Moffatt", 4));
        questionList.add(new Question(8, "What Chase star's nickname is 'The Beast ?", "Mark Labbett", "Kian Egan", "Dougie Poynter", "Tony Blackburn", 1));
        questionList.add(new Question(9, "Who played park owner John Hammond in Jurassic Park ?", "Robert Redford", "Richard Attenborough", "James Dean", "Charlton Heston", 2));
        questionList.add(new Question(10, "Who played Martin Luther King Jr. in the 2014 biopic Selma ?", "James Whale", "Gene Kelly", "David Oyelowo", "Robert Mitchum", 3));

        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Boxing lets a null view be rejected; a non-null view always yields an id.
        Integer id = view == null ? null : view.getId();
        if (id == null) {
            return;
        }
        if (id == R.id.tv_optin_one) {
            selecteOption(binding.tvOptinOne, 1);
        } else if (id == R.id.tv_optin_two) {
            selecteOption(binding.tvOptinTwo, 2);
        } else if (id == R.id.tv_optin_three) {
            selecteOption(binding.tvOptinThree, 3);
        } else if (id == R.id.tv_optin_four) {
            selecteOption(binding.tvOptinFour, 4);
        } else if (id == R.id.btn_submit) {
            // Reached after a check, because selectedOption is reset then, and also when nothing
            // was chosen, which skips the question unscored.
            if (selectedOption == unselected) {
                // Nothing selected: move on to the next question, or to the results after the last one
                currentPosition++;

                // With 10 questions, the press after checking question 10 makes currentPosition
                // 11, so the results open instead.
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                // E.g. choosing 1 on the first question (correct 2) marks option 1 wrong and
                // option 2 correct, and leaves correctCount unchanged.
                Question question = questionList.get(currentPosition - 1);
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctCount++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                if (currentPosition == questionList.size()) {

                    binding.btnSubmit.setText("Finish");
                    // The interstitial appears only when the final question is checked, and only
                    // if loading had finished.
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Stores Part 27 under key x27 when the final question is checked, whether or
                    // not the answer was right.
                    levelaLockprefecne.putSetting("x27", "Part 27");
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Together these make the next Submit press advance and block option taps until
                // then.
                selectedOption = unselected;
                answered = true;
            }
        }
    }

    /**
     * Sets the drawable on option 1 to 4; any other number, such as unselected, changes nothing.
     */
    public final void setOptionBackground(int selectedOption, int optionBackgroundBolder) {
        switch (selectedOption) {
            case 1:
                binding.tvOptinOne.setBackground(ContextCompat.getDrawable(this,
                        optionBackgroundBolder));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(ContextCompat.getDrawable(this,
                        optionBackgroundBolder));
                break;
            case 3:
                binding.tvOptinThree.setBackground(ContextCompat.getDrawable(this,
                        optionBackgroundBolder));
                break;
            case 4:
                binding.tvOptinFour.setBackground(ContextCompat.getDrawable(this,
                        optionBackgroundBolder));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing discards this quiz's state, so returning later starts again at question 1.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

}
