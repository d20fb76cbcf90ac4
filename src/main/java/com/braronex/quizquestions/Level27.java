/*
 * Runs a ten-question multiple-choice quiz screen: onCreate inflates the layout, starts banner and
 * interstitial ad loading, builds the question list and shows the first question. Taps on the four
 * option views reach onClick, which passes them to selectOption to record a choice from 1 to 4
 * unless the current question is already graded. The Submit button shares selectedOption and
 * answered with that path and works in two phases: with a selection it grades and colours options
 * through setOptionBackground, and with none it advances, opening the result screen after the last
 * question. Grading the last question also stores a preference that unlocks the next part.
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

import app.quiz.listeners.ShareLevel27Click;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * The activity is its own click listener for the option views and the Submit button, so onClick
 * tells them apart by view id.
 */
public final class Level27 extends AppCompatActivity implements View.OnClickListener {
    public LevelBinding2 binding;
    /**
     Preferences that store which parts are unlocked.
     */
    public LevelPrefs prefs;


    /**
     * Options are numbered 1 to 4 in both selectedOption and Question.correctAnswer, so 0 can mean
     * that nothing is selected.
     */
    public static final int ZERO=0;







    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null on
     * failure, so onClick checks it before showing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
    This variable is used to hold the log tag of our activity.
     */
    public String logTag = "Level27";

    /**
    This variable is used for the current position of the question
     */
    public int currentPosition = 1;

    /**
    This is the variable for the list of questions
     */
    public ArrayList<Question> questionList;

    /**
    This is the variable for holding the selected answer position.
     */
    public int selectedOption=ZERO/*no options is Selected So Zero*/;

    /**
    This is variable for the number of correct answers we got.
     */
    public int correctAnswers=ZERO;

    /**
    This is true once the current question has been graded.
     */
    private boolean answered = false;







    /**
     This method resets all options to their default text style and background.
     */
    public final void resetOptionStyles() {
        // The four option views in display order, so every option gets the same default look.
        ArrayList<TextView> textOptions = new ArrayList<TextView>();
        textOptions.add(0, binding.tvOptinOne);
        textOptions.add(1, binding.tvOptinTwo);
        textOptions.add(2, binding.tvOptinThree);
        textOptions.add(3, binding.tvOptinFour);
        for (TextView textOption : textOptions) {
            textOption.setTextColor(Color.parseColor("#7A8089"));
            textOption.setTypeface(Typeface.DEFAULT);
            textOption.setBackground(getDrawable(
                    R.drawable.default_option_border_bg));
        }
    }


    /**
    This method is used for setting the selected option by the user.
     */
    public final void selectOption(TextView textView, int selectedOptNum) {
        // Once a question is graded, the choice is frozen so the correct and wrong colours cannot
        // be replaced by a new selection.
        if (answered) {
            return;
        }
        // Resetting first keeps only one option styled as selected.
        resetOptionStyles();
        selectedOption = selectedOptNum;
        textView.setTextColor(Color.parseColor("#363A43"));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
    This method shows the question at the current position.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Position 1 reads index 0; a position past the list size would throw, so onClick checks
        // the bound before calling this.
        Question question = questionList.get(currentPosition - 1);
        resetOptionStyles();

        // This is to check if the question is the last question
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // The text uses the progress bar's maximum rather than the list size, for example "3/10"
        // when that maximum is 10.
        binding.progressBar.setProgress(currentPosition);
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }




