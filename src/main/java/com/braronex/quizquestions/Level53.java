/*
 * Runs one ten-question multiple-choice quiz screen with a banner ad and an optional interstitial
 * ad. onCreate inflates the layout, starts loading both ads, builds the question list and shows
 * the first question; from then on onClick drives all progress. Option taps go through
 * selectOption, which highlights one choice and stores it in selectedOption. The submit button
 * either grades that stored choice with setOptionBackground or, when nothing is stored, moves to
 * the next question or to ResultActivity. currentPosition, selectedOption, correctAnswers and
 * questionGraded are the state these methods share, and showQuestion needs questions to be set
 * first.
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

import app.quiz.listeners.ShareLevel53Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Level53 extends AppCompatActivity implements View.OnClickListener {
    /** Value of selectedOption while no option is chosen. */
    public static final int NO_SELECTION = 0;

    /**
     * Log tag used by the interstitial load callbacks.
     */
    public String tag = "Level53";
    public LevelPrefs prefs ;

    /**
     * One-based index of the question on screen, read as questions.get(currentPosition - 1); it
     * reaches size() + 1 just before the results screen opens.
     */
    public int currentPosition = 1 ;
    public ArrayList<Question> questions = null  ;
    public int selectedOption = NO_SELECTION ;
    /**
     * Count of graded questions whose selected option matched correctAnswer; passed to
     * ResultActivity.
     */
    public int correctAnswers = 0 ;
    /**
     * True once the current question is graded, so option taps are ignored until showQuestion
     * clears it.
     */
    private boolean questionGraded = false ;

    public LevelBinding2 binding ;


    /**
     * Set by the load callback after onCreate returns and left null on failure, so it is
     * null-checked before showing.
     */
    public InterstitialAd interstitialAd = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The same request object serves both the banner load and the interstitial load below.
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener());
        binding.btnBack.setOnClickListener(new ShareLevel53Listener(this));
        binding.tvTitle.setText("Part 53 ");


        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d(tag, "Ad was loaded.");
                interstitialAd = ad;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                interstitialAd = null;
            }
        });



        // Each Question holds its number, text, four options and the one-based index of the
        // correct option, matching the values 1 to 4 used by onClick and setOptionBackground.
        ArrayList<Question> questionsList = new ArrayList<Question>() ;
        questionsList.add(  new Question(
                1,
                "Blinis are stuffed pancakes best associated with which country ?",
                "Switzerland",
                "Russia",
                "Paraguay",
                "Bulgaria",
                2));

        questionsList.add(  new Question(
                2,
                "Which 'C' is a thick fish or seafood soup ?",
                "Bisque", "Chowder", "Clam chowder",
                "Cullen skink"
                , 2));

        questionsList.add(  new Question(
                3,
                "Which fast food company used the advertising slogan I'm Lovin' it ?",
                "Burger King", "Wendy's",
                "KFC", "McDonalds"
                , 4));

        questionsList.add(  new Question(
                4,
                "Which food product has used the slogan Taste the rainbow since 1994 ?",
                "Skittles", "TWIZZLERS",
                "Twix", "Sour Patch Kid"
                , 1));

        questionsList.add(  new Question(
                5,
                "Mums Love It - has been used as a slogan for which food retailer ?",
                "New Zealand", "Iceland",
                "Finland", "Switzerland"
                , 2));

        questionsList.add(  new Question(
                6,
                "Which food outlet uses the slogan \u201cMake it what you want\u201d to advertise ?",
                "Jimmy John's", "Arby's",
                "Panera Bread", "Subway"
                , 4));

        questionsList.add(  new Question(
                7,
                "Which product Gives you wings according to the advertising slogan ?",
                "BURN Energy", "Monster Energy",
                "Red Bull", "Hype Energy"
                , 3));

        questionsList.add(  new Question(
                8,
                "Pho ga is a chicken noodle soup, traditionally from which country ?",
                "Moldova", "Eritrea",
                "Vietnam", "Armenia"
                , 3));

        questionsList.add(  new Question(
                9,
                "Wiener Schnitzel, a national dish of Austria, is what type of meat ?",
                "Veal", "Pork",
                "Beef", "Lamb"
                , 1));

        questionsList.add(  new Question(
                10,
                "What is the main seasoning of Goulash, one of the national dishes of Hungary ?",
                "Chili pepper", "Cuminum",
                "Paprika", "Cayenne pepper"
                , 3));
        // questions must be assigned before showQuestion, which indexes into it.
        questions = questionsList  ;
        showQuestion() ;
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion(){
        Question question =  questions.get(currentPosition-1) ;
        // Clearing the flag re-enables option taps for the new question.
        questionGraded = false ;
        resetOptions() ;
        // With ten questions, position 10 labels the button Finish and positions 1 to 9 label it
        // Submit.
        if (currentPosition == questions.size()){
            binding.btnSubmit.setText("Finish");
        }else{
            binding.btnSubmit.setText("Submit");
        }
        // The progress text shows the position over the bar's maximum, not over questions.size().
        binding.progressBar.setProgress(currentPosition);
        binding.tvProgress.setText(currentPosition +"/"+binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }
    @Override
    public void onClick(View view) {
        if (view == null) {
            return ;
        }
        switch (view.getId()) {
            case R.id.tv_optin_one:
                selectOption(binding.tvOptinOne , 1) ;

                return ;


            case R.id.tv_optin_two:
                selectOption(binding.tvOptinTwo , 2) ;
                return ;

            case R.id.tv_optin_three:
                selectOption(binding.tvOptinThree , 3) ;
                return ;

            case R.id.tv_optin_four:
                selectOption(binding.tvOptinFour , 4) ;
                return ;

            case R.id.btn_submit :
                // An empty selection means either the question was just graded, since grading
                // resets selectedOption, or the user pressed submit without choosing; both cases
                // advance without grading.
                if (selectedOption == NO_SELECTION){
                    currentPosition++ ;
                    // Example: after the tenth question is graded, the next press raises
                    // currentPosition to 11, which exceeds size() 10, so results open with the
                    // correct count and a total of 10.
                    if (currentPosition <= questions.size()){
                        showQuestion() ;
                    }else{
                        Intent intent  =  new Intent(this, ResultActivity.class)  ;
                        intent.putExtra("correct_answers", correctAnswers) ;
                        intent.putExtra("total_questions", questions.size()) ;
                        startActivity(intent) ;
                        // Finishing after starting the results screen means Back from there does
                        // not return to this quiz.
                        finish();

                    }
                }else{
                    Question question = questions.get(currentPosition -1) ;
                    // Example: on question 2, whose correct option is 2, choosing option 1 gives
                    // option 1 the wrong border and option 2 the correct border, and
                    // correctAnswers stays the same.
                    if (question.correctAnswer != selectedOption){
                        setOptionBackground(selectedOption , R.drawable.wrong_option_border_bg ) ;
                    }else{
                        correctAnswers++ ;
                    }
                    // The correct option is marked whether or not the choice matched.
                    setOptionBackground(question.correctAnswer , R.drawable.correct_option_border_bg ) ;
                    if (currentPosition == questions.size()){
                        binding.btnSubmit.setText("Finish");
                        // The interstitial is shown only after the last question is graded, and
                        // only if its load has already succeeded.
                        if (interstitialAd != null) {
                            interstitialAd.show(this) ;
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.") ;
                        }
                        // Stores a setting under key x54 through LevelPrefs once the last question
                        // is graded.
                        prefs.putSetting("x54" , "Part 54") ;
                    }else{
                        binding.btnSubmit.setText("Next Question");
                    }
                    // Resetting selectedOption makes the next submit press take the advance
                    // branch, while questionGraded blocks changing the answer in between.
                    selectedOption =  NO_SELECTION ;
                    questionGraded = true ;
                }
                return ;
        }
    }

    /**
     * Maps option numbers 1 to 4 to their TextViews; any other number leaves every view unchanged.
     */
    public final void setOptionBackground(int optionInd , int drawableRes) {
        TextView tv ;
        switch (optionInd) {
            case 1: tv = binding.tvOptinOne ; break ;
            case 2: tv = binding.tvOptinTwo ; break ;
            case 3: tv = binding.tvOptinThree ; break ;
            case 4: tv = binding.tvOptinFour ; break ;
            default: return ;
        }
        tv.setBackground(getDrawable(drawableRes));
    }

    /**
     * Ignored after grading so the correct and wrong borders stay visible; otherwise resetOptions
     * clears the earlier highlight so only one option looks selected.
     */
    public final void selectOption(TextView textView , int selectedOption){
        if (questionGraded) {
            return ;
        }
        resetOptions() ;
        // The parameter shadows the field, so this. is needed to store the choice.
        this.selectedOption =  selectedOption ;
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setTextColor(Color.parseColor("#363A43")) ;
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }



    /**
     * Returns all four options to the unselected look of grey text, default typeface and default
     * border, used both for a new question and before a new selection.
     */
    public final void resetOptions(){
        ArrayList<TextView> options = new ArrayList<>() ;
        options.add(0 ,binding.tvOptinOne) ;
        options.add(1 ,binding.tvOptinTwo) ;
        options.add(2 ,binding.tvOptinThree) ;
        options.add(3 ,binding.tvOptinFour) ;

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Back opens PartSelections and finishes this activity; super is not called, so this replaces
     * the default back handling.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

}
