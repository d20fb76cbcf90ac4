/*
 * Runs one ten-question multiple-choice quiz screen and, once it is done, passes the score to
 * ResultActivity. onCreate builds the view binding, starts banner and interstitial ad loading,
 * fills questionList and calls showQuestion, then sends taps on the four options and the submit
 * button to onClick. A tap on an option only highlights it through selectOption. A submit tap
 * either grades the chosen option, colouring it and the right one through setOptionBackground, or,
 * when nothing is chosen, moves to the next question or to the results. The fields
 * currentPosition, selectedOption, answered and correctAnswers carry this state between taps.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.quiz.listeners.ShareLevel24Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

public final class Level24 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Count of graded questions whose chosen option matched correctAnswer; it is sent to
     * ResultActivity as "correct_answers".
     */
    public int correctAnswers;
    /**
     * One-based number of the question on screen, so its list entry is at currentPosition - 1; it
     * reaches size + 1 just before the results screen opens.
     */
    public int currentPosition;
    public ArrayList<Question> questionList;
    /**
     * Option number 1 to 4 that is currently highlighted, or NO_SELECTION; onClick clears it after
     * grading, which turns the next submit tap into a move forward.
     */
    public int selectedOption;
    /**
     * True once the current question is graded, so selectOption ignores further option taps until
     * showQuestion clears it.
     */
    private boolean answered;
    /**
     * Stays null until the interstitial load callback succeeds, and is set back to null if loading
     * fails.
     */
    public InterstitialAd interstitialAd;
    public String logTag;
    public LevelBinding2 binding;
    /**
     * Created in onCreate and written to after the last question is graded.
     */
    public LevelPrefs levelLockPrefs;


    /**
     * Zero never names an option, since options are numbered from 1.
     */
    public static final int NO_SELECTION = 0;

    /**
     * Position starts at 1, so the first showQuestion reads list index 0.
     */
    public Level24() {
        logTag = "Level42";
        currentPosition = 1;
    }

    /**
     * Puts all four option views back to grey text, default typeface and the default border;
     * selectOption and showQuestion call it first so that only one option is styled at a time.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();

        LevelBinding2 bindingTmp = binding;
        // throwUninitializedPropertyAccessException throws on its own, so the throw null after it
        // is never reached; the same guard repeats for each option view.
        if (bindingTmp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Options go in at indexes 0 to 3 in display order, one less than their option numbers.
        options.add(0, bindingTmp.tvOptinOne);
        LevelBinding2 bindingTmp1 = binding;
        if (bindingTmp1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(1, bindingTmp1.tvOptinTwo);
        LevelBinding2 bindingTmp2 = binding;
        if (bindingTmp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(2, bindingTmp2.tvOptinThree);
        LevelBinding2 bindingTmp3 = binding;
        if (bindingTmp3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(3, bindingTmp3.tvOptinFour);

        Iterator<TextView> it = options.iterator();

        while (it.hasNext())    {
            TextView optionValue = it.next();
            optionValue.setTextColor(Color.parseColor("#7A8089"));
            optionValue.setTypeface(Typeface.DEFAULT);
            optionValue.setBackground(getDrawable(R.drawable.default_option_border_bg));

        }

    }

    public final void selectOption(TextView tv,int selectedOptionNum)   {
        // After grading, option taps are ignored so the right and wrong colours stay on screen.
        if (answered) return;
        resetOptionStyles();

        selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied on top of the current typeface; resetOptionStyles restores
        // Typeface.DEFAULT, which removes the bold again.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion()   {

        ArrayList<Question> arrayList = questionList;
        Intrinsics.checkNotNull(arrayList);

        // For example, currentPosition 3 reads index 2, the third question; onClick checks the
        // list size before calling, so the position is never past the end here.
        Question question = arrayList.get(currentPosition - 1);

        // Clearing answered lets option taps work again for the new question.
        answered = false;
        resetOptionStyles();

        // The button reads "Finish" only on the last question, for example at position 10 of 10.
        if (currentPosition == questionList.size())
          binding.btnSubmit.setText("Finish");
        else  binding.btnSubmit.setText("Submit");

        binding.progressBar.setProgress(currentPosition);

        // The number after the slash is the progress bar's maximum as set on the bar, not
        // questionList.size().
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {

        // A null view gives a null id, which fails every check below and returns without effect.
        Integer valueOf = v == null ? null : v.getId();

        // The nested checks test the ids in order: option one, two, three, four, then submit; each
        // matching branch sits in the matching else block further down.
        if (valueOf == null || valueOf != R.id.tv_optin_one)    {
            if (valueOf == null || valueOf != R.id.tv_optin_two)    {
                if (valueOf == null || valueOf != R.id.tv_optin_three)  {
                    if (valueOf == null || valueOf != R.id.tv_optin_four)   {
                        if (valueOf == null || valueOf != R.id.btn_submit)  {
                            return;
                        }
                        // With nothing chosen, submit means move on; this covers the tap after a
                        // graded question, and it also skips a question that was never answered
                        // without scoring it.
                        if (selectedOption == NO_SELECTION) {
                            currentPosition++;

                            ArrayList<Question> arrayList = questionList;
                            Intrinsics.checkNotNull(arrayList);

                            // For example, after question 10 of 10 is graded, the next tap makes
                            // currentPosition 11, which is past the size and opens ResultActivity.
                            if (currentPosition <= arrayList.size())
                                showQuestion();
                             else {
                                Intent it = new Intent(this,
                                        ResultActivity.class);
                                it.putExtra("correct_answers", correctAnswers);
                                ArrayList<Question> arraylist = questionList;

                            Intrinsics.checkNotNull(arraylist);
                            it.putExtra("total_questions", arraylist.size());
                            startActivity(it);
                            // finish closes this quiz screen once the results screen has been
                            // started.
                            finish();
                             }
                            return;
                        } else {
                            // A choice exists, so the current question is graded.
                            ArrayList<Question> arrayList = questionList;
                            Question question = arrayList == null ? null :
                                    arrayList.get(currentPosition - 1);
                            Intrinsics.checkNotNull(question);
                            // A wrong choice gets the wrong-answer border, and in every case the
                            // correct option then gets the correct border. For example, question 1
                            // has correctAnswer 3, so choosing 2 marks option 2 wrong and option 3
                            // correct.
                            if (question.correctAnswer !=
                                    selectedOption) {
                                setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                            } else {
                                correctAnswers++;
                            }

                            setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                            // On the last question the interstitial is shown only if it has
                            // loaded, and the setting below is saved whether or not the ad
                            // appeared.
                            if (currentPosition ==
                                    questionList.size()) {
                                binding.btnSubmit.setText("Finish");
                                if (interstitialAd != null) {
                                    InterstitialAd interstitialAd = Level24.this.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show(Level24.this);
                                    }
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                // Writes key "x25" with value "Part 25" through LevelPrefs.
                                levelLockPrefs.putSetting("x25","Part 25");
                            }
                            else {
                                binding.btnSubmit.setText("Next Question");
                            }
                            // Clearing the selection and setting answered makes the next submit
                            // tap take the move-forward branch above.
                            selectedOption = NO_SELECTION;
                            answered = true;
                            return;
                        }
                    }

                    // Reached for the option-four id; each option branch passes its view and its
                    // one-based number to selectOption.
                    TextView tvOptinFour = binding.tvOptinFour;
                    Intrinsics.checkNotNullExpressionValue(tvOptinFour,"binding.tvOptinFour");

                    selectOption(tvOptinFour, 4);
                } else {
                TextView tvOptinThree = binding.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(tvOptinThree,"binding.tvOptinThree");

                    selectOption(tvOptinThree, 3);
                }
            } else {
            TextView tvOptinTwo = binding.tvOptinTwo;
            Intrinsics.checkNotNullExpressionValue(tvOptinTwo,"binding.tvOptinTwo");

                    selectOption(tvOptinTwo, 2);
            }

        } else {

            TextView tvOptinOne = binding.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(tvOptinOne,"binding.tvOptinOne");
             selectOption(tvOptinOne, 1);

        }
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState the activity's previous state, or null if there was none.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LevelBinding2 levelOneTwoBinding = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(levelOneTwoBinding,"inflate(layoutInflater)");
        binding = levelOneTwoBinding;

        setContentView(binding.getRoot());

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext,"applicationContext");

        levelLockPrefs = new LevelPrefs(applicationContext);
        // MobileAds is initialized before the banner and interstitial requests that follow.
        com.google.android.gms.ads.MobileAds.initialize(this);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
                binding.adView.loadAd(adRequest);

        // The banner listener's onAdLoaded is empty, so a loaded banner triggers nothing else in
        // this screen.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel24Listener(this));

        binding.tvTitle.setText("Part 24 ");



        // Loading is asynchronous: until one of these callbacks runs, interstitialAd stays null
        // and the last-question branch in onClick only logs. The same AdRequest serves both the
        // banner and the interstitial.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                adRequest,new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        Log.d(Level24.this.logTag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        Intrinsics.checkNotNullParameter(loadedAd, "interstitialAd");
                        Log.d(Level24.this.logTag, "Ad was loaded.");
                        interstitialAd = loadedAd;
                    }
                });

        // Each Question takes its number, the question text, four options in display order and the
        // one-based number of the correct option, which onClick compares with selectedOption.
        ArrayList<Question> questions = new ArrayList<>();

        questions.add(new Question(
                1, "What year was Selena Gomez born ?",
                "1988",
                "1995",
                "1992",
                "1985",3));
        questions.add(new Question(
                2, "Alec Baldwin was divorced from which Oscar-winning actress in 2001 ?",
                "Renee Zellweger",
                "Kim Basinger",
                "Emma Stone",
                "Brie Larson",2));
        questions.add(new Question(
                3, "What year was Ben Affleck born ?",
                "1972",
                "1975",
                "1979",
                "1980",1));
        questions.add(new Question(
                4, "What is actor Charlie Sheen's real name ?",
                "Sam Worthington",
                "Mekhi Phifer",
                "Justin Chambers",
                "Carlos Irwin Estevez",4));
        questions.add(new Question(
                5, "In The Color of Money, what does Fast Eddie's girlfriend do for a living ?",
                "Other",
                "Driver",
                "Cleaner",
                "Bartender",  4));
        questions.add(new Question(
                6, "Where did David Schwimmer attend college ?",
                "Columbia University",
                "Harvard University",
                "Northwestern University",
                "The University of Oxford",  3));
        questions.add(new Question(
                7, "Tom Cruise considered pursuing a career in what sport before being injured ?",
                "Professional Wrestling",
                "Basketball",
                "football",
                "Boxing",  1));
        questions.add(new Question(
                8, "Who is Abel Makkonen Tesfaye, " +
                "known professionally as ?",
                "Glenn Hughes",
                "The Weeknd",
                "Every Masked",
                "Charlie Puth", 2));
        questions.add(new Question(
                9, "What was the name of the very early Canadian film that Jim Carrey was cast in ?",
                "Copper Mountain",
                "Anne of Green Gables",
                "Bar salon",
                "Away from Her",  1));
        questions.add(new Question(
                10, "In what country was Heath Ledger born ?",
                "Portugal",
                "Iceland",
                "Canada",
                "Australia",  4));

        questionList = questions;

        // questionList must be set before this call, because showQuestion reads the current
        // question from it.
        showQuestion();


        // The activity itself handles taps on all five views, and onClick tells them apart by id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /*** Sets the background of the option at the given position (1 to 4).
     */
    public final void setOptionBackground(int position, int drawableView)   {

        TextView textView;

        // Maps an option number to its view; any number outside 1 to 4 returns without a change,
        // so NO_SELECTION leaves every border as it is.
        if (position != 1)  {
            if (position != 2)  {
                if (position != 3)  {
                    if (position != 4)  {
                        return;
                    }
                    LevelBinding2 tvOptinFour = binding;
                    if (tvOptinFour == null)    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    textView = tvOptinFour.tvOptinFour;
                } else {
                    LevelBinding2 tvOptinThree = binding;
                    if (tvOptinThree == null)   {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    textView = tvOptinThree.tvOptinThree;
                }
            } else  {
                LevelBinding2 levelOneTwoBinding = binding;
                if (levelOneTwoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = levelOneTwoBinding.tvOptinTwo;
            }
        }   else    {
            LevelBinding2 tvOptinOne = binding;
            if (tvOptinOne == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = tvOptinOne.tvOptinOne;
        }

        // drawableView is a drawable resource id, such as the correct or wrong border that onClick
        // passes.
        textView.setBackground(getDrawable(drawableView));
    }

    /**
     * Called when the activity has detected the user's press of the back
     * key. Returns to the part selection screen.
     */
    @Override
    public void onBackPressed() {
        // Back leaves the quiz for PartSelections and finishes this screen, so progress in the
        // current quiz is not kept.
        Intent it = new Intent(this, PartSelections.class);
        startActivity(it);
        finish();
    }
}
