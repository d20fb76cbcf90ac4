/*
 * Runs one ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the layout binding, starts the ad loads, fills questionList and shows the first
 * question; after that, every tap arrives through onClick. The submit button works in two phases
 * that share selectedOption and questionGraded. With an option chosen, a press grades the question
 * and reveals the answer; with selectedOption back at INITIAL_VALUE, a press advances, so each
 * answered question takes two presses. After the last question it sends the score to
 * ResultActivity, and grading the last question also writes a setting through LevelPrefs.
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

import app.common.ui.util.ViewUtils;
import com.google.android.gms.ads.LoadAdError;
import app.quiz.listeners.AdButtonClickListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.LevelPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The activity registers itself as the click listener for the four option views and the submit
 * button, so onClick dispatches on the view id.
 */
public final class Level35 extends AppCompatActivity implements View.OnClickListener{

    /**
     * The 1-based number of the question on screen. onClick reads questionList at currentPosition
     * - 1, and a value past the list size means the quiz is over.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * The number of the picked option, 1 to 4, or INITIAL_VALUE when none is picked. onClick uses
     * this value to choose between grading and advancing.
     */
    public int selectedOption = INITIAL_VALUE;
    /**
     * Counts correctly graded questions. Only onClick raises it, and it is sent to ResultActivity
     * as correct_answers.
     */
    public int correctAnswers;
    /**
     * True from grading until the next showQuestion call; while it is set, selectOption ignores
     * taps so the revealed colours stay.
     */
    private boolean questionGraded;
    /**
     * Stays null until the asynchronous load succeeds and is set back to null if loading fails;
     * onClick shows the ad only when this is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public String logTag = "Level35";
    public LevelPrefs levelaLockprefecne;
    public LevelBinding2 binding;
    /**
     * Zero lies outside the option numbers 1 to 4, so it can mark that no option is selected.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelBinding2 inflate = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        // binding was just assigned from a non-null inflate result, so each of the nested guards
        // below passes; their throw branches run only if binding is null.
        LevelBinding2 levelBinding2 = this.binding;
        if (levelBinding2 != null) {
            setContentView(levelBinding2.getRoot());
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            this.levelaLockprefecne = new LevelPrefs(applicationContext);
            // Initializes the ads SDK before the banner and interstitial loads below, and the same
            // AdRequest is used for both.
            com.google.android.gms.ads.MobileAds.initialize(this);
            com.google.android.gms.ads.AdRequest.Builder Ad_Req1 = new com.google.android.gms.ads.AdRequest.Builder();
            com.google.android.gms.ads.AdRequest adRequest = Ad_Req1.build();

            LevelBinding2 adBinding = this.binding;
            if (adBinding != null) {
                adBinding.adView.loadAd(adRequest);
                LevelBinding2 listenerBinding = this.binding;
                if (listenerBinding != null) {
                    // The listener is attached after loadAd is called; its onAdLoaded callback
                    // does nothing.
                    listenerBinding.adView.setAdListener(new FullScreenCallback());
                    LevelBinding2 buttonBinding = this.binding;
                    if (buttonBinding != null) {
                        buttonBinding.btnBack.setOnClickListener(new AdButtonClickListener(this));
                        LevelBinding2 titleBinding = this.binding;
                        if (titleBinding != null) {
                            titleBinding.tvTitle.setText("Part 35 ");
                            // The load finishes asynchronously, so interstitialAd may still be
                            // null when the last question is graded; in that case onClick only
                            // logs.
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "adError");
                                    Log.d(Level35.this.logTag, adError.getMessage());
                                    // A null field makes onClick log that the ad wasn't ready
                                    // instead of trying to show it.
                                    Level35.this.interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                                    Log.d(Level35.this.logTag, "Ad was loaded.");
                                    Level35.this.interstitialAd = interstitialAd;
                                }
                            });
                            // List order matters: entry n is shown as question n. The list size of
                            // ten drives the progress label, the Finish label and the end of the
                            // quiz.
                            ArrayList<Question> questions = new ArrayList<>();
                            questions.add(new Question(1, "Which fish is the main ingredient of Scotch Woodcock ?", "Anchoviella", "Anchovy", "Coilia", "Engraulis", 2));
                            questions.add(new Question(2, "In what year was the first episode of Coronation Street broadcasted on ITV ?", "1962", "1960", "1970", "1973", 2));
                            questions.add(new Question(3, "One Direction is known for being the runners-up in The X Factor in 2010, but who came first ?", "Matt Cardle", "Harry Edward Styles", "David Bowie", "Edward Christopher Sheeran", 1));
                            questions.add(new Question(4, "Which singer has the most UK Number One singles ever ?", "Michael Jackson", "Bob Dylan", "Elvis Presley", "John Lennon", 3));
                            questions.add(new Question(5, "What was Britney Spears\u2019 first single called ?", "Baby One More Time", "Overprotected", "Born to Make You Happy", "Piece of Me", 1));
                            questions.add(new Question(6, "Who is the only singer to have ever performed more than one James Bond theme song ?", "Elin Fflur", "Marina Diamandis", "Rachel K Collier", "Shirley Bassey ", 4));
                            questions.add(new Question(7, "Who is the only musician ever to have been awarded the Nobel prize for literature ?", "Stevland Morris", "Sam Cooke", "Chuck Berry", "Bob Dylan", 4));
                            questions.add(new Question(8, "Which year was the Premier League founded ?", "1992", "1990", "1995", "2001", 1));
                            questions.add(new Question(9, "Which club won the 2017 UEFA Super Cup ?", "Barcelona", "Real Madrid", "Atl\u00e9tico Madrid", "Athletic Bilbao", 2));
                            questions.add(new Question(10, "Wayne Rooney scored his Premier League first goal against which team ?", "Chelsea", "Tottenham Hotspur", "Arsenal", "Crystal Palace", 3));
                            this.questionList = questions;
                            // Shows question 1, because currentPosition starts at 1.
                            showQuestion();
                            LevelBinding2 optionOneBinding = this.binding;
                            if (optionOneBinding != null) {
                                optionOneBinding.tvOptinOne.setOnClickListener(this);
                                LevelBinding2 optionTwoBinding = this.binding;
                                if (optionTwoBinding != null) {
                                    optionTwoBinding.tvOptinTwo.setOnClickListener(this);
                                    LevelBinding2 optionThreeBinding = this.binding;
                                    if (optionThreeBinding != null) {
                                        optionThreeBinding.tvOptinThree.setOnClickListener(this);
                                        LevelBinding2 optionFourBinding = this.binding;
                                        if (optionFourBinding != null) {
                                            optionFourBinding.tvOptinFour.setOnClickListener(this);
                                            LevelBinding2 submitBinding = this.binding;
                                            if (submitBinding != null) {
                                                submitBinding.btnSubmit.setOnClickListener(this);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        ArrayList<Question> arrayList = this.questionList;
        Intrinsics.checkNotNull(arrayList);
        Question question = (Question) ViewUtils.getItemAt(this.currentPosition, -1, arrayList, "mQuestionList!!.get(mCurrentPosition - 1)");
        resetOptionStyles();
        // Clearing the flag lets selectOption respond again for the new question.
        this.questionGraded = false;
        // On the last question (position 10 of 10) the button reads Finish from the start; on
        // every earlier question it reads Submit.
        if (this.currentPosition == this.questionList.size()) {
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                levelBinding2.btnSubmit.setText("Finish");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LevelBinding2 submitBinding = this.binding;
            if (submitBinding != null) {
                submitBinding.btnSubmit.setText("Submit");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        LevelBinding2 progressBinding = this.binding;
        if (progressBinding != null) {
            // Progress follows the 1-based position, so question 3 sets progress to 3.
            progressBinding.progressBar.setProgress(this.currentPosition);
            LevelBinding2 labelBinding = this.binding;
            if (labelBinding != null) {
                TextView textView = labelBinding.tvProgress;
                // Builds the label prefix, for example 3/ for the third question, and passes it
                // with the progress bar to ViewUtils.setProgressText, which writes into
                // tvProgress.
                StringBuilder sb = new StringBuilder();
                sb.append(this.currentPosition);
                sb.append('/');
                LevelBinding2 maxBinding = this.binding;
                if (maxBinding != null) {
                    ViewUtils.setProgressText(maxBinding.progressBar, sb, textView);
                    LevelBinding2 questionBinding = this.binding;
                    if (questionBinding != null) {
                        questionBinding.tvQuestion.setText(question.question);
                        LevelBinding2 optionOneBinding = this.binding;
                        if (optionOneBinding != null) {
                            optionOneBinding.tvOptinOne.setText(question.optionOne);
                            LevelBinding2 optionTwoBinding = this.binding;
                            if (optionTwoBinding != null) {
                                optionTwoBinding.tvOptinTwo.setText(question.optionTwo);
                                LevelBinding2 optionThreeBinding = this.binding;
                                if (optionThreeBinding != null) {
                                    optionThreeBinding.tvOptinThree.setText(question.optionThree);
                                    LevelBinding2 optionFourBinding = this.binding;
                                    if (optionFourBinding != null) {
                                        optionFourBinding.tvOptinFour.setText(question.optionFour);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets the background of option view 1 to 4 to the given drawable. Any other number, such as
     * INITIAL_VALUE, returns without changing anything.
     */
    public final void setOptionBackground(int option, int drawableId) {
        LevelBinding2 levelBinding2;
        TextView textView;
        if (option == 1) {
            levelBinding2 = this.binding;
            if (levelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = levelBinding2.tvOptinOne;
        } else if (option == 2) {
            levelBinding2 = this.binding;
            if (levelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = levelBinding2.tvOptinTwo;
        } else if (option == 3) {
            levelBinding2 = this.binding;
            if (levelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = levelBinding2.tvOptinThree;
        } else if (option != 4) {
            return;
        } else {
            levelBinding2 = this.binding;
            if (levelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = levelBinding2.tvOptinFour;
        }
        textView.setBackground(getDrawable(drawableId));
    }


    /**
     * Returns all four option views to grey text, the default typeface and the default border, so
     * no selection or grading colour carries over to the next state.
     */
    public final void resetOptionStyles() {
        ArrayList arrayList = new ArrayList();
        LevelBinding2 levelBinding2 = this.binding;
        if (levelBinding2 != null) {
            arrayList.add(0, levelBinding2.tvOptinOne);
            LevelBinding2 optionTwoBinding = this.binding;
            if (optionTwoBinding != null) {
                arrayList.add(1, optionTwoBinding.tvOptinTwo);
                LevelBinding2 optionThreeBinding = this.binding;
                if (optionThreeBinding != null) {
                    arrayList.add(2, optionThreeBinding.tvOptinThree);
                    LevelBinding2 optionFourBinding = this.binding;
                    if (optionFourBinding != null) {
                        arrayList.add(3, optionFourBinding.tvOptinFour);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            TextView textView = (TextView) it.next();
                            textView.setTextColor(Color.parseColor("#7A8089"));
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
                        }
                        return;
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Highlights the tapped option as the only selected one and records its number. Once the
     * question is graded it returns at once, leaving both the answer colours and selectedOption
     * unchanged.
     */
    public final void selectOption(TextView textView, int option) {
        if (this.questionGraded) {
            return;
        }
        // Resetting first removes the highlight from any option picked earlier for this question.
        resetOptionStyles();
        this.selectedOption = option;
        ViewUtils.applyTextStyle("#363A43", textView, 1);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.tv_optin_one) {
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                TextView optionOneView = levelBinding2.tvOptinOne;
                Intrinsics.checkNotNullExpressionValue(optionOneView, "binding.tvOptinOne");
                selectOption(optionOneView, 1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_two) {
            LevelBinding2 optionTwoBinding = this.binding;
            if (optionTwoBinding != null) {
                TextView optionTwoView = optionTwoBinding.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(optionTwoView, "binding.tvOptinTwo");
                selectOption(optionTwoView, 2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_three) {
            LevelBinding2 optionThreeBinding = this.binding;
            if (optionThreeBinding != null) {
                TextView optionThreeView = optionThreeBinding.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(optionThreeView, "binding.tvOptinThree");
                selectOption(optionThreeView, 3);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_four) {
            LevelBinding2 optionFourBinding = this.binding;
            if (optionFourBinding != null) {
                TextView optionFourView = optionFourBinding.tvOptinFour;
                Intrinsics.checkNotNullExpressionValue(optionFourView, "binding.tvOptinFour");
                selectOption(optionFourView, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (viewId != null && viewId.intValue() == R.id.btn_submit) {
            // Nothing selected: the answer was already checked, so go on to the next question or the result
            if (this.selectedOption == INITIAL_VALUE) {
                // This branch also runs when submit is pressed on an ungraded question before any
                // option is picked; the question is then skipped without grading or scoring.
                this.currentPosition++;
                ArrayList<Question> questions = this.questionList;
                Intrinsics.checkNotNull(questions);
                // For example, after question 10 is graded, currentPosition becomes 11, which
                // exceeds the size of 10, so the result screen opens.
                if (this.currentPosition <= questions.size()) {
                    showQuestion();
                    return;
                }
                // ResultActivity receives the score and the list size, and finish closes this quiz
                // screen.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("correct_answers", this.correctAnswers);
                ArrayList<Question> resultQuestions = this.questionList;
                Intrinsics.checkNotNull(resultQuestions);
                intent.putExtra("total_questions", resultQuestions.size());
                startActivity(intent);
                finish();
                return;
            }
            // Mark the chosen option wrong if needed and always highlight the correct one
            ArrayList<Question> currentQuestions = this.questionList;
            // currentPosition is 1-based, so question 4 is read from index 3.
            Question question = currentQuestions == null ? null : currentQuestions.get(this.currentPosition - 1);
            Intrinsics.checkNotNull(question);
            int correctOption = question.correctAnswer;
            int chosenOption = this.selectedOption;
            // For example, picking option 3 when the correct answer is 2 marks option 3 wrong and
            // option 2 correct, and leaves correctAnswers unchanged. A match only adds one to the
            // count, and the next line paints that same option as correct.
            if (correctOption != chosenOption) {
                setOptionBackground(chosenOption, R.drawable.wrong_option_border_bg);
            } else {
                this.correctAnswers++;
            }
            setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
            int position = this.currentPosition;
            ArrayList<Question> lastQuestions = this.questionList;
            Intrinsics.checkNotNull(lastQuestions);
            // The last question is recognised by its position equalling the list size, checked
            // before currentPosition moves on.
            if (position == lastQuestions.size()) {
                LevelBinding2 finishBinding = this.binding;
                if (finishBinding != null) {
                    finishBinding.btnSubmit.setText("Finish");
                    // The interstitial is shown over this screen when one has loaded; the label
                    // and the stored setting are updated whether or not it is shown.
                    if (this.interstitialAd != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = this.interstitialAd;
                        if (loadedAd != null) {
                            loadedAd.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    LevelPrefs levelPrefs = this.levelaLockprefecne;
                    if (levelPrefs != null) {
                        // Writes the setting x36 with the value Part 36 each time the last
                        // question is graded, whatever the score.
                        levelPrefs.putSetting("x36", "Part 36");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                LevelBinding2 nextBinding = this.binding;
                if (nextBinding != null) {
                    nextBinding.btnSubmit.setText("Next Question");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Clearing the selection sends the next submit press to the advance branch, and the
            // graded flag blocks picking another option until showQuestion runs.
            this.selectedOption = INITIAL_VALUE;
            this.questionGraded = true;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
