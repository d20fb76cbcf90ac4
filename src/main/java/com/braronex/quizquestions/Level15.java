/*
 * Runs one ten-question geography quiz part. onCreate builds the question list, binds the layout,
 * loads a banner and an interstitial ad, then shows the first question and sends every option and
 * submit click to onClick. The methods share four fields: currentPosition (1-based index of the
 * shown question), selectedOption (0 meaning nothing chosen), graded and correctCount. Each
 * question goes through three steps: pick an option, submit to grade it, then submit again to move
 * on. After the last question, the score goes to ResultActivity as intent extras.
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
import app.quiz.listeners.ShareLevel15Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level15 extends AppCompatActivity implements View.OnClickListener {
    public String tag = "Level15";
    public ArrayList<Question> questions;
    /**
     * 1-based, so the shown question is questions.get(currentPosition - 1). It goes past
     * questions.size() by one only on the final submit, and that opens the results screen.
     */
    public int currentPosition = 1;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public LevelBinding2 binding;
    public LevelPrefs lockPrefs;


    /**
     * Options are numbered 1 to 4, so 0 is never a real option number. It marks "nothing selected"
     * and makes the submit button advance instead of grade.
     */
    public static final int START_INDEX = 0;
    public int selectedOption = START_INDEX;

    /**
     * Goes up once for each question whose selected option equals correctAnswer, and is sent as
     * correct_answers.
     */
    public int correctCount;

    /**
     * Set when a question is graded so further option taps are ignored, and cleared by
     * showQuestion for the next question.
     */
    private boolean graded;

    /**
     * Puts all four options back to the grey, regular, default-border look. It runs before a new
     * choice is highlighted and whenever a question is shown, so grading borders don't carry over.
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
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Only one option is highlighted at a time, because the others are reset first. The number
     * stored here is compared with question.correctAnswer on submit.
     */
    public final void selectOption(TextView tv, int selectedOptionNum) {
        if (graded) {
            return;
        }
        resetOptionStyles();
        selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // questions must already be set and currentPosition must be in 1..size; onCreate assigns
        // the list before the first call.
        Question question = questions.get(currentPosition - 1);
        graded = false;
        resetOptionStyles();


        // The label reads Finish only on the last question, for example position 10 of 10.
        binding.btnSubmit.setText((currentPosition == questions.size()) ? "Finish" : "Submit");



        binding.progressBar.setProgress(currentPosition);
        // The text uses the bar's max from the layout, not questions.size(); on the third question
        // it reads 3/ followed by that max.
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);



        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);

    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails every comparison below and ends in the plain
        // return.
        Integer integer = (view == null) ? null : view.getId();
        if (integer == null || integer != R.id.tv_optin_one) {

            if (integer == null || integer != R.id.tv_optin_two) {
                if (integer == null || integer != R.id.tv_optin_three) {


                    if (integer == null || integer != R.id.tv_optin_four) {
                        if (integer == null || integer != R.id.btn_submit) {
                            return;
                        }
                        // Either no option has been picked yet, or the current question is already
                        // graded (selectedOption is reset after grading), so this press moves on
                        // instead of grading.
                        if (selectedOption == START_INDEX) {
                            ++currentPosition;
                            // Example: with 10 questions, submitting after grading question 10
                            // makes currentPosition 11, so the results screen opens and this
                            // activity finishes.
                            if (currentPosition <= questions.size()) {
                                showQuestion();
                            } else {
                                Intent intent2 = new Intent(this, ResultActivity.class);
                                intent2.putExtra("correct_answers", correctCount);
                                intent2.putExtra("total_questions", questions.size());
                                startActivity(intent2);
                                finish();
                            }
                        } else {
                            Question question = (questions == null) ? null : questions.get(currentPosition - 1);

                            int answer = question.correctAnswer;
                            // Set before styling so that later option taps can't move the
                            // highlight off the marked answer.
                            graded = true;
                            if (answer != selectedOption) {
                                // Only a wrong choice gets the wrong border. The correct option is
                                // marked in both cases, so a right choice ends up with just the
                                // correct border.
                                setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);

                            } else {
                                ++correctCount;
                            }
                            setOptionBackground(answer, R.drawable.correct_option_border_bg);
                            // The ad and the preference write happen when the last question is
                            // graded, one press before the final Finish press.
                            if (currentPosition == questions.size()) {
                                binding.btnSubmit.setText("Finish");

                                if (interstitialAd != null) {
                                    interstitialAd.show(this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                // Unlock the next part
                                LevelPrefs prefs5 = this.lockPrefs;
                                prefs5.putSetting("x16", "Part 16");
                            } else {
                                binding.btnSubmit.setText("Next Question");
                            }
                            // The reset makes the next submit press take the advance branch above.
                            selectedOption = START_INDEX;
                            return;
                        }

                    } else {
                        // Option numbers 1 to 4 follow the on-screen order and are the values
                        // compared with correctAnswer and used by setOptionBackground.
                        int num2 = 4;
                        selectOption(binding.tvOptinFour, num2);
                        return;
                    }

                } else {
                    int num2 = 3;
                    selectOption(binding.tvOptinThree, num2);
                    return;
                }

            } else {
                int num2 = 2;
                selectOption(binding.tvOptinTwo, num2);
                return;
            }

        } else {
            int num2 = 1;
            selectOption(binding.tvOptinOne, num2);
            return;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any view is touched, because showQuestion and the
        // listeners below rely on it.
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Context applicationContext = getApplicationContext();
        this.lockPrefs = new LevelPrefs(applicationContext);
        com.google.android.gms.ads.MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The same request object is reused for the interstitial load below.
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdDismissCallback());


        binding.btnBack.setOnClickListener(new ShareLevel15Listener(this));
        binding.tvTitle.setText("Part 15 ");

        // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs. That is why
        // the submit handler checks it before showing.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(tag, loadAdError.getMessage());
                // On failure the field is set to null, so the last-question grading only logs
                // instead of showing an ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                Log.d(tag, "Ad was loaded.");
                interstitialAd = loadedAd;
            }
        });
        ArrayList<Question> questions2 = new ArrayList<Question>();
        // The order of these entries is the order the questions are shown, because showQuestion
        // reads them by currentPosition.
        questions2.add(new Question(1, "Where is North Cape ?", "Senegal", "Cambodia", "Chad", "Norway", 4));
        questions2.add(new Question(2, "Where is Chichen Itza ?", "Rwanda", "Somalia", "Zimbabwe", "Mexico", 4));
        questions2.add(new Question(3, "Where is Inukshuk  ?", "Belgium", "Canada", "Greece", "Cuba", 2));
        questions2.add(new Question(4, "Where is Sydney Opera House ?", "Australia", "Dominican Republic", "Greece", "Jordan", 1));
        questions2.add(new Question(5, "Where is Parc Guell ?", "Spain", "Sweden", "Portugal", "Azerbaijan", 1));
        questions2.add(new Question(6, "Where is Canadian Rockies ?", "Libya", "Switzerland", "Canada", "Slovakia", 3));
        questions2.add(new Question(7, "Where is Forbidden City ?", "Medina", "Ireland", "Iran", "Beijing", 4));
        questions2.add(new Question(8, "Where is Iguazu Falls on the border ?", "Afghanistan", "Brazil", "Romania", "Ireland", 2));
        questions2.add(new Question(9, "Where is Tivoli Gardens, Copenhagen ?", "Shanghai", "Medina", "Denmark", "India", 3));
        questions2.add(new Question(10, "Where is Tower Bridge ?", "London", "Nepal", "Istanbul", "New York", 1));
        questions = questions2;
        // Listeners are attached after the first question is displayed, so the first click finds
        // question 1 already on screen.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Maps option numbers 1 to 4 to their views. Any other number, such as START_INDEX, matches no
     * case and changes nothing.
     */
    public final void setOptionBackground(int option, int drawable) {
        TextView textView = null;
        switch (option) {
            case 1:
                textView = binding.tvOptinOne;
                textView.setBackground(getDrawable(drawable));
                break;
            case 2:
                textView = binding.tvOptinTwo;
                textView.setBackground(getDrawable(drawable));
                break;
            case 3:
                textView = binding.tvOptinThree;
                textView.setBackground(getDrawable(drawable));
                break;
            case 4:
                textView = binding.tvOptinFour;
                textView.setBackground(getDrawable(drawable));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens PartSelections and finishes this activity, which drops the position and score
        // held in its fields.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

}
