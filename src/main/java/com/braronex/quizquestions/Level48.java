/*
 * Runs one ten-question multiple-choice quiz screen. onCreate inflates the layout, starts banner
 * and interstitial ad loading, fills the question list, shows the first question, then routes taps
 * on the four options and the submit button to onClick. An option tap goes through
 * selectedOptionView, which records a 1-based choice unless the question is already graded. Submit
 * grades a pending choice and marks options through setOptionBackground; with no choice pending it
 * advances, so a graded question takes two submit taps. Grading the last question shows the
 * interstitial if loaded and writes a LevelPrefs setting; the next submit opens ResultActivity
 * with the score.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import app.quiz.listeners.ShareLevel48Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level48 extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<Question> mQuestionList;
    /**
     * 1-based position; showQuestion reads index mCurrentPosition - 1, so with ten questions the
     * valid range is 1 to 10, and reaching 11 leads to the result screen.
     */
    public int mCurrentPosition = 1;
    /**
     * Holds 1 to 4 for a chosen option, or NO_SELECTION; submit uses this to pick between grading
     * and advancing.
     */
    public int mSelectedOption = NO_SELECTION;
    public static final int NO_SELECTION = 0;
    public int mCorrectAnswers = 0;
    /**
     * Set after grading so option taps are ignored until showQuestion clears it for the next
     * question.
     */
    private boolean mAnswered = false;

    /**
     * Stays null until the load callback succeeds and is set back to null on failure, so it is
     * checked before show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public String TAG1 = "Level48";
    public LevelBinding2 binding;

    /**
     * Created in onCreate and written only when the last question is graded.
     */
    public LevelPrefs levelaLockprefecne;

    /**
     * Restores all four options to the default colour, typeface and border, so that only one
     * option looks selected at a time and no marks carry over between questions.
     */
    public final void resetOptions() {
        ArrayList options = new ArrayList<TextView>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        Iterator i = options.iterator();

        while (i.hasNext()) {
            TextView optionss = (TextView) i.next();
            optionss.setTextColor(Color.parseColor("#7A8089"));
            optionss.setTypeface(Typeface.DEFAULT);
            optionss.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // mCurrentPosition must be between 1 and the list size here, or get throws
        // IndexOutOfBoundsException.
        Question question = this.mQuestionList.get(this.mCurrentPosition - 1);
        this.resetOptions();
        // Clearing the flag re-enables option taps for the new question.
        this.mAnswered = false;

        if (this.mCurrentPosition == this.mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The total comes from the progress bar's maximum set in the layout, not from the list
        // size; on question 3 with a maximum of 10 this reads "3/10".
        binding.tvProgress.setText(this.mCurrentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View view) {
        TextView textView;
        // A null view gives a null id that matches no branch below, so the tap does nothing.
        Integer id = view != null ? view.getId() : null;
        int i = R.id.tv_optin_one;
        if (id != null && id.intValue() == i) {

            textView = binding.tvOptinOne;
            selectedOptionView(textView, 1);
            return;
        }

        int i2 = R.id.tv_optin_two;
        if (id != null && id.intValue() == i2) {

            textView = binding.tvOptinTwo;
            selectedOptionView(textView, 2);
            return;
        }

        int i3 = R.id.tv_optin_three;
        if (id != null && id.intValue() == i3) {

            textView = binding.tvOptinThree;
            selectedOptionView(textView, 3);
            return;
        }

        int i4 = R.id.tv_optin_four;
        if (id != null && id.intValue() == i4) {

            textView = binding.tvOptinFour;
            selectedOptionView(textView, 4);
            return;
        }

        int i5 = R.id.btn_submit;
        if (id != null && id.intValue() == i5) {
            int i6;
            // Nothing selected: move on to the next question, or to the result screen after the last one
            if (this.mSelectedOption == NO_SELECTION) {
                i6 = this.mCurrentPosition + 1;
                this.mCurrentPosition = i6;
                // With ten questions, submitting on question 10 after grading makes the position
                // 11, which exceeds the size and opens the result screen.
                if (i6 <= this.mQuestionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", this.mCorrectAnswers);
                    intent.putExtra("total_questions", this.mQuestionList.size());
                    startActivity(intent);
                    // Finishing removes the quiz from the back stack, so back from the results
                    // does not return here.
                    finish();
                }
            } else {
                ArrayList<Question> list = this.mQuestionList;
                Question question = list == null ? null : list.get(this.mCurrentPosition - 1);
                // Both values are 1-based option numbers; for question 2, whose answer is 2,
                // picking option three paints option three as wrong, then option two as correct,
                // and leaves the score unchanged.
                if (question.correctAnswer != this.mSelectedOption) {
                    setOptionBackground(this.mSelectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    i6 = this.mCorrectAnswers + 1;
                    this.mCorrectAnswers = i6;
                }
                // correctAnswer is 1-based, from 1 to 4, and matches the option numbers passed to
                // selectedOptionView. setOptionBackground ignores any other value, so nothing
                // would be marked.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                if (this.mCurrentPosition == this.mQuestionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    // The interstitial loads asynchronously, so if the last question is graded
                    // before loading finishes the ad is skipped and only logged.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                    LevelPrefs lockPrefs = this.levelaLockprefecne;
                    lockPrefs.putSetting("x49","Part 49");
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Resetting the choice makes the next submit take the advance path, and setting
                // mAnswered stops a new option being picked for the graded question.
                this.mSelectedOption = NO_SELECTION;
                this.mAnswered = true;
            }
        }
    }

    /**
     * The second argument is a drawable resource id, passed on to getDrawable.
     */
    public final void setOptionBackground(int selectedOption, int backgroundColor) {
        switch (selectedOption) {
            case 1:
                bindAnswerOptionBackground(binding.tvOptinOne, backgroundColor);
                break;
            case 2:
                bindAnswerOptionBackground(binding.tvOptinTwo , backgroundColor);
                break;
            case 3:
                bindAnswerOptionBackground(binding.tvOptinThree, backgroundColor);
                break;
            case 4:
                bindAnswerOptionBackground(binding.tvOptinFour, backgroundColor);
                break;
        }
    }

    public void bindAnswerOptionBackground(TextView textView, int drawable) {
        textView.setBackground(getDrawable(drawable));
    }

    public final void selectedOptionView(TextView textView, int selectedOptionNum) {
        // After grading, taps are ignored so the wrong and correct marks stay visible.
        if (this.mAnswered) {
            return;
        }
        // Clearing every option first means a later tap replaces the earlier highlight instead of
        // adding a second one.
        this.resetOptions();
        this.mSelectedOption = selectedOptionNum;
        textView.setTextColor(Color.parseColor("#363A43"));
        // Style 1 is Typeface.BOLD, applied on top of the current typeface.
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before any view is touched below, and before showQuestion and
        // resetOptions read it.
        this.binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.levelaLockprefecne = new LevelPrefs(getApplicationContext());

        com.google.android.gms.ads.MobileAds.initialize(Level48.this);

        // The same request object is reused for the banner and the interstitial load.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        binding.btnBack.setOnClickListener(new ShareLevel48Listener(this));
        binding.tvTitle.setText("Part 48 ");


        // The result arrives later in one of these callbacks, which only set or clear
        // mInterstitialAd.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d(TAG1, "Ad was loaded.");
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG1, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });


        // The list is filled before showQuestion reads it; the final argument of each entry is
        // compared with the 1-based selected option when grading.
        mQuestionList = new ArrayList<>();
        mQuestionList.add(new Question(1,"Psychology | every girl is angel if you are in love with her. Otherwise she will be ... ?", "Malevolent", "crazy", "Sick", "witch",4));
        mQuestionList.add(new Question(2,"Which organ is referred to as the red blood cell graveyard ?", "Heart ", "Spleen", "Liver", "Vein",2));
        mQuestionList.add(new Question(3, "Plasma makes up what percentage of blood ?", "66%", "70%", "55%", "35%",3));
        mQuestionList.add(new Question(4, "How many oxygen molecules can 1 hemoglobin molecule pick up ?", "4", "10", "6", "22",1));
        mQuestionList.add(new Question(5, "The direct stimulus for erythrocyte formation is a glycoprotien hormone called erythropoietin produced by cells located in the ?", "Spleen", "Anus", "Urinary bladder", "Kidney",4));
        mQuestionList.add(new Question(6, "What is the most abundant plasma protein ?", "Bilirubin", "Serum albumin", "Creatinine", "Albumin",4));
        mQuestionList.add(new Question(7, "If you are getting rid of a disease, what are you doing to it ?", "Overcoming ", "Eradicating", "See a doctor", "Leave it",2));
        mQuestionList.add(new Question(8, "The average heart beats how many times per minute ?", "86", "65", "72", "99",3));
        mQuestionList.add(new Question(9, "Which blood type is known as the universal recipient ?", "AB", "O+", "B-", "AB-",1));
        mQuestionList.add(new Question(10,"Cephalgia is a medical term for what malady ?", "Sinus headache", "Headache", "Eye headache", "Migraine headache",2));

        this.showQuestion();
        // Listeners are attached only after the first question is shown, so no tap can reach
        // onClick before the list and views are ready.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {

        // Back always opens PartSelections and finishes this screen, so quiz progress and score
        // are dropped.
        Intent intent = new Intent(Level48.this ,  PartSelections.class);
        startActivity(intent);
        finish();
    }

}
