/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate inflates the layout, starts both ad loads, fills the question list, shows the first
 * question and registers this activity as the click handler. onClick then cycles through two steps
 * per question: an option tap selects it, and submit either grades the selection or advances. The
 * steps share currentPosition, selectedOption, answered and correctCount. After the last question
 * the score goes to ResultActivity; grading the last question also shows the interstitial if it
 * has loaded and writes the next-part setting.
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

import app.quiz.listeners.ShareLevel83Listener;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity handles clicks on the four option views and the submit button, telling them apart
 * by view id in onClick.
 */
public final class Level83 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds 1 to 4 for the highlighted option, matching Question.correctAnswer numbering, or
     * NO_SELECTION when nothing is picked.
     */
    public int selectedOption;
    /**
     * One-based, so the list index is always currentPosition - 1; it reaches size + 1 only on the
     * final advance that opens the results.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Stays null until the asynchronous load succeeds, and is set back to null on failure, so the
     * last-question code checks it before showing.
     */
    public InterstitialAd interstitialAd;
    public String logTag = "Level83";
    public LevelPrefs lockPrefs;
    /**
     * Counts graded selections that matched the correct option; it is passed to ResultActivity as
     * the score.
     */
    public int correctCount;
    /**
     * True from grading until the next submit, so that submit advances instead of grading again.
     */
    private boolean answered;

    /**
     * Zero can mean "nothing picked" because options are numbered from 1.
     */
    public static final int NO_SELECTION = 0;

    public LevelBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched; every later method reaches its views
        // through it.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lockPrefs = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);
        // The same request object is reused for the banner and the interstitial loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the banner ad
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());

        // The back button's click goes to ShareLevel83Listener, which receives this activity.
        binding.btnBack.setOnClickListener(new ShareLevel83Listener(this));
        binding.tvTitle.setText("Part 83 " );

        InterstitialAdLoad:
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest ,new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }
        });

        // Each Question takes its number, text, four option strings and the correct option number;
        // for example, the first entry's 2 refers to its second option string.
        questionList = new ArrayList<>();

        questionList.add(
                new Question(1,
                        "The National Game of Japan is ?",
                        "Karate",
                        "Sumo wrestling",
                        "Tennis",
                        " Ice Hockey",
                        2
                )
        );
        questionList.add(
                new Question(2,
                        "Which one of the following Cricketers has been declared by the ICC as 'Cricketer of the Twentieth Century ?",
                        "Anil Kumble",
                        "Rahul Dravid",
                        "Kapil Dev",
                        " Sachin Tendulkar",
                        3
                )
        );

        questionList.add(
                new Question(3,
                        "Which was the 1st non test playing country to beat India in an international match ?",
                        "Sri Lanka",
                        "Chile",
                        "Netherlands",
                        "Canada",
                        1
                )
        );
        questionList.add(
                new Question(4,
                        "The Indian football team made its first appearance at Olympics in ?",
                        "1932",
                        "1925",
                        "1962",
                        "1948",
                        4
                )
        );
        questionList.add(
                new Question(5,
                        "Oval stadium in England is associated with ?",
                        "Cricket",
                        "Football",
                        "Polo",
                        "Hockey",
                        1
                )
        );
        questionList.add(
                new Question(6,
                        "Who is the only cricketer to score two successive centuries in a world cup ?",
                        "Sachin Tendulkar",
                        "Surav Ganguly",
                        "Rahul Dravid",
                        "Virender Sehwag",
                        3
                )
        );
        questionList.add(
                new Question(7,
                        "Which of the following International Tennis Tournaments is held on grass court ?",
                        "US open",
                        "Wimbledon",
                        "French Open",
                        "Australian Open",
                        2
                )
        );
        questionList.add(
                new Question(8,
                        "Boat race is a famous festival game of ?",
                        "Tamil Nadu",
                        "Goa",
                        "Assam",
                        "Kerala",
                        4
                )
        );
        questionList.add(
                new Question(9,
                        "Which country won the first ever World Cup in 1930 ?",
                        "Paraguay",
                        "Uruguay",
                        "Argentina",
                        "Chile",
                        2
                )
        );
        questionList.add(
                new Question(10,
                        "Which country has won the most World Cups ?",
                        "Mexico",
                        "Spain",
                        "Brazil",
                        "Japan",
                        3
                )
        );

        // The list must be filled before this call, since showQuestion reads index currentPosition
        // - 1 from it.
        showQuestion();

       binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
       binding. tvOptinFour.setOnClickListener(this);
       binding.btnSubmit.setOnClickListener(this);

    }
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // For example, currentPosition 3 reads index 2, the third question added in onCreate.
        final Question question = questionList.get(currentPosition - 1);
        // Clears the wrong, correct and selected highlights left from grading the previous
        // question.
        resetOptionStyles();

        // With ten questions, position 10 labels the button "Finish" and positions 1 to 9 label it
        // "Submit".
        if (currentPosition == questionList.size()) {
           binding. btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(currentPosition);
        // The denominator comes from the progress bar's maximum, not from questionList.size().
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
       binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
       binding. tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }
    @Override
    public void onClick(View view) {
        // The submit button has two states: with no selection, or once the question is graded, it
        // advances; otherwise, with a selection, it grades. Clicking submit without picking an
        // option skips the question without counting it.
        switch(view == null ? View.NO_ID : view.getId()) {
            case R.id.btn_submit:
                // Advancing resets both flags first, so the next question starts with no selection
                // and ungraded.
                if (selectedOption == NO_SELECTION || answered) {
                    answered = false;
                    selectedOption = NO_SELECTION;
                    currentPosition++;
                    // With ten questions, positions 2 to 10 show a question; position 11 builds
                    // the result intent.
                    if (currentPosition <= questionList.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        // ResultActivity receives the score and the total under these two extra
                        // keys.
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", questionList.size());
                        startActivity(intent);
                        // finish removes the quiz from the back stack, so pressing back on the
                        // results does not return here.
                        finish();
                    }
                } else {
                    Question currentQuestion = questionList == null ? null : questionList.get(currentPosition - 1);
                    // Only a wrong pick gets the wrong-answer background; a right pick is just
                    // counted here.
                    if (currentQuestion.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;
                    }

                    // The correct option is marked in both cases, so after a wrong pick both the
                    // wrong and the right option are highlighted.
                    setOptionBackground(currentQuestion.correctAnswer, R.drawable.correct_option_border_bg);
                    // Grading the last question is the point at which the interstitial is shown
                    // and the next-part setting is written.
                    if (currentPosition == questionList.size()) {
                       binding. btnSubmit.setText("Finish");
                        if (interstitialAd != null) {
                            if (interstitialAd != null) {
                                interstitialAd.show(this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Unlock the next part
                        lockPrefs.putSetting("x84","Part 84");
                    } else {
                       binding. btnSubmit.setText("Next Question");
                    }
                    // Clearing the selection and setting answered sends the next submit into the
                    // advance branch.
                    selectedOption = NO_SELECTION;
                    answered = true;
                }
                break;
            // The four option views map to the numbers 1 to 4, which selectOption stores for
            // grading.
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
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNum) {
        // Resetting all four first keeps only one option highlighted; a tap after grading also
        // clears the grading colours, but submit still advances because answered stays true.
        resetOptionStyles();
        selectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(
                getDrawable(
                        R.drawable.selected_option_border_bg
                )
        );
    }

    public final void resetOptionStyles() {
        // The list is rebuilt on every call, in option order one to four.
        List<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1,binding. tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        // Each option goes back to the default colour, plain typeface and default border.
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(
                    getDrawable(
                            R.drawable.default_option_border_bg
                    )
            );
        }
    }

    /**
     * The option number uses the same 1 to 4 scheme as selectedOption; any other value matches no
     * case and changes nothing.
     */
    public final void setOptionBackground(int option, int drawableRes) {
        switch (option) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableRes));
                break;
            case 2:
                binding. tvOptinTwo.setBackground(getDrawable(drawableRes));
                break;
            case 3:
                binding. tvOptinThree.setBackground(getDrawable(drawableRes));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawableRes));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and finishes this activity, so progress in the current
        // quiz is discarded.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
