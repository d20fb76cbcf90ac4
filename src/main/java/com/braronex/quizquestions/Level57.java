/*
 * Runs one ten-question multiple-choice quiz screen, with a banner ad and an interstitial ad shown
 * after the last question is graded. onCreate builds the layout, starts both ad loads, fills the
 * question list and shows question 1. Option taps only highlight a choice. The submit button
 * either grades the current choice or, when no choice is pending, moves on. currentPosition,
 * selectedOption, answered and correctCount carry the quiz state between these calls, and after
 * the last question the count and total go to ResultActivity.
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

import app.common.ui.util.ViewUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.OnClickDelegate;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level57 extends AppCompatActivity implements View.OnClickListener {

    public String tag="Level57";
    /**
     * One-based position into questions, so the shown question is at index currentPosition - 1. It
     * runs from 1 to the list size and reaches size + 1 only on the press that opens the results.
     */
    public int currentPosition=1;

    public ArrayList<Question> questions;
    /**
     * Holds 1 to 4 for a pending choice or NO_OPTION otherwise. This value also decides whether
     * the submit button grades or advances.
     */
    public int selectedOption;
    /**
     * Set once the current question is graded, which locks further option taps until showQuestion
     * clears it.
     */
    private boolean answered;
    /**
     * Increases by one for each question graded as right, and is reported as the result.
     */
    public  int correctCount;

    /**
     * Zero works as the empty value because options are numbered 1 to 4.
     */
    public  static final int NO_OPTION=0;

    public LevelPrefs prefs;

    public LevelBinding2 binding;

    /**
     * Stays null until the load callback succeeds, and is set back to null if loading fails.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        prefs=new LevelPrefs(getApplicationContext());


        MobileAds.initialize(this);

        // The same request object serves both the banner and the interstitial load.
        AdRequest adRequest=new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new BannerAdListener());



        binding.btnBack.setOnClickListener(new OnClickDelegate(this));


        binding.tvTitle.setText("Part 57 ");

        // The load is asynchronous and the callback only stores the ad. If it has not arrived by
        // the time the last question is graded, no interstitial is shown.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }

                    // Receives the loaded interstitial ad
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        Log.d(tag, "Ad was loaded.");
                        interstitialAd = loadedAd;
                    }
                });


        // Each question's correct answer is compared against option numbers 1 to 4, matching the
        // four option views in order.
        questions = new ArrayList<>();
        questions.add(new Question(
                1,
                "Which nuts are traditionally used to make pesto sauce ?",
                "Pesto",
                "Eruca vesicaria",
                "Cashew",
                "Pine nuts",
                4
        ));
        questions.add(new Question(
                2,
                "What is a young pilchard called ?",
                "Sardine",
                "Sprat",
                "Abed",
                "Tayit",
                1
        ));

        questions.add(new Question(
                3,
                "As of 2013 which country was the largest producer of tea ?",
                "India",
                "Indonesia",
                "China",
                "Japan",
                3
        ));

        questions.add(new Question(
                4,
                "What is the name of the simple soda bread made from wheat flour, water and a pinch of salt and baked in the coals of a campfire ?",
                "Damper",
                "Anzac biscuit",
                "Iced VoVo",
                "Vegemite ",
                1
        ));

        questions.add(new Question(
                5,
                "Loss swirl' is an anagram of which dessert ?",
                "Cheesecake",
                "Roulade ",
                "jenoise",
                "Swiss roll",
                4
        ));

        questions.add(new Question(
                6,
                "Where did Mulligatawny soup originate ?",
                "Russia",
                "India",
                "Germany",
                "Tanzania",
                2
        ));

        questions.add(new Question(
                7,
                "The basic ingredient for the drink Calvados is what ?",
                "Oranges",
                "Blueberries",
                "Apples",
                "Mango",
                3
        ));

        questions.add(new Question(
                8,
                "Used in pudding what is the starch extracted from the root of the Cassava known as ?",
                "Sago",
                "Tapioca",
                "Arrowroot ",
                "couscous",
                2
        ));

        questions.add(new Question(
                9,
                "Which nation produces the most coffee ?",
                "South Africa",
                "Spain",
                "Canada",
                "Brazil",
                4
        ));

        questions.add(new Question(
                10,
                "What sort of pastry would usually be used in an Apple Strudel ?",
                "Filo",
                "burek",
                "Portokalopita",
                "Yufka",
                1
        ));


        // Shows question 1, because currentPosition starts at 1.
        showQuestion();

    binding.tvOptinOne.setOnClickListener(this);
    binding.tvOptinTwo.setOnClickListener(this);
    binding.tvOptinThree.setOnClickListener(this);
    binding.tvOptinFour.setOnClickListener(this);
    binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Renders the question at currentPosition. It clears earlier highlights and unlocks answering
     * so each question starts fresh. With 10 questions, position 10 labels the button "Finish" and
     * positions 1 to 9 label it "Submit".
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion()
    {
        // Question at currentPosition - 1
        Question question=(Question) ViewUtils.getItemAt(currentPosition, -1, questions,
                "mQuestionList!!.get(mCurrentPosition - 1)");
        resetOptionStyles();
        answered=false;

        if (currentPosition == questions.size()){
            binding.btnSubmit.setText("Finish");
        }else
        {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);
        // Shows "current/max" in the progress label
        ViewUtils.setProgressText(binding.progressBar,new StringBuilder().append(currentPosition).append('/'),binding.tvProgress);
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    /**
     * Restores all four options to the grey text, default typeface and default border. Calling
     * this before each new question and each new choice keeps at most one option highlighted.
     */
    public final void resetOptionStyles(){
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0,binding.tvOptinOne);
        options.add(1,binding.tvOptinTwo);
        options.add(2,binding.tvOptinThree);
        options.add(3,binding.tvOptinFour);

        for (TextView option : options)
        {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Records option (1 to 4) as the pending choice and highlights tv. The early return keeps the
     * choice fixed once the question has been graded.
     */
    public final void  selectOption(TextView tv,int option){
        if (answered){
            return;
        }

        resetOptionStyles();

        selectedOption=option;

        ViewUtils.applyTextStyle("#363A43",tv,1);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View view) {

        if (view==null){
            return;
        }

        switch (view.getId()){

            case R.id.tv_optin_one:
                selectOption(binding.tvOptinOne,1);
                break;
            case R.id.tv_optin_two:
                selectOption(binding.tvOptinTwo,2);
                break;
            case R.id.tv_optin_three:
                selectOption(binding.tvOptinThree,3);
                break;
            case R.id.tv_optin_four:
                selectOption(binding.tvOptinFour,4);
                break;
            case R.id.btn_submit:
                // Reached either after grading, when the choice has been cleared, or when submit
                // is pressed with nothing chosen. In the second case the question is skipped
                // without counting. Example: after question 10 is graded, currentPosition becomes
                // 11, which exceeds 10, so the results open.
                if (selectedOption==NO_OPTION){
                    currentPosition++;
                    if (currentPosition<=questions.size()){
                        showQuestion();
                    }else {
                        // ResultActivity receives the number answered right and the list size,
                        // under these two extra keys.
                        Intent intent = new Intent(this,ResultActivity.class);
                        intent.putExtra("correct_answers",correctCount);
                        intent.putExtra("total_questions",questions.size());
                        startActivity(intent);
                        // Finishing removes the completed quiz from the back stack.
                        finish();
                    }

                }else
                {
                    // A wrong choice gets the wrong border, and the right answer always gets the
                    // correct border. Example: choosing 2 when the answer is 4 marks option 2 as
                    // wrong and option 4 as correct. Choosing 4 marks only option 4 and adds one
                    // to correctCount.
                    Question ques = questions.get(currentPosition-1);
                    if (ques.correctAnswer!=selectedOption){
                        setOptionBackground(selectedOption,R.drawable.wrong_option_border_bg);
                    }else
                    {
                        correctCount++;
                    }
                    setOptionBackground(ques.correctAnswer,R.drawable.correct_option_border_bg);

                    // Only on the last question is the interstitial offered and the preference
                    // written.
                    if (currentPosition==questions.size()){
                        binding.btnSubmit.setText("Finish");

                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Stores key "x58" with value "Part 58" in LevelPrefs.
                        prefs.putSetting("x58","Part 58");

                    }else
                    {
                        binding. btnSubmit.setText("Next Question");
                    }

                    // Clearing the choice makes the next press advance instead of grading again.
                    // Picking again before advancing is ignored, so a question is graded only once.
                    selectedOption=NO_OPTION;
                    answered=true;


                }
                break;
        }
    }
    /**
     * Maps an option number 1 to 4 to its view and sets the given drawable. Any other number
     * changes nothing.
     */
    public final void  setOptionBackground(int option,int drawableView){
        switch (option)
        {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawableView));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawableView));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawableView));
                break;

            case 4:
                binding. tvOptinFour.setBackground(getDrawable(drawableView));
                break;
        }
    }

    /**
     * Back goes to PartSelections and closes this quiz instead of simply popping it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
