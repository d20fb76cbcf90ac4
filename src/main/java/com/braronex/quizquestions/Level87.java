/*
 * Runs one ten-question multiple-choice quiz screen. onCreate inflates the layout, starts loading
 * the banner and interstitial ads, builds the question list and shows the first question. Option
 * taps go through onClick to selectOption, which highlights one choice unless the current question
 * has already been graded. The submit button works in two phases: with a choice selected it grades
 * the question, colours the right and wrong options and locks input; with nothing selected it
 * moves to the next question or, after the last one, opens ResultActivity with the score.
 * currentPosition, selectedOption, answered and correctCount are the state shared by these steps.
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
import androidx.core.content.ContextCompat;

import app.quiz.listeners.ShareLevel87Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.common.ui.util.ViewUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Registers itself as the click listener for the four option views and the submit button, so all
 * quiz input arrives in the single onClick method.
 */
public final class Level87 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned once in onCreate. Every method reads it after a null check that throws an
     * uninitialized-property exception, so calling any of them before onCreate fails fast instead
     * of returning quietly.
     */
    public LevelBinding2 binding;

    /**
     * Tag used when logging the results of the interstitial load callback.
     */
    public String logTag = "Level87";

    /**
     * One-based index into questions. The question list is indexed with currentPosition - 1, and
     * the last question is reached when currentPosition equals questions.size().
     */
    public int currentPosition = 1;

    /**
     * Filled once in onCreate before the first showQuestion call; the list's size sets both the
     * Finish check and the total sent to the results screen.
     */
    public ArrayList<Question> questions;

    /**
     * Holds 1 to 4 for the highlighted option, or NONE_SELECTED. Submit reads this value to decide
     * between grading and advancing.
     */
    public int selectedOption;

    /**
     * Set to true once the current question has been graded, which makes selectOption ignore taps.
     * showQuestion clears it for each new question.
     */
    private boolean answered;

    /**
     * Increases by one for each graded question whose selected option matches correctAnswer; it is
     * passed to ResultActivity as correct_answers.
     */
    public int correctCount;

    /**
     * Sentinel for "no option chosen". It is 0 because the option numbers start at 1.
     */
    public static final int NONE_SELECTED = 0;

    /**
     * Stays null until the load callback delivers an ad, and goes back to null if loading fails.
     * The last-question branch shows the ad only when it is non-null.
     */
    public InterstitialAd interstitialAd;


    /**
     * Created from the application context in onCreate. Grading the final question writes a
     * setting through it.
     */
    public LevelPrefs levelPrefs;


    /**
     * Resets all four option views to the neutral grey text, default typeface and default border.
     * It runs before each new highlight so that only one option looks selected, and when a
     * question is shown so that grading colours from the previous question are removed.
     */
    public final void clearOptionStyles() {
        // The views go in at explicit indices 0 to 3, matching options one to four, so the loop
        // below styles them in display order.
        ArrayList<TextView> options = new ArrayList<>();
        LevelBinding2 levelBinding = binding;
        if (levelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(0, levelBinding.tvOptinOne);
        LevelBinding2 levelBinding2 = binding;
        if (levelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(1, levelBinding2.tvOptinTwo);
        LevelBinding2 levelBinding3 = binding;
        if (levelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(2, levelBinding3.tvOptinThree);
        LevelBinding2 levelBinding4 = binding;
        if (levelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(3, levelBinding4.tvOptinFour);
        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }


    /**
     * Records which option was tapped and styles it as selected. Because the other options are
     * cleared first, tapping 2 and then 4 leaves only option 4 highlighted, with selectedOption
     * set to 4.
     */
    public final void selectOption(TextView view, int option) {
        // After grading, the coloured result must stay visible and selectedOption must stay
        // NONE_SELECTED so the next Submit advances. Ignoring taps here keeps both true.
        if (answered) {
            return;
        }
        clearOptionStyles();

        selectedOption = option;

        ViewUtils.applyTextStyle("#363A43", view, 1);
        view.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Fetched before any view updates; its fields fill the question and option texts at the
        // end of the method.
        Question question = (Question) ViewUtils.getItemAt(currentPosition, -1, questions, "mQuestionList!!.get(mCurrentPosition - 1)");
        clearOptionStyles();
        answered = false;
        // The button text is chosen per question. For example, with 10 questions, position 10
        // shows Finish and positions 1 to 9 show Submit.
        if (currentPosition == questions.size()) {
            LevelBinding2 levelBinding = binding;
            if (levelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            levelBinding.btnSubmit.setText("Finish");
        } else {
            LevelBinding2 levelBinding2 = binding;
            if (levelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            levelBinding2.btnSubmit.setText("Submit");
        }
        LevelBinding2 levelBinding3 = binding;
        if (levelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bar's progress is the one-based position, so the first question already shows one
        // step of progress.
        levelBinding3.progressBar.setProgress(currentPosition);
        LevelBinding2 levelBinding4 = binding;
        if (levelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = levelBinding4.tvProgress;
        // Only the "position/" prefix is built here. The builder, the progress bar and the text
        // view are then handed to ViewUtils.setProgressText together.
        StringBuilder sb = new StringBuilder();
        sb.append(currentPosition);
        sb.append('/');
        LevelBinding2 levelBinding5 = binding;
        if (levelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setProgressText(levelBinding5.progressBar, sb, textView);
        LevelBinding2 levelBinding6 = binding;
        if (levelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding6.tvQuestion.setText(question.question);
        LevelBinding2 levelBinding7 = binding;
        if (levelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding7.tvOptinOne.setText(question.optionOne);
        LevelBinding2 levelBinding8 = binding;
        if (levelBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding8.tvOptinTwo.setText(question.optionTwo);
        LevelBinding2 levelBinding9 = binding;
        if (levelBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding9.tvOptinThree.setText(question.optionThree);
        LevelBinding2 levelBinding10 = binding;
        if (levelBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding10.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Routes a click by view id. The four option ids go to selectOption with numbers 1 to 4, and
     * any id other than the submit button is ignored.
     */
    @Override
    public void onClick(View view) {
        Integer id;
        // A null view becomes a null id, which fails every comparison below, so the click is
        // ignored.
        if (view == null) {
            id = null;
        } else {
            id = view.getId();
        }
        if (id != null && id.intValue() == R.id.tv_optin_one) {
            LevelBinding2 levelBinding = this.binding;
            if (levelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView optionView = levelBinding.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinOne");
            selectOption(optionView, 1);
            return;
        }
        if (id != null && id.intValue() == R.id.tv_optin_two) {
            LevelBinding2 levelBinding2 = this.binding;
            if (levelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView optionView = levelBinding2.tvOptinTwo;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinTwo");
            selectOption(optionView, 2);
            return;
        }
        if (id != null && id.intValue() == R.id.tv_optin_three) {
            LevelBinding2 levelBinding3 = this.binding;
            if (levelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView optionView = levelBinding3.tvOptinThree;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinThree");
            selectOption(optionView, 3);
            return;
        }
        if (id != null && id.intValue() == R.id.tv_optin_four) {
            LevelBinding2 levelBinding4 = this.binding;
            if (levelBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView optionView = levelBinding4.tvOptinFour;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOptinFour");
            selectOption(optionView, 4);
            return;
        }

        // Everything below this point handles the submit button only.
        if (id == null || id.intValue() != R.id.btn_submit) {
            return;
        }

        int selected = this.selectedOption;
        // With no option chosen, Submit moves forward. Right after grading, selectedOption has
        // been reset, so the second press lands here and goes to the next question.
        if (selected == NONE_SELECTED) {
            int nextPosition = this.currentPosition + 1;
            this.currentPosition = nextPosition;
            ArrayList<Question> arrayList2 = this.questions;
            Intrinsics.checkNotNull(arrayList2);
            // Still inside the list, so the next question is shown. For example, at position 10 of
            // 10 nextPosition becomes 11, which is greater than the size, so the quiz ends.
            if (nextPosition <= arrayList2.size()) {
                showQuestion();
                return;
            }
            // Sends the score and the question count to the results screen, then finishes this
            // activity so Back does not return to a completed quiz.
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("correct_answers", this.correctCount);
            ArrayList<Question> arrayList3 = this.questions;
            Intrinsics.checkNotNull(arrayList3);
            intent.putExtra("total_questions", arrayList3.size());
            startActivity(intent);
            finish();
            return;
        } else {
            // Grading branch. The question is looked up with the zero-based index currentPosition
            // - 1.
            ArrayList<Question> arrayList4 = this.questions;
            Question question2 = arrayList4 == null ? null : arrayList4.get(this.currentPosition - 1);
            Intrinsics.checkNotNull(question2);
            // A wrong choice is marked red before the correct option is marked. For example, on
            // question 2 (correctAnswer 3), choosing 1 marks option 1 wrong and option 3 correct,
            // and the score does not change.
            if (!(question2.correctAnswer == selected)) {
                setOptionBackground(selected, R.drawable.wrong_option_border_bg);
            } else {
                this.correctCount++;
            }
            // The correct option is always marked, whether or not the user chose it, so the right
            // answer is revealed in both cases.
            setOptionBackground(question2.correctAnswer, R.drawable.correct_option_border_bg);
            // On the last question the button reads Finish, the interstitial is shown if it has
            // loaded, and a setting is written to levelPrefs; otherwise the button invites moving
            // on.
            if (this.currentPosition == this.questions.size()) {
            LevelBinding2 levelBinding15 = binding;
            if (levelBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            levelBinding15.btnSubmit.setText("Finish");
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            LevelPrefs levelPrefs = this.levelPrefs;

           if (levelPrefs != null) {
            // This write happens when the final question is graded, whatever the answer, before
            // the results screen is opened.
            levelPrefs.putSetting("x88", "Part 88");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                throw null;
            }

            } else {
                LevelBinding2 levelBinding16 = this.binding;
                if (levelBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                levelBinding16.btnSubmit.setText("Next Question");
            }
            // Clearing the selection and setting answered turns the next Submit press into an
            // advance and locks the options until showQuestion runs.
            this.selectedOption = NONE_SELECTED;
            this.answered = true;
        }
    }

    /**
     * Maps an option number from 1 to 4 to its view and applies the given drawable. Any other
     * number returns without changing anything, so a correctAnswer outside 1 to 4 marks no option.
     */
    public final void setOptionBackground(int option, int backgroundRes) {
          LevelBinding2 levelBinding;
        TextView optionView;

        if (option == 1) {
        levelBinding = this.binding;
        if (levelBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
         }
         optionView = levelBinding.tvOptinOne;


         } else if (option == 2) {
          levelBinding = this.binding;
         if (levelBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
         }
         optionView = levelBinding.tvOptinTwo;

         } else if (option == 3) {
              levelBinding = this.binding;
         if (levelBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
         }
         optionView = levelBinding.tvOptinThree;


        } else if (option != 4) {
        return;
        } else {
        levelBinding = this.binding;
          if (levelBinding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
         }
         optionView = levelBinding.tvOptinFour;

        }
        optionView.setBackground(getDrawable(backgroundRes));
          }

    /**
     * Sets up the screen in a fixed order: bind the layout, create the preferences, start ads,
     * attach the back button listener, set the title, build the questions, show the first question
     * and only then attach the option and submit listeners.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LevelBinding2 inflatedBinding = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        // Assigned before any other binding use, since every later step reads this field.
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflatedBinding.getRoot());
        // Level Prefencae
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.levelPrefs = new LevelPrefs(applicationContext);
           //Ad Work
        MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();
        LevelBinding2 levelBinding = this.binding;
        if (levelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding.adView.loadAd(adRequest);
        LevelBinding2 levelBinding2 = this.binding;
        if (levelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding2.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        LevelBinding2 levelBinding3 = this.binding;
        if (levelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button listener receives this activity as its argument.
        levelBinding3.btnBack.setOnClickListener(new ShareLevel87Listener( this));
        LevelBinding2 levelBinding4 = this.binding;
        if (levelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding4.tvTitle.setText("Part 87 ");
        // Loading is asynchronous, so interstitialAd may still be null when the last question is
        // graded; that case only logs a message.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d(Level87.this.logTag, adError.getMessage());
                // Clearing the field on failure keeps the last-question branch from calling show
                // on an ad that never loaded.
                Level87.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                InterstitialAd interstitialAd2 = interstitialAd;
                Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
                Log.d(Level87.this.logTag, "Ad was loaded.");
                Level87.this.interstitialAd = interstitialAd2;
            }
        });
        // Each entry holds an id, the question text, four options and the correct option number
        // from 1 to 4. That number is compared with selectedOption during grading.
        ArrayList<Question> questionList = new ArrayList<>();
        questionList.add(new Question(1, "Who is the champion boxer of Ukraine ?", "Wladimir Klitschko", "Vitali Klitschko", "Alexander Povetkin", "Oleksandr Usyk", 1));
        questionList.add(new Question(2, "How high is the basketball hoop in feet ?", "12 feet", "8 feet", "10 feet","14 feet", 3));
        questionList.add(new Question(3, "How many ground referees are in a football match ?", "1", "4", "3","5",1));
        questionList.add(new Question(4, "Which is the only sport in USA with no game clock ?", "Hurdle race","Hiking", "Baseball", "Rowing",3));
        questionList.add(new Question(5, "Which sport is played in the biggest ground in terms of area ?", "Rowing","Polo", "Hammer throw", "Football",2));
        questionList.add(new Question(6, "What is the max time to look for the ball in golf when it get lost ?", "5 minutes","7 minutes", "2 minutes", "10 minutes",1));
        questionList.add(new Question(7, "Which is the sport known as the king of sports ?", "Rowing","Chess", "Swimming", "Horse Riding",4));
        questionList.add(new Question(8, "How many players play in basketball from one team ?", "7","6", "5","9",3));
        questionList.add(new Question(9, "Who are the biggest rivals of la liga ?", "Barcelona vs. Atletico Madrid","Barcelona vs. Real Madrid", "Atletico Madrid vs. Real Madrid", "Valencia  vs. Osasuna",2));
        questionList.add(new Question(10, "From which country Xavi is from ?", "Spain","Argentina", "Brazil","Uruguay", 1));
        // The list must be assigned before showQuestion, which reads both the current item and the
        // list size.
        this.questions = questionList;
        // The first question is shown with currentPosition at its initial value of 1, before the
        // click listeners are attached.
        showQuestion();
        LevelBinding2 levelBinding5 = this.binding;
        if (levelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding5.tvOptinOne.setOnClickListener( this);
        LevelBinding2 levelBinding6 = this.binding;
        if (levelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding6.tvOptinTwo.setOnClickListener( this);
        LevelBinding2 levelBinding7 = this.binding;
        if (levelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding7.tvOptinThree.setOnClickListener( this);
        LevelBinding2 levelBinding8 = this.binding;
        if (levelBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding8.tvOptinFour.setOnClickListener( this);
        LevelBinding2 levelBinding9 = this.binding;
        if (levelBinding9 != null) {
            levelBinding9.btnSubmit.setOnClickListener( this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    /**
     * Back leaves the quiz for the part selection screen and finishes this activity, so the
     * current progress and score are discarded.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent( this,  PartSelections.class));
        finish();
    }
}
