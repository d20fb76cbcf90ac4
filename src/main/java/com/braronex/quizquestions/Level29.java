/*
 * Runs one ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate binds the layout, starts both ad loads, fills the question list and shows the first
 * question; taps on the four option views and on the submit button all arrive in onClick. Tapping
 * an option stores its 1-based number in selectedOption, and submit grades it by recoloring option
 * backgrounds. A second submit advances currentPosition and redraws through showQuestion. After
 * the last question is graded, the interstitial is shown if it has loaded; the next submit opens
 * ResultActivity with the score and closes this screen.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel29Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level29 extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Questions in display order; index i holds the question numbered i + 1.
     */
    public ArrayList<Question> questions;
    /**
     * 1-based position in questions; every lookup subtracts one, so valid values run from 1 to
     * questions.size().
     */
    public int currentPosition;
    public int correctAnswers;
    /**
     * Chosen option from 1 to 4, or 0 when nothing is pending: either no option was tapped yet or
     * the last choice has already been graded.
     */
    public int selectedOption;
    /**
     * Set once an answer is graded and cleared on advancing; while set, option taps are ignored so
     * the graded colors stay visible.
     */
    private boolean answered;
    public LevelBinding2 binding;
    public String logTag = "Level29";
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     */
    public InterstitialAd interstitialAd;
    public LevelPrefs prefs;
    {
        // Starts at 1 because showQuestion reads questions.get(currentPosition - 1).
        this.currentPosition = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        LevelBinding2 view = LevelBinding2.inflate(getLayoutInflater());
        binding = view;
        setContentView(binding.getRoot());
        Context context = getApplicationContext();
        this.prefs = new LevelPrefs(context);
        // The ads SDK is initialized before the banner and interstitial requests below are made;
        // both requests reuse the same AdRequest.
        com.google.android.gms.ads.MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new FullScreenAdCallback());

        binding.btnBack.setOnClickListener(new ShareLevel29Listener(this));

        binding.tvTitle.setText("Part 29 ");

        // Loading runs asynchronously, so interstitialAd may still be null when the last question
        // is graded; that case is only logged.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new Level29.InterstitialAdListener());

        this.questions = new ArrayList<>();
        ArrayList<Question> list = this.questions;
        list.add(new Question(1, "Director Blake Edwards married what singer ?", "Patsy Kensit", "Kate Elizabeth Winslet", "Julie Andrews", "Billie Paul Piper", 3));
        list.add(new Question(2, "What famous artist once described his paintings as hand-painted dream photographs ?", "Salvador Felipe", "Joan Mir\u00f3", "Roberto Matta", "Salvador Dali", 4));
        list.add(new Question(3, "Choreographer William Busby Enos was better known as who ?", "Busby Berkeley", "Alfred Joseph Hitchcock", "John Ford", "John Marcellus Huston", 1));
        list.add(new Question(4, "To win the world heavyweight title for the first time, who did Cassius Clay beat ?", "Joe Louis", "Sonny Liston", "Jack Johnson", "Rocky Marciano", 2));
        list.add(new Question(5, "With which of the following was satyajit Ray associated ?", "Commercial art", "Classical Music", "Classical Dance", "Direction of films", 4));
        list.add(new Question(6, "Who is known as the ' Saint of the gutters ?", "Mother Teresa", " B.R.Ambedkar", " Baba Amte", "Mahatma Gandhi", 1));
        list.add(new Question(7, "Who is known as ' Little Corporal ?", "Adolf Hitler", "other", "Napolean Bonaparte", "William E. Gladstone", 3));
        list.add(new Question(8, "Which celebrity is the author of the book 'An Unsuitable Boy ?", "Khuswant Singh", "Karan Johar", "Shah Rukh Khan", "Shatrughan Sinha", 2));
        list.add(new Question(9, "Where is Rihanna originally from ?", "France", "Canada", "Belgium", "Barbados", 4));
        list.add(new Question(10, "Justin Timberlake is married to ?", "Drew Barrymore", "Jessica Biel", "Alicia Vikander", "Jennifer Garner", 2));
        // Must run after the list is filled, because showQuestion indexes into it; the click
        // listeners are attached afterwards.
        this.showQuestion();

        binding.tvOptinOne.setOnClickListener(this);

        binding.tvOptinTwo.setOnClickListener(this);

        binding.tvOptinThree.setOnClickListener(this);

        binding.tvOptinFour.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        ArrayList<Question> list = this.questions;
        Question question = list.get(this.currentPosition - 1);
        // Clears any highlight or grading colors left from the previous question before the new
        // text is shown.
        this.defaultOptionsView();
        // On the final question the button reads Finish instead of Submit, e.g. at position 10 of
        // 10.
        if (this.currentPosition == this.questions.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(this.currentPosition);
        TextView progressText = binding.tvProgress;
        StringBuilder builder = new StringBuilder();
        builder.append(this.currentPosition).append('/');
        // The denominator is the progress bar's maximum from the layout, not questions.size(); at
        // position 3 with a max of 10 this shows "3/10".
        builder.append(binding.progressBar.getMax());
        progressText.setText(builder.toString());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    public final void selectOption(TextView tv, int selectedOption) {
        // After grading, option taps are ignored until submit advances to the next question.
        if (this.answered) {
            return;
        }
        // All four options are reset first, so only the newly tapped option stays highlighted.
        this.defaultOptionsView();
        this.selectedOption = selectedOption;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    public final void defaultOptionsView() {
        // Holds the four option views in order so the same default style can be applied to each of
        // them.
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        Iterator<TextView> iterator = options.iterator();

        while(iterator.hasNext()) {
            TextView option = iterator.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    @Override
    public void onClick(View v){
        if (v == null) {
            return;
        }
        TextView option;
        // Each option branch records its 1-based number through selectOption; the submit button is
        // matched last.
        handled: {
            int selectedOptionNum = v.getId();
            if (selectedOptionNum == R.id.tv_optin_one) {
                option = binding.tvOptinOne;
                this.selectOption(option, 1);
            } else {
                if (selectedOptionNum == R.id.tv_optin_two) {
                    option = binding.tvOptinTwo;
                    this.selectOption(option, 2);
                    break handled;
                }

                if (selectedOptionNum == R.id.tv_optin_three) {
                    option = binding.tvOptinThree;
                    this.selectOption(option, 3);
                    break handled;
                }

                if (selectedOptionNum == R.id.tv_optin_four) {
                    option = binding.tvOptinFour;
                    this.selectOption(option, 4);
                    break handled;
                }

                if (selectedOptionNum == R.id.btn_submit) {
                    // A value of 0 means either no option is pending or the answer was just
                    // graded; in both cases submit moves on instead of grading.
                    if (this.selectedOption == 0) {
                        ++this.currentPosition;
                        this.answered = false;
                        ArrayList<Question> question = this.questions;
                        // Past the end, for example position 11 of 10, the score and total go to
                        // ResultActivity and this activity finishes, so back does not return here.
                        if (this.currentPosition <= question.size()) {
                            this.showQuestion();
                        } else {
                            Intent intent = new Intent(this, ResultActivity.class);
                            intent.putExtra("correct_answers", this.correctAnswers);
                            ArrayList<Question> list = this.questions;
                            intent.putExtra("total_questions", list.size());
                            this.startActivity(intent);
                            this.finish();
                        }
                    } else {
                        Question currentQuestion = this.questions != null ? this.questions.get(this.currentPosition - 1) : null;
                        int answer = currentQuestion.correctAnswer;
                        // Example: the correct answer is 3 and option two was tapped; option two
                        // gets the wrong background, then option three gets the correct one. A
                        // match only increments the score.
                        if (answer != this.selectedOption) {
                            this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                        } else {
                            ++this.correctAnswers;
                        }

                        // The correct option is always marked, so after a wrong choice both the
                        // wrong and the right option are colored.
                        this.setOptionBackground(currentQuestion.correctAnswer, R.drawable.correct_option_border_bg);
                        if (this.currentPosition == this.questions.size()) {
                            binding.btnSubmit.setText("Finish");
                            if (this.interstitialAd != null) {
                                InterstitialAd ad = this.interstitialAd;
                                if (ad != null) {
                                    ad.show(this);
                                }
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            // Records a setting keyed "x30" when the final question of this part
                            // has been graded.
                            prefs.putSetting("x30", "Part 30");
                        } else {
                            binding.btnSubmit.setText("Next Question");
                        }
                        // Resetting to 0 makes the next submit take the advance branch, and
                        // setting answered locks the options until then.
                        this.selectedOption = 0;
                        this.answered = true;
                    }
                }
            }
        }
    }

    public final void setOptionBackground(int option, int drawableView) {
        TextView tv;
        // Option numbers match selectOption's 1-based numbering; any other value, including 0,
        // returns without changing a background.
        switch(option) {
            case 1:
                tv = this.binding.tvOptinOne;
                break;
            case 2:
                tv = this.binding.tvOptinTwo;
                break;
            case 3:
                tv = this.binding.tvOptinThree;
                break;
            case 4:
                tv = this.binding.tvOptinFour;
                break;
            default:
                return;
        }
        tv.setBackground(getDrawable(drawableView));
    }

    @Override
    public void onBackPressed() {
        // Back always opens PartSelections and closes this screen, dropping quiz progress instead
        // of returning to the previous activity.
        Intent intent = new Intent(this, PartSelections.class);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Inner class so its callbacks can write the outer activity's interstitialAd field, which the
     * last-question branch of onClick reads.
     */
    private final class InterstitialAdListener extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError adError){
            Log.d(logTag, adError.getMessage());
            // Clearing the field makes the final question log instead of trying to show an ad.
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Log.d(logTag, "Ad was loaded.");
            // The qualified name is needed because the parameter shadows the outer field.
            Level29.this.interstitialAd = interstitialAd;
        }
    }
}
