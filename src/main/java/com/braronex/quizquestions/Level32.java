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

import app.quiz.listeners.Level32ShareListener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * One quiz part of ten fixed questions; each submit either grades the current selection or, with
 * nothing selected, advances to the next question or the results screen.
 */
public final class Level32 extends AppCompatActivity implements View.OnClickListener {

    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public String logTag = "Level32";

    public LevelBinding2 binding;
    public LevelPrefs levelaLockprefecne;
    /**
     * One-based position; questions.get(currentPosition - 1) reads the current entry, so 1 shows
     * the first question and 10 the last.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions = null;
    public int selectedOption = NO_SELECTION;

    /**
     * Option numbers run 1 to 4, so 0 can mean no choice; it must match the numbering used in
     * selectOption and setOptionBackground.
     */
    public static final int NO_SELECTION = 0;
    public int correctAnswers = 0;  // Variable to keep track of correct answers
    private boolean answered = false;  // True once the current question has been graded

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        Context context = getApplicationContext();

        levelaLockprefecne = new LevelPrefs(context);
        com.google.android.gms.ads.MobileAds.initialize(this);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());
         binding.btnBack.setOnClickListener(new Level32ShareListener(this));
        binding.tvTitle.setText("Part 32 ");


        // The loaded ad arrives asynchronously through onAdLoaded(); until then, or after a failure in onAdFailedToLoad(),
        // interstitialAd stays null and the last question shows no ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                        // Handle the error
                        Log.d(logTag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        Level32.this.interstitialAd = interstitialAd;
                        Log.d(logTag, "Ad was loaded.");
                    }
                });



        // Each Question's last argument is the one-based correct option and is compared directly
        // with selectedOption.
        questions  = new ArrayList<>();

            // Add this question
        questions .add(new Question(
                1,
                "What was the most popular girls name in the UK in 2019 ?",
                "Olivia",
                "Amelia ",
                "Ava ",
                "Grace",
                1
        ));

        // Add this question
        questions .add(new Question(
                2,
                "In what US State is the city Nashville ?",
                "Utah",
                "Tennessee",
                "Hawaii",
                "Florida",
                2
        ));


        // Add this question
        questions .add(new Question(
                3,
                "Which rock band was founded by Trent Reznor in 1988 ?",
                "The Rolling Stones",
                "Nine Inch Nails",
                "The Beatles",
                "Genesis",
                2
        ));

        // Add this question
        questions .add(new Question(
                4,
                "In which European country would you find the Rijksmuseum ?",
                "Netherlands",
                "Italy",
                "Portugal",
                "Switzerland",
                1
        ));


        // Add this question
        questions .add(new Question(
                5,
                "How many films have Al Pacino and Robert De Niro appeared in together ?",
                "Five",
                "Seven",
                "Four",
                "Six",
                3
        ));

        // Add this question
        questions .add(new Question(
                6,
                "Who was the head of state in Japan during the second world war ?",
                "Emperor Hirohito",
                "Masahito",
                "Yoshihide Suga",
                "Emperor Taishō",
                1
        ));

        // Add this question
        questions .add(new Question(
                7,
                "What is the smallest planet in our solar system ?",
                "Neptune",
                "Mercury",
                "Jupiter",
                "Saturn",
                2
        ));

        // Add this question
        questions .add(new Question(
                8,
                "Which legendary surrealist artist is famous for painting melting clocks ?",
                "Pablo Picasso",
                "Vincent van Gogh",
                "Jackson Pollock",
                "Salvador Dali",
                4
        ));

        // Add this question
        questions .add(new Question(
                9,
                "How many permanent teeth does a dog have ?",
                "42",
                "43",
                "44",
                "45",
                1
        ));

        // Add this question
        questions .add(new Question(
                10,
                "What is the most sold flavour of Walker’s crisps ?",
                "Beef",
                "Prawn Cocktail",
                "Cheese and Onion",
                "Salt & Vinegar",
                3
        ));


        // Call the showQuestion function once on create
        showQuestion();

        // Add click listeners to the option TextViews
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);

        // Add click listener to the submit button
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Throws if currentPosition is outside 1..questions.size(); callers only advance after
        // checking the bound.
        Question question = questions.get(currentPosition - 1);

        // Reset option styles when a new question is displayed
        resetOptionStyles();
        answered = false;

        // The last question gets "Finish" so the label matches what the next empty submit will do.
        if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // The progress text reads the bar's max from the layout, not questions.size(), so a layout
        // max other than 10 would show mismatched totals such as 3/12.
        binding.progressBar.setProgress(currentPosition);
        binding.tvProgress.setText("" + currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        // Null views are ignored so the id switch never dereferences null.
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
            // Submit works in two stages: a press with a selection grades and reveals the answer,
            // then a press with no selection moves on.
            case R.id.btn_submit:
                // Handle submit button click

                if (selectedOption == NO_SELECTION) {
                    // No option selected, show the next question
                    currentPosition++;
                    // After the tenth question currentPosition becomes 11, which fails this check
                    // and opens the results screen instead of reading past the list.
                    if (currentPosition <= questions.size()) {
                        showQuestion();
                    } else {
                        // Quiz completed, navigate to ResultScreen
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctAnswers);
                        intent.putExtra("total_questions", questions.size());
                        startActivity(intent);
                        finish(); // Finish the current activity if needed
                    }
                } else {
                    // Grading happens before the selection is cleared; the score counts at most
                    // once per question because options cannot be selected again once answered.
                    Question question = questions.get(currentPosition - 1);
                    // Answer has been selected, set the background of the correct option to green
                    if (question.correctAnswer == selectedOption) {
                        // Correct option selected, increment the correct answers count
                        correctAnswers++;
                    } else {
                        // A wrong choice is marked first, then the correct option is marked, so
                        // both borders show together.
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    }
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                    // On the last question the ad and unlock happen when the answer is graded, not
                    // when the results screen opens.
                    if (currentPosition == questions.size()) {
                        // If it's the last question, set the submit button text to finish
                        binding.btnSubmit.setText("Finish");
                        // Check if the interstitial ad is ready.
                        if (interstitialAd != null) {
                            //Show the ad.
                            interstitialAd.show(Level32.this);
                        } else {
                            // When the ad is not ready the quiz still finishes normally; only the
                            // ad is skipped.
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                        // Unlock the next part
                        levelaLockprefecne.putSetting("x33", "Part 33");
                    } else {
                        // If it's not the last question, set the submit button text to go to the next question
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Reset the selection after processing
                    selectedOption = NO_SELECTION;
                    answered = true;
                }
                break;
        }
    }

    /**
     * Clearing all styles first keeps at most one option highlighted; choosing again replaces the
     * earlier selection.
     */
    public final void selectOption(TextView option, int optionNumber) {
        if (answered) {
            return;
        }
        // Reset the background and text color of all options
        resetOptionStyles();

        // Highlight the selected option
        selectedOption = optionNumber; // Store the selected option number
        option.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        option.setTextColor(Color.parseColor("#363A43"));
        option.setBackground(getDrawable(R.drawable.selected_option_border_bg));

    }

    /**
     * Also run by showQuestion, so correct and wrong borders from the previous question never
     * carry over.
     */
    public final void resetOptionStyles() {
        // List of TextViews for each option
        List<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        // Reset styles for all options
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Option numbers outside 1..4 match no case and change nothing.
     */
    public final void setOptionBackground(int option, int drawableResource) {
        switch (option) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableResource));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawableResource));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawableResource));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawableResource));
                break;
        }
    }

    // Override the default back behavior
    @Override
    public void onBackPressed() {
        // Back always opens the part selection screen, and finishing drops the current quiz
        // progress.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish(); // Finish the current activity if needed
    }
}
