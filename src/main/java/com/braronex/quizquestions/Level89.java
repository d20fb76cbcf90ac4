/*
 * Runs a ten-question quiz screen. onCreate inflates the view binding, starts loading a banner and
 * an interstitial ad, builds the question list and shows the first question. Taps on the four
 * options go through onClick to selectOption, which highlights one option and records its number.
 * Submit either grades the pending choice, colouring the options and counting correct answers, or,
 * when no choice is pending, advances currentPosition to the next question or to ResultActivity.
 * The answered flag locks option selection between grading and the next showQuestion call.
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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel89Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as the click listener for the four option views and the submit button, so every tap
 * is routed through onClick.
 */
public final class Level89 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Value of selectedOption when nothing is chosen; real options are numbered 1 to 4, the same
     * numbering compared with Question.correctAnswer.
     */
    public static final int NO_OPTION = 0;
    public String logTag = "Level89";

    public ArrayList<Question> questionList;
    /** The interstitial ad. */
    public InterstitialAd interstitialAd = null;
    /**
     * One-based position of the shown question: it is read as index currentPosition-1 and is also
     * the progress bar value.
     */
    public int currentPosition = 1;
    /**
     * Holds NO_OPTION or 1 to 4, and is reset to NO_OPTION after grading so the next submit
     * advances instead of grading again.
     */
    public int selectedOption;


    /**
     * Increased once for each graded question whose choice matched, then sent to ResultActivity.
     */
    public int correctCount;

    /**
     * True from grading until the next showQuestion, so the choice cannot be changed once the
     * answer is revealed.
     */
    private boolean answered;

    /**
     * Created in onCreate and written only when the last question is graded.
     */
    public LevelPrefs levelLockPrefs;

  
    /**
     * Assigned in onCreate before any other method reads it.
     */
    public LevelBinding2 binding;

    /**
     * Restores every option to the default colour, normal typeface and default border, so at most
     * one option looks selected or graded.
     */
    public final void resetOptionStyles() {
        List tvOptions=new ArrayList();
        tvOptions.add(0,binding.tvOptinOne);
        tvOptions.add(1,binding.tvOptinTwo);
        tvOptions.add(2,binding.tvOptinThree);
        tvOptions.add(3,binding.tvOptinFour);
        Iterator iterator=tvOptions.iterator();
        while(iterator.hasNext()){
            TextView optins=(TextView)iterator.next();
            optins.setTextColor(Color.parseColor("#7A8089"));
            optins.setTypeface(Typeface.DEFAULT);
            optins.setBackground(ContextCompat.getDrawable(this,R.drawable.default_option_border_bg));
        }

    }


    public final void selectOption(TextView tv,int selectedOptionNum) {
        // Ignore option taps after the answer has been graded.
        if (answered) {
            return;
        }
        // Clear the previous highlight before marking the new choice.
        resetOptionStyles();
        selectedOption=selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this,R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
         // Position 1 maps to index 0; the caller must keep currentPosition between 1 and the list
         // size.
         Question questionItem=questionList.get(currentPosition-1);
         resetOptionStyles();
         // Unlock option selection for the new question.
         answered=false;
         // With ten questions, only position 10 labels the button Finish.
         if(currentPosition==questionList.size()){

               binding.btnSubmit.setText("Finish");
           }else{
               binding.btnSubmit.setText("Submit");
           }
         binding.progressBar.setProgress(currentPosition);
         // Shows the position over the progress bar's maximum, e.g. position 3 with a maximum of
         // 10 reads 3/10.
         binding.tvProgress.setText(currentPosition+"/"+binding.progressBar.getMax());
         binding.tvQuestion.setText(questionItem.question);
         binding.tvOptinOne.setText(questionItem.optionOne);
         binding.tvOptinTwo.setText(questionItem.optionTwo);
         binding.tvOptinThree.setText(questionItem.optionThree);
         binding.tvOptinFour.setText(questionItem.optionFour);
    }

    @Override
    public void onClick(View v) {
        TextView tv=null;
        // A null view is ignored before its id is read.
        if(v==null){
            return;
        }
        // Option taps select and return without grading; only the submit button grades or
        // advances.
        switch(v.getId()){
            case R.id.tv_optin_one:
            {
                tv=binding.tvOptinOne;
                selectOption(tv,1);
                return;
            }

            case R.id.tv_optin_two:
            {
                tv=binding.tvOptinTwo;
                selectOption(tv,2);
                return;

            }
            case R.id.tv_optin_three:{
                tv=binding.tvOptinThree;
                selectOption(tv,3);
                return;

            }
            case R.id.tv_optin_four:
            {
                tv=binding.tvOptinFour;
                selectOption(tv,4);
                return;

            }
            case R.id.btn_submit:{
                // Reached right after grading, because selectedOption was reset, or when submit is
                // pressed with no choice; both advance one question. After question 10 is graded
                // the position becomes 11, which exceeds the size, so the results open.
                if (selectedOption==Level89.NO_OPTION){
                    currentPosition++;
                    if(currentPosition<=questionList.size()){
                        showQuestion();

                    }else{
                        // ResultActivity receives the score and total; finish removes this quiz
                        // from the back stack.
                        Intent intent=new Intent(this,ResultActivity.class);
                        intent.putExtra("correct_answers",correctCount);
                        intent.putExtra("total_questions",questionList.size());
                        startActivity(intent);
                        finish();

                    }
                }else{
                    // Grading path: there is a pending choice for the current question.
                    Question question=questionList !=null?questionList.get(currentPosition-1):null;
                    int correctOption=question.correctAnswer;

                    // For a choice of 2 with correct answer 4, option 2 gets the wrong border and
                    // option 4 the correct border; a right choice only gets the correct border.
                    if(correctOption!=selectedOption){
                        setOptionBackground(selectedOption,R.drawable.wrong_option_border_bg);
                    }else{
                        correctCount=correctCount+1;
                    }
                    setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);
                    // The last question shows the interstitial if one has loaded and writes a
                    // setting through levelLockPrefs.
                    if(currentPosition==questionList.size()){
                        binding.btnSubmit.setText("Finish");
                        // The field stays null until the load callback succeeds, and is set back
                        // to null on failure.
                        if(interstitialAd!=null){
                            InterstitialAd it=interstitialAd;
                            if(it!=null){
                                it.show(this);
                            }
                        }else{
                            Log.d("TAG","The interstitial ad wasn't ready yet.");
                        }
                        LevelPrefs levelPrefs=levelLockPrefs;
                        levelPrefs.putSetting("x90","Part 90");
                    }else{
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Clear the choice and lock selection so the next submit takes the advancing
                    // branch.
                    selectedOption=Level89.NO_OPTION;
                    answered=true;
                    break;

                }
            }
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local variable shadows the field until it is copied into it on the next line.
        LevelBinding2 binding= LevelBinding2.inflate(this.getLayoutInflater());
        this.binding = binding;
        setContentView(this.binding.getRoot());
        Context context=getApplicationContext();
        levelLockPrefs =new LevelPrefs(context);
        // Ads are initialised before the banner request and the interstitial load that reuse
        // adRequest.
        MobileAds.initialize(this);
        AdRequest adRequest=(new AdRequest.Builder()).build();
        this.binding.adView.loadAd(adRequest);
        this.binding.adView.setAdListener(new InterstitialAdListener());
        this.binding.btnBack.setOnClickListener(new ShareLevel89Listener(this));
        this.binding.tvTitle.setText("Part 89 ");
        String adUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
        // Loading is asynchronous; interstitialAd stays null until onAdLoaded runs, so the ad may
        // not be ready when the final question is graded.
        InterstitialAd.load((Context)this, adUnitId, adRequest, new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError){
                Log.d(Level89.this.logTag, adError.getMessage());
                Level89.this.interstitialAd =null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd){
                Log.d(Level89.this.logTag, "Ad was loaded.");
                Level89.this.interstitialAd =interstitialAd;
            }
        });
        // List order sets the question order, and its size decides when Submit becomes Finish and
        // when results open.
        questionList=new ArrayList<>();


        questionList.add(new Question(1, "World’s most ancient game is ?", "Swimming", "Running", "Boxing", "Wrestling", 4));
        questionList.add(new Question(2, "Which football hero was nicknamed - The Sundance Kid ?", "Troy Aikman", "Joe Montana",
                "Brett Favre", "Jim Kiick", 4));
        questionList.add(new Question(3, "Where was the National League Wild Card game played in 2016 ?", "Los Angeles", "New Jersey", "New York", "Manhattan", 3));
        questionList.add(new Question(4, "With which one of the following games is the Hopman Cup associated ?", "Hockey", "Lawn Tennis", "Football", "Badminton", 2));
        questionList.add(new Question(5, "In which year did Maradona score a goal with his hand ?", "1986", "1981", "1988", "1990", 1));
        questionList.add(new Question(6, "What colour is the centre line that divides an ice hockey rink in two halves ?", "Red", "Green", "White", "Yellow", 1));
        questionList.add(new Question(7, " In which city is the Australian Open staged ?", "Sydney", "Brisbane ", "Melbourne", "Perth", 3));
        questionList.add(new Question(8, "Which athlete broke five world records in spite of having an injured back ?", "Luz Long", "Jesse Owens", "Carl Lewis", "Usain Bolt", 2));
        questionList.add(new Question(9, "What is the maximum weight for a golf ball ?", "1.6oz", "1.2oz", "2.1oz", "2.6oz", 1));
        questionList.add(new Question(10, "How many stitches are there on a baseball ?", "120", "108", "102", "88", 2));
        // Must run after the list is built, since it reads the entry at currentPosition-1.
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    /**
     * Maps option numbers 1 to 4 to their views; any other number changes nothing.
     */
    public final void setOptionBackground(int optionNumber,int drawbleID){

        TextView tv=null;
        switch(optionNumber){
            case 1:{
                tv=binding.tvOptinOne;
                tv.setBackground(ContextCompat.getDrawable(this, drawbleID));
                break;

            }
            case 2:{
                tv=binding.tvOptinTwo;
                tv.setBackground(ContextCompat.getDrawable(this, drawbleID));
                break;

            }
            case 3:{
                tv=binding.tvOptinThree;
                tv.setBackground(ContextCompat.getDrawable(this, drawbleID));
                break;

            }
            case 4:{
                tv=binding.tvOptinFour;
                tv.setBackground(ContextCompat.getDrawable(this, drawbleID));
                break;

            }
        }
    }
  
    @Override
    public void onBackPressed() {
        // Back goes to PartSelections and finishes this screen, discarding the current score.
        startActivity(new Intent((Context)this, PartSelections.class));
        finish();
    }

}
