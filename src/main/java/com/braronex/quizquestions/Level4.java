/*
 * Runs a ten-question multiple-choice quiz screen for "Part 4", with banner and interstitial ads.
 * onCreate builds the question list, shows the first question and registers this activity as the
 * click listener for the four options and the submit button. Taps flow through onClick: option
 * taps go to selectOption, and submit either grades the chosen option or, when none is chosen,
 * advances to the next question. After the last question it opens ResultActivity with the score.
 * State shared across calls is the current position, the chosen option, the correct count and a
 * graded flag.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel4Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public final class Level4 extends AppCompatActivity implements View.OnClickListener
{
    public static final int DEFAULT_INDEX = 0;

    public String tag = "Level4";
    /**
     * 1-based position in mQuestionList, so the list index is always mCurrentPosition - 1; it
     * starts at 1 and can pass the list size only on the press that leads to the result screen.
     */
    public int mCurrentPosition = DEFAULT_INDEX + 1;
    public ArrayList<Question> mQuestionList;
    /**
     * 0 (DEFAULT_INDEX) means nothing is chosen; otherwise 1 to 4, matching the option views and
     * compared directly with Question.correctAnswer.
     */
    public int selectedOption;
    public int correctCount;
    /**
     * Set once the current question is graded, so selectOption ignores further taps until
     * showQuestion clears it.
     */
    private boolean questionGraded;
    public LevelBinding2 binding;
    public LevelPrefs levelaLockprefecne;
    /**
     * Filled asynchronously by the load callback in onCreate and stays null if loading fails or
     * has not finished.
     */
    public InterstitialAd interstitialAd;

    /**
     * Puts all four option views back to the unselected colour, normal typeface and default
     * border; both selection and question display call it first so only one option ever looks
     * highlighted.
     */
    public final void resetOptionStyles() {

        ArrayList<TextView> options = new ArrayList<>();
        options.add(DEFAULT_INDEX, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView i : options)
        {
            i.setTextColor(Color.parseColor("#7A8089"));
            i.setTypeface(Typeface.DEFAULT);
            i.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    /**
     * Highlights tv and records selectedOptionde as the chosen option. The caller must pass the
     * matching number (1 for tvOptinOne and so on), because grading and setOptionBackground rely
     * on that pairing.
     */
    public final void selectOption(TextView tv, int selectedOptionde) {
        if (questionGraded) {
            return;
        }
        resetOptionStyles();
        selectedOption = selectedOptionde;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));

    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion()
    {
        // Read before any view changes, so a position outside 1 to size throws here without
        // touching the screen.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        questionGraded = false;
        resetOptionStyles();
        // At position 10 of 10 the button reads "Finish" straight away; otherwise "Submit".
        if (mCurrentPosition == mQuestionList.size())
            binding.btnSubmit.setText("Finish");
        else
            binding.btnSubmit.setText("Submit");

        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator comes from the progress bar's max, not from the list size, so the two
        // must be kept in step.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    @Override
    public void onClick(View v)
    {
        // Boxing to Integer lets a null view fall through to the early return instead of causing
        // an exception.
        Integer id = v == null ? null : v.getId();
        if (id == null)
        {
            return;
        }
        if (id == R.id.tv_optin_one)
        {
            selectOption(binding.tvOptinOne, 1);
        }
        else if (id == R.id.tv_optin_two)
        {
            selectOption(binding.tvOptinTwo, 2);
        }
        else if (id == R.id.tv_optin_three)
        {
            selectOption(binding.tvOptinThree, 3);
        }
        else if (id == R.id.tv_optin_four)
        {
            selectOption(binding.tvOptinFour, 4);
        }
        else if (id == R.id.btn_submit)
        {
            // No option selected: move on to the next question or finish
            if (selectedOption == DEFAULT_INDEX)
            {
                // Reached both after a graded question and when submit is pressed with no option
                // chosen, so an unanswered question is skipped without counting.
                mCurrentPosition++;
                if (mCurrentPosition <= mQuestionList.size())
                {
                    showQuestion();
                }
                else
                {

                    // Only reached once mCurrentPosition exceeds the list size, e.g. the press
                    // after grading question 10 moves the position to 11.
                    Intent intent = new Intent(this, ResultActivity.class);
                    //We start the next activity by adding all the required data to it
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", mQuestionList.size());
                    startActivity(intent);

                    finish();
                }
            }
            else
            {
                // Example: if correctAnswer is 3 and option 2 was chosen, option two gets the
                // wrong border and option three the correct border, while correctCount stays
                // unchanged.
                Question question = mQuestionList.get(mCurrentPosition - 1);
                if (question.correctAnswer != selectedOption)
                {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                }
                else
                {
                    correctCount++;
                }
                // Drawn after the wrong-option border so the correct option is always shown,
                // including when it is the chosen one.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);



                if (mCurrentPosition == mQuestionList.size())
                {
                    binding.btnSubmit.setText("Finish");
                    // The interstitial is shown only after the last question is graded; if it has
                    // not loaded by then, the press just logs.
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Written whenever the last question is graded, whatever the score.
                    levelaLockprefecne.putSetting("x5", "Part 5");

                }
                else
                {
                    binding.btnSubmit.setText("Next Question");

                }
                // Resetting to 0 makes the next submit press take the advance branch instead of
                // grading again.
                selectedOption = 0;
                questionGraded = true;
            }
        }
    }

    /**
     * Numbers outside 1 to 4 match no case and leave every background unchanged.
     */
    public final void setOptionBackground(int optionNumber, int drawable)
    {
        switch (optionNumber) {
            case 1:
                binding.tvOptinOne.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
            case 3:
                binding.tvOptinThree.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
            case 4:
                binding.tvOptinFour.setBackground(ContextCompat.getDrawable(this, drawable));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back returns to PartSelections and finishes this activity, so the quiz progress is not
        // kept.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        levelaLockprefecne = new LevelPrefs(getApplicationContext());
        // The same AdRequest serves both the banner and the interstitial load.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }
        });
        binding.btnBack.setOnClickListener(new ShareLevel4Listener(this));
        binding.tvTitle.setText("Part 4");
        // The callback may run at any time after onCreate; onClick checks interstitialAd for null
        // before using it.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d(tag, "Ad was loaded.");
                interstitialAd = loadedAd;
            }
        });
        // Questions are added in display order; position n shows the nth entry.
        ArrayList<Question> questionsList = new ArrayList<>();

        Question que1 = new Question(
            1,
            "The longer I live, the more beautiful life becomes?",
            "Oscar Wilde",
            "Julio Iglesias",
            "Frank Lloyd Wright",
            "Nastassja Kinski",
            3

        );
        questionsList.add(que1);

        Question que2 = new Question(
            2,
            "Life is short, and it is here to be lived?",
            "Anonymous",
            "Kate Winslet",
            "Babe Ruth",
            "Eric Cantona",
            2

        );
        questionsList.add(que2);


        Question que3 = new Question(
            3,
            "If you live long enough, you\u2019ll make mistakes. But if you learn from them, you\u2019ll be a better person?",
            "Ralph Waldo Emerson",
            "Bill Clinton",
            "Yanni Christomalis",
            "Marie Antoinette",
            2
        );
        questionsList.add(que3);
        Question que4 = new Question(
            4,
            "Live as if you were to die tomorrow. Learn as if you were to live forever?",
            "Mahatma Gandhi",
            "Albert Einstein",
            "Sophie Marceau",
            "Maria Klaas",
            1
        );
        questionsList.add(que4);
        Question que5 = new Question(
            5,
            "I believe every human has a finite number of heartbeats. I don\u2019t intend to waste any of mine?",
            "Nelson Mandela",
            "Mike Oldfield",
            "Neil Armstrong ",
            "John Lennon",
            3

        );
        questionsList.add(que5);
        Question que6 = new Question(
            6,
            "Too many of us are not living our dreams because we are living our fears?",
            "Les Brown",
            "Kenny Gorlick",
            "Winston Churchill",
            "Jacques Cousteau",
            1
        );
        questionsList.add(que6);
        Question que7 = new Question(
            7,
            "Life shrinks or expands in proportion to one\u2019s courage.?",
            "Anais Nin",
            "Grandma Moses",
            "Tommy Lee",
            "Giuseppe Verdi",
            1

        );
        questionsList.add(que7);
        Question que8 = new Question(
            8,
            "The two most important days in your life are the day you are born and the day you find out why?",
            "Kevin",
            "Mark Twain",
            "Benjamin Franklin",
            "Mustafa Alaqad",
            2
        );
        questionsList.add(que8);
        Question que9 = new Question(
            9,
            "Every strike brings me closer to the next home run?",
            "Jacques Chirac",
            "Babe Ruth",
            "Salma Hayek",
            "Martin Luther",
            2
        );
        questionsList.add(que9);
        Question que10 = new Question(
            10,
            "Life is about making an impact, not making an income?",
            "Babe Ruth",
            "Amitab Batchan",
            "Anais Nin",
            "Kevin",
            4
        );
        questionsList.add(que10);
        // Must be assigned before showQuestion, which reads mQuestionList.
        mQuestionList = questionsList;
        showQuestion();
        // Listeners are attached only after the first question is displayed and the list exists,
        // so no tap can reach onClick before mQuestionList is set.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }
}
