/*
 * A ten-question multiple-choice quiz screen. onCreate inflates the view binding, starts a banner
 * ad and an interstitial ad loading, builds the question list, shows the first question and routes
 * option taps and the submit button to onClick. The shared state is currentPosition (1-based),
 * selectedOption, correctAnswers and answerGraded. A submit with an option chosen grades the
 * question, and the following submit, with the selection cleared, moves on. After the last
 * question is graded, the loaded interstitial is shown and a setting is stored in LevelPrefs; the
 * next submit opens ResultActivity with the counts.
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
import app.quiz.listeners.BackClickListener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level14 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sentinel for selectedOption: options are numbered 1 to 4, so 0 means no option is chosen.
     */
    public static final int NO_SELECTION;

    static {
        NO_SELECTION = 0;
    }

    /**
     * This is a 1-based index into questions, because showQuestion reads index currentPosition -
     * 1. It must lie between 1 and questions.size() whenever showQuestion runs; onClick lets it
     * reach size() + 1 only to detect that the quiz is over.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions;
    /**
     * Holds the chosen option number, 1 to 4, or NO_SELECTION. It is compared against
     * Question.correctAnswer when grading and is cleared after each grading.
     */
    public int selectedOption;
    /**
     * Incremented once per graded question whose selection matched, then passed to ResultActivity
     * as "correct_answers".
     */
    public int correctAnswers;
    /**
     * True from grading a question until the next showQuestion. While it is set, onClick ignores
     * every view except the submit button, so the choice cannot change once the right and wrong
     * colours are shown.
     */
    private boolean answerGraded;

    public String tag = "Level14";

    /**
     * Stays null until the load callback in onCreate succeeds, and is reset to null on a failed
     * load; onClick only shows it when non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public LevelPrefs levelLockPrefs;
    public LevelBinding2 binding;

    /**
     * Restores every option to the unselected look: grey text, default typeface and the default
     * border. Each binding read throws the uninitialized-property exception when binding is null,
     * so this fails if called before onCreate assigns binding.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();
        LevelBinding2 currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView option = currentBinding.tvOptinOne;

        options.add(0, option);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        option = currentBinding.tvOptinTwo;

        options.add(1, option);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        option = currentBinding.tvOptinThree;

        options.add(2, option);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        option = currentBinding.tvOptinFour;

        options.add(3, option);
        Iterator<TextView> iterator = options.iterator();

        while(iterator.hasNext()) {
            TextView view = iterator.next();
            view.setTextColor(Color.parseColor("#7A8089"));
            view.setTypeface(Typeface.DEFAULT);
            view.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }

    }

    /**
     * Resets all four options first so that only one option ever looks selected, then records the
     * number and highlights tv in bold dark text. The number must match the view, because grading
     * passes it to setOptionBackground to find the view again.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        this.resetOptionStyles();
        this.selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Precondition: currentPosition is between 1 and questions.size(). For example, position 10 of
     * 10 reads index 9 and labels the button "Finish". It also clears answerGraded and option
     * styles so the new question starts unlocked and unselected.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        Question question = this.questions.get(this.currentPosition - 1);
        this.answerGraded = false;
        this.resetOptionStyles();
        if (this.currentPosition == this.questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        // The "n/max" text takes its total from the progress bar's maximum as set in the layout,
        // not from questions.size().
        binding.progressBar.setProgress(this.currentPosition);
        binding.tvProgress.setText(String.valueOf(this.currentPosition) + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        Integer viewId;
        if (v == null) {
            viewId = null;
        } else {
            viewId = v.getId();
        }

        // Once the current question is graded, only the submit button gets through; option taps
        // are dropped.
        if (this.answerGraded && (viewId == null || viewId.intValue() != R.id.btn_submit)) {
            return;
        }

        // Each option tap calls selectOption with its fixed number, 1 for option one through 4 for
        // option four.
        if (viewId != null && viewId.intValue() == R.id.tv_optin_one) {
            LevelBinding2 currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView optionOne = currentBinding.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(optionOne, "binding.tvOptinOne");
            this.selectOption(optionOne, 1);
        } else {
            if (viewId != null && viewId.intValue() == R.id.tv_optin_two) {
                LevelBinding2 currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView optionTwo = currentBinding.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(optionTwo, "binding.tvOptinTwo");
                this.selectOption(optionTwo, 2);
                return;
            }

            if (viewId != null && viewId.intValue() == R.id.tv_optin_three) {
                LevelBinding2 currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView optionThree = currentBinding.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(optionThree, "binding.tvOptinThree");
                this.selectOption(optionThree, 3);
                return;
            }

            if (viewId != null && viewId.intValue() == R.id.tv_optin_four) {
                LevelBinding2 currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView optionFour = currentBinding.tvOptinFour;
                Intrinsics.checkNotNullExpressionValue(optionFour, "binding.tvOptinFour");
                this.selectOption(optionFour, 4);
                return;
            }

            if (viewId != null && viewId.intValue() == R.id.btn_submit) {
                // Nothing selected: move on to the next question, or to the results after the last one
                if (this.selectedOption == NO_SELECTION) {
                    // Grading resets selectedOption to NO_SELECTION, so the submit press right
                    // after a graded question also lands here and advances. For example, after
                    // question 10 of 10 is graded, this press makes currentPosition 11, which is
                    // greater than 10, so the results open. A submit with nothing picked skips the
                    // question ungraded.
                    ++this.currentPosition;
                    if (this.currentPosition <= this.questions.size()) {
                        this.showQuestion();
                    } else {
                        // ResultActivity receives the correct count and the list size, and
                        // finish() takes this quiz off the back stack.
                        Intent intent = new Intent((Context)this, ResultActivity.class);
                        intent.putExtra("correct_answers", this.correctAnswers);
                        intent.putExtra("total_questions", this.questions.size());
                        this.startActivity(intent);
                        this.finish();
                    }

                    return;
                }

                // The correct option always gets the correct border so the user sees the answer. A
                // wrong pick also gets the wrong border. For example, if correctAnswer is 3 and
                // option 1 was picked, option one turns wrong, option three turns correct, and
                // correctAnswers stays unchanged.
                Question question = this.questions.get(this.currentPosition - 1);
                if (question.correctAnswer != this.selectedOption) {
                    this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    ++this.correctAnswers;
                }

                this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                // Only after grading the last question: the button reads "Finish", the
                // interstitial is shown if one loaded in time, and the setting is stored.
                if (this.currentPosition == this.questions.size()) {
                    LevelBinding2 currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    currentBinding.btnSubmit.setText("Finish");
                    com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
                    if (ad != null) {
                        if (ad != null) {
                            ad.show(this);
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // levelLockPrefs is assigned in onCreate, so the exception branch is reached
                    // only if onCreate has not run. The setting is written each time the last
                    // question is graded.
                    LevelPrefs prefs = this.levelLockPrefs;
                    if (prefs != null) {
                        prefs.putSetting("x15", "Part 15");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                        throw null;
                    }
                } else {
                    LevelBinding2 currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    currentBinding.btnSubmit.setText("Next Question");
                }

                // Clearing the selection makes the next submit take the advance branch above, and
                // answerGraded locks the options until showQuestion runs.
                this.selectedOption = NO_SELECTION;
                this.answerGraded = true;
            }
        }

    }

    /**
     * The order matters here: binding is assigned before any view access, and questions is
     * assigned before showQuestion, which indexes into it. Click listeners are attached last, so
     * no tap is handled before the first question is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any view is touched; every later access throws
        // through Intrinsics.throwUninitializedPropertyAccessException when it is null.
        LevelBinding2 binding = LevelBinding2.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        LevelBinding2 currentBinding = this.binding;
        // The freshly inflated binding was already checked as non-null above, so the else branch
        // at the end is not reached in practice.
        if (binding != null) {
            this.setContentView(currentBinding.getRoot());
            Context applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            this.levelLockPrefs = new LevelPrefs(applicationContext);
            // Initialises the Mobile Ads SDK before either ad request is made.
            com.google.android.gms.ads.MobileAds.initialize(this);

            com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            com.google.android.gms.ads.AdRequest adRequest = requestBuilder.build();
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.adView.loadAd(adRequest);


            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The attached listener's onAdLoaded has an empty body, so a loaded banner triggers
            // nothing further here.
            currentBinding.adView.setAdListener(new InterstitialCallback());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.btnBack.setOnClickListener((View.OnClickListener)(new BackClickListener(this)));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.tvTitle.setText("Part 14 ");
            // The interstitial loads asynchronously, and the callback stores the ad or null. If
            // the last question is graded before loading finishes, onClick only logs that the ad
            // wasn't ready.
            com.google.android.gms.ads.interstitial.InterstitialAd.load((Context)this, "ca-app-pub-0000000000000000/0000000000", adRequest, (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback)(new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    Log.d(Level14.this.tag, adError.getMessage());
                    Level14.this.interstitialAd = null;
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    Log.d(Level14.this.tag, "Ad was loaded.");
                    Level14.this.interstitialAd = interstitialAd;
                }
            }));
            // Each Question takes its number, the question text, four option labels and the
            // correct option as 1 to 4, numbered the same way as selectOption and
            // setOptionBackground.
            ArrayList<Question> quest =  new ArrayList<>();
            quest.add(new Question(1, "Where is Frederiksborg Palace and the Museum of National History ?", "Norway", "Mexico", "Denmark", "Canada", 3));
            quest.add(new Question(2, "Where is Capitol Hill ?", "Spain", "Singapore", "Washington DC", "Australia", 3));
            quest.add(new Question(3, "Where is Al Aqsa Mosque ?", "Jerusalem", "Finland", "Congo", "Oman", 1));
            quest.add(new Question(4, "Where is Manneken Pis ?", "Liberia", "Brussels", "Moldova", "Ireland", 2));
            quest.add(new Question(5, "Where is Mount Rushmore ?", "Georgia", "South Dakota", "Denmark", "New York", 2));
            quest.add(new Question(6, "Where is Cape of Good Hope ?", "Istanbul", "Eritrea", "Italy", "South Africa", 4));
            quest.add(new Question(7, "Where is The Grand Canyon ?", "Mongolia", "Arizona", "Jamaica", "Uruguay", 2));
            quest.add(new Question(8, "Where is Nevado Mismi ?", "Peru", "Albania", "Jamaica", "Antarctic", 1));
            quest.add(new Question(9, "Where is The Great Buddha of Kamakura ?", "India", "Indonesia", "Japan", "Medina", 3));
            quest.add(new Question(10, "Where is Trevi Fountain ?", "Australia", "California", "Romania", "Italy", 4));


            this.questions = quest;
            this.showQuestion();
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Every option view and the submit button share this activity as their listener, and
            // onClick tells them apart by view id.
            currentBinding.tvOptinOne.setOnClickListener((View.OnClickListener)this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.tvOptinTwo.setOnClickListener((View.OnClickListener)this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.tvOptinThree.setOnClickListener((View.OnClickListener)this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.tvOptinFour.setOnClickListener((View.OnClickListener)this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.btnSubmit.setOnClickListener((View.OnClickListener)this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views and applies the given drawable; any other number
     * changes nothing. It reads binding directly, without the null checks used elsewhere.
     */
    public final void setOptionBackground(int option, int background) {
        TextView optionView;
        switch(option) {
            case 1:
                optionView = binding.tvOptinOne;
                optionView.setBackground(this.getDrawable(background));
                break;
            case 2:
                optionView = binding.tvOptinTwo;
                optionView.setBackground(this.getDrawable(background));
                break;
            case 3:
                optionView = binding.tvOptinThree;
                optionView.setBackground(this.getDrawable(background));
                break;
            case 4:
                optionView = binding.tvOptinFour;
                optionView.setBackground(this.getDrawable(background));
            default:
        }

    }

    /**
     * Back always opens PartSelections and finishes this activity, so the quiz is abandoned
     * instead of returning to whichever screen came before it.
     */
    @Override
    public void onBackPressed() {
        this.startActivity(new Intent((Context) this, PartSelections.class));
        this.finish();
    }

}
