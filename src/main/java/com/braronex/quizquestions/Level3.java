/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and a full-screen ad. onCreate
 * inflates the layout, starts ad loading, builds the question list and shows the first question.
 * From then on, onClick drives the screen through the shared fields mCurrentPosition,
 * mSelectedOption, mCorrectAnswers and mAnswered. Tapping an option only styles it. The submit
 * button either grades the chosen option, colouring the right answer and any wrong pick, or, when
 * nothing is selected, moves to the next question. After the last question, the score and question
 * count go to ResultActivity and this screen finishes.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel3Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as the single click listener for the four option views and the submit button, and chooses
 * the action by view id.
 */
public final class Level3 extends AppCompatActivity implements View.OnClickListener {

    /**
     * The value of mSelectedOption that makes submit advance to the next question instead of
     * grading.
     */
    public static final int NONE = 0;

    /**
     * One-based position of the shown question, so its list element is at mCurrentPosition - 1. It
     * stays in 1..size while a question is shown and reaches size + 1 only just before the result
     * screen opens.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Zero means no option chosen; 1 to 4 match the four option views and Question.correctAnswer.
     */
    public int mSelectedOption = NONE;
    /**
     * Incremented once per graded question whose pick matches correctAnswer; skipped questions add
     * nothing.
     */
    public int mCorrectAnswers = 0;
    /**
     * True once the current question has been submitted with an option; options are locked until
     * the next question is shown.
     */
    private boolean mAnswered = false;



    /**
     * Assigned in onCreate before any other method reads it; every view access goes through it.
     */
    public LevelBinding2 binding;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails. The last
     * submission shows the ad only if this is non-null at that moment.
     */
    public InterstitialAd interstitialAd;
    public String TAG = "Level3";

    /**
     * Created in onCreate and used only to store the setting written after the last question is
     * graded.
     */
    public LevelPrefs levelaLockprefecne;



    /**
     * Restores all four option views to the default text colour, normal typeface and default
     * border. This clears both the selection styling and the correct or wrong highlights.
     */
    public final void resetOptionStyles() {

        int i = 0;
        ArrayList tvOptitonArrayList = new ArrayList();
        tvOptitonArrayList.add(i, binding.tvOptinOne);
        tvOptitonArrayList.add(1, binding.tvOptinTwo);
        tvOptitonArrayList.add(2, binding.tvOptinThree);
        tvOptitonArrayList.add(3, binding.tvOptinFour);
        Iterator iterator = tvOptitonArrayList.iterator();

        while(iterator.hasNext()) {
            TextView tvOption = (TextView)iterator.next();
            tvOption.setTextColor(Color.parseColor("#7A8089"));
            tvOption.setTypeface(Typeface.DEFAULT);
            tvOption.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }

    }

