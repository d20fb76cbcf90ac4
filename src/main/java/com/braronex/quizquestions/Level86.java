/*
 * Runs a ten-question multiple-choice quiz screen. onCreate shows a banner ad, starts loading an
 * interstitial, builds the question list and shows the first question. Taps on the four option
 * views and the submit button all go to onClick, which shares mCurrentPosition, selectedOption,
 * answered and correctCount with the helper methods. An option tap records a choice, the next
 * submit reveals the right answer and scores it, and the submit after that moves on. After the
 * last answer the interstitial is shown if it has loaded, and a further submit opens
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

import app.quiz.listeners.ShareLevel86Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Level86 extends AppCompatActivity implements View.OnClickListener {
    public static final int ZERO = 0;
    /**
     * Counts answers judged right on submit and is passed to ResultActivity as correct_answers.
     */
    public int correctCount;

    /**
     * Number of the picked option, 1 to 4, or 0 when none is picked; it is reset to 0 once an
     * answer is revealed, so the next submit advances.
     */
    public int selectedOption;

    /**
     * True from the reveal until the next question is shown; while true, selectOption ignores taps
     * so the revealed borders stay.
     */
    private boolean answered;

    /**
     * One-based position of the shown question, so list lookups use mCurrentPosition - 1; it goes
     * past the list size only when the quiz ends.
     */
    public int mCurrentPosition = 1;

    public ArrayList<Question> mQuestionList;

    public LevelBinding2 binding;

    public String logTag = "Level86";

    public LevelPrefs levelaLockprefecne;

    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * onClick checks it before showing.
     */
    public InterstitialAd interstitialAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());

        Level86 level86 = this;
        setContentView(binding.getRoot());

        Context applicationContext = getApplicationContext();
        levelaLockprefecne = new LevelPrefs(applicationContext);

        MobileAds.initialize(this);

        // The same request serves both the banner below and the interstitial load.
        AdRequest adRequest =new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdCallback());

        // The back button gets a ShareLevel86Listener built from this activity.
        binding.btnBack.setOnClickListener(new ShareLevel86Listener(level86));

        binding.tvTitle.setText("Part 86 ");


        // Loading is asynchronous and the callbacks only store or clear the ad, so answering the
        // last question before loading finishes only logs a message.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        String logTag = Level86.this.logTag;
                        Log.d(logTag, "Ad was loaded.");
                        Level86.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                        String logTag = Level86.this.logTag;
                        Log.d(logTag, adError.getMessage());
                        Level86.this.interstitialAd = null;

                    }
                });
        ArrayList<Question> questionsList = new ArrayList<>();
        questionsList.add(new Question(1, "How many throwing events are there in track and field at the Olympic games ?", "7", "2", "5", "4", 4));
        questionsList.add(new Question(2, "Who was the first British female to win an Olympic gold medal in track and field ?", "Ann Baker", "Mary Rand", "Dorothy Hyman", "Janet Simpson", 2));
        questionsList.add(new Question(3, "Name the volleyball player of the United States who won three Olympic Gold Medals ?", "Karch Kiraly", "Steve Timmons", "Karch Kiraly", "Randy Stoklos", 3));
        questionsList.add(new Question(4, "Which country dominates Olympics basketball like no one else ?", "Brazil", "United States", "United Kingdom", "Spain", 2));
        questionsList.add(new Question(5, "In which city the San Siro Stadium is located in Italy ?", "Milan", "Rome", "Palermo", "Genoa", 1));
        questionsList.add(new Question(6, "Who is the youngest winner of a Ladies Singles title in the Open Era ?", "Monica Seles","Martina Hingis", "Steffi Graf", "Martina Navratilova", 2));
        questionsList.add(new Question(7, "On which day of the week do the Spanish usually play football ?", "Tuesday", "Wednesday", "Sunday", "Thursday", 3));
        questionsList.add(new Question(8, "In which sport did Kareem Abdul Jabbar played 20 seasons ?", "Baseball", "Basketball", "Football", "Handball", 2));
        questionsList.add(new Question(9, "What was the age of Boris Becker when he won the 1985 Wimbledon ?", "20 years", "22 years", "25 years", "17 years", 4));
        questionsList.add(new Question(10, "How many players can play a football match according to the Australian rules ?", "9", "11", "13", "7", 2));
        mQuestionList = questionsList;

        // Must come after mQuestionList is assigned, since showQuestion reads from it by position.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Position 10 reads index 9.
        Question question = mQuestionList.get(mCurrentPosition - 1);

        // Clearing the styles and the answered flag lets the new question accept option taps
        // again.
        resetOptionStyles();
        answered = false;

        // On the last question the button already reads Finish before any answer.
        if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(mCurrentPosition);
        // The total shown is the progress bar's maximum, not mQuestionList.size().
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_optin_one:
                selectOption(binding.tvOptinOne, 1);
                break;
            case R.id.tv_optin_two:
                selectOption(binding.tvOptinTwo, 2);
                break;
            case R.id.tv_optin_three:
                selectOption(binding.tvOptinThree, 3);
                break;
            case R.id.tv_optin_four:
                selectOption(binding.tvOptinFour, 4);
                break;
            case R.id.btn_submit:
                // A 0 here means either no option was picked or the answer was already revealed;
                // both cases advance without scoring.
                if (selectedOption == 0) {
                    mCurrentPosition++;

                    // With 10 questions, a press on question 10 makes the position 11, which fails
                    // this test and ends the quiz.
                    if (mCurrentPosition <= mQuestionList.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("correct_answers", correctCount);
                        intent.putExtra("total_questions", mQuestionList.size());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Question question = mQuestionList.get(mCurrentPosition - 1);
                    // An answer counts as right if its number matches or its text equals the
                    // correct option's text. Example: question 3 has Karch Kiraly as options 1 and
                    // 3 with correct number 3; picking 1 gives 3 != 1 but equal texts, so it is
                    // scored right and gets no wrong border.
                    if (question.correctAnswer != selectedOption
                            && !optionText(question, selectedOption).equals(optionText(question, question.correctAnswer))) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        correctCount++;
                    }
                    // The correct option is marked after any wrong mark, so a wrong pick shows
                    // both borders at once.
                    setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);

                    if (mCurrentPosition == mQuestionList.size()) {
                        binding.btnSubmit.setText("Finish");
                        if (interstitialAd != null) {
                            interstitialAd.show(Level86.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Stores the value Part 87 under the key x87 through LevelPrefs once the
                        // last question is answered.
                        levelaLockprefecne.putSetting("x87", "Part 87" );

                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Clearing the choice and setting answered makes the next submit take the
                    // advance branch and blocks option taps until showQuestion runs.
                    selectedOption = 0;
                    answered = true;
                }
                break;
        }
    }

    /**
     * Puts all four option views back to the default colour, typeface and border, erasing both
     * selection and answer marks.
     */
    public final void resetOptionStyles() {
        ArrayList<TextView> options = new ArrayList<>();

        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(
                    getDrawable(R.drawable.default_option_border_bg)
            );
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNumber) {
        // After the reveal, taps must not move the selection or restyle the marked options.
        if (answered) {
            return;
        }
        // Only one option looks selected at a time, because the others are reset first.
        resetOptionStyles();
        selectedOption = selectedOptionNumber;

        // Keeps the view's current typeface family and only adds bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setBackground(
                getDrawable(R.drawable.selected_option_border_bg)
        );
    }

    /**
     * Option numbers outside 1 to 4 match no case and change nothing.
     */
    public final void setOptionBackground(int optionNumber, int drawableResId) {
        switch (optionNumber) {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableResId));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawableResId));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawableResId));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawableResId));
                break;
        }
    }

    /**
     * Any number other than 1, 2 or 3 falls through to option four; the texts are turned into
     * strings so onClick can compare them with equals.
     */
    private String optionText(Question question, int optionNumber) {
        switch (optionNumber) {
            case 1:
                return String.valueOf(question.optionOne);
            case 2:
                return String.valueOf(question.optionTwo);
            case 3:
                return String.valueOf(question.optionThree);
            default:
                return String.valueOf(question.optionFour);
        }
    }

    /**
     * Pressing back opens PartSelections and finishes this screen instead of returning to the
     * previous one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

}
