/*
 * Runs one ten-question multiple-choice quiz screen, tracking a 1-based position, the pending
 * option choice and a count of correct answers. onCreate inflates the view binding, starts banner
 * and interstitial ad loads, builds the question list and wires the four option views and the
 * Submit button to onClick. A question with a chosen option takes two Submit presses: the first
 * checks the choice, colours the wrong and right options and locks further choices, and the next
 * advances through showQuestion. After the last question is checked, the interstitial is shown if
 * it has loaded and the next part is written to LevelPrefs. One more press then opens
 * ResultActivity with the score.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import app.common.ui.util.ViewUtils;
import app.quiz.listeners.ShareLevel82Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Registered as the click listener for the four option views and Submit, so every one of those
 * taps goes through onClick.
 */
public final class Level82 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sentinel for mSelectedOption meaning no option is pending; the options themselves are
     * numbered 1 to 4.
     */
    public static final int NONE = 0;
    /**
     * Log tag used by the interstitial load callbacks.
     */
    public String tag = "Level82";

    /**
     * 1-based index of the question on screen; list access subtracts one, and a value one past the
     * list size means the quiz is over.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList;
    /**
     * Option number 1-4 chosen but not yet checked, or NONE; set back to NONE after each check so
     * the next Submit advances.
     */
    public int mSelectedOption = NONE;

    /**
     * Count of checked answers that matched the correct option; passed to ResultActivity.
     */
    public int mCorrectAnswers;

    /**
     * True once the current question has been checked; selectOption ignores taps while it is set,
     * and showQuestion clears it.
     */
    private boolean mAnswered;

    /**
     * View binding set in onCreate; every access null-checks it and throws Kotlin's
     * uninitialized-property exception if it is unset.
     */
    public LevelBinding2 binding;
    /**
     * Preferences store created in onCreate from the application context; written when the last
     * question is checked.
     */
    public LevelPrefs levelaLockprefecne;

    /**
     * Loaded interstitial, or null until the load callback succeeds and again after a failure;
     * read only when the last answer is checked.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before any of its views are
        // touched below.
        LevelBinding2 inflate = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.getRoot());
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.levelaLockprefecne = new LevelPrefs(applicationContext);

        // Starts the Mobile Ads SDK before the banner and interstitial requests below; the same
        // AdRequest object serves both.
        MobileAds.initialize(this);
        final AdRequest adRequest = new AdRequest.Builder().build();
        LevelBinding2 levelBinding = this.binding;
        if (levelBinding != null) {
            levelBinding.adView.loadAd(adRequest);
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                // The listener is attached after loadAd has already been called, and its
                // onAdLoaded does nothing.
                levelBinding2.adView.setAdListener(new InterstitialCallback());
                LevelBinding2 levelBinding3 = this.binding;
                if (levelBinding3 != null) {
                    // Back-button handling is delegated to ShareLevel82Listener, which is given
                    // this activity.
                    levelBinding3.btnBack.setOnClickListener(new ShareLevel82Listener(this));
                    LevelBinding2 levelBinding4 = this.binding;
                    if (levelBinding4 != null) {
                        levelBinding4.tvTitle.setText("Part 82 ");
                        // The interstitial loads asynchronously; the callback only stores or
                        // clears the field, and nothing here waits for it.
                        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Intrinsics.checkNotNullParameter(adError, "adError");
                                Log.d(Level82.this.tag, adError.getMessage());
                                // With the field cleared, the final check logs that the ad was not
                                // ready instead of showing it.
                                Level82.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd loadedAd) {
                                Intrinsics.checkNotNullParameter(loadedAd, "interstitialAd");
                                Log.d(Level82.this.tag, "Ad was loaded.");
                                // Kept for display when the last question is checked.
                                Level82.this.interstitialAd = loadedAd;
                            }
                        });
                        // The list must be filled before showQuestion runs, because it reads the
                        // entry at mCurrentPosition - 1.
                        mQuestionList = new ArrayList<>();
                        mQuestionList.add(new Question(1, "In what game is “love” a score ?", "Tennis", "Soccer", "Swimming", "Chess", 1));
                        mQuestionList.add(new Question(2, "Which of the following sports does not use a ball ?", "Polo", "Tennis", "Golf", "Hockey", 4));
                        mQuestionList.add(new Question(3, "In what year were women allowed to compete in the modern Olympic games and in what sport ?", "1850, Yoga ", "1920, Swimming ", "1900, tennis", "1950, Handball", 3));
                        mQuestionList.add(new Question(4, "What sport is Bela Karolyi known for coaching ?", "Volleyball", "gymnastics", "Judo", "Dancing", 2));
                        mQuestionList.add(new Question(5, "How many Olympic games were held in countries that no longer exist ?", "1", "2", "3", "4", 3));
                        mQuestionList.add(new Question(6, "What team is considered the oldest in the NFL ?", "Green Bay Packers", "Chicago Bears", "Tampa Bay Buccaneers", "Denver Broncos", 1));
                        mQuestionList.add(new Question(7, "What African country was the first ever to qualify for a World Cup ?", "Morocco", "Nigeria", "Sudan", "Egypt", 4));
                        mQuestionList.add(new Question(8, "Question: Who was the first British player to win league titles in four countries ?", "Paul Scholes", "David Beckham", "Wayne Rooney", "Steven Gerrard", 2));
                        mQuestionList.add(new Question(9, "Which country won the first women’s World Cup ?", "United States", "United Kingdom", "Spain", "Australia", 1));
                        mQuestionList.add(new Question(10, "What was the fastest goal in World Cup history ?", "12.5 seconds", "14.4 seconds", "8.8 seconds", "10.8 seconds", 4));
                        // Shows question 1, since mCurrentPosition starts at 1.
                        showQuestion();
                        LevelBinding2 levelBinding5 = this.binding;
                        if (levelBinding5 != null) {
                            // All four options and Submit share this activity's onClick, which
                            // tells them apart by view id.
                            levelBinding5.tvOptinOne.setOnClickListener(this);
                            LevelBinding2 levelBinding6 = this.binding;
                            if (levelBinding6 != null) {
                                levelBinding6.tvOptinTwo.setOnClickListener(this);
                                LevelBinding2 levelBinding7 = this.binding;
                                if (levelBinding7 != null) {
                                    levelBinding7.tvOptinThree.setOnClickListener(this);
                                    LevelBinding2 levelBinding8 = this.binding;
                                    if (levelBinding8 != null) {
                                        levelBinding8.tvOptinFour.setOnClickListener(this);
                                        LevelBinding2 levelBinding9 = this.binding;
                                        if (levelBinding9 != null) {
                                            levelBinding9.btnSubmit.setOnClickListener(this);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        // Position 1 maps to index 0; a position above the list size would throw here, which
        // onClick avoids by opening the results instead.
        Question question = this.mQuestionList.get(this.mCurrentPosition - 1);
        // Clearing mAnswered re-enables option taps for the new question, and resetOptionStyles
        // removes the previous question's colours.
        this.mAnswered = false;
        resetOptionStyles();
        // Example: with ten questions, position 10 labels the button Finish and positions 1-9
        // label it Submit.
        if (this.mCurrentPosition == this.mQuestionList.size()) {
            LevelBinding2 levelBinding = this.binding;
            if (levelBinding != null) {
                levelBinding.btnSubmit.setText("Finish");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                levelBinding2.btnSubmit.setText("Submit");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        LevelBinding2 levelBinding3 = this.binding;
        if (levelBinding3 != null) {
            // The progress bar value is the 1-based position, so question 3 sets progress 3.
            levelBinding3.progressBar.setProgress(this.mCurrentPosition);
            LevelBinding2 levelBinding4 = this.binding;
            if (levelBinding4 != null) {
                TextView textView = levelBinding4.tvProgress;
                // The text starts as the position and a slash, e.g. "3/", and is handed to
                // ViewUtils.setProgressText together with the progress bar and the label.
                StringBuilder sb = new StringBuilder();
                sb.append(this.mCurrentPosition);
                sb.append('/');
                LevelBinding2 levelBinding5 = this.binding;
                if (levelBinding5 != null) {
                    ViewUtils.setProgressText(levelBinding5.progressBar, sb, textView);
                    LevelBinding2 levelBinding6 = this.binding;
                    if (levelBinding6 != null) {
                        levelBinding6.tvQuestion.setText(question.question);
                        LevelBinding2 levelBinding7 = this.binding;
                        if (levelBinding7 != null) {
                            levelBinding7.tvOptinOne.setText(question.optionOne);
                            LevelBinding2 levelBinding8 = this.binding;
                            if (levelBinding8 != null) {
                                levelBinding8.tvOptinTwo.setText(question.optionTwo);
                                LevelBinding2 levelBinding9 = this.binding;
                                if (levelBinding9 != null) {
                                    levelBinding9.tvOptinThree.setText(question.optionThree);
                                    LevelBinding2 levelBinding10 = this.binding;
                                    if (levelBinding10 != null) {
                                        levelBinding10.tvOptinFour.setText(question.optionFour);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Records option number i for the next Submit and highlights its view; taps after the question
     * has been checked are ignored, so the shown result cannot change.
     */
    public final void selectOption(TextView textView, int i) {
        if (this.mAnswered) {
            return;
        }
        // Restyling all four views first leaves only the newest choice highlighted.
        resetOptionStyles();
        this.mSelectedOption = i;
        ViewUtils.applyTextStyle("#363A43", textView, 1);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View view) {
        int i = 0;
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int i2 = R.id.tv_optin_one;
        if (valueOf != null && valueOf.intValue() == i2) {
            LevelBinding2 levelBinding = this.binding;
            if (levelBinding != null) {
                TextView textView = levelBinding.tvOptinOne;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinOne");
                selectOption(textView, 1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == R.id.tv_optin_two) {
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                TextView textView2 = levelBinding2.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvOptinTwo");
                selectOption(textView2, 2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == R.id.tv_optin_three) {
            LevelBinding2 levelBinding3 = this.binding;
            if (levelBinding3 != null) {
                TextView textView3 = levelBinding3.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvOptinThree");
                selectOption(textView3, 3);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == R.id.tv_optin_four) {
            LevelBinding2 levelBinding4 = this.binding;
            if (levelBinding4 != null) {
                TextView textView4 = levelBinding4.tvOptinFour;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvOptinFour");
                selectOption(textView4, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == R.id.btn_submit) {
            // Submit has two roles: with no pending choice it advances, otherwise it checks the
            // choice.
            int i3 = this.mSelectedOption;
            // NONE is the normal state after a check, and also when Submit is pressed before any
            // option is chosen; in both cases the position moves on.
            if (i3 == NONE) {
                int i4 = this.mCurrentPosition + 1;
                this.mCurrentPosition = i4;
                // Example: with ten questions, leaving question 10 makes the position 11, which
                // exceeds the size and opens the results.
                if (i4 <= this.mQuestionList.size()) {
                    showQuestion();
                } else {
                    // The results screen gets the score and the question count as extras; this
                    // activity is finished so Back does not return to the quiz.
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", this.mCorrectAnswers);
                    intent.putExtra("total_questions", this.mQuestionList.size());
                    startActivity(intent);
                    finish();
                }
            } else {
                // Checking path: the current question's correct option number is compared with the
                // pending choice.
                Question question = this.mQuestionList.get(this.mCurrentPosition - 1);
                int i5 = question.correctAnswer;
                // Example: a correct answer of 3 with option 2 chosen colours option 2 as wrong
                // and then option 3 as correct; on a match the score rises and only the correct
                // option is coloured.
                if (i5 != i3) {
                    i = R.drawable.wrong_option_border_bg;
                    setOptionBackground(mSelectedOption, i);
                } else {
                    this.mCorrectAnswers++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                // After the last question is checked, the button reads Finish, the interstitial is
                // shown if loaded, and the next part is recorded.
                if (this.mCurrentPosition == this.mQuestionList.size()) {
                    LevelBinding2 levelBinding5 = this.binding;
                    if (levelBinding5 != null) {
                        levelBinding5.btnSubmit.setText("Finish");
                        InterstitialAd interstitialAd2 = this.interstitialAd;
                        if (interstitialAd2 != null) {
                            if (interstitialAd2 != null) {
                                interstitialAd2.show(this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Unlock the next part
                        LevelPrefs levelaLockprefecne = this.levelaLockprefecne;
                        if (levelaLockprefecne != null) {
                            // Written each time the last question is checked, so replaying this
                            // part rewrites the same value.
                            levelaLockprefecne.putSetting("x83", "Part 83");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    LevelBinding2 levelBinding6 = this.binding;
                    if (levelBinding6 != null) {
                        // On every other question the button is relabelled so the next press,
                        // which arrives with NONE, advances.
                        levelBinding6.btnSubmit.setText("Next Question");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Resetting the choice and setting mAnswered make the next Submit advance and
                // block further option taps, so each question is scored at most once.
                this.mSelectedOption = NONE;
                this.mAnswered = true;
            }
        }
    }

    /**
     * Returns all four option views to the unselected look: grey text, default typeface and
     * default border; runs before each question and before each new selection.
     */
    public final void resetOptionStyles() {
        ArrayList arrayList = new ArrayList();

        LevelBinding2 levelBinding = this.binding;
        if (levelBinding != null) {
            arrayList.add(0, levelBinding.tvOptinOne);
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                arrayList.add(1, levelBinding2.tvOptinTwo);
                LevelBinding2 levelBinding3 = this.binding;
                if (levelBinding3 != null) {
                    arrayList.add(2, levelBinding3.tvOptinThree);
                    LevelBinding2 levelBinding4 = this.binding;
                    if (levelBinding4 != null) {
                        arrayList.add(3, levelBinding4.tvOptinFour);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            TextView textView = (TextView) it.next();
                            textView.setTextColor(Color.parseColor("#7A8089"));
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets drawable i2 on option view i (1-4); any other number returns with no change.
     */
    public final void setOptionBackground(int i, int i2) {
        TextView textView;
        if (i == 1) {
            LevelBinding2 levelBinding = this.binding;
            if (levelBinding != null) {
                textView = levelBinding.tvOptinOne;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 2) {
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 != null) {
                textView = levelBinding2.tvOptinTwo;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 3) {
            LevelBinding2 levelBinding3 = this.binding;
            if (levelBinding3 != null) {
                textView = levelBinding3.tvOptinThree;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 4) {
            LevelBinding2 levelBinding4 = this.binding;
            if (levelBinding4 != null) {
                textView = levelBinding4.tvOptinFour;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            return;
        }
        textView.setBackground(getDrawable(i2));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
