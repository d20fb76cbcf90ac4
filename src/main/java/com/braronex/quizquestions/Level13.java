/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the question list, starts both ad loads, shows the first question and routes the
 * four option views and the submit button to onClick. Tapping an option goes through selectOption,
 * which stores its number in selectedOption. A submit press with a selection grades it through
 * highlightOption and sets questionGraded. A later press, once selectedOption is back at ZERO,
 * advances currentPosition and calls showQuestion. Past the last question, a press opens
 * ResultActivity with the score and closes this screen.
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

import app.quiz.listeners.ShareLevel13Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.common.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level13 extends AppCompatActivity implements View.OnClickListener {
    // Value of selectedOption while no answer is chosen
    public static final int ZERO = 0;

    /**
     * Built in onCreate; the shown code reads it only when the last question is graded, and
     * reading it while null throws with the name given in that check.
     */
    public LevelPrefs lockPrefs;

    /**
     * Assigned once in onCreate from the inflated layout. Every access re-checks it and throws an
     * UninitializedPropertyAccessException if it is still null, so no method here can run usefully
     * before onCreate assigns it.
     */
    public LevelBinding2 binding;
    /**
     * Null until the load callback in onCreate succeeds, and set back to null if loading fails;
     * the submit handler checks it before showing the ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Filled in onCreate before the first showQuestion call and indexed with currentPosition - 1.
     */
    public ArrayList<Question> questions;
    /**
     * Tag for the interstitial load logs; the message for an ad that is not ready uses the fixed
     * tag "TAG" instead.
     */
    public String logTag = "Level13";
    /**
     * 1-based index of the shown question. It can reach questions.size() + 1, which signals that
     * the result screen should open instead of another question.
     */
    public int currentPosition = 1;
    /**
     * Holds 0 (ZERO) or 1 to 4, matching the option numbers used in Question.correctAnswer and
     * highlightOption.
     */
    public int selectedOption = 0;
    /**
     * Incremented once for each graded question whose correctAnswer equals selectedOption, and
     * sent to ResultActivity as "correct_answers".
     */
    public int correctAnswers = 0;
    // True once the shown question has been graded, until the next question is shown
    private boolean questionGraded = false;

    /**
     * Returns all four option views to the unselected look: grey text, the default typeface and
     * the default border. Both selectOption and showQuestion call it, so a new selection or a new
     * question also clears any correct or wrong highlight left by grading.
     */
    public final void resetOptionColors() {
        // Views go in at explicit indexes 0 to 3, the same order as option numbers 1 to 4.
        ArrayList options = new ArrayList();
        LevelBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        options.add(0, currentBinding.tvOptinOne);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        options.add(1, currentBinding.tvOptinTwo);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        options.add(2, currentBinding.tvOptinThree);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        options.add(3, currentBinding.tvOptinFour);
        Iterator iterator = options.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            TextView option = (TextView)next;
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }

    }

    /**
     * Clears the other options first, then marks tv. The number passed must match tv's position (1
     * to 4), because it is later compared with Question.correctAnswer.
     */
    public final void selectOption(TextView tv, int selectedOption) {
        // Once a question is graded, taps are ignored so the correct and wrong highlights stay
        // visible and selectedOption stays ZERO; a new selection here would make the next submit
        // grade the same question again instead of advancing.
        if (this.questionGraded) {
            return;
        }
        // Clearing first means at most one option has the selected look at a time.
        this.resetOptionColors();
        this.selectedOption = selectedOption;
        ViewUtils.applyTextStyle("#363A43", tv, 1);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Renders the question at currentPosition: clears the graded flag and option styling, labels
     * the submit button, updates the progress views and fills the question and option texts.
     * currentPosition must lie between 1 and questions.size(), because the question is read at
     * index currentPosition - 1.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> currentQuestions = this.questions;
        Intrinsics.checkNotNull(currentQuestions);
        ArrayList<Question> questionList = currentQuestions;
        Question question = questionList.get(this.currentPosition - 1);
        // Reopens the options for selection; onClick sets this back to true when the question is
        // graded.
        this.questionGraded = false;
        this.resetOptionColors();
        currentQuestions = this.questions;
        Intrinsics.checkNotNull(currentQuestions);
        // On the last question the button reads "Finish" even before grading, e.g. at position 10
        // of 10; any earlier position shows "Submit".
        if (this.currentPosition == currentQuestions.size()) {
            LevelBinding2 buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            buttonBinding.btnSubmit.setText((CharSequence)"Finish");
        } else {
            LevelBinding2 buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            buttonBinding.btnSubmit.setText((CharSequence)"Submit");
        }

        LevelBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The bar's value is the 1-based position, e.g. 3 while the third question is shown.
        currentBinding.progressBar.setProgress(this.currentPosition);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView progressText = currentBinding.tvProgress;
        // Only the "position/" part is built here, e.g. "3/"; that builder, the bar and the text
        // view are passed to ViewUtils.setProgressText together.
        StringBuilder progressLabel = (new StringBuilder()).append(this.currentPosition).append('/');
        LevelBinding2 maxBinding = this.binding;
        if (maxBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewUtils.setProgressText(maxBinding.progressBar, progressLabel, progressText);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvQuestion.setText((CharSequence)question.question);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Option texts go in the same order as the option numbers that correctAnswer and
        // highlightOption use.
        currentBinding.tvOptinOne.setText((CharSequence)question.optionOne);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvOptinTwo.setText((CharSequence)question.optionTwo);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvOptinThree.setText((CharSequence)question.optionThree);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tvOptinFour.setText((CharSequence)question.optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches none of the branches, so the click is
        // ignored.
        Integer viewId = v != null ? v.getId() : null;
        // Each option view passes its fixed number, 1 to 4, so the value stored in selectedOption
        // lines up with Question.correctAnswer.
        if (viewId != null && viewId == R.id.tv_optin_one) {
            LevelBinding2 currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView tvOptionOne = currentBinding.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(tvOptionOne, "binding.tvOptinOne");
            this.selectOption(tvOptionOne, 1);
        } else {
            TextView tvOptionFour;
            if (viewId != null && viewId == R.id.tv_optin_two) {
                LevelBinding2 currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                tvOptionFour = currentBinding.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(tvOptionFour, "binding.tvOptinTwo");
                this.selectOption(tvOptionFour, 2);
            } else if (viewId != null && viewId == R.id.tv_optin_three) {
                LevelBinding2 currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                tvOptionFour = currentBinding.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(tvOptionFour, "binding.tvOptinThree");
                this.selectOption(tvOptionFour, 3);
            } else if (viewId != null && viewId == R.id.tv_optin_four) {
                LevelBinding2 currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                tvOptionFour = currentBinding.tvOptinFour;
                Intrinsics.checkNotNullExpressionValue(tvOptionFour, "binding.tvOptinFour");
                this.selectOption(tvOptionFour, 4);
            } else if (viewId != null && viewId == R.id.btn_submit) {
                // selectedOption is ZERO both when nothing was chosen and right after grading,
                // because grading resets it. So one press grades and the next advances, and a
                // press before any choice advances without grading or scoring the current
                // question.
                if (this.selectedOption == ZERO) {
                    // No answer selected: move on to the next question or the result screen
                    ++this.currentPosition;
                    ArrayList<Question> questionList = this.questions;
                    Intrinsics.checkNotNull(questionList);
                    // After the last question currentPosition becomes size + 1, e.g. 11 with ten
                    // questions. Control then goes to the result screen, because showQuestion
                    // would read index 10 of a ten-item list.
                    if (this.currentPosition <= questionList.size()) {
                        this.showQuestion();
                    } else {
                        // The result screen gets the score and the list size as extras, and this
                        // activity finishes after starting it.
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", this.correctAnswers);
                        ArrayList<Question> allQuestions = this.questions;
                        Intrinsics.checkNotNull(allQuestions);
                        intent.putExtra("total_questions", allQuestions.size());
                        this.startActivity(intent);
                        this.finish();
                    }
                } else {
                    ArrayList<Question> questionList = this.questions;
                    // Grading reads the question still on screen, at index currentPosition - 1.
                    Question question = questionList == null ? null : questionList.get(this.currentPosition - 1);
                    Intrinsics.checkNotNull(question);
                    // Worked example: question 2 has correctAnswer 3. Choosing option 4 paints
                    // option 4 with the wrong border, then option 3 with the correct one, and
                    // correctAnswers stays the same. Choosing option 3 skips the wrong border,
                    // adds one to correctAnswers and paints option 3.
                    if (question.correctAnswer != this.selectedOption) {
                        this.highlightOption(this.selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        ++this.correctAnswers;
                    }

                    // The correct option is highlighted in every case, after any wrong highlight,
                    // so the right answer is always marked.
                    this.highlightOption(question.correctAnswer, R.drawable.correct_option_border_bg);
                    int position = this.currentPosition;
                    ArrayList<Question> currentQuestions = this.questions;
                    Intrinsics.checkNotNull(currentQuestions);
                    // position equals size only on the last question. The button then reads
                    // "Finish", and the next press, with selectedOption back at ZERO, opens the
                    // result screen.
                    if (position == currentQuestions.size()) {
                        LevelBinding2 currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        currentBinding.btnSubmit.setText((CharSequence)"Finish");
                        // The ad is shown only if the load callback has already stored one;
                        // nothing here retries the load.
                        if (this.interstitialAd != null) {
                            com.google.android.gms.ads.interstitial.InterstitialAd ad = this.interstitialAd;
                            if (ad != null) {
                                ad.show(this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        LevelPrefs prefs = this.lockPrefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                            throw null;
                        }
                        // Written whenever the last question is graded, whatever the score.
                        prefs.putSetting("x14", "Part 14");
                    } else {
                        LevelBinding2 currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        currentBinding.btnSubmit.setText((CharSequence)"Next Question");
                    }

                    // Resetting to ZERO makes the next submit press advance instead of grade.
                    // Setting the flag makes option taps be ignored until showQuestion clears it.
                    this.selectedOption = ZERO;
                    this.questionGraded = true;
                }
            }
        }

    }

    /**
     * Sets up the screen in this order: inflate and show the layout, build lockPrefs, start the
     * ads, build the questions, show the first one, then register the click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before everything below, since each later access checks it.
        LevelBinding2 viewBinding = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            this.setContentView(viewBinding.getRoot());
            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            lockPrefs = new LevelPrefs(context);
            com.google.android.gms.ads.MobileAds.initialize(this);
            // One request object serves both the banner load and the interstitial load below.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.adView.loadAd(adRequest);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The listener is attached after loadAd is called, and its load callback does
                    // nothing.
                    viewBinding.adView.setAdListener(new BannerAdListener());
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        viewBinding.btnBack.setOnClickListener(new ShareLevel13Listener(this));
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            viewBinding.tvTitle.setText((CharSequence)"Part 13 ");
                            // Loading is asynchronous, so interstitialAd stays null until
                            // onAdLoaded runs. If the last question is graded before then, the
                            // submit handler only logs and shows no ad.
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "adError");
                                    Log.d(Level13.this.logTag, adError.getMessage());
                                    // After a failed load no ad is stored, so grading the last
                                    // question logs instead of showing one.
                                    Level13.this.interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                    Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                                    Log.d(Level13.this.logTag, "Ad was loaded.");
                                    // The stored ad is what the submit handler shows when the last
                                    // question is graded.
                                    Level13.this.interstitialAd = ad;
                                }
                            });
                            // The last constructor argument is the 1-based number of the correct
                            // option among the four texts before it. For example, question 1 has
                            // 1, the first option, and question 2 has 3, the third option.
                            // Reordering a question's options means changing that number to match.
                            ArrayList<Question> questionList = new ArrayList<>();
                            questionList.add(new Question(1, "Where is Bran Castle ?", "Romania", "Dominica", "Saint Kitts & Nevis", "Monaco", 1));
                            questionList.add(new Question(2, "Where is Agia Sophia ?", "Liechtenstein", "San Marino", "Turkey", "Greece", 3));
                            questionList.add(new Question(3, "Where is Brandenburg Gate ?", "Germany", "Nauru", "Tuvalu", "Palau", 1));
                            questionList.add(new Question(4, "Where is Acropolis of Athens ?", "Turkey", "Seychelles", "Tonga", "Greece", 4));
                            questionList.add(new Question(5, "Where is Sagrada Familia ?", "Samoa", "Barbados", "Spain", "Vanuatu", 3));
                            questionList.add(new Question(6, "Where is Uluru in the Northern Territory ?", "Australia", "Iceland", "Belize", "Brunei", 1));
                            questionList.add(new Question(7, "Where is Egeskov Castle ?", "Malta", "Denmark", "Maldives", "Suriname", 2));
                            questionList.add(new Question(8, "Where is Mount Fuji ?", "Luxembourg", "New Zealand", "Japan", "Montenegro", 3));
                            questionList.add(new Question(9, "Where is Statue of Liberty ?", "New York", "Bhutan", "Bahrain", "Latvia", 1));
                            questionList.add(new Question(10, "Where is Mount Eden crater ?", "Slovenia", "Namibia", "Gambia", "New Zealand", 4));
                            this.questions = questionList;
                            // showQuestion reads questions, so it must run after the list is
                            // assigned. It shows question 1 because currentPosition starts at 1.
                            this.showQuestion();
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // All five views share this activity's onClick, which tells them
                                // apart by view id.
                                viewBinding.tvOptinOne.setOnClickListener(this);
                                viewBinding = this.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    viewBinding.tvOptinTwo.setOnClickListener(this);
                                    viewBinding = this.binding;
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        viewBinding.tvOptinThree.setOnClickListener(this);
                                        viewBinding = this.binding;
                                        if (viewBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            viewBinding.tvOptinFour.setOnClickListener(this);
                                            viewBinding = this.binding;
                                            if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                viewBinding.btnSubmit.setOnClickListener(this);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Sets drawableId as the background of the option numbered optionNumber, from 1 to 4, and
     * leaves its text colour and typeface as they are. Any other number, such as ZERO, matches no
     * case and changes nothing.
     */
    public final void highlightOption(int optionNumber, int drawableId) {
        TextView option;
        LevelBinding2 currentBinding;
        switch(optionNumber) {
            case 1:
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                option = currentBinding.tvOptinOne;
                option.setBackground(this.getDrawable(drawableId));
                break;
            case 2:
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                option = currentBinding.tvOptinTwo;
                option.setBackground(this.getDrawable(drawableId));
                break;
            case 3:
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                option = currentBinding.tvOptinThree;
                option.setBackground(this.getDrawable(drawableId));
                break;
            case 4:
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                option = currentBinding.tvOptinFour;
                option.setBackground(this.getDrawable(drawableId));
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and finishes this screen, so the current position and
        // score are dropped and never reach ResultActivity.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
