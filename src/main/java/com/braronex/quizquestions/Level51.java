/*
 * Runs a ten-question multiple-choice quiz screen, with a banner ad and an interstitial ad
 * requested at start. onCreate fills the question list and calls showQuestion for the first entry.
 * Option taps go through selectOption, and the submit button alternates between grading the
 * current choice and moving on. The fields currentPosition, selectedOption, questionGraded and
 * correctAnswers carry that state between taps. Grading the last question saves an unlock setting
 * and may show the interstitial; the submit after that opens ResultActivity with the score.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.ShareLevel51Listener;

import java.util.ArrayList;

public  final class Level51 extends AppCompatActivity implements View.OnClickListener {

    /**
     * One-based: showQuestion reads index currentPosition - 1, and a value one past the list size
     * means the quiz is over.
     */
    public int currentPosition = 1; // Default and the first question position
    public ArrayList<Question> mQuestionList;
    /**
     * 0 means no choice is pending, and 1 to 4 name the four option views. Grading sets it back to
     * 0, which is how the next submit knows to advance instead of grading again.
     */
    public int selectedOption = 0;
    /**
     * Set after grading so that option taps are ignored until showQuestion clears it for the next
     * question.
     */
    private boolean questionGraded = false;
    /**
     * ZERO is static, so using it here before its declaration is valid Java.
     */
    public int correctAnswers = ZERO;

