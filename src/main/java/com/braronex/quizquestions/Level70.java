/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the question list and sends taps on the four option views and the submit button
 * to onClick. onClick drives the rest: option taps go through selectOption, and submit either
 * grades the current pick with setOptionBackground or moves on through showQuestion. The fields
 * currentPosition, selectedOption, questionGraded and correctAnswers carry state between clicks,
 * and showQuestion resets the grading flag and option colours for each question. After the last
 * question, the score goes to ResultActivity and this screen finishes.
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

import app.quiz.listeners.OptionClickListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Level70 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Value of selectedOption when no option is picked; real picks are numbered 1 to 4.
     */
    public static final int NO_SELECTION = 0;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails; onClick checks it before showing.
     */
    public InterstitialAd interstitialAd;
    public String logTag = "Level70";
    /**
     * One-based index of the shown question, so showQuestion reads questionList at currentPosition
     * - 1; a value of size + 1 means the quiz is over.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Option number 1 to 4 last tapped, or NO_SELECTION; cleared after each grading so the next
     * submit advances.
     */
    public int selectedOption;
    /**
     * Count of graded picks that matched the question's correctAnswer; sent to ResultActivity as
     * correct_answers.
     */
    public int correctAnswers;
    /**
     * True from grading a question until the next one is shown; while set, onClick ignores every
     * view except the submit button.
     */
    private boolean questionGraded;
    public LevelBinding2 binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getApplicationContext().getSharedPreferences("myshared", 0);
        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest adRequest;
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // The same request serves both the banner load and the interstitial load below.
        adRequest = adBuilder.build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new InterstitialAdCallback());
        binding.btnBack.setOnClickListener(new OptionClickListener(this));
        binding.tvTitle.setText("Part 70 ");
        // Loading is asynchronous; until onAdLoaded runs, interstitialAd is null and the
        // last-question branch of onClick only logs.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                // With the field cleared, onClick logs instead of trying to show an ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = loadedAd;
            }
        });

        // onClick compares each question's correctAnswer with the tapped option number, 1 to 4,
        // and highlights that option as the right one.
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question(1, "Galton’s whistle is most commonly associated with ?", "Horses", "Dogs", "Shark", "Cats", 2));
        questions.add(new Question(2, "The average weight of a blue whale is ?", "2,20,000 kg", "1,50,000 kg", "1,20,000 kg", "3,50,000 kg", 3));
        questions.add(new Question(3, "What kind of creature is the heart on its head ?", "Shrimps", "Cockroach", "Snail", "Honey bee", 1));
        questions.add(new Question(4, "Which is the only bird that can rotate its head to 270 degrees ?", "Pigeon", "Peacock", "Raven", "Owl", 4));
        questions.add(new Question(5, "How long can a beaver hold its breath ?", "15 min", "5 min", "10 min", "20 min", 2));
        questions.add(new Question(6, "Male mosquitoes take their food from ?", "human blood", "standing water", "sap of plants", "dung and debris", 3));
        questions.add(new Question(7, "Which of the following is called the Land of White Elephants ?", "Spain", "United Kingdom", "Germany", "Thailand", 4));
        questions.add(new Question(8, "Which of the following animals can change its sex ?", "Snail", "Nereis", "Ascaris", "Planarian", 1));
        questions.add(new Question(9, "Litmus solution is extracted from ?", "Hydrangea", "Petunia", "Lichen", "Geranium", 3));
        questions.add(new Question(10, "A cow's stomach has how many compartments ?", "19", "17", "15", "13", 2));

        questionList = questions;
        // currentPosition starts at 1, so this shows the first question.
        showQuestion();

        // All five views share this activity as listener; onClick tells them apart by view id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Throws if currentPosition is outside 1..size; onClick calls this only after checking the
        // upper bound.
        Question question = questionList.get(this.currentPosition - 1);
        // Unlocks the option views, which onClick blocks after grading.
        questionGraded = false;
        resetOptionColors();
        // On the last question, for example position 10 of 10, the button reads Finish.
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(this.currentPosition);
        // The total in this text comes from the progress bar's configured maximum, not from
        // questionList.size().
        binding.tvProgress.setText(this.currentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);


    }

    /**
     * Restores the unselected look of all four options: grey text, normal typeface and the default
     * border. It runs both before a new question and before each new pick.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(this.getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Clears any earlier highlight first so only one option looks picked, records the number for
     * grading, then applies dark bold text and the selected border.
     */
    public final void selectOption(TextView view, int optionNumber) {
        this.resetOptionColors();
        this.selectedOption = optionNumber;
        String selectedColor = "#363A43";
        view.setTextColor(Color.parseColor(selectedColor));
        // Style 1 is bold, keeping the current typeface family.
        view.setTypeface(view.getTypeface(), 1);
        view.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        // A null view leaves viewId null, which matches no branch below, so the click does
        // nothing.
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }

        TextView option;
        // After grading, option taps are ignored so the pick cannot change once answers are shown.
        if (questionGraded && viewId != null && viewId != R.id.btn_submit) {
            return;
        }
        if (viewId != null && viewId == R.id.tv_optin_one) {
            option = binding.tvOptinOne;
            selectOption(option, 1);
        } else if (viewId != null && viewId == R.id.tv_optin_two) {
            option = binding.tvOptinTwo;
            selectOption(option, 2);
        } else if (viewId != null && viewId == R.id.tv_optin_three) {
            option = binding.tvOptinThree;
            selectOption(option, 3);
        } else if (viewId != null && viewId == R.id.tv_optin_four) {
            option = binding.tvOptinFour;
            selectOption(option, 4);
        } else if (viewId != null && viewId == R.id.btn_submit) {
            // No pick is pending here: either submit was pressed without choosing, or the question
            // was just graded and selectedOption was cleared. Either way this moves on.
            if (selectedOption == NO_SELECTION) {
                ++currentPosition;
                // With 10 questions, pressing submit after grading question 10 makes
                // currentPosition 11, which fails this test and opens the results.
                if (currentPosition <= questionList.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctAnswers);
                    intent.putExtra("total_questions", questionList.size());
                    startActivity(intent);
                    // Finishing removes this screen, so Back from the results does not return to
                    // the quiz.
                    finish();
                }

            } else {
                Question question = questionList == null ? null : questionList.get(currentPosition - 1);
                // A wrong pick gets the wrong border. The right option is marked below in both
                // cases, so a correct pick simply ends with the correct border.
                if (question.correctAnswer != selectedOption) {
                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    ++correctAnswers;
                }

                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                // On the last question the interstitial, if loaded, is shown right after grading;
                // the results open only on the next submit.
                if (currentPosition == questionList.size()) {
                    binding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        }
                    } else {
                        String tag = "TAG";
                        String message = "The interstitial ad wasn't ready yet.";
                        Log.d(tag, message);
                    }
                } else {
                    binding.btnSubmit.setText("Next Question");
                }
                // Locking the options and clearing the pick sends the next submit down the advance
                // branch above.
                questionGraded = true;
                selectedOption = NO_SELECTION;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the part list and closes this quiz, so its progress in these fields is
        // lost.
        Intent intent = new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    /**
     * Applies a drawable to option 1 to 4; any other number changes nothing.
     */
    public final void setOptionBackground(int optionNumber, int drawableRes) {
        TextView optionView;
        switch (optionNumber) {
            case 1:
                optionView = this.binding.tvOptinOne;
                optionView.setBackground(this.getDrawable(drawableRes));
                break;
            case 2:
                optionView = this.binding.tvOptinTwo;
                optionView.setBackground(this.getDrawable(drawableRes));
                break;
            case 3:
                optionView = this.binding.tvOptinThree;
                optionView.setBackground(this.getDrawable(drawableRes));
                break;
            case 4:
                optionView = this.binding.tvOptinFour;
                optionView.setBackground(this.getDrawable(drawableRes));
            default:
                break;
        }
    }


}
