/*
 * Runs one ten-question multiple-choice quiz screen, with a banner ad and an interstitial ad
 * loaded at start. onCreate builds the question list, shows the first question and sends taps on
 * the four options and the submit button to onClick. An option tap goes through selectOption,
 * which highlights that option and records its number. A submit with a selection marks the answer
 * through setOptionBackground and counts it if correct, and the next submit moves on through
 * showQuestion. After the last question, the result screen gets the correct count and the total.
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
import androidx.core.content.ContextCompat;

import app.quiz.listeners.ShareLevel37Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Level37 extends AppCompatActivity implements View.OnClickListener {

    public LevelPrefs lockPrefs;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and is reset to null if
     * loading fails.
     */
    public InterstitialAd interstitialAd;

    public String logTag = "Level37";

    /**
     * Holds the questions in order; a question's index is currentPosition minus one.
     */
    public ArrayList<Question> questionList;

    public static final int DEFAULT_INDEX = 0;

    /**
     * One-based position of the shown question, so it starts at 1; after the last question is
     * handled it goes one past the list size.
     */
    public int currentPosition = DEFAULT_INDEX + 1;
    /**
     * Counts correctly marked answers; it is only increased in onClick and is passed to the result
     * screen.
     */
    public int correctCount = DEFAULT_INDEX;

    public LevelBinding2 binding;

    /**
     * Puts all four option views back to gray text, normal typeface and the default border,
     * clearing both the selection highlight and the right/wrong marking.
     */
    public final void resetOptions ()
    {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);



        for (TextView textView : options) {
            textView.setTextColor(Color.parseColor("#7A8089"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }

    }

    public final void selectOption (TextView tv, int selectedOptionNumber)
    {
        // After a question is marked, further option taps are ignored until showQuestion clears
        // the flag.
        if (answered) {
            return;
        }
        // Reset first so only one option is highlighted at a time.
        resetOptions();
        selectedOption = selectedOptionNumber;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current font family and only adds bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));

    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion () {

        // For example, position 1 reads index 0, and position 10 reads the last of the ten
        // entries.
        Question question = questionList.get(currentPosition - 1);

        // Clears the previous question's marking before the new one is shown.
        resetOptions ();
        answered = false;

        // On the last question the button reads Finish instead of Submit.
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(currentPosition);
        TextView tv_progress = binding.tvProgress;
        // Builds text like 3/10 from the position and the bar's max.
        StringBuilder progressText = new StringBuilder().append(currentPosition).append('/');
        progressText.append(binding.progressBar.getMax());
        tv_progress.setText(progressText.toString());
        binding.tvQuestion.setText(question.question);

        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    @Override
    public void onClick(View view) {

        // A null view gives a null id, which matches no branch, so the tap is ignored.
        Integer num;
        if (view == null){
             num = null;
        }else
            num = view.getId();

        if (num != null && num == R.id.tv_optin_one) {
            TextView tv_one = binding.tvOptinOne;
            selectOption(tv_one, 1);
            return;
        }

        if (num != null && num == R.id.tv_optin_two)
        {
            TextView tv_two = binding.tvOptinTwo;
            selectOption(tv_two, 2);
            return;
        }


        if (num != null && num == R.id.tv_optin_three)
        {
            TextView tv_three = binding.tvOptinThree;
            selectOption(tv_three, 3);
            return;
        }


        if (num != null && num == R.id.tv_optin_four)
        {
            TextView tv_four = binding.tvOptinFour;
            selectOption(tv_four, 4);
            return;
        }

        if (num != null && num == R.id.btn_submit)
        {

            // nothing selected: move on to the next question or to the result screen
            if (selectedOption == 0)
            {
                // Also reached after a marked answer, because marking resets selectedOption to 0
                // and the next submit tap advances.
                currentPosition++;

                // With ten questions, position 11 fails this test and opens the result screen.
                if (currentPosition <= questionList.size()) {

                    showQuestion();


                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    // Closes the quiz so it is not left under the result screen.
                    finish();

                }
            }else{
                // Option numbers 1 to 4 are compared directly with the question's correctAnswer.
                Question question = questionList.get(currentPosition - 1);
                if (question.correctAnswer != selectedOption)
                {

                    // A wrong choice is painted first; the correct option is painted next, so both
                    // show.
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);

                }else{
                    correctCount++;
                }

                // Runs for right and wrong answers alike, so the correct option is always shown.
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                if (currentPosition == questionList.size())
                {

                   binding.btnSubmit.setText("Finish");

                    // The ad loads asynchronously, so it may not have arrived yet; in that case
                    // only a log line is written.
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                    String strDid = "x38";
                    String strName = "Part 38";
                    // Stores a setting pair through LevelPrefs once the final question is marked.
                    lockPrefs.putSetting(strDid, strName);
                } else
                    binding.btnSubmit.setText("Next Question");

                // Clearing the selection and setting answered makes the next submit advance and
                // blocks option taps until then.
                selectedOption = 0;
                answered = true;

            }

        }




    }


    /**
     * Number of the chosen option, 1 to 4, or 0 when none is chosen.
     */
    public int selectedOption;

    /**
     * True once the shown question is marked, so option taps are ignored until the next one.
     */
    private boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lockPrefs = new LevelPrefs(getApplicationContext());

        // Ad SDK setup comes before the banner request that reuses adRequest below.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdClosedListener());


        // The top button is handled by ShareLevel37Listener rather than by this activity's onClick.
        binding.btnBack.setOnClickListener(new ShareLevel37Listener(this));

        binding.tvTitle.setText("Part 37 ");

        // [START load_interstitial_ad]
        InterstitialAd.load(this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {


                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Leaving the field null makes the last-question branch log instead of
                            // showing an ad.
                            Log.d(logTag, adError.getMessage());
                            interstitialAd = null;
                        }


                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            Log.d(logTag, "Ad was loaded.");
                            // Kept for onClick, which shows it when the last question is marked.
                            interstitialAd = loadedAd;
                        }
                    });


        ArrayList<Question> questions = new ArrayList<>();
        // The last argument is the number of the correct option, compared with selectedOption; for
        // example, 1 here means the first option.
        questions.add(new Question(
                1,
                "How many U.S. presidents have been assassinated ?",
                "Four",
                "Three",
                "Five",
                "Six",
                1


            ));


        questions.add(new Question(
                2,
                "In which country did the Easter Rising take place in 1916?",
                "Poland", "Ireland", "Finland", "Estonia",
                2
            ));


        questions.add(new Question(
                3,
                "Which Greek historian is known as the “Father of History ?",
                "Xenophon", "Thucydides ", "Herodotus", "Perikles ",
                3
            ));


        questions.add(new Question(
                4,
                "In which Libyan city was the American diplomatic compound attacked in September 2012 ?",
                "Najf", "Sabratha", "Basra", "Benghazi",
                4
            ));


        questions.add(new Question(
                5,
                "Which infamous prison was stormed on July 14th, 1789 ?",
                "Hanoi Hilton", "Port Arthur", "The Bastille in Paris", "Tuol Sleng Genocide Museum",
                3
            ));


        questions.add(new Question(
                6,
                "What is the modern name for Van Diemen’s Land ?",
                "New South Wales", "Tasmania", "Victoria ", "Queensland",
                2
            ));


        questions.add(new Question(
                7,
                "The Ptolemy dynasty ruled which ancient kingdom ?",
                "Iraq", "Egypt", "Jordan", "Turkey",
                2
            ));


        questions.add(new Question(
                8,
                "What year did the War of 1812 end ?",
                "1800", "1815", "1812", "1820",
                2
            ));


        questions.add(new Question(
                9,
                "The ancient city of Rome was built on how many hills ?",
                "Five", "Six", "Seven", "Two",
                3
            ));


        questions.add(new Question(
                10,
                "Octavian defeated Mark Anthony in which famous naval battle of 31 B.C. ?",
                "Battle of Stalingrad", "Battle of the Atlantic", "Battle of Hastings", "The Battle of Actium",
                4
            ));
        // The list must be set before showQuestion, which reads it.
        questionList = questions;
        showQuestion();


        // Listeners are set after the first question is displayed, and all of them go to this
        // activity's onClick.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Called when an answer is submitted, to paint the chosen wrong option and the correct one;
     * each call loads the drawable again.
     */
    public final void setOptionBackground(int answer, int drawableView)
    {
        // answer is the option number (1-4); other values are ignored
       switch (answer) {
            case 1:
                binding.tvOptinOne.setBackground(
                    ContextCompat.getDrawable(this, drawableView));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(
                    ContextCompat.getDrawable(this, drawableView));
                break;
            case 3:
                binding.tvOptinThree.setBackground(
                    ContextCompat.getDrawable(this, drawableView));
                break;
            case 4:
                binding.tvOptinFour.setBackground(
                    ContextCompat.getDrawable(this, drawableView));
                break;
        }

    }


    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }


}
