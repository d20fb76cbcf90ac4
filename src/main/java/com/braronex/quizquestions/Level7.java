/*
 * Runs one ten-question multiple-choice quiz screen, called "Part 7", with a banner ad and an
 * interstitial ad. onCreate builds the question list and shows the first question. Clicks then
 * flow through onClick. Tapping an option highlights it through selectedOptionView. The submit
 * button alternates between grading the chosen option and moving on through showQuestion. After
 * the last question has been graded, a further press sends the score to ResultActivity.
 * mCurrentPosition, mSelectedOption, mAnswered and mCorrectAnswers are shared across these
 * methods, and their values decide which branch of onClick a button press takes.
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

import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.ShareLevel7Listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The activity is itself the click listener for the four option views and the submit button, so
 * onClick tells them apart by view id.
 */
public final class Level7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; every null check on it below throws an uninitialized-property
     * exception if the field is read before that point.
     */
    public LevelBinding2 binding;
    public String logTag = "Level7";
    public static final int NO_SELECTION = 0;
    /**
     * The position is 1-based, and the list index is one less. It goes one past the list size only
     * at the moment the quiz ends, which triggers the switch to the results screen.
     */
    public int mCurrentPosition = 1;
    /**
     * Created in onCreate and written only when the last question is graded.
     */
    public LevelPrefs levelaLockprefecne;
    public ArrayList<Question> mQuestionList;

    /**
     * Holds 0 when nothing is chosen, otherwise the option number from 1 to 4. onClick resets it
     * to 0 after grading, so the next submit press advances instead of grading again.
     */
    public int mSelectedOption = NO_SELECTION;

    /**
     * True once the question shown has been graded, until the next question is shown.
     */
    private boolean mAnswered;

    /**
     * Goes up by one for each graded question whose chosen option matches the right one, and is
     * sent to ResultActivity as "correct_answers".
     */
    public int mCorrectAnswers;

    /**
     * Stays null until the asynchronous load callback supplies an ad, and is set back to null if
     * loading fails.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // The layout must be inflated and set as the content view before any binding field is
        // touched below.
        binding  = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.setContentView(binding.getRoot());
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.levelaLockprefecne= new LevelPrefs(applicationContext);
        com.google.android.gms.ads.MobileAds.initialize(this);

        // The same request object serves both the banner load and the interstitial load.
        AdRequest adRequest1 = (new AdRequest.Builder()).build();
        binding.adView.loadAd(adRequest1);
        // The listener is attached after loadAd has been called; its only callback has an empty
        // body.
        binding.adView.setAdListener((AdListener)(new AdEventListener()));

        // Loading happens asynchronously and the result arrives in one of the callbacks below. If
        // the last question is graded before the ad arrives, no interstitial is shown.
        InterstitialAd.load(
                this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest1,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error.
                        Log.d(logTag, adError.getMessage());
                        // Keeping the field null makes the check in onClick skip showing an ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d(logTag, "Ad was loaded.");
                    }
                });

        // share
        binding.btnBack.setOnClickListener(new ShareLevel7Listener(this));

        binding.tvTitle.setText("Part 7");

        // Each entry has a number, a question text, four option texts and a trailing value from 1
        // to 4. That value is compared in onClick against the option number the player chose.
        ArrayList<Question> questions = new ArrayList<Question>();
        questions.add(new Question(1, "You must expect great things of yourself before you can do them?",
                "Frederick Henry", "Oprah Winfrey", "Michael Jordan", "Altayib Salih",3)
        );
        questions.add(new Question(2, "There are no mistakes, only opportunities?",
                "Ferdinand Marcos", "Maria Cary", "Dalai Lama", "Tina Fey",4)
        );
        questions.add(new Question(3, "It takes 20 years to build a reputation and five minutes to ruin it. If you think about that, you’ll do things differently?",
                "Warren Buffett", "Mark Twain", "Stephen King", "Alton John",1)
        );
        questions.add(new Question(4, "As you grow older, you will discover that you have two hands, one for helping yourself, the other for helping others?",
                "John Lennon", "Audrey Hepburn", "Alfred Hitchcock", "Dalai Lama",2)
        );
        questions.add(new Question(5, "All life is an experiment. The more experiments you make, the better?",
               "Hedeki Yukawa", "Ralph Waldo Emerson", "John Cena", "Babe Ruth",2)
        );
        questions.add(new Question(6, "Do not dwell in the past, do not dream of the future, concentrate the mind on the present moment?",
                "Jose Cortez", "Buddha", "Albert Einstein", "Stephen King",2)
        );
        questions.add(new Question(7, "Never take life seriously. Nobody gets out alive anyway?",
                "Will Smith", "Butrus Ghali", "Anonymous", "Dalai Lama",3)
        );
        questions.add(new Question(8, "Be happy for this moment. This moment is your life?",
                "Martina Navrátilová", "John Lennon", "homas A. Edison", "Omar Khayyam",4)
        );
        questions.add(new Question(9, "Happiness is the feeling that power increases — that resistance is being overcome?",
                "Kamal Alshennawi", "Friedrich Nietzsche", "Najib Mahfudh", "homas A. Edison",2)
        );
        questions.add(new Question(10, "I have learned to seek my happiness by limiting my desires, rather than in attempting to satisfy them?",
                "Manuel Noriega", "John Lennon", "Albert Einstein", "John Stuart Mill",4)
        );

        // The list must be in place before showQuestion runs, because showQuestion indexes into
        // it.
        this.mQuestionList = questions;
        this.showQuestion();
        LevelBinding2 viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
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
                        LevelBinding2 submitBinding = this.binding;
                        if (submitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            submitBinding.btnSubmit.setOnClickListener(this);
                        }
                    }
                }
            }
        }


    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        ArrayList<Question> questionList = this.mQuestionList;
        // The position must lie between 1 and the list size; position 1 reads index 0. A position
        // past the end would throw here, but onClick never calls this method in that case.
        Question question = questionList.get(this.mCurrentPosition - 1);

        //Defaultoptionview
        this.defaultOptionsView();
        // Clearing the flag lets selectedOptionView highlight options again for the new question.
        this.mAnswered = false;

        // On the last question the button reads "Finish" even before grading; otherwise it reads
        // "Submit".
        if (this.mCurrentPosition == this.mQuestionList.size()) {
            LevelBinding2 finishBinding = this.binding;
            if (finishBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                finishBinding.btnSubmit.setText((CharSequence)"Finish");
            }
        } else {
            LevelBinding2 submitBinding = this.binding;
            if (submitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                submitBinding.btnSubmit.setText((CharSequence)"Submit");
            }
        }

        LevelBinding2 viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The bar's progress is the 1-based position, so the first question already fills one
            // step.
            viewBinding.progressBar.setProgress(this.mCurrentPosition);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                TextView progressText = viewBinding.tvProgress;
                // The label joins the position and the bar's maximum; for example, position 3 with
                // a maximum of 10 shows "3/10".
                StringBuilder progressBuilder = (new StringBuilder()).append(this.mCurrentPosition).append('/');
                LevelBinding2 progressBinding = this.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    progressText.setText((CharSequence)String.valueOf(progressBuilder.append(progressBinding.progressBar.getMax()).toString()));
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The question text and four option texts replace whatever the previous
                        // question showed; the option styles were reset by defaultOptionsView
                        // above.
                        viewBinding.tvQuestion.setText((CharSequence)question.question);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            viewBinding.tvOptinOne.setText((CharSequence)question.optionOne);
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                viewBinding.tvOptinTwo.setText((CharSequence)question.optionTwo);
                                viewBinding = this.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    viewBinding.tvOptinThree.setText((CharSequence)question.optionThree);
                                    viewBinding = this.binding;
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        viewBinding.tvOptinFour.setText((CharSequence)question.optionFour);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void defaultOptionsView() {
        // The four option views are collected in display order so they can be restyled in one
        // loop.
        ArrayList options = new ArrayList();
        LevelBinding2 viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            options.add(0, viewBinding.tvOptinOne);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                options.add(1, viewBinding.tvOptinTwo);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    options.add(2, viewBinding.tvOptinThree);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        options.add(3, viewBinding.tvOptinFour);
                        Iterator iterator = ((Iterable)options).iterator();

                        while(iterator.hasNext()) {
                            TextView option = (TextView)iterator.next();
                            // Every option gets the same unselected look: the default text color,
                            // the default typeface and the default border background.
                            option.setTextColor(Color.parseColor("#7A8089"));
                            option.setTypeface(Typeface.DEFAULT);
                            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
                        }
                    }
                }
            }
        }
    }

    public final void selectedOptionView(TextView tv, int selectedOptionNum) {
        // After grading, taps on options are ignored until showQuestion clears the flag, so the
        // graded colors stay visible.
        if (this.mAnswered) {
            return;
        }
        // Resetting all four options first ensures only the newly tapped option appears selected.
        this.defaultOptionsView();
        this.mSelectedOption = selectedOptionNum;

        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied on top of the view's current typeface rather than replacing it.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View v) {
        LevelBinding2 viewBinding;
        Integer viewId;
        // A null view leaves the id null, so none of the branches below match and the click does
        // nothing.
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        // Each option id maps to its option number from 1 to 4, which selectedOptionView stores in
        // mSelectedOption.
        int optionId = R.id.tv_optin_one;
        if (viewId != null && viewId == optionId) {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                TextView optionOne = viewBinding.tvOptinOne;
                Intrinsics.checkNotNullExpressionValue(optionOne, "binding.tvOptinOne");
                this.selectedOptionView(optionOne, 1);
            }
        } else {
            optionId = R.id.tv_optin_two;
            if (viewId != null && viewId == optionId) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    TextView optionTwo = viewBinding.tvOptinTwo;
                    Intrinsics.checkNotNullExpressionValue(optionTwo, "binding.tvOptinTwo");
                    this.selectedOptionView(optionTwo, 2);
                }
            } else {
                optionId = R.id.tv_optin_three;
                if (viewId != null && viewId == optionId) {
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        TextView optionThree = viewBinding.tvOptinThree;
                        Intrinsics.checkNotNullExpressionValue(optionThree, "binding.tvOptinThree");
                        this.selectedOptionView(optionThree, 3);
                    }
                } else {
                    optionId = R.id.tv_optin_four;
                    if (viewId != null && viewId == optionId) {
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            TextView optionFour = viewBinding.tvOptinFour;
                            Intrinsics.checkNotNullExpressionValue(optionFour, "binding.tvOptinFour");
                            this.selectedOptionView(optionFour, 4);
                        }
                    } else {
                        optionId = R.id.btn_submit;
                        if (viewId != null && viewId == optionId) {
                            int totalQuestions;
                            // With no option chosen, a press moves on without grading. This
                            // happens right after grading, and also when the player presses before
                            // choosing anything, in which case the question earns no point.
                            if (this.mSelectedOption == NO_SELECTION) {
                                ++this.mCurrentPosition;
                                // Stepping past the list size ends the quiz; for 10 questions, a
                                // press after grading question 10 makes the position 11.
                                if (this.mCurrentPosition <= this.mQuestionList.size()) {
                                    this.showQuestion();
                                } else {
                                    // The score and the question count travel as extras to the
                                    // results screen.
                                    Intent intent = new Intent((Context)this, ResultActivity.class);
                                    intent.putExtra("correct_answers", this.mCorrectAnswers);
                                    totalQuestions = this.mQuestionList.size();
                                    intent.putExtra("total_questions", totalQuestions);
                                    this.startActivity(intent);
                                    // Finishing removes this quiz screen, so going back from the
                                    // results does not return to a completed quiz.
                                    this.finish();
                                }
                            } else {
                                // Grading uses the current 1-based position to fetch the question
                                // on screen.
                                ArrayList<Question> questionList = this.mQuestionList;
                                Question question = questionList.get(this.mCurrentPosition - 1);

                                // Compare the selected option with the correct answer
                                if (question.correctAnswer != this.mSelectedOption) {
                                    // Only a wrong choice gets the wrong-answer background; the
                                    // right option is marked afterwards in either case, so a
                                    // correct choice ends up showing only the correct background.
                                    this.setOptionBackground(this.mSelectedOption, R.drawable.wrong_option_border_bg);
                                } else {
                                    ++this.mCorrectAnswers;
                                }

                                // Set the correct answer option background
                                this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                                // After the last question is graded, the button reads "Finish",
                                // the interstitial is shown if it has loaded, and a setting is
                                // stored. The next press then reaches the results branch.
                                if (this.mCurrentPosition == this.mQuestionList.size()) {
                                    LevelBinding2 finishBinding = this.binding;
                                    if (finishBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    finishBinding.btnSubmit.setText("Finish");

                                    // The ad is shown only if the load callback has already
                                    // delivered it; otherwise only a log line is written.
                                    if (interstitialAd != null && interstitialAd != null) {
                                        interstitialAd.show(this);
                                    } else {
                                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    }

                                    // Unlock the next part
                                    LevelPrefs levelPrefs = this.levelaLockprefecne;
                                    if (levelPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                        throw null;
                                    }
                                    // The value "Part 8" is stored under the key "x8" through
                                    // LevelPrefs.
                                    levelPrefs.putSetting("x8", "Part 8");

                                }else {
                                    LevelBinding2 nextBinding = this.binding;
                                    if (nextBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // For every earlier question the button prompts for the next
                                    // one; the following press takes the no-selection branch and
                                    // calls showQuestion.
                                    nextBinding.btnSubmit.setText("Next Question");
                                }

                                // Resetting the selection and setting mAnswered together make the
                                // next submit advance, and they block option taps until
                                // showQuestion runs.
                                this.mSelectedOption = NO_SELECTION;
                                this.mAnswered = true;
                            }
                        }

                    }
                }
            }
        }

    }

    public final void setOptionBackground(int optionNumber, int drawableResId) {
        View option;
        // Option numbers 1 to 4 map to the four option views in display order.
        switch (optionNumber) {
            case 1:
                option = (View) this.binding.tvOptinOne;
                break;
            case 2:
                option = (View) this.binding.tvOptinTwo;
                break;
            case 3:
                option = (View) this.binding.tvOptinThree;
                break;
            case 4:
                option = (View) this.binding.tvOptinFour;
                break;
            // Any other number, such as 0 for no selection, leaves all backgrounds unchanged.
            default:
                return; // Invalid option number
        }
        // Only the background changes; text color and typeface keep whatever style the option
        // already has.
        option.setBackground(getDrawable(drawableResId));
    }

    @Override
    public void onBackPressed() {
        // Back navigation always opens PartSelections and finishes this screen, so quiz progress
        // on it is not kept.
        Intent intent = new Intent((Context)this, PartSelections.class);
        this.startActivity(intent);
        this.finish();
    }







}
