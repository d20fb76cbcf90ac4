/*
 * Runs a single ten-question multiple-choice quiz screen. onCreate inflates the view binding,
 * requests a banner and an interstitial ad, builds the question list and shows the first question
 * through setQuestion. Option taps go from onClick to selectedOptionView, which highlights one
 * choice and records its 1-based position. The submit button grades that choice with answerView,
 * or, when no option is held, moves to the next question or past the last one to ResultActivity.
 * mCurrentPosition, mSelectedOptionPosition, mAnswered and mCorrectAnswers carry the quiz state
 * between these calls, and setQuestion needs binding and mQuestionList to be set first.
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
import app.quiz.listeners.ShareLevel77Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The activity is its own click listener for the four option views and the submit button, so every
 * tap arrives in onClick and is told apart by view id.
 */
public final class Level77 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sentinel meaning no option is held; real options are numbered 1 to 4, so 0 can never clash
     * with a choice.
     */
    public static final int NO_OPTION = 0;
    /**
     * Raised only when a graded choice matches the question's correctAnswer, and sent to
     * ResultActivity as "correct_answers".
     */
    public int mCorrectAnswers;
    /**
     * Null until onCreate fills it; setQuestion and onClick index it with mCurrentPosition - 1.
     */
    public ArrayList<Question> mQuestionList;
    /**
     * Holds 1 to 4 after an option tap and is reset to NO_OPTION after grading, which is what
     * turns the next submit tap into an advance.
     */
    public int mSelectedOptionPosition;
    /** True once the question on screen has been graded; option taps are ignored until the next one. */
    private boolean mAnswered;
    /**
     * Created in onCreate from the application context; written once the last question is graded.
     */
    public LevelPrefs levelaLockprefecne;
    /**
     * Null until onCreate assigns the inflated layout; each access checks it and throws the Kotlin
     * uninitialized-property exception if it is still unset.
     */
    public LevelBinding2 binding;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails, so the last grading step must check it before showing.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Log tag used by the interstitial load callbacks.
     */
    public String tag = "Level77";
    /**
     * 1-based index of the question on screen, so question 1 is list index 0; it can reach size +
     * 1 just before the result screen opens.
     */
    public int mCurrentPosition = 1;

    /**
     * Marks one option as chosen; selectedPosition must match the view's place (1 for the first
     * option, up to 4) because answerView and the grading compare against that number.
     */
    public final void selectedOptionView(TextView textView, int selectedPosition) {
        if (mAnswered) {
            return;
        }
        // Clears any earlier highlight first so only one option looks selected at a time.
        setDefaultOptionsView();
        mSelectedOptionPosition = selectedPosition;
        textView.setTextColor(Color.parseColor("#363A43"));
        // Keeps the view's current typeface family and only adds bold.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Restores all four option views to the unselected look; setQuestion relies on this to wipe
     * the correct and wrong backgrounds left by the previous question.
     */
    public final void setDefaultOptionsView() {
        // Items go in at indexes 0 to 3 in on-screen order, so the loop below touches options one
        // to four.
        ArrayList options = new ArrayList();
        LevelBinding2 optionOneBinding = binding;
        if (optionOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            options.add(0, optionOneBinding.tvOptinOne);
            LevelBinding2 optionTwoBinding = binding;
            if (optionTwoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                options.add(1, optionTwoBinding.tvOptinTwo);
                LevelBinding2 optionThreeBinding = binding;
                if (optionThreeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    options.add(2, optionThreeBinding.tvOptinThree);
                    LevelBinding2 optionFourBinding = binding;
                    if (optionFourBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        options.add(3, optionFourBinding.tvOptinFour);
                        Iterator iterator = options.iterator();
                        while (iterator.hasNext()) {
                            TextView textView = (TextView) iterator.next();
                            textView.setTextColor(Color.parseColor("#7A8089"));
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the question at mCurrentPosition; the caller must set mCurrentPosition in the range 1
     * to the list size before calling.
     */
    @SuppressLint("SetTextI18n")
    public final void setQuestion() {
        ArrayList<Question> questionList = mQuestionList;
        Intrinsics.checkNotNull(questionList);
        // Position 1 maps to index 0, so a position past the list end would throw here.
        Question question = questionList.get(mCurrentPosition - 1);

        setDefaultOptionsView();
        // Re-enables option taps, which the previous grading blocked.
        mAnswered = false;
        ArrayList<Question> questions = mQuestionList;
        Intrinsics.checkNotNull(questions);
        // With 10 questions, position 10 labels the button "Finish" and positions 1 to 9 label it
        // "Submit".
        if (mCurrentPosition == questions.size()) {
            LevelBinding2 submitBinding = binding;
            if (submitBinding != null) {
                submitBinding.btnSubmit.setText("Finish");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LevelBinding2 submitBinding = binding;
            if (submitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            submitBinding.btnSubmit.setText("Submit");
        }
        LevelBinding2 progressBinding = binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress bar counts questions, so its value is the 1-based position itself.
        progressBinding.progressBar.setProgress(mCurrentPosition);
        LevelBinding2 progressTextBinding = binding;
        if (progressTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The denominator is the progress bar's maximum, not the list size, so the two must agree
        // for the text to read right, e.g. "3/10".
        progressTextBinding.tvProgress.setText(mCurrentPosition + "/" + progressTextBinding.progressBar.getMax());
        LevelBinding2 questionBinding = binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        questionBinding.tvQuestion.setText(question.question);
        LevelBinding2 optionOneBinding = binding;
        if (optionOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        optionOneBinding.tvOptinOne.setText(question.optionOne);
        LevelBinding2 optionTwoBinding = binding;
        if (optionTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        optionTwoBinding.tvOptinTwo.setText(question.optionTwo);
        LevelBinding2 optionThreeBinding = binding;
        if (optionThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        optionThreeBinding.tvOptinThree.setText(question.optionThree);
        LevelBinding2 optionFourBinding = binding;
        if (optionFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        optionFourBinding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * A null view leaves viewId null, which matches no branch, so the tap is ignored.
     */
    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }
        if (viewId != null && viewId.intValue() == R.id.tv_optin_one) {
            LevelBinding2 optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinOne, 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_two) {
            LevelBinding2 optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinTwo, 2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_three) {
            LevelBinding2 optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinThree, 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_four) {
            LevelBinding2 optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinFour, 4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.btn_submit) {
            // No option held covers both a tap with nothing picked and the tap after grading,
            // since grading resets the choice; either way the quiz moves forward without scoring.
            if (mSelectedOptionPosition == NO_OPTION) {
                int nextPosition = mCurrentPosition + 1;
                mCurrentPosition = nextPosition;
                ArrayList<Question> questions = mQuestionList;
                Intrinsics.checkNotNull(questions);
                // With 10 questions, positions 1 to 10 show a question; a position of 11 falls
                // through to the result screen.
                if (nextPosition <= questions.size()) {
                    setQuestion();
                    return;
                }
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("correct_answers", mCorrectAnswers);
                ArrayList<Question> resultQuestions = mQuestionList;
                Intrinsics.checkNotNull(resultQuestions);
                intent.putExtra("total_questions", resultQuestions.size());
                startActivity(intent);
                // Finishing removes this level from the back stack, so returning from
                // ResultActivity does not land on a completed quiz.
                finish();
                return;
            }
            ArrayList<Question> currentQuestions = mQuestionList;
            // The choice is graded against the question still on screen, because mCurrentPosition
            // only advances on the next submit tap.
            Question question = currentQuestions == null ? null : currentQuestions.get(mCurrentPosition - 1);
            Intrinsics.checkNotNull(question);
            int correctAnswer = question.correctAnswer;
            int selectedPosition = mSelectedOptionPosition;
            // A wrong choice gets the wrong-answer background; a right one only adds to the score.
            if (correctAnswer != selectedPosition) {
                answerView(selectedPosition, R.drawable.wrong_option_border_bg);
            } else {
                mCorrectAnswers++;
            }
            // The correct option is always marked, so for a right answer this replaces the
            // selected background. For example, with correctAnswer 3 and choice 1, option 1 shows
            // the wrong background and option 3 the correct one.
            answerView(question.correctAnswer, R.drawable.correct_option_border_bg);
            int currentPosition = mCurrentPosition;
            ArrayList<Question> allQuestions = mQuestionList;
            Intrinsics.checkNotNull(allQuestions);
            // Only grading the last question shows the interstitial and writes the level setting;
            // earlier questions just relabel the button.
            if (currentPosition == allQuestions.size()) {
                LevelBinding2 finishBinding = binding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                finishBinding.btnSubmit.setText("Finish");
                InterstitialAd interstitialAd = mInterstitialAd;
                if (interstitialAd != null) {
                    if (interstitialAd != null) {
                        // The interstitial only shows if the asynchronous load has already
                        // finished; otherwise the else branch logs and the quiz goes on without an
                        // ad.
                        interstitialAd.show(this);
                    }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                LevelPrefs levelLock = levelaLockprefecne;
                if (levelLock != null) {
                    // Written every time the final question is graded, whatever the score.
                    levelLock.putSetting("x78", "Part 78");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                    throw null;
                }
            } else {
                LevelBinding2 nextBinding = binding;
                if (nextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nextBinding.btnSubmit.setText("Next Question");
            }
            // Clearing the choice and setting mAnswered makes option taps do nothing and turns the
            // next submit tap into an advance.
            mSelectedOptionPosition = NO_OPTION;
            mAnswered = true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LevelBinding2 inflatedBinding = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        binding = inflatedBinding;
        if (inflatedBinding != null) {
            // The layout has to be set before any view in the binding is used below.
            setContentView(inflatedBinding.getRoot());
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            levelaLockprefecne = new LevelPrefs(applicationContext);
            MobileAds.initialize(this);
            AdRequest.Builder builder = new AdRequest.Builder();
            // One request object is reused for both the banner and the interstitial load.
            AdRequest adRequest = builder.build();
            LevelBinding2 adBinding = binding;
            if (adBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            adBinding.adView.loadAd(adRequest);
            LevelBinding2 adListenerBinding = binding;
            if (adListenerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener set here does nothing when the banner finishes loading.
            adListenerBinding.adView.setAdListener(new AdDismissListener());
            LevelBinding2 backBinding = binding;
            if (backBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            backBinding.btnBack.setOnClickListener(new ShareLevel77Listener(this));
            LevelBinding2 titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.tvTitle.setText("Part 77 ");
            // Loading runs asynchronously; mInterstitialAd stays null until one of the callbacks
            // below runs on a later pass.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    Log.d(Level77.this.tag, adError.getMessage());
                    // Clearing the field makes the final grading step log instead of trying to
                    // show an ad.
                    Level77.this.mInterstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    Log.d(Level77.this.tag, "Ad was loaded.");
                    Level77.this.mInterstitialAd = interstitialAd;
                }
            });
            ArrayList<Question> questionList = new ArrayList<>();
            // Each entry is an id, the question text, four options and the 1-based number of the
            // right option; here 3 points at the third option.
            questionList.add(new Question(1, "Against which team did Wayne Rooney score his Premier League first goal ?", "Manchester City", "Liverpool", "Arsenal", "Chelsea", 3));
            questionList.add(new Question(2, "Who was the first Premier League manager to be sacked ?", "Ian Porterfield", "Campbell", "Jimmy Montgomery", "Vic Halom", 1));
            questionList.add(new Question(3, "Who is the Premier League’s all-time leading goal scorer ?", "Michael Owen", "Alan Shearer", "Ian Wright", "Thierry Henry", 2));
            questionList.add(new Question(4, "Name the Juventus goalkeeper who was the first winner of the Golden Foot Award ?", "Edwin Van Der Sar", "Gianluigi Buffon", "Dino Zoff", "Christian Abbiati", 2));
            questionList.add(new Question(5, "Which player won the World Cup Young Player award in 2018 ?", "Erling Braut Haaland ", "Kylian Mbappe", "Lionel Messi", "Karim Benzema", 2));
            questionList.add(new Question(6, "Which Liverpool star also played for Southampton and Celtic ?", "Adam Lallana", "Virgil van Dijk", "Sadio Mane", "Roberto Firmino", 2));
            questionList.add(new Question(7, "Where in France was the 2019 Women’s World Cup final played?", "Stade Vélodrome", "Allianz Riviera", "Parc Des Princes", "Stade De Lyon", 4));
            questionList.add(new Question(8, "At which club did Aaron Ramsey begin his career ?", "Cardiff", "Swansea", "Blackburn", "Manchester", 1));
            questionList.add(new Question(9, "How many times has Sergio Ramos been sent off in his career ?", "7", "15", "26", "33", 3));
            questionList.add(new Question(10, "Which English football club play their home games at Oakwell ?", "Norwich City", "Watford", "Barnsley", "Reading", 3));
            // The list must be assigned before setQuestion, which indexes it at mCurrentPosition -
            // 1, here 0.
            mQuestionList = questionList;
            setQuestion();
            LevelBinding2 optionOneBinding = binding;
            if (optionOneBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Click listeners are attached only after the first question is shown, so no tap can
            // arrive before the list and labels exist.
            optionOneBinding.tvOptinOne.setOnClickListener(this);
            LevelBinding2 optionTwoBinding = binding;
            if (optionTwoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            optionTwoBinding.tvOptinTwo.setOnClickListener(this);
            LevelBinding2 optionThreeBinding = binding;
            if (optionThreeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            optionThreeBinding.tvOptinThree.setOnClickListener(this);
            LevelBinding2 optionFourBinding = binding;
            if (optionFourBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            optionFourBinding.tvOptinFour.setOnClickListener(this);
            LevelBinding2 submitBinding = binding;
            if (submitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            submitBinding.btnSubmit.setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sets the background of the option numbered optionPosition to drawableRes; values other than
     * 1 to 4, including NO_OPTION, leave every view unchanged.
     */
    public final void answerView(int optionPosition, int drawableRes) {
        if (optionPosition != 1) {
            if (optionPosition != 2) {
                if (optionPosition != 3) {
                    if (optionPosition == 4) {
                        LevelBinding2 optionBinding = binding;
                        if (optionBinding != null) {
                            TextView optionView = optionBinding.tvOptinFour;
                            optionView.setBackground(getDrawable(drawableRes));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only for positions outside 1 to 4, which change nothing.
                    return;
                }
                LevelBinding2 optionBinding = binding;
                if (optionBinding != null) {
                    TextView optionView = optionBinding.tvOptinThree;
                    optionView.setBackground(getDrawable(drawableRes));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LevelBinding2 optionBinding = binding;
            if (optionBinding != null) {
                TextView optionView = optionBinding.tvOptinTwo;
                optionView.setBackground(getDrawable(drawableRes));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LevelBinding2 optionBinding = binding;
        if (optionBinding != null) {
            TextView optionView = optionBinding.tvOptinOne;
            optionView.setBackground(getDrawable(drawableRes));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Back goes to PartSelections instead of the default behaviour, and finishing drops this quiz
     * and its progress.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
