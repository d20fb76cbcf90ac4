/*
 * Runs one ten-question multiple-choice quiz screen, with a banner ad and an interstitial ad.
 * onCreate inflates the binding, starts the ads, builds the question list, shows the first
 * question and routes the four option views and the submit button to onClick. Each submit tap with
 * an option selected grades the question by coloring the options and recording the result. The
 * next submit tap moves to the next question through showQuestion. Once the position passes the
 * last question, ResultActivity is opened with the score. The shared state is currentQuestion,
 * selectedOption, answered and correctCount, and only onClick and showQuestion change it.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.listeners.ShareLevel18Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.common.ui.util.ViewUtils;

import java.util.ArrayList;

public final class Level18 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate from the application context, and written to only after the last
     * question has been graded.
     */
    public LevelPrefs prefs;

    /**
     * Log tag used by the interstitial load callbacks.
     */
    public String tag = "Level18";

    /**
     * 1-based position of the question on screen, so question n is questions.get(n - 1). While a
     * question is shown it runs from 1 to questions.size(), and reaching size() + 1 ends the quiz.
     */
    public int currentQuestion = 1;

    /**
     * Filled once in onCreate before the first showQuestion call, which depends on it being
     * non-null.
     */
    public ArrayList<Question> questions;

    /**
     * Number of the tapped option, 1 to 4, or NONE when nothing is picked. It goes back to NONE
     * after each grading, so the next submit tap advances instead of grading again.
     */
    public int selectedOption = NONE;

    /**
     * True once the question shown has been graded, so option taps are ignored until the next
     * question is shown.
     */
    private boolean answered;

    /**
     * Counts only first gradings that match question.correctAnswer. It is passed to ResultActivity as
     * correct_answers.
     */
    public int correctCount;

    /**
     * Stays null until the load callback delivers an ad, and is set back to null when loading
     * fails. onClick shows it only when it is non-null.
     */
    public InterstitialAd interstitialAd;

    /**
     * Assigned in onCreate, and every method reads it through a null check that throws if it was
     * never set.
     */
    public LevelBinding2 binding;

    /**
     * Zero lies outside the option numbers 1 to 4, so it can never be mistaken for a real choice.
     */
    public static final int NONE = 0;


    /**
     * Gives all four options the unselected look: grey text, default typeface and default border.
     * Both showQuestion and selectOption call it so that earlier highlights do not carry over.
     */
    public final void resetOptionColors() {
        ArrayList options = new ArrayList();
        LevelBinding2 vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(0, vb.tvOptinOne);
        LevelBinding2 vb1 = this.binding;
        if (vb1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(1, vb1.tvOptinTwo);
        LevelBinding2 vb2 = this.binding;
        if (vb2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(2, vb2.tvOptinThree);
        LevelBinding2 vb3 = this.binding;
        if (vb3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(3, vb3.tvOptinFour);

        // Applies the same three settings to every option, which clears both a selection highlight
        // and any correct or wrong border left from grading.
        for (TextView view : (ArrayList<TextView>) options) {
            view.setTextColor(Color.parseColor("#7A8089"));
            view.setTypeface(Typeface.DEFAULT);
            view.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Records the tapped option and highlights only that view, since the reset runs first. Taps
     * are ignored once the shown question is graded, so the colors of the graded answers stay in
     * place.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        if (this.answered) {
            return;
        }
        // Resetting before highlighting makes a second tap move the highlight instead of adding
        // another one.
        this.resetOptionColors();
        this.selectedOption = selectedOptionNum;
        ViewUtils.applyTextStyle("#363A43", tv, 1);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Moves the screen to the question at currentQuestion. It clears the graded flag, resets
     * option styles, labels the button, updates the progress and fills in the question and option
     * texts.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> questionList = this.questions;
        Intrinsics.checkNotNull(questionList);
        // Fetches the question for the 1-based currentQuestion from questionList, using the -1
        // offset given here.
        Question question = (Question) ViewUtils.getItemAt(currentQuestion, -1, questionList, "mQuestionList!!.get(mCurrentPosition - 1)");

        // Clearing the flag here lets selectOption accept taps again for the new question.
        this.answered = false;
        this.resetOptionColors();
        ArrayList<Question> allQuestions = this.questions;
        Intrinsics.checkNotNull(allQuestions);
        // On the last question, for example position 10 of 10, the button reads Finish before any
        // answer is given, and on any earlier position it reads Submit.
        if (this.currentQuestion == allQuestions.size()) {
            LevelBinding2 vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Button button = vb.btnSubmit;
            button.setText("Finish");
        } else {
            LevelBinding2 vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Button button = vb.btnSubmit;
            button.setText("Submit");
        }

        LevelBinding2 current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress value is the 1-based position, so question 3 sets progress 3.
        current.progressBar.setProgress(this.currentQuestion);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView counter = current.tvProgress;
        StringBuilder builder = new StringBuilder().append(this.currentQuestion).append('/');
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Completes the "current/max" counter text with the progress bar's maximum
        ViewUtils.setProgressText(current.progressBar, builder, counter);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.tvQuestion.setText(question.question);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.tvOptinOne.setText(question.optionOne);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.tvOptinTwo.setText(question.optionTwo);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.tvOptinThree.setText(question.optionThree);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Handles every tap. The four option ids select options 1 to 4, and the submit button either
     * grades the selected option or, when nothing is selected, moves forward. Taps with a null
     * view or any other id do nothing.
     */
    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : v.getId();

        // The nested id checks run in order, option one to option four, and then the submit
        // button. The matching branch for each option is the else of its check, further down the
        // method.
        if (id == null || id.intValue() != R.id.tv_optin_one) {
            if (id == null || id.intValue() != R.id.tv_optin_two) {
                if (id == null || id.intValue() != R.id.tv_optin_three) {
                    if (id == null || id.intValue() != R.id.tv_optin_four) {
                        if (id != null && id.intValue() == R.id.btn_submit) {
                            // With nothing selected, either after a grading or because no option
                            // was tapped, submit moves to the next question without grading. In
                            // the second case the question is left unscored.
                            if (this.selectedOption == NONE) {
                                ++this.currentQuestion;
                                ArrayList<Question> questionList = this.questions;

                                Intrinsics.checkNotNull(questionList);
                                // Moving past the last position, for example from 10 to 11 with
                                // ten questions, fails this test and leads to the results screen.
                                if (this.currentQuestion <= questionList.size()) {
                                    this.showQuestion();
                                } else {
                                    // Sends the score and the total, and finishing this activity
                                    // keeps the quiz out of the back stack.
                                    Intent intent = new Intent((Context) this, ResultActivity.class);

                                    intent.putExtra("correct_answers", this.correctCount);
                                    ArrayList<Question> allQuestions = this.questions;
                                    Intrinsics.checkNotNull(allQuestions);
                                    intent.putExtra("total_questions", allQuestions.size());
                                    this.startActivity(intent);
                                    this.finish();
                                }
                            } else {
                                ArrayList<Question> questionList = this.questions;
                                // Turns the 1-based position into a list index, so question 10
                                // reads index 9.
                                Question question = questionList == null ? null : questionList.get(this.currentQuestion - 1);
                                Intrinsics.checkNotNull(question);

                                // Worked example: the correct answer is 4 and option 2 was
                                // selected, so option 2 gets the wrong border and option 4 then
                                // gets the correct border. When the selection matches, only the
                                // score goes up, and the correct border below replaces the
                                // selection highlight on that same view.
                                if (question.correctAnswer != this.selectedOption) {
                                    this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                                } else {
                                    ++this.correctCount;
                                }

                                // Always runs, so the correct option is marked whether the answer
                                // was right or wrong.
                                this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                                ArrayList<Question> allQuestions = this.questions;
                                Intrinsics.checkNotNull(allQuestions);
                                // Grading the last question shows the interstitial, if one has
                                // loaded, and records the setting before the Finish tap that opens
                                // the results.
                                if (this.currentQuestion == allQuestions.size()) {
                                    LevelBinding2 vb = this.binding;
                                    if (vb == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Button button = vb.btnSubmit;
                                    button.setText("Finish");
                                    // The ad is shown right after the last question has been
                                    // graded, while the graded colors are on screen behind it.
                                    if (this.interstitialAd != null) {
                                        InterstitialAd loadedAd = this.interstitialAd;
                                        if (loadedAd != null) {
                                            loadedAd.show(this);
                                        }
                                    } else {
                                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    }

                                    // Throws if prefs was never created; otherwise it stores the
                                    // key and value given here through putSetting.
                                    LevelPrefs levelPrefs = this.prefs;
                                    if (levelPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                        throw null;
                                    } else {
                                        levelPrefs.putSetting("x19", "Part 19");
                                    }

                                } else {

                                    // On earlier questions the button becomes Next Question,
                                    // because the following submit tap, with selectedOption reset,
                                    // advances.
                                    LevelBinding2 vb = this.binding;
                                    if (vb == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Button button = vb.btnSubmit;
                                    button.setText("Next Question");
                                }

                                // Both changes together lock the graded question: option taps are
                                // ignored and the next submit advances. showQuestion clears
                                // answered again.
                                this.selectedOption = NONE;
                                this.answered = true;
                            }
                        }

                    } else {
                        LevelBinding2 vb = this.binding;
                        if (vb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Each option view passes its own fixed number 1–4, and these numbers
                            // are compared directly with question.correctAnswer.
                            TextView optionView = vb.tvOptinFour;
                            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinFour");

                            TextView tv = optionView;
                            this.selectOption(tv, 4);
                        }

                    }
                } else {
                    LevelBinding2 vb = this.binding;
                    if (vb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        TextView optionView = vb.tvOptinThree;
                        Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinThree");

                        TextView tv = optionView;
                        this.selectOption(tv, 3);
                    }

                }
            } else {
                LevelBinding2 vb = this.binding;
                if (vb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {

                    TextView optionView = vb.tvOptinTwo;
                    Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinTwo");

                    TextView tv = optionView;
                    this.selectOption(tv, 2);
                }

            }
        } else {
            LevelBinding2 vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                TextView optionView = vb.tvOptinOne;
                Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinOne");

                TextView tv = optionView;
                this.selectOption(tv, 1);
            }

        }
    }

    /**
     * Sets up the screen in a fixed order. The binding is set before any view is used, ads start
     * loading, the question list is built, the first question is shown, and click listeners are
     * attached last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout binding that all later view access goes through.
        LevelBinding2 vb = LevelBinding2.inflate(this.getLayoutInflater());

        Intrinsics.checkNotNullExpressionValue(vb, "inflate(layoutInflater)");
        this.binding = vb;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            this.setContentView(vb.getRoot());
            Context appContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            // Uses the application context, so the prefs object does not hold a reference to this
            // activity.
            this.prefs = new LevelPrefs(appContext);

            // Initializes the ads library before the banner and interstitial requests below. The
            // same request object is used for both.
            com.google.android.gms.ads.MobileAds.initialize(this);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            LevelBinding2 vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            vb1.adView.loadAd(adRequest);
            LevelBinding2 vb2 = this.binding;
            if (vb2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            vb2.adView.setAdListener(new BannerAdListener());
            LevelBinding2 vb3 = this.binding;
            if (vb3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            vb3.btnBack.setOnClickListener(new ShareLevel18Listener(this));
            LevelBinding2 vb4 = this.binding;
            if (vb4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            vb4.tvTitle.setText("Part 18 ");

            // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs, and it
            // stays null if onAdFailedToLoad runs instead. onClick checks for this null before
            // showing the ad.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    Log.d(Level18.this.tag, adError.getMessage());
                    Level18.this.interstitialAd = null;

                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    Log.d(Level18.this.tag, "Ad was loaded.");
                    Level18.this.interstitialAd = interstitialAd;
                }


            });

            // Each Question takes a number, the question text, four option texts and the 1-based
            // number of the correct option. For example, question 2 has 3, which is its third
            // option text.
            ArrayList<Question> list = new ArrayList<Question>();

            list.add(new Question(1,
                    "Name the mausoleum in Agra that is one of the most famous landmarks in India ?", "Amber Fort",
                    "Mehrangarh Fort", "Golden Temple", "Taj Mahal", 4));
            list.add(new Question(2,
                    "What is the tallest mountain on earth?",
                    "Mount Fuji",
                    "Mount sinai",
                    "Mount Everest",
                    "Mount Kilimanjaro",
                    3));
            list.add(new Question(3,
                    "The Eiffel Tower can be found in which European capital city?",
                    "Paris",
                    "Belgium",
                    "Bolivia",
                    "Tunisia",
                    1));
            list.add(new Question(4, "Queen Elizabeth\u2019s main London residence is in what famous landmark?",
                    "Buckingham Palace",
                    "palace of westminster",
                    "Kharkiv Palace Hotel",
                    "Palace of Devotion",
                    1));
            list.add(new Question(5,
                    "The Statue of Liberty was a gift to America from which country ?",
                    "France",
                    "Kazakhstan",
                    "Netherlands",
                    "Cambodia",
                    1));
            list.add(new Question(6,
                    "In which country would you find the last standing original 7 Wonders of the World ?",
                    "Rwanda",
                    "Benin",
                    "Egypt",
                    "Burundi",
                    3));
            list.add(new Question(7,
                    "Christ the Redeemer is a statue which looks over which city ?",
                    "Winston Churchill",
                    "David Beckham",
                    "John Garang",
                    "Rio de Janeiro",
                    4));
            list.add(new Question(8,
                    "In what country would you find the Wadi Rum?",
                    "Iraq",
                    "Nepal",
                    "Cameroon",
                    "Jordan",
                    4));
            list.add(new Question(9,
                    "The Nazca Lines are in which country?",
                    "Niger",
                    "Mali",
                    "Peru",
                    "Australia",
                    3));
            list.add(new Question(10,
                    " In which country would you find Chichen Itza?",
                    "Malawi",
                    "Mexico",
                    "Chile",
                    "Romania",
                    2));

            // The list must be assigned before showQuestion, which checks it for null and reads
            // from it.
            this.questions = list;
            // Shows question 1, because currentQuestion starts at 1.
            this.showQuestion();
            LevelBinding2 vb5 = this.binding;
            if (vb5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Attaching listeners after the first question is on screen means taps only ever
                // see a filled-in question.
                vb5.tvOptinOne.setOnClickListener((View.OnClickListener) this);
                vb5 = this.binding;
                if (vb5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    vb5.tvOptinTwo.setOnClickListener((View.OnClickListener) this);
                    vb5 = this.binding;
                    if (vb5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        vb5.tvOptinThree.setOnClickListener((View.OnClickListener) this);
                        vb5 = this.binding;
                        if (vb5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            vb5.tvOptinFour.setOnClickListener((View.OnClickListener) this);
                            vb5 = this.binding;
                            if (vb5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                vb5.btnSubmit.setOnClickListener((View.OnClickListener) this);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the given drawable on option view 1 to 4. Any other number, including NONE, matches no
     * case and changes nothing.
     */
    public final void setOptionBackground(int optionNo, int drawable) {
        TextView view;

        // Each case reads the binding with its own null check, then sets the background of that
        // one view and breaks out of the switch.
        switch (optionNo) {
            case 1:
                LevelBinding2 vbOne = this.binding;
                if (vbOne == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                } else {
                    view = vbOne.tvOptinOne;
                }

                view.setBackground(this.getDrawable(drawable));
                break;
            case 2:
                LevelBinding2 vbTwo = this.binding;
                if (vbTwo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                } else {
                    view = vbTwo.tvOptinTwo;
                }

                view.setBackground(this.getDrawable(drawable));
                break;
            case 3:
                LevelBinding2 vbThree = this.binding;
                if (vbThree == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                } else {
                    view = vbThree.tvOptinThree;
                }

                view.setBackground(this.getDrawable(drawable));
                break;
            case 4:
                LevelBinding2 vbFour = this.binding;
                if (vbFour == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                } else {
                    view = vbFour.tvOptinFour;
                }

                view.setBackground(this.getDrawable(drawable));
        }

    }

    /**
     * Back opens PartSelections and finishes this screen, rather than returning to whatever screen
     * came before. Quiz progress is therefore dropped.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent((Context) this, PartSelections.class);
        this.startActivity(intent);
        this.finish();
    }
}
