/*
 * Runs one ten-question multiple-choice quiz screen, with a banner ad, an interstitial ad and an
 * unlock step for the next part. onCreate builds the question list and calls setQuestion, which
 * draws the question at the 1-based mCurrentPosition. A tap on an option goes through onClick to
 * selectOption, which stores the option's number in mSelectedOption. Submit compares that number
 * with the question's correctAnswer, colours the options through highlightOption, counts the
 * correct answers and sets mAnswered so that later option taps are ignored. The next Submit moves
 * on, and after the last question it sends the correct and total counts to ResultActivity.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel31Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level31 extends AppCompatActivity implements View.OnClickListener
{

    /**
     * Log tag used by the interstitial load callbacks.
     */
    public String tag = "Level31";
    public ArrayList<Question> mQuestionList;
    /**
     * This is a 1-based position, so list reads use mCurrentPosition - 1. It runs from 1 to the
     * list size while a question is shown, and size + 1 triggers the result screen.
     */
    public int mCurrentPosition = 1;
    /**
     * Holds 1–4 for the chosen option, or NO_ANSWER when nothing is chosen. It uses the same
     * numbering as Question.correctAnswer and highlightOption.
     */
    public int mSelectedOption;
    public static final int NO_ANSWER = 0;
    /**
     * This is true from the moment an answer is graded until setQuestion draws the next question,
     * and during that time it blocks option taps in onClick.
     */
    private boolean mAnswered;
    public LevelBinding2 binding;
    /**
     * Incremented once for each question graded as correct, then passed to the result screen.
     */
    public int mCorrectAnswers;
    /**
     * Stays null until the load callback succeeds and is set back to null on failure. It is shown
     * only after the last question is graded.
     */
    public InterstitialAd mInterstitialAd;
    public LevelPrefs levelaLockprefecne;

    /**
     * Back opens the part selection screen and finishes this quiz, so the quiz is not left behind
     * it.
     */
    @Override
    public void onBackPressed()
    {
        Intent backIntent = new Intent(this, PartSelections.class);
        startActivity(backIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        Context context = getApplicationContext();
        levelaLockprefecne = new LevelPrefs(context);
        // The ad SDK is initialized before the banner and the interstitial both use the single
        // AdRequest built below.
        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new Level31AdListener());
        binding.btnBack.setOnClickListener(new ShareLevel31Listener(this));
        binding.tvTitle.setText("Part 31 ");

        //-----------------------------Admob interstitial ad
        String id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // The interstitial loads asynchronously, so mInterstitialAd can still be null when the
        // last answer is graded. The code that shows it checks for this.
        InterstitialAd.load(this, id, adRequest, new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd)
            {
                Log.d(tag, "Ad was loaded.");
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError)
            {
                Log.d(tag, adError.getMessage());
                mInterstitialAd = null;
            }

        });
        //-----------------------------Admob interstitial ad

        ArrayList<Question> temp = new ArrayList<>();
        // Each Question holds a number, the text, four options and the correct option number
        // (1–4). For example, the answer 3 here means the third option, the one selectOption
        // records as 3.
        temp.add(new Question(1, "What was the Turkish city of Istanbul called before 1930 ?", "Şanlıurfa", "Gaziantep", "Constantinople", "Bursa", 3));
        temp.add(new Question(2, "From which US city do the band The Killers originate ?", "Texas", "California", "Chicago", "Las Vegas", 4));
        temp.add(new Question(3, "How many human players are there on each side in a polo match ?", "Four", "Three", "Eight ", "Five ", 1));
        temp.add(new Question(4, "In what year did Tony Blair become British Prime Minister ?", "1995", "1997", "1999", "1990", 2));
        temp.add(new Question(5, "How many times has England won the men’s football World Cup ?", "Twice", "Five times", "Once", "Four times", 3));
        temp.add(new Question(6, "What is the capital of New Zealand ?", "Christchurch", "Auckland", "Wellington", "Rotorua", 3));
        temp.add(new Question(7, "Street artist Banksy is originally associated with which British city ?", "Manchester", "Liverpool", "Bristol", "Birmingham", 3));
        temp.add(new Question(8, "In which part of your body would you find the cruciate ligament ?", "The neck", "Hand", "Knee", "Head", 3));
        temp.add(new Question(9, "What element is denoted by the chemical symbol Sn in the periodic table ?", "Tin", "Actinium", "Sulfur", "Platinum", 1));
        temp.add(new Question(10, "How many of Henry VIII’s wives were called Catherine ?", "2", "1", "4", "3", 4));

        mQuestionList = temp;

        // This has to run after mQuestionList is assigned, because it reads index mCurrentPosition
        // - 1, which is 0 at first.
        setQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    /**
     * Clears the previous styling and the mAnswered lock, then fills the views from the question
     * at the current position.
     */
    @SuppressLint("SetTextI18n")
    public final void setQuestion()
    {
        ArrayList<Question> questionList = this.mQuestionList;
        Question question = questionList.get(mCurrentPosition - 1);

        resetOptions();
        mAnswered = false;

        String value = "Submit";
        // On the last position (10 of 10) the button reads Finish; on any other position it reads
        // Submit.
        if (mCurrentPosition == mQuestionList.size())
        {
            value = "Finish";
        }
        else
        {
            value = "Submit";
        }
        binding.btnSubmit.setText(value);
        binding.progressBar.setProgress(mCurrentPosition);
        TextView setText1 = binding.tvProgress;
        // Builds text such as "3/" followed by the progress bar's maximum, which is read from the
        // bar and not from the list size.
        StringBuilder stringBuilder = new StringBuilder().append(mCurrentPosition).append('/');
        stringBuilder.append(binding.progressBar.getMax());
        setText1.setText(stringBuilder.toString());

        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }


    /**
     * Sets all four options back to grey text, the default typeface and the default border. It
     * runs before each new question and each new selection, so at most one option looks selected.
     */
    public final void resetOptions()
    {
        ArrayList<TextView> optionList = new ArrayList<>();
        TextView v1 = binding.tvOptinOne;
        optionList.add(0, v1);
        TextView v2 = binding.tvOptinTwo;
        optionList.add(1, v2);
        TextView v3 = binding.tvOptinThree;
        optionList.add(2, v3);
        TextView v4 = binding.tvOptinFour;
        optionList.add(3, v4);
        Iterator<TextView> iterator = optionList.iterator();
        while (iterator.hasNext())
        {
            TextView option = iterator.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            int x = R.drawable.default_option_border_bg;
            Drawable drawable = getDrawable(x);
            option.setBackground(drawable);
        }
    }


    /**
     * The argument i is the option's number (1–4). Resetting first removes the style of any
     * earlier selection.
     */
    public final void selectOption(TextView textView, int i)
    {
        resetOptions();
        mSelectedOption = i;
        String color = "#363A43";
        // Style value 1 is Typeface.BOLD, applied on top of the view's current typeface.
        int typeFace = 1;
        textView.setTextColor(Color.parseColor(color));
        textView.setTypeface(textView.getTypeface(), typeFace);

        int x = R.drawable.selected_option_border_bg;
        Drawable drawable = getDrawable(x);
        textView.setBackground(drawable);
    }


    @Override
    public void onClick(View view)
    {
        // When view is null, id stays null and every branch below is skipped.
        Integer id = null;
        if (view != null)
        {
            id = Integer.valueOf(view.getId());
        }

        // After grading, only Submit gets through; taps on options are ignored until the next
        // question is drawn.
        if (mAnswered && id != null && id != R.id.btn_submit)
        {
            return;
        }

        if (id != null && id == R.id.tv_optin_one)
        {
            TextView one = binding.tvOptinOne;
            int x = 1;
            selectOption(one, x);
            return;

        } else if (id != null && id == R.id.tv_optin_two)
        {
            TextView t = binding.tvOptinTwo;
            int i = 2;
            selectOption(t, i);
            return;

        } else if (id != null && id == R.id.tv_optin_three)
        {
            TextView three = binding.tvOptinThree;
            int i = 3;
            selectOption(three, i);
            return;

        } else if (id != null && id == R.id.tv_optin_four)
        {
            TextView optinFour = binding.tvOptinFour;
            int i = 4;
            selectOption(optinFour, i);
            return;

        } else if (id != null && id == R.id.btn_submit)
        {
            // No option selected: go to the next question or show the result
            if (mSelectedOption == NO_ANSWER)
            {
                // The position is advanced first and then compared with the size. With 10
                // questions, position 10 becomes 11, which is larger than the size, so the result
                // screen opens.
                int i = mCurrentPosition + 1;
                mCurrentPosition = i;
                int listSize = mQuestionList.size();

                if (i <= listSize)
                {
                    setQuestion();

                } else
                {
                    Intent resultIntent = new Intent(this, ResultActivity.class);
                    resultIntent.putExtra("correct_answers", mCorrectAnswers);
                    int size = mQuestionList.size();
                    resultIntent.putExtra("total_questions", size);

                    startActivity(resultIntent);
                    // Finishing takes the completed quiz off the back stack.
                    finish();
                }

            } else
            {
                ArrayList<Question> questionList = this.mQuestionList;
                Question question = null;
                if (questionList != null)
                {
                    int x = mCurrentPosition - 1;
                    question = questionList.get(x);
                }
                int size = question.correctAnswer;
                // A wrong choice gets the wrong-answer border. The correct option is always
                // painted afterwards, so a right answer shows only the correct border.
                if (size != mSelectedOption)
                {
                    int mcOane = mSelectedOption;
                    int pcOanw = R.drawable.wrong_option_border_bg;
                    highlightOption(mcOane, pcOanw);
                } else
                {   // -----------Right Option Corrections ------------------
                    int i = mCorrectAnswers + 1;
                    mCorrectAnswers = i;
                }
                int desc = question.correctAnswer;
                int correctOption = R.drawable.correct_option_border_bg;
                highlightOption(desc, correctOption);


                // On the last question the button reads Finish, the interstitial is shown if it
                // has loaded, and "Part 32" is stored under the key "x32" in LevelPrefs.
                int newQusSize = mQuestionList.size();
                if (mCurrentPosition == newQusSize)
                {
                    binding.btnSubmit.setText("Finish");

                    if (mInterstitialAd != null)
                    {
                        mInterstitialAd.show(this);
                    } else
                    {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    levelaLockprefecne.putSetting("x32", "Part 32");
                }
                else
                {
                    binding.btnSubmit.setText("Next Question");
                }

                // Resetting to NO_ANSWER makes the next Submit take the no-selection branch, which
                // advances. mAnswered keeps the options locked until then.
                mSelectedOption = NO_ANSWER;
                mAnswered = true;
            }


        }

    }

    /**
     * Maps option number 1–4 to its TextView and sets the given drawable as its background. Any
     * other number returns without a change; for example (3, wrong border) paints the third
     * option.
     */
    public final void highlightOption(int mcOane, int pcOanw)
    {
        TextView optin;
        if (mcOane != 1)
        {
            if (mcOane != 2)
            {
                if (mcOane != 3)
                {
                    if (mcOane != 4)
                    {
                        return;
                    }
                    optin = binding.tvOptinFour;
                }
                else
                {
                    optin = binding.tvOptinThree;
                }
            }

            else
            {
                optin = binding.tvOptinTwo;
            }
        }

        else
        {

            optin = binding.tvOptinOne;
        }

        Drawable drawable = getDrawable(pcOanw);
        optin.setBackground(drawable);
            
    }

}
