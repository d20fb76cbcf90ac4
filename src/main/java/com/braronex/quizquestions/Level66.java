/*
 * Runs a ten-question multiple-choice quiz screen with banner and interstitial ads. onCreate
 * builds the question list and shows the first question. Taps on the four option views go through
 * onClick to selectOption, which records a choice; the submit button either grades that choice or
 * moves on. Grading and advancing alternate through the shared fields mSelectedOption, mGraded and
 * mCurrentPosition: grading clears the selection and sets mGraded, so the next submit press
 * advances. After the last question the score and total are passed to ResultActivity and this
 * screen finishes.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.ShareLevel66Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * Registers itself as the click listener for all four options and the submit button, so onClick
 * dispatches on the view id.
 */
public final class Level66 extends AppCompatActivity implements View.OnClickListener { public String logTag=
        "Level66";
    /**
     * levelaLockprefecne writes the setting that is stored when the last question is graded.
     */
    public LevelBinding2 binding;   public LevelPrefs levelaLockprefecne;

    // varaibles for Admob
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    // to store current questions postion in the list
    public int mCurrentPosition = 1;

    // this is a list to store all the questions
    public ArrayList<Question> mQuestionList;

    // the option user selected
    public int mSelectedOption;

    // true once the current question has been graded
    private boolean mGraded;

    /**
     * Incremented once for each graded question whose selected option matches its correctAnswer,
     * so it ranges from 0 to the list size.
     */
    public int mCorrectAnswers =0;
    /**
     * Value of mSelectedOption meaning no option is chosen; the submit handler treats it as a
     * request to move on rather than to grade.
     */
    public final static int ZERO =0;



