/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an end-of-quiz
 * interstitial. onCreate inflates the layout, starts both ad loads, builds the question list and
 * shows the first question. onClick sends option taps to selectOption and handles Submit in two
 * phases. While an option is selected, Submit grades it and colours the answers. Once the
 * selection is cleared, the next press moves on through showQuestion, or after the last question
 * opens ResultActivity with the score. mCurrentPosition, selectedOption, answered and correctCount
 * are the state these methods share.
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
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel28Listener;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level28 extends AppCompatActivity implements View.OnClickListener {

    /**
     * 1-based number of the question on screen; showQuestion reads element mCurrentPosition - 1,
     * so the value must lie between 1 and the list size whenever showQuestion runs.
     */
    public int mCurrentPosition = 1;
    public ArrayList<Question> mQuestionList = null;
    public int correctCount = 0;
    /**
     * Holds the chosen option number from 1 to 4, or NO_OPTION; Submit grades when an option is
     * set and advances when it is NO_OPTION.
     */
    public int selectedOption = NO_OPTION;
    /**
     * Set after grading and cleared by showQuestion, so selectOption ignores taps on a question
     * that has already been graded.
     */
    private boolean answered = false;

    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * the last-question branch checks for null before showing it.
     */
    public InterstitialAd interstitialAd;
    public String logTag = "Level28";

    public LevelBinding2 binding;
    // Stores which parts are unlocked
    public LevelPrefs levelaLockprefecne;

    /**
     * Zero can mean nothing selected because selectOption receives only 1 to 4, and
     * setOptionBackground ignores every other value.
     */
    public static final int NO_OPTION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        levelaLockprefecne = new LevelPrefs(getApplicationContext());

        // Both ad loads are asynchronous and share one request, so interstitialAd may still be
        // null when the final answer is graded.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Log.d(logTag, "Ad was loaded.");
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(logTag, adError.getMessage());
                        interstitialAd = null;
                    }
                });
        binding.adView.setAdListener(new LevelAdListener());

        binding.btnBack.setOnClickListener(new ShareLevel28Listener(this));
        binding.tvTitle.setText("Part 28 ");

        Question question1 = new Question(1,
                "Who wrote the screenplay for Rocky ?",
                "Brad Pitt",
                "Sylvester Stallone",
                "Dustin Lee Hoffman",
                "Sean Justin Penn",
                2);

        Question question2 = new Question(2,
                "Which Oscar-winning blonde bombshell played James Stewart’s love interest Lisa Carol Fremont in Rear Window ?",
                "Grace Kelly",
                "Marilyn Monroe",
                "Bette Davis",
                "Irene Dunne",
                1);

        Question question3 = new Question(3,
                "Who is the only person ever to receive an Oscar nomination for acting in a Star Wars movie ?",
                "Woody Harrelson",
                "Alec Guinness",
                "Robert Downey Jr",
                "Adam Sandler",
                2);

        Question question4 = new Question(4,
                "What actress’ name, who voices Princess Elsa in the Frozen films, did John Travolta botch at the 2014 Oscars ?",
                "Julia Fiona Roberts",
                "Whoopi Goldberg",
                "Idina Menzel",
                "Meryl Streep",
                3);

        Question question5 = new Question(5,
                "What is the real name of Uma Thurman’s “The Bride” character from Kill Bill ?",
                "Katharine Hepburn",
                "Anne Hathaway",
                "Beatrix Kiddo",
                "Glenn Close",
                3);

        Question question6 = new Question(6,
                "Three of Jim Carrey’s blockbusters—The Mask, Dumb and Dumber and Ace Ventura:were all released in what year ?",
                "1999",
                "1996",
                "1988",
                "1994",
                4);

        Question question7 = new Question(7,
                "How many Oscars has Meryl Streep won ?",
                "Four",
                "Two",
                "Six",
                "Three",
                4);

        Question question8 = new Question(8,
                "Who played the Green Goblin in 2002 box-office smash Spider-Man ?",
                "Willem Dafoe",
                "Al Pacino",
                "Denzel Washington",
                "Jack Nicholson", 1);

        Question question9 = new Question(9,
                "Who played Regan MacNeil in The Exorcist ?",
                "Scarlett Johansson",
                "Linda Blair",
                "Regina King",
                "Halle Berry",
                2);

        Question question10 = new Question(10,
                "Who played Mrs. Robinson in The Graduate ?",
                "Drew Barrymore",
                "Angela Bassett",
                "Anne Bancroft",
                "Goldie Hawn",
                3);

        // List order is question order; its size of 10 decides the Finish label and the
        // end-of-quiz check.
        mQuestionList = new ArrayList<Question>();
        mQuestionList.add(question1);
        mQuestionList.add(question2);
        mQuestionList.add(question3);
        mQuestionList.add(question4);
        mQuestionList.add(question5);
        mQuestionList.add(question6);
        mQuestionList.add(question7);
        mQuestionList.add(question8);
        mQuestionList.add(question9);
        mQuestionList.add(question10);
        // Shows question 1 before the listeners are attached, because mCurrentPosition starts at
        // 1.
        showQuestion();

        // All four options and Submit share onClick, which tells them apart by view id.
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        // For example, mCurrentPosition 3 reads index 2, the third question added in onCreate.
        Question question = mQuestionList.get(mCurrentPosition - 1);
        // Clears the previous question's grading colours and re-enables option taps for the new
        // question.
        resetOptionColors();
        answered = false;

        // For example, on question 10 of 10 the button reads Finish; on earlier questions it reads
        // Submit.
        if (mCurrentPosition == mQuestionList.size()){
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        binding.progressBar.setProgress(mCurrentPosition);
        // The denominator comes from the progress bar's maximum, not from the list size.
        binding.tvProgress.setText(mCurrentPosition + "/" + binding.progressBar.getMax());
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);


    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails every comparison below and reaches the plain
        // return.
        Integer id = view == null ? null : view.getId();
        // Each nested level tests one view id, and the first match handles the tap; an id that
        // matches none of the five returns without doing anything.
        if (id == null || id != R.id.tv_optin_one) {
            if (id == null || id != R.id.tv_optin_two) {
                if (id == null || id != R.id.tv_optin_three) {
                    if (id == null || id != R.id.tv_optin_four) {
                        if (id == null || id != R.id.btn_submit) {

                            return;
                        } else {

                            // Advance phase, reached after grading clears the selection, or when
                            // Submit is pressed with nothing chosen. For example, on question 10
                            // the position becomes 11, which exceeds the size of 10, so the
                            // results screen opens.
                            if (this.selectedOption == NO_OPTION) {
                                ++this.mCurrentPosition;

                                if (this.mCurrentPosition <= mQuestionList.size()) {

                                    this.showQuestion();
                                } else {
                                    Intent intent = new Intent(this, ResultActivity.class);
                                    // ResultActivity receives the running count of correct
                                    // gradings and the list size, here 10.
                                    intent.putExtra("correct_answers", this.correctCount);
                                    intent.putExtra("total_questions", mQuestionList.size());
                                    this.startActivity(intent);
                                    // Finishing removes the quiz from the back stack, so Back from
                                    // the results does not return to a finished quiz.
                                    this.finish();
                                }
                            } else {
                                // Grading phase, using the question at the current 1-based
                                // position.
                                ArrayList<Question> questionList = this.mQuestionList;
                                Question question = questionList == null ? null : questionList.get(this.mCurrentPosition - 1);

                                // A wrong choice gets the wrong border first. The correct option
                                // then always gets the correct border, so a right choice ends up
                                // showing only the correct background.
                                if (question.correctAnswer != this.selectedOption) {
                                    this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                                } else {
                                    ++this.correctCount;
                                }

                                this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                                // Only grading the last question shows the interstitial, if one
                                // has loaded. It also records the next part, whatever the score.
                                if (this.mCurrentPosition == this.mQuestionList.size()) {

                                    this.binding.btnSubmit.setText("Finish");

                                    if (interstitialAd != null) {
                                        interstitialAd.show(this);
                                    } else {
                                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    }

                                    // Stores the value "Part 29" under the key "x29" each time the
                                    // last question is graded.
                                    levelaLockprefecne.putSetting("x29", "Part 29");



                                } else {

                                    // After grading a question that is not the last, the button
                                    // reads Next Question until the press that calls showQuestion.
                                    this.binding.btnSubmit.setText("Next Question");
                                }



                                // Clearing the selection switches the next Submit press to
                                // advancing. The colours stay until showQuestion resets them, and
                                // option taps are ignored until then.
                                this.selectedOption = NO_OPTION;
                                this.answered = true;
                            }
                            return;
                        }
                    } else {
                        TextView optionFour = this.binding.tvOptinFour;
                        this.selectOption(optionFour, 4);
                        return;
                    }
                } else {
                    TextView optionThree = this.binding.tvOptinThree;
                    this.selectOption(optionThree, 3);
                    return;
                }
            } else {
                TextView optionTwo = this.binding.tvOptinTwo;
                this.selectOption(optionTwo, 2);
                return;
            }
        } else {
            TextView optionOne = this.binding.tvOptinOne;
            this.selectOption(optionOne, 1);
        }
    }


    /**
     * Ignores taps after grading. Otherwise it resets all four options, then highlights only the
     * tapped one, so tapping a different option replaces the earlier choice.
     */
    public final void selectOption(final TextView tv, int selectedOptionNum) {
        if (this.answered) {
            return;
        }
        this.resetOptionColors();
        this.selectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(this.getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Restores the default colour, typeface and border on all four option views; both showQuestion
     * and selectOption rely on this to clear earlier highlights.
     */
    public final void resetOptionColors() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        for (TextView option : options){
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));

        }


    }


    /**
     * Maps option numbers 1 to 4 to their views; any other value, including NO_OPTION, returns
     * without changing anything.
     */
    public final void setOptionBackground(int selectedOptionNum, int drawableId) {
        TextView targetOption;

        switch (selectedOptionNum) {
            case 1:
                targetOption = binding.tvOptinOne;
                break;
            case 2:
                targetOption = binding.tvOptinTwo;
                break;
            case 3:
                targetOption = binding.tvOptinThree;
                break;
            case 4:
                targetOption = binding.tvOptinFour;
                break;
            default:
                return;
        }

        targetOption.setBackground(this.getDrawable(drawableId));
    }

    @Override
    public void onBackPressed()
    {
        // Back opens PartSelections and finishes this screen, so the progress through the quiz is
        // dropped and no result is recorded.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