    /**
     * Marks one option as the current pick. It first resets every option so only one looks
     * selected, then records sOption (1 to 4) and gives the view a bold typeface and the selected
     * border. It does nothing once the question is graded, so the pick cannot change after the
     * answer is revealed.
     */
    public final void selectOption(TextView tvSelectedOption, int sOption) {
        if (this.mAnswered) {
            return;
        }
        resetOptionStyles();
        this.mSelectedOption = sOption;
        tvSelectedOption.setTextColor(Color.parseColor("#363A43"));
        tvSelectedOption.setTypeface(tvSelectedOption.getTypeface(), Typeface.BOLD);
        tvSelectedOption.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Precondition: mCurrentPosition lies in 1..size. For example, position 1 reads index 0,
        // while position 11 with ten questions would throw.
        Question question = mQuestionList.get(this.mCurrentPosition - 1);
        Intrinsics.checkNotNullExpressionValue(question, "mQuestionList!!.get(mCurrentPosition - 1)");
        // Re-enables option taps for the new question and clears the previous question's
        // highlights.
        this.mAnswered = false;
        this.resetOptionStyles();
        // On the last question the button reads Finish from the start; otherwise it reads Submit.
        if (this.mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(this.mCurrentPosition);
        TextView tvProgressCounter = binding.tvProgress;
        // The denominator is the progress bar's maximum, not the list size, so the two must agree
        // for the counter to read, for example, 3/10.
        tvProgressCounter.setText(this.mCurrentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {

        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.tv_optin_one) {
            TextView tvOptitonOne = binding.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(tvOptitonOne, "binding.tvOptinOne");
            this.selectOption(tvOptitonOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            TextView tvOptitonTwo = binding.tvOptinTwo;
            Intrinsics.checkNotNullExpressionValue(tvOptitonTwo, "binding.tvOptinTwo");
            this.selectOption(tvOptitonTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            TextView tvOptitonThree = binding.tvOptinThree;
            Intrinsics.checkNotNullExpressionValue(tvOptitonThree, "binding.tvOptinThree");
            this.selectOption(tvOptitonThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            TextView tvOptitonFour = binding.tvOptinFour;
            Intrinsics.checkNotNullExpressionValue(tvOptitonFour, "binding.tvOptinFour");
            this.selectOption(tvOptitonFour, 4);
        } else if (id != null && id == R.id.btn_submit) {
            // No option selected: move on to the next question or show the result
            if (this.mSelectedOption == NONE) {
                // Grading resets mSelectedOption to NONE, so this branch also handles the second
                // press after an answer is revealed. Pressing submit before picking anything skips
                // the question without scoring it.
                ++this.mCurrentPosition;
                // With ten questions, advancing from 10 gives 11, which fails this check and opens
                // the result screen instead.
                if (this.mCurrentPosition <= mQuestionList.size()) {

                    showQuestion();

                    return;
                }

                // Passes the score and the total question count; finish() then closes this screen.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("correct_answers", this.mCorrectAnswers);
                intent.putExtra("total_questions", mQuestionList.size());
                this.startActivity(intent);
                finish();
                return;
            }

            Question question = mQuestionList == null ? null : mQuestionList.get(this.mCurrentPosition - 1);
            Intrinsics.checkNotNull(question);
            // A wrong pick gets the wrong border and a right pick increments the score. In both
            // cases the correct option is then highlighted, which replaces the selected border.
            if (question.correctAnswer != this.mSelectedOption) {
                this.highlightOption(this.mSelectedOption, R.drawable.wrong_option_border_bg);
            } else {
                this.mCorrectAnswers++;
            }

            this.highlightOption(question.correctAnswer, R.drawable.correct_option_border_bg);
            // Runs only after grading the last question. It shows the interstitial if it has
            // loaded and writes "Part 4" under the key "x4".
            if (this.mCurrentPosition == mQuestionList.size()) {
                binding.btnSubmit.setText("Finish");
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    if (ad != null) {
                        ad.show(this);
                    }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                LevelPrefs levelaLockprefecne = this.levelaLockprefecne;
                if (levelaLockprefecne == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                }

                levelaLockprefecne.putSetting("x4", "Part " + 4);
            } else {
                binding.btnSubmit.setText("Next Question");
            }

            // Clearing the pick makes the next submit press advance, and mAnswered blocks option
            // taps until showQuestion runs.
            this.mSelectedOption = NONE;
            this.mAnswered = true;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelBinding2 inflatedBinding = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        binding = inflatedBinding;

        setContentView(binding.getRoot());
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        levelaLockprefecne = new LevelPrefs(applicationContext);
        // Initialises the ads SDK before the banner and interstitial requests below; both requests
        // reuse the same AdRequest.
        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new FullScreenAdListener());
        binding.btnBack.setOnClickListener(new ShareLevel3Listener(this));
        binding.tvTitle.setText("Part 3");


        // Loading is asynchronous: the callback fills interstitialAd later, and the field stays
        // null until then.
        InterstitialAd.load((Context)this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, (InterstitialAdLoadCallback)(new InterstitialAdLoadCallback() {


            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d(Level3.this.TAG, adError.getMessage());
                Level3.this.interstitialAd = null;
            }


            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d(Level3.this.TAG, "Ad was loaded.");
                Level3.this.interstitialAd = interstitialAd;
            }
        }));
        ArrayList questionArrayList = new ArrayList();
        questionArrayList.add(new Question(1, "Don’t settle for what life gives you; make life better and build something?", "Herman Melville", "Adnan Khashuqji", "Farah Eided", "Ashton Kutcher", 4));
        questionArrayList.add(new Question(2, "Everything negative – pressure, challenges – is all an opportunity for me to rise?", "Kobe Bryant", "Abraham Lincoln", "Joseph Koni", "Franklin D. Roosevelt", 1));
        questionArrayList.add(new Question(3, "I like criticism. It makes you strong?", "Colin R. Davis", "Umar Alsharif", "LeBron James", "Socrates", 3));
        questionArrayList.add(new Question(4, "You never really learn much from hearing yourself speak?", "Leo Burnett", "Yuri Andropov", "Shaher Abdulhak", "George Clooney", 4));
        questionArrayList.add(new Question(5, "Life imposes things on you that you can’t control, but you still have the choice of how you’re going to live through this?", "Michael Jordan", "Frank Sinatra", "Celine Dion", "Ibrahim Rugova", 3));
        questionArrayList.add(new Question(6, "Life is never easy. There is work to be done and obligations to be met – obligations to truth, to justice, and to liberty?", "Neil Armstrong", "John F. Kennedy", "Sadam Husein", "Ernest Hemingway", 2));
        questionArrayList.add(new Question(7, "Live for each second without hesitation?", "Cheb Khalid", "Elton John", "Benjamin", "Eugene Kaspersky", 2));
        questionArrayList.add(new Question(8, "Life is like riding a bicycle. To keep your balance, you must keep moving?", "Eleanor Roosevelt", "Babe Ruth", "William", "Albert Einstein", 4));
        questionArrayList.add(new Question(9, "Life is really simple, but men insist on making it complicated?", "Confucius", "Stephen King", "Anonymous", "Jim Rohn", 1));
        questionArrayList.add(new Question(10, "Life is a succession of lessons which must be lived to be understood?", "Vidal Sassoon", "Oprah Winfrey", "Helen Keller", "John D. Rockefeller", 3));
        // The list must be set before showQuestion, which indexes into it.
        mQuestionList = questionArrayList;
        this.showQuestion();
        // Listeners are attached after the first question is shown, and all of them route to
        // onClick.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Maps an option number from 1 to 4 to its view and changes only that view's background. Any
     * other value, such as NONE, returns without changing anything.
     */
    public final void highlightOption(int selectedOption, int drawable) {
        TextView tvOption;
        switch(selectedOption) {
            case 1:
                tvOption = binding.tvOptinOne;
                break;
            case 2:
                tvOption = binding.tvOptinTwo;
                break;
            case 3:
                tvOption = binding.tvOptinThree;
                break;
            case 4:
                tvOption = binding.tvOptinFour;
                break;
            default:
                return;
        }
        tvOption.setBackground(ContextCompat.getDrawable(this, drawable));
    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and closes this screen rather than returning to the
        // previous screen.
        Intent intent = new Intent(this, PartSelections.class);

        startActivity(intent);
        finish();
    }


}