    /**
     * Order matters here: the binding must be inflated and set before any view is touched, and the
     * question list must be filled before showQuestion reads index mCurrentPosition - 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LevelBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        levelaLockprefecne = new LevelPrefs(getApplicationContext());



        // The same ad request is reused for the banner and the interstitial.
        com.google.android.gms.ads.MobileAds.initialize(this);
        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
        binding.btnBack.setOnClickListener(new ShareLevel66Listener(this));
        binding.tvTitle.setText("Part 66 ");

        // Loading is asynchronous, so the field stays null until onAdLoaded runs. A failure sets
        // it back to null, and the final grading step then skips showing the ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() { @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            Log.d(logTag, adError.getMessage());
            interstitialAd = null;
        } @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {Level66.this.interstitialAd = interstitialAd;Log.d(logTag, "Ad was loaded.");}});

        // Each Question takes an id, the text, four options and the 1-based number of the correct
        // option, matching the numbers that selectOption stores.
        mQuestionList = new ArrayList<>();

        // Add some questions
        mQuestionList.add(new Question(1, "Which mountain range is home to the snow leopard ?", "Kangchenjunga",
                "Mount Everest", "Namcha Barwa", "Himalayas", 4));

        mQuestionList.add(new Question(2, "What percent does a cat spend its life sleeping ?", "50%",
                "90%", "30%", "70%", 4));

        mQuestionList.add(new Question(3, "What is the only mammal that has the ability to fly ?", "Marsupial",
                "rodents", "Bat", "Monotreme", 3));

        mQuestionList.add(new Question(4, "Which continent is home to the aardvark ?", "Asia",
                "Africa", "Europe", "South America", 2));


        mQuestionList.add(new Question(5, "What animal is known to be ‘man’s best friend ?", "Dog",
                "Rabbit", "Cat", "Mouse", 1));

        mQuestionList.add(new Question(6, "The famous video game character, Sonic, is known to be what kind of animal ?", "Squirrel",
                "Hedgehog", "Turtle", "Owl", 2));

        mQuestionList.add(new Question(7, "A common legend states that which animal has nine lives ?", "Mouse",
                "Hedgehog", "Cat", "Bee", 3));

        mQuestionList.add(new Question(8, "The Fossa is a carnivorous mammel found only on which island ?", "Mozambique",
                "Madagascar", "Mauritius", "Maldives", 2));

        mQuestionList.add(new Question(9, "What is the largest predator found on the land in Australia ?", "Coyote",
                "Thylacine", "Koala", "Dingo", 4));

        mQuestionList.add(new Question(10, "The Discus is found in the Amazon basin of South America. Is it a ?", "bird",
                "fish", "rodent", "Butterfly", 2));



        showQuestion();

        // Adding click listener to the options, So that the user can click on it
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

     }
    /**
     * Displays the question at the 1-based position mCurrentPosition, so position 3 reads list
     * index 2. It first clears any selection styling and unlocks option taps.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion()
    {
        // This a variable holding the currently shown question
        Question question = mQuestionList.get(mCurrentPosition - 1);

        // Make the option viws unclicked state.
        resetOptionStyles();
        mGraded = false;



        // With ten questions, position 10 labels the button Finish before grading.
        if(mCurrentPosition == mQuestionList.size())
            binding.btnSubmit.setText("Finish");
        else binding.btnSubmit.setText("Submit");

        // Progress uses the 1-based position directly, so the third question sets progress 3 and
        // passes the prefix "3/" to the helper.
        binding.progressBar.setProgress(mCurrentPosition);
        ViewUtils.setProgressText(binding.progressBar,new StringBuilder().append(mCurrentPosition).append('/') , binding.tvProgress);

         binding.tvQuestion.setText(question.question);
         binding.tvOptinOne.setText(question.optionOne);
         binding.tvOptinTwo.setText(question.optionTwo);
         binding.tvOptinThree.setText(question.optionThree);
         binding.tvOptinFour.setText(question.optionFour);
        }
    /**
     * Restores all four options to grey default text, normal typeface and the default border. It
     * runs both for a new question and before highlighting a newly tapped option, so only one
     * option stays highlighted.
     */
    public final void resetOptionStyles()
    {

        // Setting colors and styles for all the 4 options of the question
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options)
        {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
        }
    @Override
    public void onClick(View view)
    {
        // Distinguishes the four option ids and the submit id; any other id falls through without
        // effect.
        if (view == null) return;
        switch (view.getId())
        {
            case R.id.tv_optin_one:
            {
                selectOption(binding.tvOptinOne,1);
                break;
            }
            case R.id.tv_optin_two:
            {
                selectOption(binding.tvOptinTwo,2);
                break;
            }case R.id.tv_optin_three:
            {
                selectOption(binding.tvOptinThree,3);
                break;
            }
            case R.id.tv_optin_four:
            {
                selectOption(binding.tvOptinFour,4);
                break;
            }
            case R.id.btn_submit:
            {


                // Nothing is selected in two cases: right after grading, when the selection was
                // cleared, and when submit is pressed before choosing. In the second case the quiz
                // also moves to the next question without grading the current one.
                if(mSelectedOption == ZERO)
                    // check if the current question is the last question on the list, if true, move the user to score screen
                { mCurrentPosition++;
                    // Position goes past the list only after the last question. With ten
                    // questions, advancing from 10 to 11 takes the else branch.
                    if (mCurrentPosition <=mQuestionList.size()) { showQuestion(); }

                    else
                     {
                        Intent intent;
                        // The result screen reads these two extras. Calling finish removes this
                        // quiz from the back stack.
                        intent = new Intent(Level66.this, ResultActivity.class); intent.putExtra("correct_answers", mCorrectAnswers);
                        intent.putExtra("total_questions", mQuestionList.size()); startActivity(intent); finish(); } }
                else { Question question = mQuestionList.get(mCurrentPosition - 1); if (question.correctAnswer!= mSelectedOption)
                { setOptionBackground(mSelectedOption, R.drawable.wrong_option_border_bg); }
                else { mCorrectAnswers++; }

                    // In grading, the correct option is always highlighted. On a wrong answer this
                    // runs after the wrong highlight, so both show; on a right answer it replaces
                    // the selected style.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);


                    // Only on the last question does grading also show the interstitial, if one
                    // has loaded, and store the setting for the next part.
                    if(mCurrentPosition== mQuestionList.size()){
                        binding.btnSubmit.setText("Finish");
                        if (interstitialAd != null)
                        { interstitialAd.show(this); } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        levelaLockprefecne.putSetting("x67", "Part 67");

                    }

                    else{binding.btnSubmit.setText("Next Question");} mSelectedOption = ZERO; mGraded = true; }
                break;
            }

            }
        }
    /**
     * Maps an option number from 1 to 4 to its view and sets the given drawable resource as that
     * view's background; any other number changes nothing.
     */
    public final void setOptionBackground(int optionNumber, int color)
    {
        switch (optionNumber)
        {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(color));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(color));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(color));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(color));
                break;
        }
    }
    public final void selectOption(TextView tv, int SelectedOptionNum)
    {
        // Once the question is graded, taps are ignored, so the correct and wrong highlights stay
        // until the next question.
        if (mGraded) return;
        resetOptionStyles();

        // Stored as a number from 1 to 4 so it can be compared with Question.correctAnswer when
        // submit is pressed.
        mSelectedOption = SelectedOptionNum;
        ViewUtils.applyTextStyle("#363A43", tv, Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }
    /**
     * Back opens PartSelections and finishes this quiz instead of returning to whatever screen was
     * below it.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

}
