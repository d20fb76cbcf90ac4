/*
 * Runs one ten-question multiple-choice quiz screen: onCreate builds the view binding, starts
 * loading a banner ad and an interstitial ad, fills a fixed list of Question objects and shows the
 * first one. Option taps go through onClick to selectOption, which highlights one choice and
 * stores its number, 1 to 4, in selectedOption. A Submit press with a choice stored grades the
 * current question against Question.correctAnswer, marks the option backgrounds and counts correct
 * answers. A Submit press with selectedOption at 0 moves currentPosition on and calls
 * showQuestion, which clears the styles and the answerChecked flag. The press after the last
 * question opens ResultActivity with the score and total, and grading the last question also shows
 * any loaded interstitial and writes a setting to LevelPrefs.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel25Click;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level25 extends AppCompatActivity implements View.OnClickListener {
    /**
     * View binding for the screen, set once in onCreate; every method that touches a view reads it
     * and throws UninitializedPropertyAccessException when it is null.
     */
    public LevelBinding2 binding;
    public String tag = "Level25";
    /**
     * One-based index of the question on screen; list lookups use currentPosition - 1, and a value
     * one past the list size means the quiz is over.
     */
    public int currentPosition = 1;
    /**
     * Filled once in onCreate before the first showQuestion call; its size decides which question
     * is the last and the total sent to ResultActivity.
     */
    public ArrayList<Question> questions;
    /**
     * Number of the highlighted option, 1 to 4, or 0 when nothing is chosen or the current answer
     * has already been graded; onClick uses 0 to decide between grading and advancing.
     */
    public int selectedOption = 0;
    /**
     * True once the current question has been graded, until the next question is shown.
     */
    private boolean answerChecked = false;
    /**
     * Incremented once per question whose graded choice equals correctAnswer, and passed to
     * ResultActivity as correct_answers.
     */
    public int correctCount = 0;
    /**
     * Used as the first insertion index when resetOptionStyles builds its list of option views.
     */
    public static final int ZERO = 0;
    /**
     * Created in onCreate from the application context; the only write here happens when the last
     * question is graded.
     */
    public LevelPrefs lockPrefs;

    /**
     * Stays null until the asynchronous load succeeds, and is set back to null if the load fails,
     * so the code that shows it must check for null first.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and before any listener or text is set,
        // since all later steps read it.
        LevelBinding2 inflatedBinding = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        binding = inflatedBinding;
        if (inflatedBinding != null) {
            setContentView(inflatedBinding.getRoot());
            Context appContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            // Built from the application context, not the activity, so the preferences object does
            // not hold on to this screen.
            lockPrefs = new LevelPrefs(appContext);

            // A static call into MobileAds.initialize is made with this activity as its argument.
            com.google.android.gms.ads.MobileAds.initialize(this);

            // One request object is shared by the banner load and the interstitial load below.
            AdRequest adRequest = new AdRequest.Builder().build();

            LevelBinding2 adBinding = binding;
            if (adBinding != null) {
                adBinding.adView.loadAd(adRequest);

                LevelBinding2 listenerBinding = binding;
                if (listenerBinding != null) {
                    // The listener has an empty onAdLoaded, so a banner load changes nothing else
                    // on the screen.
                    listenerBinding.adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }
                    });
                    LevelBinding2 backBinding = binding;
                    if (backBinding != null) {
                        // The back button gets its own listener object built with this activity;
                        // the system back key is handled separately by onBackPressed.
                        backBinding.btnBack.setOnClickListener(new ShareLevel25Click(this));
                        LevelBinding2 partBinding = binding;
                        if (partBinding != null) {
                            partBinding.tvTitle.setText("Part 25 ");

                            // The load finishes later on a callback; until onAdLoaded runs,
                            // interstitialAd stays null and the last-question grading step just
                            // logs that the ad is not ready.
                            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "adError");
                                    // Logs the failure under this screen's tag, and the field is
                                    // cleared so a later show attempt skips the ad.
                                    Log.d(tag, adError.getMessage());
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                                    Log.d(tag, "Ad was loaded.");
                                    // Level25.this is needed because the callback parameter has
                                    // the same name as the field it is assigned to.
                                    Level25.this.interstitialAd = interstitialAd;
                                }
                            });
                            // Each Question gets an id, the question text, four option strings and
                            // the correct option number from 1 to 4. For example, q3 has answer 3,
                            // which matches its third option, the one the tvOptinThree view
                            // displays.
                            ArrayList<Question> questionList = new ArrayList<>();
                            Question q1 = new Question(1, "What is the name of the actor who plays the new 007 in the upcoming Bond film No Time To Die ?",
                                    "Jean Dujardin",
                                    "Lashana Lynch",
                                    "Jeff Bridges",
                                    "Gary Oldman",
                                    2);

                            Question q2 = new Question(2, "How many Steven Spielberg films has Tom Hanks starred in ?",
                                    "Five",
                                    "Six",
                                    "Two",
                                    "One", 1);

                            Question q3 = new Question(3, "Who directed Parasite – the first foreign-language film to win the Academy Award for Best Picture ?",
                                    "Nomadland",
                                    "The Fathe",
                                    "Bong Joon-ho",
                                    "Judas and the Black Messiah", 3);

                            Question q4 = new Question(4, "What was Orlando Bloom’s first film  ?",
                                    "Wilde",
                                    "THE GOOD DOCTOR",
                                    "ROMEO AND JULIET",
                                    "THE HOBBIT", 1);

                            Question q5 = new Question(5, "Which Shakespearean actor directed the first Thor movie ?",
                                    "James Lafferty",
                                    "Wentworth Miller",
                                    "Heath Ledger",
                                    "Sir Kenneth Branagh", 4);

                            Question q6 = new Question(6, "How many films have Al Pacino and Robert De Niro starred in together ?",
                                    "Three",
                                    "Four",
                                    "Five",
                                    "Two", 2);

                            Question q7 = new Question(7, "What are the names of the twins played by Lindsay Lohan in the 1998 film The Parent Trap ?",
                                    "Hallie and Annie",
                                    "Dylan and Cole Sprouse",
                                    "Laurent and Larry Bourgeois",
                                    "Hunter and Scarlett Johansson", 1);

                            Question q8 = new Question(8, "Who replaced Richard Harris as Dumbledore in the Harry Potter films ?",
                                    "Jack Nicholson",
                                    "Marlon Brando",
                                    "Michael Gambon",
                                    "Mel Gibson", 3);

                            Question q9 = new Question(9, "What is the name of the second James Bond film ?",
                                    "SKYFALL",
                                    "From Russia With Love",
                                    "QUANTUM OF SOLACE",
                                    "DIE ANOTHER DAY", 2);

                            Question q10 = new Question(10, "For which film did Sandra Bullock win her Oscar ?",
                                    "THE NET",
                                    "HOPE FLOATS",
                                    "TWO WEEKS NOTICE",
                                    "The Blind Side", 4);


                            questionList.add(q1);
                            questionList.add(q2);
                            questionList.add(q3);
                            questionList.add(q4);
                            questionList.add(q5);
                            questionList.add(q6);
                            questionList.add(q7);
                            questionList.add(q8);
                            questionList.add(q9);
                            questionList.add(q10);
                            // The list must be assigned before showQuestion, which reads the
                            // element at currentPosition - 1, here index 0 for the first question.
                            this.questions = questionList;
                            this.showQuestion();
                            LevelBinding2 firstOptionBinding = binding;
                            if (firstOptionBinding != null) {
                                // All four options and the Submit button share this activity as
                                // their listener, and onClick tells them apart by view id.
                                firstOptionBinding.tvOptinOne.setOnClickListener(this);
                                LevelBinding2 optionBinding = binding;
                                if (optionBinding != null) {
                                    optionBinding.tvOptinTwo.setOnClickListener(this);
                                    optionBinding = binding;
                                    if (optionBinding != null) {
                                        optionBinding.tvOptinThree.setOnClickListener(this);
                                        optionBinding = binding;
                                        if (optionBinding != null) {
                                            optionBinding.tvOptinFour.setOnClickListener(this);
                                            optionBinding = binding;
                                            if (optionBinding != null) {
                                                optionBinding.btnSubmit.setOnClickListener(this);
                                                // Normal exit once every listener is attached; the
                                                // throws below run only when binding is null at one
                                                // of the checks.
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
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view leaves viewId null, and the method then does nothing because every branch
        // sits inside the null check.
        Integer viewId;
        if (v == null) {
            viewId = (Integer) null;
        } else {
            viewId = v.getId();
        }

        Integer clickedId = viewId;
        Question question;
        if (clickedId != null) {
            // Each option view maps to the fixed number 1 to 4 that Question.correctAnswer is compared
            // with.
            int optionId = R.id.tv_optin_one;
            TextView optionView;
            LevelBinding2 currentBinding;
            // Each option branch passes its own TextView and fixed number to selectOption, which
            // ignores the tap if the current question has already been graded.
            if (clickedId == optionId) {
                currentBinding = binding;
                if (currentBinding != null) {
                    optionView = currentBinding.tvOptinOne;
                    Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinOne");
                    this.selectOption(optionView, 1);
                    return;
                }
            } else {
                optionId = R.id.tv_optin_two;
                if (clickedId == optionId) {
                    currentBinding = binding;
                    if (currentBinding != null) {
                        optionView = currentBinding.tvOptinTwo;
                        Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinTwo");
                        this.selectOption(optionView, 2);
                        return;
                    }
                } else {
                    optionId = R.id.tv_optin_three;
                    if (clickedId == optionId) {
                        currentBinding = binding;
                        if (currentBinding != null) {
                            optionView = currentBinding.tvOptinThree;
                            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinThree");
                            this.selectOption(optionView, 3);
                            return;
                        }
                    } else {
                        optionId = R.id.tv_optin_four;
                        if (clickedId == optionId) {
                            currentBinding = binding;
                            if (currentBinding != null) {
                                optionView = currentBinding.tvOptinFour;
                                Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinFour");
                                this.selectOption(optionView, 4);
                                return;
                            }
                        } else {
                            // Any id other than the four options and Submit returns without
                            // effect.
                            optionId = R.id.btn_submit;
                            if (clickedId != optionId) {
                                return;
                            }

                            // A 0 here means either no option was tapped or the question was just
                            // graded, because grading resets selectedOption. Either way Submit
                            // advances, so pressing Submit with nothing chosen moves on without
                            // grading or counting that question.
                            if (this.selectedOption == 0) {
                                ++this.currentPosition;
                                ArrayList<Question> questionList = this.questions;
                                Intrinsics.checkNotNull(questionList);
                                int questionCount = questionList.size();
                                // With ten questions, the press after grading question 10 lifts
                                // currentPosition to 11, which exceeds the size and opens the
                                // result screen instead of calling showQuestion.
                                if (this.currentPosition <= questionCount) {
                                    this.showQuestion();
                                } else {
                                    // The result screen gets the correct count and the list size
                                    // as extras; finish removes this quiz from the back stack.
                                    Intent resultIntent = new Intent(this, ResultActivity.class);
                                    resultIntent.putExtra("correct_answers", this.correctCount);
                                    ArrayList<Question> allQuestions = this.questions;
                                    Intrinsics.checkNotNull(allQuestions);
                                    resultIntent.putExtra("total_questions", allQuestions.size());
                                    this.startActivity(resultIntent);
                                    this.finish();
                                }
                                return;
                            }

                            ArrayList<Question> questionList = this.questions;
                            if (questionList == null) {
                                question = (Question) null;
                            } else {
                                // currentPosition is one-based, so question 1 is at index 0.
                                question = questionList.get(this.currentPosition - 1);
                            }

                            Question answeredQuestion = question;
                            Intrinsics.checkNotNull(answeredQuestion);
                            int answer = answeredQuestion.correctAnswer;
                            int selected = this.selectedOption;
                            // Set before the backgrounds change so that selectOption ignores
                            // further option taps and the marks drawn below stay visible until
                            // showQuestion clears the flag.
                            this.answerChecked = true;
                            if (answer != selected) {
                                // Only a wrong choice gets the wrong background; the correct
                                // option is marked on the next step in both cases, so a right
                                // choice ends up with only the correct background.
                                this.setOptionBackground(selected, R.drawable.wrong_option_border_bg);
                            } else {
                                ++this.correctCount;
                            }

                            // Marking the correct option after the wrong one matters only when
                            // they differ; if they are the same view, the later call wins.
                            this.setOptionBackground(answeredQuestion.correctAnswer, R.drawable.correct_option_border_bg);
                            questionList = this.questions;
                            Intrinsics.checkNotNull(questionList);
                            int position = this.currentPosition;
                            int questionCount = questionList.size();
                            // Position equal to size means the question just graded is the last
                            // one, for example position 10 of 10.
                            if (position == questionCount) {
                                currentBinding = binding;
                                if (currentBinding != null) {
                                    currentBinding.btnSubmit.setText("Finish");
                                    // The ad is shown only if the asynchronous load has already
                                    // delivered it; otherwise the quiz carries on without it.
                                    InterstitialAd ad = interstitialAd;
                                    if (ad != null) {
                                        if (ad != null) {
                                            ad.show(this);
                                        }
                                    } else {
                                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    }
                                    LevelPrefs prefs = lockPrefs;
                                    if (prefs == null) {
                                        // This throw runs only when lockPrefs was never set, and
                                        // the message names the property differently from the
                                        // field.
                                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                        throw null;
                                    }
                                    // Records the value Part 26 under key x26 each time the last
                                    // question is graded.
                                    prefs.putSetting("x26", "Part 26");
                                    // Resetting here is what makes the next Submit press advance
                                    // rather than re-grade. Option taps are ignored afterwards
                                    // until the next question is shown.
                                    this.selectedOption = 0;
                                    return;
                                }
                            } else {
                                currentBinding = binding;
                                if (currentBinding != null) {
                                    // The button text tells the user that the next Submit press
                                    // advances, since selectedOption is reset to 0 on the next
                                    // line.
                                    currentBinding.btnSubmit.setText("Next Question");
                                    this.selectedOption = 0;
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when an option or Submit branch finds binding null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Back always opens PartSelections and finishes this screen, so the current position and score
     * are dropped.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        ArrayList<Question> questionList = this.questions;
        Intrinsics.checkNotNull(questionList);
        // Reads the question before resetting styles; an out-of-range currentPosition throws from
        // get before any view changes.
        Question question = questionList.get(this.currentPosition - 1);
        this.resetOptionStyles();
        // Clearing the flag here makes option taps take effect again for the new question.
        this.answerChecked = false;
        int position = this.currentPosition;
        ArrayList<Question> allQuestions = this.questions;
        Intrinsics.checkNotNull(allQuestions);
        LevelBinding2 currentBinding = binding;
        String text;
        // The last question shows Finish instead of Submit from the start, before any grading.
        if (position == allQuestions.size()) {
            if (currentBinding != null) {
                Button submitButton = currentBinding.btnSubmit;
                text = "Finish";
                submitButton.setText((CharSequence) text);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (currentBinding != null) {
            currentBinding.btnSubmit.setText((CharSequence) "Submit");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding = binding;
        if (currentBinding != null) {
            // Progress is set to the one-based position, so the bar fills by one step per
            // question.
            currentBinding.progressBar.setProgress(this.currentPosition);
            currentBinding = binding;
            if (currentBinding != null) {
                TextView progressText = currentBinding.tvProgress;
                // The total in the text comes from the progress bar's maximum, not from the list
                // size, so the text shows the list count only if the layout's maximum matches it.
                StringBuilder progressBuilder = (new StringBuilder()).append(this.currentPosition).append('/');
                LevelBinding2 viewBinding = binding;
                if (viewBinding != null) {
                    text = String.valueOf(viewBinding.progressBar.getMax());
                    progressText.setText((CharSequence) progressBuilder.append(text).toString());
                    viewBinding = binding;
                    if (viewBinding != null) {
                        // Question text and the four options are copied in order, so option view N
                        // always shows the option that the number N refers to in correctAnswer.
                        viewBinding.tvQuestion.setText((CharSequence) question.question);
                        viewBinding = binding;
                        if (viewBinding != null) {
                            viewBinding.tvOptinOne.setText((CharSequence) question.optionOne);
                            viewBinding = binding;
                            if (viewBinding != null) {
                                viewBinding.tvOptinTwo.setText((CharSequence) question.optionTwo);
                                viewBinding = binding;
                                if (viewBinding != null) {
                                    viewBinding.tvOptinThree.setText((CharSequence) question.optionThree);
                                    viewBinding = binding;
                                    if (viewBinding != null) {
                                        viewBinding.tvOptinFour.setText((CharSequence) question.optionFour);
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

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only one option is highlighted at a time, because all four are reset before the tapped one
     * is styled. Taps after grading are ignored, so the correct and wrong marks stay.
     */
    public final void selectOption(@NonNull TextView option, int optionNumber) {
        if (this.answerChecked) {
            return;
        }
        this.resetOptionStyles();
        this.selectedOption = optionNumber;
        // Selected styling uses a fixed text color, bold text and a separate background, all of
        // which resetOptionStyles undoes for every option.
        option.setTextColor(Color.parseColor("#363A43"));
        // Passing the current typeface keeps its family and only adds bold.
        option.setTypeface(option.getTypeface(), Typeface.BOLD);
        option.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Maps an option number 1 to 4 to its TextView and sets the given drawable as background. Any
     * other number, such as 0, returns without change.
     */
    public final void setOptionBackground(int optionNumber, int drawableId) {
        TextView optionView;
        if (optionNumber != 1) {
            if (optionNumber != 2) {
                if (optionNumber != 3) {
                    if (optionNumber != 4) {
                        return;
                    }

                    LevelBinding2 fourBinding = binding;
                    if (fourBinding != null) {
                        optionView = fourBinding.tvOptinFour;
                        optionView.setBackground(this.getDrawable(drawableId));
                        return;
                    }
                } else {
                    LevelBinding2 threeBinding = binding;
                    if (threeBinding != null) {
                        optionView = threeBinding.tvOptinThree;
                        optionView.setBackground(this.getDrawable(drawableId));
                        return;
                    }
                }
            } else {
                LevelBinding2 twoBinding = binding;
                if (twoBinding != null) {
                    optionView = twoBinding.tvOptinTwo;
                    optionView.setBackground(this.getDrawable(drawableId));
                    return;
                }
            }
        } else {
            LevelBinding2 oneBinding = binding;
            if (oneBinding != null) {
                optionView = oneBinding.tvOptinOne;
                optionView.setBackground(this.getDrawable(drawableId));
                return;
            }
        }

        // Reached only when the matching branch finds binding null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void resetOptionStyles() {
        // Collects the four option views in display order so that one loop can restyle them all.
        ArrayList<TextView> options = new ArrayList<>();
        LevelBinding2 currentBinding = binding;
        if (currentBinding != null) {
            options.add(ZERO, currentBinding.tvOptinOne);
            currentBinding = binding;
            if (currentBinding != null) {
                options.add(1, currentBinding.tvOptinTwo);
                currentBinding = binding;
                if (currentBinding != null) {
                    options.add(2, currentBinding.tvOptinThree);
                    currentBinding = binding;
                    if (currentBinding != null) {
                        options.add(3, currentBinding.tvOptinFour);
                        Iterator<TextView> iterator = options.iterator();

                        while (iterator.hasNext()) {
                            TextView option = iterator.next();
                            // Each option gets the default color, the plain DEFAULT typeface that
                            // drops any bold from selectOption, and the default background, which
                            // also clears correct and wrong marks.
                            option.setTextColor(Color.parseColor("#7A8089"));
                            option.setTypeface(Typeface.DEFAULT);
                            option.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
                        }

                        return;
                    }
                }
            }
        }

        // Reached only when binding is null at one of the checks above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
