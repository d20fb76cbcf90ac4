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
import app.quiz.listeners.ShareLevel85Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * Level85 is an Activity that handles a quiz game with multiple questions.
 * It loads a banner and an interstitial ad and displays the quiz questions. Users can select an option for each question,
 * submit their answers, and the next part is unlocked once the last question has been answered.
 *
 */
public final class Level85 extends AppCompatActivity implements View.OnClickListener {

    /** Tag used for debugging purposes. */
    public String logTag = "Level85";
    public static final int INITIAL_ZERO = 0;

    // Member variables for managing quiz state.
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    public int selectedOption;
    public int correctAnswers;
    private boolean answered;

    // UI elements and preference management.
    public LevelBinding2 binding;
    public LevelPrefs lockPrefs;

    // Interstitial ad object.
    public InterstitialAd interstitialAd;


    /**
     * Method called when the activity is created.
     *
     * "savedInstanceState" - contains the activity's previous state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the binding object using view binding and set the content view.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize the preferences used to unlock levels.
        lockPrefs = new LevelPrefs(getApplicationContext());

        MobileAds.initialize(this);

        // Build the ad request and load the banner ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new Level85AdListener());

        // The back button's handler is separate from the onClick switch below, which covers only
        // the options and submit.
        binding.btnBack.setOnClickListener(new ShareLevel85Listener(this));

        // Update the level name to "Part 85".
        binding.tvTitle.setText("Part 85 ");

        // Load the interstitial ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Method called if loading the ad fails.

                // "adError" - the error returned from the ad loading failure.
                Log.d(Level85.this.logTag, adError.getMessage());
                // Clearing the field on failure makes the null check at the last question skip
                // showing the ad.
                Level85.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // Method called when the ad is successfully loaded.

                // "ad" - the loaded interstitial ad.
                Log.d(Level85.this.logTag, "Ad was loaded.");
                // The ad is stored only after loading finishes, which is asynchronous, so it may
                // still be null when the quiz ends.
                Level85.this.interstitialAd = loadedAd;
            }
        });

        // Initialize the question list and set up quiz data.
        ArrayList<Question> questions = new ArrayList<>();

        // The last argument is the 1-based index of the correct option, in the order the four
        // options are listed. For example, 4 selects "Indoor Soccer" here.
        questions.add(new Question(1, "Besides arena football, which other sport has walls along the sidelines ?", "Basketball", "Polo", "Lacrosse", "Indoor Soccer", 4));
        questions.add(new Question(2, "In arena football, how many limbs must land in bounds after jumping for a completed pass ?", "1 Foot", "2 Foot", "1 Arm", "1 Arm And 1 Foot", 1));
        questions.add(new Question(3, "When did the Football referees first use whistles ?", "1880", "1901", "1878", "1856", 3));
        questions.add(new Question(4, "Question: How many blows of his whistle does the Referee give to signify the end of the game ?", "4", "3", "2", "1", 2));
        questions.add(new Question(5, "Which of the following countries has not been a host of Asian Games ?", "Pakistan", "Thailand", "Philippines", "Iran", 1));
        questions.add(new Question(6, "During which month of the year is the British Open Golf Championship held ?", "June", "July", "April", "May", 2));
        questions.add(new Question(7, "In which city was tennis player Martina Navratilova born ?", "Cameroon", "Romania", "Prague", "Belgium", 3));
        questions.add(new Question(8, "How many minutes is a rugby match? ?", "90 Minutes", "80 Minutes", "60 Minutes", "45 Minutes", 2));
        questions.add(new Question(9, "How many players are on each side of the net in beach volleyball ?", "5", "4", "3", "2", 4));
        questions.add(new Question(10, "How long is an Olympic swimming pool ?", "30 Meters", "50 Meters", "65 Meters", "40 Meters", 2));

        // Assign the questions to the question list.
        this.questionList = questions;

        // Show the first question.
        showQuestion();

        // Set click listeners for answer options and the submit button.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Resets the styling for all answer options.
     *
     * This method iterates through the answer options and applies the default text color,
     * font, and background styles to each option.
     */
    public final void resetOptions() {
        // List of TextViews representing the answer options.
        ArrayList<TextView> options = new ArrayList<>();

        // The indices give the display order, which matches option numbers 1–4 minus one.
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        // Loop through each option and apply default styles.
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089")); // Set default text color.
            option.setTypeface(Typeface.DEFAULT); // Set default font.
            // Each option gets its background from a fresh drawable lookup, so no drawable
            // instance is shared between views.
            option.setBackground(getDrawable(R.drawable.default_option_border_bg)); // Set default background.
        }
    }

    /**
     * Handles the selection of a specific answer option.
     *
     * This method is called when an answer option is selected. It updates the selected answer,
     * applies the selected option's text style and background, and resets the previous selections.
     *
     * "tv" - The TextView representing the selected option.
     * "selectedOptionNum" -  The number of the selected option.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        // Ignore selections once the current question has been evaluated.
        if (answered) return;
        // Reset the visual styling for all options.
        resetOptions();

        // Set the selected option number.
        selectedOption = selectedOptionNum;

        // Highlight the selected option's text in bold and a darker color.
        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is added on top of the view's current typeface; resetOptions restores
        // Typeface.DEFAULT before the next selection.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

        // Set the selected option's background to indicate selection.
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        // Get the current question from the question list.
        Question question = questionList.get(currentPosition - 1);


        // Reset the options and prepare for the new question.
        answered = false;
        resetOptions();

        // Update the button text based on whether it's the last question or not.
        if (currentPosition == questionList.size()) {
            // The last question shows "Finish" from the start, so the label does not change when
            // it is evaluated.
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // Set the progress bar to reflect the current question number.
        binding.progressBar.setProgress(currentPosition);

        // Update the counter displaying the current position in the quiz.
        StringBuilder questionCounterText = new StringBuilder()
                .append(currentPosition)
                .append('/');
        // The denominator comes from the progress bar's max, not from the list size, so the
        // layout's max must match the question count. For example, position 3 with max 10 shows
        // "3/10".
        questionCounterText.append(binding.progressBar.getMax());
        binding.tvProgress.setText(questionCounterText.toString());

        // Set the question text and options for the current question.
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }


    @Override
    public void onClick(View v) {
        // A null view maps to NO_ID, which matches no case, so the click is ignored.
        switch (v != null ? v.getId() : View.NO_ID) {

            case R.id.tv_optin_one -> selectOption(binding.tvOptinOne, 1);
            case R.id.tv_optin_two -> selectOption(binding.tvOptinTwo, 2);
            case R.id.tv_optin_three -> selectOption(binding.tvOptinThree, 3);
            case R.id.tv_optin_four -> selectOption(binding.tvOptinFour, 4);
            // The submit button drives both evaluation and advancing, depending on whether an
            // option is currently selected.
            case R.id.btn_submit -> {
                // If the user hasn't selected an answer yet.
                if (selectedOption == 0) {
                    // selectedOption is 0 either after an answer has been evaluated (it is cleared
                    // at the end of the else branch) or when nothing was picked. So the same
                    // button first evaluates and then advances, and pressing it with no choice
                    // skips the question without scoring it.
                    currentPosition++;
                    // Once the position passes the list size, the quiz is over and the result
                    // screen replaces this one.
                    if (currentPosition <= questionList.size()) {
                        showQuestion(); // Show the next question if available.
                    } else {

                        // Intent to display the result once all questions are answered.
                        Intent intent = new Intent(this, ResultActivity.class);
                        // Only the count of correct evaluations and the list size are passed on.
                        // For example, 7 right out of 10 questions sends 7 and 10.
                        intent.putExtra("correct_answers", correctAnswers);
                        intent.putExtra("total_questions", questionList.size());
                        startActivity(intent);
                        // Finishing removes this level from the back stack, so returning from the
                        // result screen does not reopen a completed quiz.
                        finish();
                    }
                } else {
                    // Evaluate the user's selected answer.
                    Question question = questionList == null ? null : questionList.get(currentPosition - 1);

                    // If the selected answer is incorrect.
                    if (question.correctAnswer != selectedOption) {
                        // The wrong highlight is applied before the correct one. When the answer
                        // is wrong the two calls touch different views, and the correct option is
                        // always shown with the correct background.
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctAnswers++; // Increment the correct answers count.
                    }

                    // Highlight the correct answer.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                    // Update the button text based on the current position.
                    if (currentPosition == questionList.size()) {
                        binding.btnSubmit.setText("Finish");

                        // Show the interstitial ad if it has been loaded.
                        if (interstitialAd != null) {
                            // The interstitial is offered only when the last question is
                            // evaluated, not on every question.
                            interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Unlock the next level with ID "x86".
                        String id = "x86";
                        String levelNum = "Part 86";
                        // The next part is unlocked as soon as the last question is evaluated,
                        // whatever the score.
                        lockPrefs.putSetting(id, levelNum);
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Reset selected option for the next question.
                    selectedOption = 0;
                    answered = true;
                }
            }
        }
    }


    /**
     * Updates the background of an option based on the answer's correctness.
     *
     * "optionNum" - The number of the option (1-4).
     * "drawableId" - The drawable resource ID for the background to apply.
     */
    public final void setOptionBackground(int optionNum, int drawableId) {
        // Store the selected option view in a TextView.
        TextView optionView;

        // Determine which option's background to update based on optionNum .
        switch (optionNum) {
            case 1:
                optionView = binding.tvOptinOne; // Set to the first option TextView.
                break;
            case 2:
                optionView = binding.tvOptinTwo; // Set to the second option TextView.
                break;
            case 3:
                optionView = binding.tvOptinThree; // Set to the third option TextView.
                break;
            case 4:
                optionView = binding.tvOptinFour; // Set to the fourth option TextView.
                break;
            default:
                // Any value outside 1–4, including 0 for no selection, leaves every option
                // unchanged.
                return; // If the optionNum is invalid, exit the function.
        }

        // Update the background of the selected option TextView.

        optionView.setBackground(getDrawable(drawableId));
    }

    /**
     * Overrides the back button behavior.
     *
     * When the user presses the back button, this method redirects them to the PartSelections activity.
     */
    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and closes this level, discarding the quiz progress
        // instead of returning to the previous screen.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