//    Google ad
    public String tag = "Level51";
    /**
     * Stays null until the load callback succeeds, and is set back to null on failure, so it is
     * checked before showing.
     */
    public InterstitialAd interstitialAd;
    /**
     * Stores the unlock that is written once the last question is graded.
     */
    public LevelPrefs lockPrefs;

    public LevelBinding2 binding;

    public  static  final  int ZERO=0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lockPrefs = new LevelPrefs(getApplicationContext());

        MobileAds.initialize(this);
        // The same request object is used for the banner here and for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new BannerAdListener());

        binding.btnBack.setOnClickListener(new ShareLevel51Listener(this));

        binding.tvTitle.setText("Part 51 ");

        // Loading is asynchronous and the callback fills the field later, so the ad may still be
        // missing when the last question is graded.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.d(tag, "Ad was loaded.");
                // Qualified with Level51.this because the callback parameter shadows the field of
                // the same name.
                Level51.this.interstitialAd = interstitialAd;
            }
        });


        mQuestionList = new ArrayList<Question>();



        mQuestionList.add(new Question(1,"Kirsch is a fruit brandy traditionally made from which fruit ?","Blueberry","Strawberry","Rubus idaeus","Cherries",4 ));

        mQuestionList.add(new Question(2," If Budweiser is a lager, what term describes Guinness ?","Porter","stout","Lager","pale ale",2 ));

        mQuestionList.add(new Question(3," In which country would you find the Hawke’s Bay wine region ?","Uganda","Spain","New Zealand","Colombia",3 ));

        mQuestionList.add(new Question(4,"Who invented Coca-Cola in the late 19th century ?","Caleb Bradham","John Pemberton","Asa Griggs Candler" ,"Frank Mason Robinson",2 ));

        mQuestionList.add(new Question(5,"The French brandy Calvados is made from which fruit ?","Apples","Mango","Orange","kiwi",1 ));

        mQuestionList.add(new Question(6,"Which European country is the world's top consumer of coffee per capita ?","Argentina","Finland","Ukraine","Poland" ,2));

        mQuestionList.add(new Question(7,"What ‘C’ is a South American dish of marinated raw fish ?","Lomo saltado","Aguachile","Ceviche","Carpaccio" ,3));

        mQuestionList.add(new Question(8,"Christstollen is a traditional bread with bits of candied fruits, raisins, walnuts and almonds and spices from which country ?","Peru","Germany","Malaysia","Nepal" ,2));

        mQuestionList.add(new Question(9,"Which takeaway food is so popular in Japan at Christmas that it often has to be ordered weeks in advance ?","Pizza ","Big Mac","McRib","KFC",4 ));

        mQuestionList.add(new Question(10,"Allahabadi cake a traditional rum fruit cake is popular with christians from which country ?","Jordan","India","Venezuela","North Korea" ,2));

        // Must come after the list is filled, because showQuestion indexes into mQuestionList.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    /**
     * Restores all four options to the unselected look: grey text, the default typeface and the
     * default border.
     */
    public final void resetOptions(){
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0,binding.tvOptinOne);
        options.add(1,binding.tvOptinTwo);
        options.add(2,binding.tvOptinThree);
        options.add(3,binding.tvOptinFour);

        for(TextView option : options){
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(ContextCompat.getDrawable(this,R.drawable.default_option_border_bg));
        }
    }


    /**
     * Does nothing once the question is graded. Otherwise it clears every option, then records the
     * number and highlights only the tapped view, so at most one option looks selected.
     */
    public final void selectOption(TextView tv,int selectedOptionNum){
        if(questionGraded){
            return;
        }
        resetOptions();
        selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Bolding starts from the DEFAULT typeface that resetOptions just set, so styles never
        // stack from an earlier selection.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this,R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion(){
        Question question = mQuestionList.get(currentPosition -1);

        resetOptions();
        // Clearing the flag here lets option taps work again for each new question.
        questionGraded = false;

        // On the last question the button reads Finish before grading, and it reads Finish again
        // after grading.
        if(currentPosition == mQuestionList.size()){
            binding.btnSubmit.setText("Finish");
        }
        else{
            binding.btnSubmit.setText("Submit");
        }

        // Set the progress of ProgressBar
        binding.progressBar.setProgress(currentPosition);

        // The denominator comes from the progress bar's maximum in the layout, not from
        // mQuestionList.size().
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        // Set the question in TextView from question list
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
        switch (v.getId()){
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
                // Zero means either nothing was chosen or the current question was already graded,
                // and in both cases the tap moves on. For example, after question 10 of 10 is
                // graded, currentPosition becomes 11, which is larger than the size, so
                // ResultActivity opens.
                if(selectedOption == 0){
                    currentPosition += 1;
                    if(currentPosition <= mQuestionList.size()){
                        showQuestion();
                    }else {
                        // Passes the score and the total as extras, then finishes this activity so
                        // that it leaves the back stack.
                        Intent intent = new Intent(this,ResultActivity.class);
                        intent.putExtra("correct_answers",correctAnswers);
                        intent.putExtra("total_questions",mQuestionList.size());
                        startActivity(intent);
                        finish();
                    }
                }else{
                    Question question = mQuestionList.get(currentPosition - 1);
                    // A wrong choice gets the wrong border. The correct option is marked in either
                    // case, so on a right answer the correct border replaces the selected one.
                    if(question.correctAnswer != selectedOption){
                        setOptionBackground(selectedOption,R.drawable.wrong_option_border_bg );
                    }else{
                        correctAnswers++;
                    }
                    setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);
                    if(currentPosition == mQuestionList.size()){
                        binding.btnSubmit.setText("Finish");
                        // Shows the interstitial only if its load has already finished; otherwise
                        // it is skipped and only logged.
                        if(this.interstitialAd != null){
                            interstitialAd.show(this);
                        }else{
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Saves key x52, so grading the last question unlocks the next part
                        // whatever the score.
                        lockPrefs.putSetting("x52","Part 52");
                    }else{
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Resetting the choice and setting the flag together make the next submit
                    // advance and block further option taps.
                    selectedOption = 0;
                    questionGraded = true;
                }
                break;
        }
    }

    /**
     * Maps 1 to 4 to the option views and applies the given drawable resource; any other number
     * changes nothing.
     */
    public final void setOptionBackground(int optionBackgroundNum, int layoutBackgroundNum){
        switch (optionBackgroundNum){
            case 1:
                binding.tvOptinOne.setBackground
                        (ContextCompat.getDrawable(this,
                                layoutBackgroundNum));
                break;
            case 2:
                binding.tvOptinTwo.setBackground
                        (ContextCompat.getDrawable(this,
                                layoutBackgroundNum));
                break;
            case 3:
                binding.tvOptinThree.setBackground
                        (ContextCompat.getDrawable(this,
                                layoutBackgroundNum));
                break;
            case 4:
                binding.tvOptinFour.setBackground
                        (ContextCompat.getDrawable(this,
                                layoutBackgroundNum));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the part selection screen and closes this quiz, dropping the progress
        // made so far.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }
}