    @Override
    public void onClick(View v) {
        // A null view gives a null id, so no branch below matches and the click is ignored.
        Integer getViewId = v ==null? null :v.getId();
        if (getViewId != null && getViewId == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);

        } else if (getViewId != null && getViewId == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);

        } else if (getViewId != null && getViewId == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);


        } else if (getViewId != null && getViewId == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);

        } else if (getViewId != null && getViewId == R.id.btn_submit) {
            // With no selection, Submit moves on; this covers the tap after grading and also
            // skipping an unanswered question.
            if (selectedOption == ZERO/*selection not a given */) {
                currentPosition++;
                answered = false;
                // After the tenth question, currentPosition becomes 11, which exceeds 10, so the
                // score and total go to ResultActivity instead.
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    // Finishing removes the completed quiz from the back stack.
                    finish();
                }
            } else {
                Question question = questionList == null? null : questionList.get(currentPosition - 1);

                int correctAns = question.correctAnswer;
                if (correctAns != selectedOption) {
                    // A wrong pick is marked first, and the correct option is marked right after,
                    // so the user sees both.
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    correctAnswers++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                // Grading the last question tries the interstitial ad and writes the unlock
                // setting for part 28, whether or not the answer was right.
                if (currentPosition == questionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        interstitialAd.show( this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // unlock the next part
                    prefs.putSetting("x28", "Part 28");
                } else {
                    binding.btnSubmit.setText("Next Question");

                }
                // Clearing the selection makes the next Submit tap advance instead of grading the
                // same question again, so each question is counted at most once.
                selectedOption = ZERO;
                // This blocks selectOption until the next Submit advances and resets the flag.
                answered = true;
            }
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad unit id used only by the interstitial load below.
        String interst_id = "ca-app-pub-0000000000000000/0000000000";


        binding = LevelBinding2.inflate(this.getLayoutInflater());

        setContentView(binding.getRoot() );

        Context applicationContext = getApplicationContext();
        prefs = new LevelPrefs(
                applicationContext);
        // Initialization comes before the banner request and the interstitial load that reuse the
        // same request.
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());
        binding.btnBack.setOnClickListener(new ShareLevel27Click(this));



        binding.tvTitle.setText("Part 27 ");


        // Loading is asynchronous, so if the last question is graded before onAdLoaded runs, the
        // field is still null and no ad is shown.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, interst_id, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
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

        // Each Question holds its number, text, four options and the correct option number from 1
        // to 4.
        ArrayList<Question> questionsList = new ArrayList<Question>();
        questionsList.add(new Question(1, "Who directed Boris Karloff in the classics Frankenstein and Bride of Frankenstein ?",  "David Lowell Rich", "Herschel Daugherty", "Elmer Clifton", "James Whale", 4));
        questionsList.add(new Question(2, "What Hollywood movie star plays himself in Zombieland ?", "Bill Murray", "Harrison Ford", "Mark Wahlberg", "Will Smith", 1));
        questionsList.add(new Question(3, "Who is the only actor to receive an Oscar nomination for acting in a Lord of the Rings movie ?", "Morgan Freeman", "Robert Downey Jr", "Ian McKellen", "John Christopher Depp", 3));
        questionsList.add(new Question(4, "For which 1964 musical blockbuster did Julie Andrews win the Academy Award for Best Actress ?", "Billie Holiday", "Mary Poppins", "Nina Simone", "Etta James", 2));
        questionsList.add(new Question(5, "Who voiced the sultry Jessica Rabbit in Who’s Afraid of Roger Rabbit ?", "Kathleen Turner", "Jennifer Shrader Lawrence", "Julia Fiona Roberts", "Nicole Mary Kidman", 1));
        questionsList.add(new Question(6, "Who wrote the famous, scary theme music from Halloween ?", "Steven Spielberg", "John Carpenter", "Martin Scorsese", "Quentin Jerome", 2));
        questionsList.add(new Question(7, "Who played iconic femme fatale Phyllis Dietrichson in classic 1946 film noir Double Indemnity ?", "Katharine Hepburn", "Bette Davis", "Barbara Stanwyck", "Grace Kelly", 3));
        questionsList.add(new Question(8, "Who is the first actor to play Jack Ryan on screen ?", "Morgan Freeman", "Alec Baldwin", "Mark Wahlberg", "Bradley Charles", 2));
        questionsList.add(new Question(9, "Who played the “Unsinkable” Molly Brown in Titanic ?", "Amy Lou Adams", "Marilyn Monroe", "Jodie Foster", "Kathy Bates", 4));
        questionsList.add(new Question(10, "Which famous film composer wrote the music for Tim Burton’s 1989 Batman ?", "John Towner Williams", "Danny Elfman", "James Horner", "David Diamond", 2));


        this.questionList = questionsList;

        // The list must be assigned first, because showQuestion reads from it.
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);


    }

    /**
    This function sets the background of an option when submit is clicked
     */

    public final void setOptionBackground(int optionNumber, int drawableId) {
        // Numbers outside 1 to 4, such as 0, leave option null, and nothing changes.
        TextView option = null;
        switch (optionNumber) {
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
        }
        if (option != null) {
            option.setBackground(getDrawable(drawableId));
        }
    }


    /**
     Listener for the banner ad; its callback does nothing.
     */
    public static final class BannerAdListener extends com.google.android.gms.ads.AdListener {

        /**
         * Empty body, so a loaded banner needs no further handling.
         */
        @Override
        public void onAdLoaded() {}
        }

    @Override
    public void onBackPressed() {
     // Back opens PartSelections and finishes this screen, so quiz progress is dropped.
     Intent intent=   new Intent(this,PartSelections.class);
        startActivity(intent);
        finish();
         }

}
