/*
 * Runs a ten-question multiple-choice quiz screen. onCreate builds the question list, wires the
 * layout binding and ads, then calls showQuestion for the first item. Option taps go through
 * onClick to selectOption, which clears styling via resetOptions and records the 1-based choice. A
 * submit tap either grades the current question, colouring options through setOptionBackground and
 * counting correct answers, or advances currentPosition. After the last question the score goes to
 * ResultActivity. Grading the last question also stores the next part's unlock entry and shows an
 * interstitial if one loaded.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.Level22ShareClick;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level22 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled once in onCreate and indexed with currentPosition - 1, so list order is the order
     * questions appear.
     */
    public ArrayList<Question> questionList;
    public static final int ZERO_VALUE = 0;
    /**
     * 1-based index of the question on screen; a submit that pushes it past size() ends the quiz.
     */
    public int currentPosition = 1;
    /**
     * Chosen option 1..4, or 0 when nothing is selected; reset to 0 after grading and again on
     * advancing.
     */
    public int selectedOption =  0;
    /**
     * Counts graded questions whose selection matched correctAnswer; passed to ResultActivity as
     * correct_answers.
     */
    public int correctAnswers = 0;
    /**
     * True between grading a question and advancing, so the next submit tap moves on instead of
     * grading the same question again.
     */
    private boolean answerChecked = false;
    /**
     * Null until the asynchronous load succeeds and set back to null if it fails; read only when
     * the last question is graded.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in onCreate from the application context and used only to record the next part's
     * unlock.
     */
    public LevelPrefs lockPrefs;

    public String tag = "Level22";


    /**
     * Assigned in onCreate before any other use; every method throws if it is still null.
     */
    public LevelBinding2 binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is stored before anything else touches it, so the null checks in later
        // methods always find it set.
        LevelBinding2 inflate = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());


                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                this.lockPrefs = new LevelPrefs(applicationContext);

                // The SDK is initialised before the banner request, and the same request object is
                // reused for the interstitial load below.
                com.google.android.gms.ads.MobileAds.initialize(this);
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
                binding.adView.setAdListener(new EmptyAdCallback());


            // The on-screen back button gets its own listener object built with this activity; the
            // system back key goes to onBackPressed instead.
            binding.btnBack.setOnClickListener(new Level22ShareClick(this));



            binding.tvTitle.setText("Part 22 ");


                // Loading is asynchronous: the quiz starts at once and interstitialAd stays null
                // until one of these callbacks runs.
                InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        Log.d(tag, adError.getMessage());
                        // Clearing the field makes the final grading step log a message instead of
                        // trying to show an ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        Intrinsics.checkNotNullParameter(loadedAd, "interstitialAd");
                        Log.d(tag, "Ad was loaded.");
                        interstitialAd = loadedAd;
                    }
                });




                // Ten questions, so currentPosition runs 1 to 10, question 10 shows Finish and the
                // eleventh advance opens the result screen.
                ArrayList<Question> questions = new ArrayList<>();
                questions.add(new Question(1, "In which Irish city was Terry Wogan born in August 1938 ?", "Limerick", "Cork", "Derry", "Galway", 1));
                questions.add(new Question(2, "Which island nation is popstar Rihanna from ?", "Bahrain", "Bahamas", "Barbados", "Brunei", 3));
                questions.add(new Question(3, "Which Italian city did George Clooney get married to Amal ?", "Rome", "Milan", "Naples", "Venice", 4));
                questions.add(new Question(4, "How many Hemsworth brothers are there ?", "Two", "Three", "One", "Six", 2));
                questions.add(new Question(5, "How long did Pamela Anderson know Motely Crue drummer Tommy Lee before marrying him ?", "a week", "Four days", "Ten days", "2 months", 2));
                questions.add(new Question(6, "How many Oscars has Leonardo DiCaprio won ?", "Three", "Two", "One", "Five", 3));
                questions.add(new Question(7, "Which famous couple\u2019s twin children are called Rumi and Sir ?", "Tom Hanks and Rita Wilson", "Kristen Bell and Dax Shepard", "David Bowie and Iman", "Beyonce and Jay-Z", 4));
                questions.add(new Question(8, "Which former James Bond actor died in May 2017 ?", "Roger Moore", "Robert De Niro", "Marlon Brando", "Humphrey Bogart", 1));
                questions.add(new Question(9, "What is the Naked Chef better known as ?", "David Munoz", "Jamie Oliver", "Jonnie Boer", "Christian Bau", 2));
                questions.add(new Question(10, "Which member of the Beatles died first ?", "Richard Starkey", " Paul McCartney", "John Lennon", "Stuart Sutcliffe", 3));

                questionList = questions;
                // Listeners are attached after the first question is on screen; all five views
                // share this activity's onClick.
                showQuestion();

                binding.tvOptinOne.setOnClickListener(this);
                binding.tvOptinTwo.setOnClickListener(this);
                binding.tvOptinThree.setOnClickListener(this);
                binding.tvOptinFour.setOnClickListener(this);
                binding.btnSubmit.setOnClickListener(this);




            return;
        }
        // Reached only if binding were null, which cannot happen after the checked assignment
        // above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Restores all four option views to the unselected look: grey text, default typeface and
     * default border. showQuestion calls it for each new question and selectOption calls it before
     * highlighting, which also wipes the correct and wrong colouring left by grading.
     */
    public final void resetOptions() {
        ArrayList arrayListOf = new ArrayList();
        LevelBinding2 optionOneBinding = this.binding;
        if (optionOneBinding != null) {
            arrayListOf.add(ZERO_VALUE, optionOneBinding.tvOptinOne);
            LevelBinding2 optionTwoBinding = this.binding;
            if (optionTwoBinding != null) {
                arrayListOf.add(1, optionTwoBinding.tvOptinTwo);
                LevelBinding2 optionThreeBinding = this.binding;
                if (optionThreeBinding != null) {
                    arrayListOf.add(2, optionThreeBinding.tvOptinThree);
                    LevelBinding2 optionFourBinding = this.binding;
                    if (optionFourBinding != null) {
                        arrayListOf.add(3, optionFourBinding.tvOptinFour);
                        Iterator<TextView> it = arrayListOf.iterator();
                        while (it.hasNext()) {
                            TextView next = it.next();
                            next.setTextColor(Color.parseColor("#7A8089"));
                            next.setTypeface(Typeface.DEFAULT);
                            next.setBackground(getDrawable(R.drawable.default_option_border_bg));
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
     * Clears every option's styling before highlighting the chosen one, so only one option looks
     * selected at a time; option is 1..4 and matches Question.correctAnswer numbering.
     */
    public final void selectOption(TextView textView, int option) {
        resetOptions();
        this.selectedOption = option;

        ViewUtils.applyTextStyle("#363A43", textView, 1);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Shows the question at currentPosition: clears option styling, labels the submit button, sets
     * progress and fills the question and four option texts. For example, with ten questions
     * position 10 gets Finish and a label starting with 10/, while position 3 gets Submit and 3/.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> questions = this.questionList;
        Intrinsics.checkNotNull(questions);
        // The helper is given currentPosition with an offset of -1, the same zero-based lookup
        // that grading does with get(currentPosition - 1).
        Question question = (Question) ViewUtils.getItemAt(currentPosition, -1, questions, "mQuestionList!!.get(mCurrentPosition - 1)");


        resetOptions();
        int position = this.currentPosition;
        ArrayList<Question> allQuestions = this.questionList;
        Intrinsics.checkNotNull(allQuestions);
        // Only the exact last position gets Finish; onClick checks the size before calling here,
        // so a larger position never arrives.
        if (position == allQuestions.size()) {
            LevelBinding2 finishBinding = this.binding;
            if (finishBinding != null) {
                finishBinding.btnSubmit.setText("Finish");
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
            // Progress is the 1-based position itself, so the first question already shows one
            // step filled.
            progressBinding.progressBar.setProgress(this.currentPosition);






            LevelBinding2 progressTextBinding = this.binding;
            if (progressTextBinding != null) {
                TextView textView = progressTextBinding.tvProgress;
                StringBuilder label = new StringBuilder();
                label.append(this.currentPosition);
                label.append("/");
                LevelBinding2 progressLabelBinding = this.binding;
                if (progressLabelBinding != null) {
                    // Appends the bar's maximum and shows the label
                    ViewUtils.setProgressText(progressLabelBinding.progressBar, label, textView);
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
     * Routes all five listened views: an option tap selects that option, a submit tap grades or
     * advances, and a null view or any other id returns without effect.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TextView textView;
        int option;

        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        boolean isSubmit = true;
        // Options one and two fail this test and are handled by the else-if branches near the end
        // of the method.
        if ((valueOf == null || valueOf.intValue() != R.id.tv_optin_one) &&
                (valueOf == null || valueOf.intValue() != R.id.tv_optin_two)) {
            if ((valueOf == null || valueOf.intValue() != R.id.tv_optin_three) &&
                    (valueOf == null || valueOf.intValue() != R.id.tv_optin_four)) {
                if (valueOf == null || valueOf.intValue() != R.id.btn_submit) {
                    isSubmit = false;
                }
                if (!isSubmit) {
                    return;
                }
                int selected = this.selectedOption;


                // Two cases advance without grading: nothing selected, so the question is skipped
                // and never counted, or the question was already graded. Example: after grading
                // question 10, the next tap makes nextPosition 11, which exceeds 10, so the result
                // screen opens.
                if (selected == 0 || this.answerChecked) {
                    this.selectedOption = 0;
                    this.answerChecked = false;
                    int nextPosition = this.currentPosition + 1;
                    this.currentPosition = nextPosition;
                    ArrayList<Question> questions = this.questionList;
                    Intrinsics.checkNotNull(questions);
                    if (nextPosition <= questions.size()) {
                        showQuestion();
                        return;
                    }
                    // Past the last question, the score and total go to ResultActivity, and finish
                    // removes this screen so back does not return to it.
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", this.correctAnswers);
                    ArrayList<Question> allQuestions = this.questionList;
                    Intrinsics.checkNotNull(allQuestions);
                    intent.putExtra("total_questions", allQuestions.size());
                    startActivity(intent);
                    finish();
                    return;
                }
                ArrayList<Question> questions = this.questionList;
                // The list is zero-based while currentPosition is 1-based, hence the -1.
                Question question = questions != null ? questions.get(this.currentPosition - 1) : null;
                Intrinsics.checkNotNull(question);
                int answer = question.correctAnswer;
                int chosen = this.selectedOption;
                // A wrong choice is marked first, and the correct option is always marked after
                // it, so a right choice just ends up with the correct background.
                if (answer != chosen) {
                    setOptionBackground(chosen, R.drawable.wrong_option_border_bg);
                } else {
                    // Incremented only here, and at most once per question because answerChecked
                    // stops a second grading.
                    this.correctAnswers++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                int position = this.currentPosition;
                ArrayList<Question> allQuestions = this.questionList;
                Intrinsics.checkNotNull(allQuestions);
                // Grading the last question relabels the button Finish; the next submit tap then
                // takes the advance path to the result screen.
                if (position == allQuestions.size()) {
                    LevelBinding2 finishBinding = this.binding;
                    if (finishBinding != null) {
                        finishBinding.btnSubmit.setText("Finish");
                        InterstitialAd ad = this.interstitialAd;



                        // Shown only if a load has finished by now; otherwise it is skipped and
                        // only logged.
                        if (ad != null) {
                            if (ad != null) {
                                ad.show(this);
                            }
                        } else {

                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                        // This write happens whenever the last question is graded, right or wrong,
                        // so the next part unlocks regardless of score.
                        LevelPrefs levelPrefs = this.lockPrefs;
                        if (levelPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                            throw null;
                        }
                        // Unlock the next part
                        levelPrefs.putSetting("x23", "Part 23");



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
                // Clearing the selection while setting answerChecked makes the next submit
                // advance. An option tapped now still restyles the views, but that choice is
                // discarded on advance.
                this.selectedOption = 0;
                this.answerChecked = true;
                return;
            }
            // Options three and four share this branch; the enclosing test already ruled out every
            // other id, so anything not option three is option four.
            LevelBinding2 optionBinding = this.binding;
            if (optionBinding != null) {
                if (valueOf == null || valueOf.intValue() != R.id.tv_optin_three) {
                    textView = optionBinding.tvOptinFour;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinFour");
                    option = 4;
                } else {
                    textView = optionBinding.tvOptinThree;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinThree");
                    option = 3;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (valueOf == null || valueOf.intValue() != R.id.tv_optin_two) {
            LevelBinding2 optionOneBinding = this.binding;
            if (optionOneBinding != null) {
                TextView tvOptinOne = optionOneBinding.tvOptinOne;
                Intrinsics.checkNotNullExpressionValue(tvOptinOne, "binding.tvOptinOne");
                selectOption(tvOptinOne, 1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            LevelBinding2 optionTwoBinding = this.binding;
            if (optionTwoBinding != null) {
                textView = optionTwoBinding.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinTwo");
                option = 2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }


        // Shared exit for options two, three and four.
        selectOption(textView, option);
    }

    /**
     * Maps a 1-based option number to its view and changes only its background, leaving text
     * colour and typeface as they are; any other number, including 0 for no selection, returns
     * without change.
     */
    public final void setOptionBackground(int option, int drawableRes) {
        TextView textView;
        if (option != 1) {
            if (option != 2) {
                if (option != 3) {
                    if (option == 4) {
                        LevelBinding2 optionFourBinding = this.binding;
                        if (optionFourBinding != null) {
                            textView = optionFourBinding.tvOptinFour;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    LevelBinding2 optionThreeBinding = this.binding;
                    if (optionThreeBinding != null) {
                        textView = optionThreeBinding.tvOptinThree;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                LevelBinding2 optionTwoBinding = this.binding;
                if (optionTwoBinding != null) {
                    textView = optionTwoBinding.tvOptinTwo;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            LevelBinding2 optionOneBinding = this.binding;
            if (optionOneBinding != null) {
                textView = optionOneBinding.tvOptinOne;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        textView.setBackground(getDrawable(drawableRes));
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
