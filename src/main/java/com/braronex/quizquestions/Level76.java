/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate sets up the view binding, the preference store and the ads, fills mQuestionList, shows
 * the first question and routes taps from the four options and the submit button to onClick.
 * Tapping an option records its number, 1 to 4, through selectOption. The first submit press
 * grades that pick by recolouring borders, and the next press advances mCurrentPosition through
 * showQuestion. Past the last question the score goes to ResultActivity, and mCurrentPosition,
 * selectedOption, answerChecked and correctAnswers carry the state between presses.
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
import com.google.android.gms.ads.MobileAds;

import app.common.ui.util.ViewUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.ShareLevel76Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The activity is its own click listener, so a single onClick tells all five controls apart by
 * view id.
 */
public final class Level76 extends AppCompatActivity implements View.OnClickListener {
    public LevelBinding2 binding;
    public String tag = "Level76";
    /**
     * Stays null until the load callback delivers an ad and is set back to null on failure;
     * onClick shows it only when it is non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * The 1-based position of the shown question, so the list index is mCurrentPosition - 1; a
     * value of size + 1 means the quiz is over.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Holds an option number from 1 to 4 for the current question, or NO_OPTION (0) when nothing
     * is pending; onClick uses this to choose between grading and advancing.
     */
    public int selectedOption;
    /**
     * Incremented once for each graded question whose pick equals correctAnswer, then sent to
     * ResultActivity as correct_answers.
     */
    public int correctAnswers;
    /**
     * True from grading until showQuestion clears it, so taps on an already graded question are
     * ignored by selectOption.
     */
    private boolean answerChecked;
    public static final int NO_OPTION = 0;
    /**
     * Written to only after the last question is graded.
     */
    public LevelPrefs levelaLockprefecne;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelBinding2 currentBinding = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(currentBinding, "inflate(layoutInflater)");
        this.binding = currentBinding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(currentBinding.getRoot());
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Created before any listener is attached, so grading the final question always finds it
        // set.
        this.levelaLockprefecne = new LevelPrefs(applicationContext);
        // The SDK is initialised before either request, and the one AdRequest built next serves
        // both the banner and the interstitial.
        MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.adView.loadAd(adRequest);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // A loaded banner needs no follow-up, so this listener does nothing.
        currentBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        currentBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The back button's behaviour is delegated to ShareLevel76Listener, which is constructed
        // with this activity.
        binding.btnBack.setOnClickListener(new ShareLevel76Listener(this));
        currentBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.tvTitle.setText("Part 76 ");
        // The interstitial loads asynchronously; until a callback runs the field stays null, and a
        // quick finish only logs that the ad was not ready.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                String logTag = tag;
                String message = adError.getMessage();
                Log.d(logTag, message);
                // Keeping the field null on failure makes onClick take its log-only branch.
                Level76.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                String logTag = tag;
                Log.d(logTag, "Ad was loaded.");
                Level76.this.interstitialAd = interstitialAd;
            }
        });
        // Each Question takes an id, the text, four options and the 1-based number of the correct
        // option. For question 1 the value 2 marks the second option, "1", as correct.
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(1, "Germany have won the World Cup four times, but how many times have they done so as a unified country ?", "3", "1", "5", "2", 2));
        questions.add(new Question( 2,"In what league is the concept of a 'Designated Player' a feature ?", "Major League Soccer (MLS)", "Premier League", "Serie A", "Primeira Liga", 1));
        questions.add(new Question(3, "Manchester United famously wear red, but what colours did they wear before adopting red ?", "white and gold", "white and black", "Green and gold", "White and Red", 3));
        questions.add(new Question( 4,"Which manager was famously said to have given players 'the Hairdryer Treatment' ?", "Arsene Wenger", "Alex Ferguson", "Darren Ferguson", "José Mourinho", 2));
        questions.add(new Question(5, "After Juventus, AC Milan and Inter, with nine Scudettos, which team has won the most Serie A titles ?", "Genoa", "Borussia Dortmund", "Paris Saint-Germain", "Inter Milan", 1));
        questions.add(new Question(6, "Who was the first sponsor of the Premier League ?", "Carlsberg", "Carling", "Peroni", "Amstel", 2));
        questions.add(new Question( 7,"Which goalkeeper has the record of 138 clean sheets for the same Premier League team ?", "Didier Drogba", " Frank Lampard", "Petr Cech", "John Terry", 3));
        questions.add(new Question(8,"How many clubs have never been relegated from the Premier League ?", "Eight", "Six", "Ten", "Nine", 2));
        questions.add(new Question(9,"How many teams were in the first ever Premier League ?", "18", "30", "25", "22", 4));
        questions.add(new Question( 10,"For what club did Paulo Di Canio play when he pushed referee Paul Alcock ?", "Sheffield United", "Sheffield Wednesday", "Rotherham United", "Derby County", 2));
        mQuestionList = questions;
        // Must run after mQuestionList is assigned, because it reads index mCurrentPosition - 1,
        // which is 0 at start.
        showQuestion();

        LevelBinding2 optionOneBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Option listeners are attached after the first question is drawn, and each of the five
        // controls points back to onClick.
        optionOneBinding.tvOptinOne.setOnClickListener(this);
        LevelBinding2 listenerBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        listenerBinding.tvOptinTwo.setOnClickListener(this);
        listenerBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        listenerBinding.tvOptinThree.setOnClickListener(this);
        listenerBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        listenerBinding.tvOptinFour.setOnClickListener(this);
        listenerBinding = binding;

        if (binding== null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        listenerBinding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        // Position 1 reads index 0. A position above the list size would throw, which is why
        // onClick checks the bound before calling here.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        // Clearing the flag lets options be picked again, and the reset wipes the previous
        // question's highlights.
        answerChecked = false;
        resetOptionColors();
        int optionNumber;
        // With ten questions, position 10 labels the button "Finish" and positions 1 to 9 label it
        // "Submit".
        if(this.mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(this.mCurrentPosition);
        optionNumber = mCurrentPosition;
        // Pairs the position with the progress bar's maximum rather than the list size, giving for
        // example "3/10" when the bar's max is 10.
        binding.tvProgress.setText((new StringBuilder()).append(optionNumber).append('/').append(binding.progressBar.getMax()).toString());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Maps option number 1 to 4 to its TextView and sets the given drawable as its background. Any
     * other number matches no case and leaves every view unchanged.
     */
    public final void setOptionBackground(int optionNumber, int bgResource) {
        TextView selectedOptionView = null;
        switch (optionNumber) {
            case 1:
                selectedOptionView = binding.tvOptinOne;
                break;
            case 2:
                selectedOptionView = binding.tvOptinTwo;
                break;
            case 3:
                selectedOptionView = binding.tvOptinThree;
                break;
            case 4:
                selectedOptionView = binding.tvOptinFour;
                break;
        }

        if (selectedOptionView != null) {
            selectedOptionView.setBackground(getDrawable(bgResource));
        }
    }

    /**
     * Returns all four options to grey text, the default typeface and the default border, which
     * clears both the selection highlight and the graded colours.
     */
    public final void resetOptionColors() {
        TextView view;
        ArrayList optionList = new ArrayList();
        LevelBinding2 currentBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        optionList.add(0, currentBinding.tvOptinOne);
        currentBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        optionList.add(1, currentBinding.tvOptinTwo);
        currentBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        optionList.add(2, currentBinding.tvOptinThree);
        currentBinding = binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        optionList.add(3, currentBinding.tvOptinFour);
        Iterator iterator =  optionList.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            view = (TextView)next;
            // This grey is lighter than the "#363A43" that selectOption applies to a picked
            // option.
            view.setTextColor(Color.parseColor("#7A8089"));
            view.setTypeface(Typeface.DEFAULT);
            view.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which fails every comparison and leaves through the break
        // with no effect; any unmatched id does the same.
        TextView optionView = null;

        clickHandling: {
            Integer viewId;
            if (v == null) {
                viewId = null;
            } else {
                viewId = v.getId();
            }

            if (viewId == null || viewId != R.id.tv_optin_one) {
                if (viewId == null || viewId != R.id.tv_optin_two) {
                    if (viewId == null || viewId != R.id.tv_optin_three) {
                        if (viewId == null || viewId != R.id.tv_optin_four) {
                            if (viewId != null && viewId == R.id.btn_submit) {
                                // No pending pick means either the question was just graded or
                                // nothing was chosen. Both cases advance, so submitting with no
                                // pick moves on without counting a point.
                                if (this.selectedOption == NO_OPTION) {
                                    ++this.mCurrentPosition;
                                    ArrayList<Question> questions = this.mQuestionList;
                                    Intrinsics.checkNotNull(questions);
                                    // With ten questions, submitting after grading question 10
                                    // makes the position 11, which fails this bound and opens the
                                    // results with total_questions set to 10.
                                    if (this.mCurrentPosition <= questions.size()) {
                                        this.showQuestion();
                                    } else {
                                        Intent intent = new Intent(this, ResultActivity.class);
                                        intent.putExtra("correct_answers", this.correctAnswers);
                                        ArrayList<Question> questionsList = this.mQuestionList;
                                        Intrinsics.checkNotNull(questionsList);
                                        intent.putExtra("total_questions", questionsList.size());
                                        this.startActivity(intent);
                                        // Finishing removes the quiz screen, so leaving the
                                        // results does not return here.
                                        this.finish();
                                    }
                                } else {
                                    Question question = this.mQuestionList == null ? null : this.mQuestionList.get(this.mCurrentPosition - 1);
                                    Intrinsics.checkNotNull(question);
                                    int correctOption = question.correctAnswer;

                                    int option;
                                    // A wrong pick gets the wrong border first, and the correct
                                    // option is always marked next, so both show. On a right pick
                                    // the correct border replaces the selected one on the same
                                    // view.
                                    if (correctOption != this.selectedOption) {
                                        option = this.selectedOption;
                                        this.setOptionBackground(option, R.drawable.wrong_option_border_bg);
                                    } else {
                                        ++this.correctAnswers;
                                    }

                                    option = question.correctAnswer;
                                    this.setOptionBackground(option, R.drawable.correct_option_border_bg);
                                    // On the last question the loaded interstitial is shown and a
                                    // setting keyed "x77" is written; on any other question the
                                    // button offers the next question.
                                    if (this.mCurrentPosition == this.mQuestionList.size()) {
                                        binding.btnSubmit.setText("Finish");
                                        if (this.interstitialAd != null) {
                                            InterstitialAd ad = this.interstitialAd;
                                            if (ad != null) {
                                                ad.show(this);
                                            }
                                        } else {
                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                        }
                                        // Written whenever the final question is graded, whatever
                                        // the score.
                                        levelaLockprefecne.putSetting("x77", "Part 77");
                                    } else {
                                        binding.btnSubmit.setText("Next Question");
                                    }

                                    // Resetting to NO_OPTION makes the next submit advance, while
                                    // answerChecked blocks re-picking until showQuestion runs.
                                    this.selectedOption = NO_OPTION;
                                    this.answerChecked = true;
                                    return;
                                }
                            }
                            // Reached by unmatched ids and by the advance path of submit, and
                            // neither has anything left to do.
                            break clickHandling;
                        }

                        optionView = binding.tvOptinFour;
                        Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinFour");
                        // Each option passes its fixed number, which has to match the numbering
                        // used by correctAnswer and setOptionBackground.
                        this.selectOption(optionView, 4);
                        return;
                    }

                    optionView = binding.tvOptinThree;
                    Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinThree");
                    this.selectOption(optionView, 3);
                    return;
                }

                optionView = binding.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinTwo");
                this.selectOption(optionView, 2);
                return;
            }

            optionView = binding.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinOne");
            this.selectOption(optionView, 1);
            return;
        }

    }

    /**
     * Previous highlights are cleared before the new pick is stored and drawn, so picking again
     * replaces the earlier choice. Picking after grading is ignored until the next question.
     */
    public final void selectOption(TextView tv, int selectedOption) {
        if (this.answerChecked) {
            return;
        }
        this.resetOptionColors();
        this.selectedOption = selectedOption;
        ViewUtils.applyTextStyle("#363A43", tv, 1);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onBackPressed() {
        // Back opens the part selection screen and finishes this one, which drops the current
        // quiz's progress.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
