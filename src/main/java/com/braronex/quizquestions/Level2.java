/*
 * Runs one ten-question multiple-choice quiz about quote authors, with a banner ad and an
 * interstitial ad. onCreate inflates the layout, starts loading the ads, builds the fixed question
 * list and shows the first question; after that, all input goes through onClick. Tapping an option
 * calls selectOption, which highlights it. Submit then either grades the pending choice through
 * setOptionBackground or, when no choice is pending, moves on with showQuestion. The fields
 * currentPosition, selectedOption, answered and correctCount carry quiz state between these calls,
 * and after the last question the score goes to ResultActivity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.NavigationClickListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.List;

public final class Level2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sentinel for selectedOption meaning no pending choice; real options are numbered 1 to 4.
     */
    public static final int NO_OPTION = 0;

    public String tag = "Level2";
    /**
     * One-based index into questionList; showQuestion reads element currentPosition - 1.
     */
    public int currentPosition = 1;
    public ArrayList<Question>  questionList = null;
    public int selectedOption = NO_OPTION;
    public int correctCount = 0;
    /**
     * Set after a grading Submit so selectOption ignores taps until the next question is shown.
     */
    private boolean answered = false;

    /**
     * Null until the load callback delivers an ad, and reset to null if loading fails.
     */
    public InterstitialAd interstitialAd;

    public LevelPrefs lockPrefs;
    public LevelBinding2 binding ;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
         binding = LevelBinding2.inflate(getLayoutInflater());
         setContentView(binding.getRoot());

         // Must exist before the last question is graded, because grading writes to it.
         lockPrefs = new LevelPrefs(getApplicationContext());
        com.google.android.gms.ads.MobileAds.initialize(Level2.this );

        // Load an ad into the AdMobbanner view.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The same request object is reused for the interstitial load below.
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());


        binding.btnBack.setOnClickListener(new NavigationClickListener(Level2.this));
        binding.tvTitle.setText("Part 2");

         // Loading is asynchronous, so the callbacks may arrive after the user has started
         // answering; this is why interstitialAd is checked for null before it is used.
         InterstitialAd.load(Level2.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        Log.d(tag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d(tag, "Ad was loaded.");

                    }
                });



         // Each entry holds a number, the question text, four options and the correct option
         // number from 1 to 4. For example, question 10 has answer 4, so "Dolly Parton" is
         // correct.
         questionList = new ArrayList<>();
        questionList.add(new Question(1, "If life were predictable it would cease to be life, and be without flavor?",
                "Eleanor Roosevelt", "Vince Lombardi", "Alexander Graham Bell", "Jim Rohn",  1));
        questionList.add(new Question(2, "The whole secret of a successful life is to find out what is one\u2019s destiny to do, and then do it?",
                 "Vidal Sassoon", "Henry Ford", "Oprah Winfrey", "John D. Rockefeller",  2));
        questionList.add(new Question( 3, "In order to write about life first you must live it?",
                 "Albert Einstein", "Ernest Hemingway", "Steve Jobs", "Thomas Edison",  2));
        questionList.add(new Question( 4, "The big lesson in life, baby, is never be scared of anyone or anything?",
                 "Frank Sinatra", "Herman Melville", "Colin R. Davis", "Franklin D. Roosevelt", 1));
        questionList.add(new Question(5, "Sing like no one\u2019s listening, love like you\u2019ve never been hurt, dance like nobody\u2019s watching, and live like it\u2019s heaven on earth?",
                 "Colin Powell", "Attributed to various sources", "Estee Lauder", "Anonymous",  2));
        questionList.add(new Question( 6, "Curiosity about life in all of its aspects, I think, is still the secret of great creative people?",
                 "John D. Rockefeller Jr", "Walt Disney", "Leo Burnett", "Winston S. Churchill",  3));
        questionList.add(new Question(7, "Life is not a problem to be solved, but a reality to be experienced?",
                 "Helen Keller", "Bob Marley", "Robert Frost", "Soren Kierkegaard",  4));
        questionList.add(new Question(8, "The unexamined life is not worth living?",
                 "Socrates", "James M. Barrie", "D. H. Lawrence", "John Wooden",  1));
        questionList.add(new Question(9, "Turn your wounds into wisdom?",
                 "Hans Christian Andersen", "Oprah Winfrey", "Jonathan Swift", "Mae West",  2));
        questionList.add(new Question(10, "The way I see it, if you want the rainbow, you gotta put up with the rain?",
                 "John Lennon", "Albert Einstein", "Tony Robbins", "Dolly Parton", 4));

        // Called after the list is filled because showQuestion reads questionList.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // Throws if currentPosition is outside 1..size; onClick checks that bound before calling
        // this.
        final Question question = questionList.get(currentPosition - 1);
        resetOptionStyles();
        // Re-enables option taps for the new question.
        answered = false;

        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(currentPosition);
        // The denominator comes from the progress bar's maximum, which is set outside this class,
        // not from the list size; for example, position 3 with max 10 shows "3/10".
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());


        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }
    public final void resetOptionStyles() {
        List<android.widget.TextView> optionsList = new ArrayList<android.widget.TextView>();
        optionsList.add(0, binding.tvOptinOne);
        optionsList.add(1, binding.tvOptinTwo);
        optionsList.add(2, binding.tvOptinThree);
        optionsList.add(3, binding.tvOptinFour);

        // Restores the unselected look before a new selection or question, so only one option
        // appears highlighted.
        for (TextView option : optionsList) {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    @Override
    public void onClick(View v) {
        // Boxed so that a null view becomes null here and returns early below.
        Integer viewId = v!= null ? v.getId() : null;
        if(viewId != null && viewId == R.id.tv_optin_one) {
            this.selectOption(binding.tvOptinOne, 1);
        } else if(viewId != null && viewId == R.id.tv_optin_two) {
            this.selectOption(binding.tvOptinTwo, 2);
        } else if(viewId != null && viewId == R.id.tv_optin_three) {
            this.selectOption(binding.tvOptinThree, 3);
        } else if(viewId != null && viewId == R.id.tv_optin_four) {
            this.selectOption(binding.tvOptinFour, 4);
        } else {
            if(viewId == null) {
                return;
            }

            if(viewId == R.id.btn_submit) {
                // No pending choice means either nothing was tapped or this question is already
                // graded, so Submit moves on. Tapping Submit before picking anything also skips
                // the question without scoring it.
                if(this.selectedOption == NO_OPTION) {
                    ++this.currentPosition;
                    // Past the last question (for example, currentPosition becomes 11 with 10
                    // questions), the score and total go to ResultActivity and this screen closes.
                    if(this.currentPosition <= questionList.size()) {
                        this.showQuestion();
                    } else {
                        Intent question = new Intent(Level2.this, ResultActivity.class);
                        question.putExtra("correct_answers", this.correctCount);
                        question.putExtra("total_questions", this.questionList.size());
                        this.startActivity(question);
                        this.finish();
                    }
                } else {
                    Question question1 = this.questionList.get(this.currentPosition - 1);
                    // A wrong pick gets the wrong background. The correct option is then marked in
                    // every case, so a right pick ends up showing only the correct background.
                    if(question1.correctAnswer != this.selectedOption) {
                        this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                    } else {
                        ++this.correctCount;
                    }

                    this.setOptionBackground(question1.correctAnswer, R.drawable.correct_option_border_bg);
                    // Only on the last question is the interstitial shown and the preference
                    // written; the hand-off to ResultActivity waits for one more Submit.
                    if(this.currentPosition == questionList.size()) {
                        binding.btnSubmit.setText("Finish");
                        // The inner null check repeats the outer one on a local copy.
                        if(this.interstitialAd != null) {
                            InterstitialAd interstitialAd = this.interstitialAd;
                            if(interstitialAd != null) {
                                interstitialAd.show(Level2.this);
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn\'t ready yet.");
                        }

                        LevelPrefs lockPrefs =this.lockPrefs;

                        // Stores "Part 3" under the key "x3" through LevelPrefs.
                        lockPrefs.putSetting("x3", "Part 3");
                    } else {
                        binding.btnSubmit.setText("Next Question");
                    }

                    // Clearing the choice and setting answered makes the next Submit take the
                    // advance branch, and it blocks option taps until then.
                    this.selectedOption = NO_OPTION;
                    this.answered = true;
                }
            }
        }

    }
    public final void selectOption(android.widget.TextView tv, int selectedOption) {
        // Once a question is graded, taps are ignored so the shown result cannot change.
        if (this.answered) {
            return;
        }
        this.resetOptionStyles();
        this.selectedOption = selectedOption;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Bold is applied on top of the current typeface, which resetOptionStyles has just set to
        // the default.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    public final void setOptionBackground(int optionNumber, int drawableRes) {
        android.widget.TextView view;
        // Maps option numbers 1 to 4 to their views; any other number returns with no change.
        if(optionNumber != 1) {
            if(optionNumber != 2) {
                if(optionNumber != 3) {
                    if(optionNumber != 4) {
                        return;
                    }

                    view = binding.tvOptinFour;
                } else {
                    view = binding.tvOptinThree;
                }
            } else {
                view = binding.tvOptinTwo;
            }
        } else {
            view = binding.tvOptinOne;
        }

        view.setBackground(this.getDrawable(drawableRes));
    }

    @Override
    public void onBackPressed() {

        // Back opens PartSelections and finishes this activity, so progress in this quiz is
        // dropped rather than resumed.
        startActivity(new Intent(Level2.this, PartSelections.class));
        finish();

    }

}
