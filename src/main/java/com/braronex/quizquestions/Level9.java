/*
 * Runs a ten-question multiple-choice round in which each question shows a quote and four names,
 * and the player picks one name per question. onCreate builds the fixed question list, points the
 * four option views and the submit button at onClick, and starts loading a banner ad and an
 * interstitial ad. Each question takes two Submit presses: the first, with an option selected,
 * grades it and colours the options, and the next moves on through showQuestion. Grading the last
 * question stores the "x10" setting through LevelPrefs and shows the interstitial if one has
 * loaded. The Submit press after that passes the score to ResultActivity.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel9Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements View.OnClickListener itself so that a single onClick handles all five quiz controls,
 * telling them apart by view id.
 */
public final class Level9 extends AppCompatActivity implements View.OnClickListener{
    public static final int STABLE = 0;
    public ArrayList<Question> mQuestionList;
    /**
     * One-based index of the question on screen; showQuestion reads element mCurrentPosition - 1,
     * and a value past the list size means the round is over.
     */
    public int mCurrentPosition = 1;
    // 0 means that no option is selected
    public int mSelectedOption = 0;
    // true once the current question has been graded, until the next question is shown
    private boolean mGraded = false;
    /**
     * Number of graded answers that matched, incremented only in onClick and passed to
     * ResultActivity as "correct_answers".
     */
    public int mCorrectAnswers;
    public LevelBinding2 binding;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails; onClick shows it only when it is non-null.
     */
    public InterstitialAd interstitialAd;
    public String tag = "Level9";
    /**
     * Used once, after the last question is graded, to store the "x10" setting.
     */
    public LevelPrefs levelaLockprefecne;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = LevelBinding2.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        levelaLockprefecne = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);
        // The same request object is used for both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        // Listener that keeps the default no-op callbacks
        binding.adView.setAdListener(new AdListener() {
        });

        binding.btnBack.setOnClickListener(new ShareLevel9Listener(this));

        TextView levelPart = binding.tvTitle;
        levelPart.setText("Part 9");

        // Loading is asynchronous, so if the last question is graded before onAdLoaded runs, no
        // interstitial is shown for this round.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                Level9.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d(tag, "Ad was loaded.");
                Level9.this.interstitialAd = interstitialAd;
            }
        });

        // The list order is the play order, because showQuestion indexes by mCurrentPosition - 1;
        // the leading numbers in the entries are not used for lookup here.
        ArrayList questionArrayList = new ArrayList();
        questionArrayList.add(new Question(1, "If you set your goals ridiculously high and it's a failure, you will fail above everyone else's success?", "Oprah Winfrey", "Leonid Brezhnev", "Michael Jackson", "James Cameron", 4));
        questionArrayList.add(new Question(2, "Life is what happens when you're busy making other plans?", "Xavier Solana", "Luis Morinho Okampo", "Usama bin Ladin", "John Lennon", 4));
        questionArrayList.add(new Question(3, "Spread love everywhere you go. Let no one ever come to you without leaving happier?", "James Cameron", "Diana López", "Mother Teresa", "Adolf Hitler", 3));
        questionArrayList.add(new Question(4, "When you reach the end of your rope, tie a knot in it and hang on?", "Franklin D. Roosevelt", "Margaret Mead", "Nuanko Kano", "Mother Teresa", 1));
        questionArrayList.add(new Question(5, "Always remember that you are absolutely unique. Just like everyone else?", "Nadia Comăneci", "John D. Rockefeller", "Margaret Mead", "Nelson Mandela", 3));
        questionArrayList.add(new Question(6, "The future belongs to those who believe in the beauty of their dreams?", "Tiger Woods", "Alexander Graham Bell", "Marilyn Monroe", "Eleanor Roosevelt", 4));
        questionArrayList.add(new Question(7, "It is during our darkest moments that we must focus to see the light?", "Napoleon Hill", "Aristotle", "Ralph Waldo Emerson", "John Wooden", 2));
        questionArrayList.add(new Question(8, "Whoever is happy will make others happy too?", "Dalai Lama", "Fidel Castro", "Eleanor Roosevelt", "Anne Frank", 4));
        questionArrayList.add(new Question(9, "Do not go where the path may lead, go instead where there is no path and leave a trail?", "John Garang", "Ralph Waldo Emerson", "John Lennon", "Napoleon Hill", 2));
        questionArrayList.add(new Question(10, "The only impossible journey is the one you never begin?", "Norman Vaughan", "Oscar Wilde", "Tony Robbins", "Vincent van Gogh", 3));
        mQuestionList = questionArrayList;
        // Must run after mQuestionList is assigned, because showQuestion reads from it; with
        // mCurrentPosition at 1 it renders the first entry.
        showQuestion();

        // Option taps only record a choice; all grading and advancing is driven by btnSubmit.
        binding.tvOptinOne.setOnClickListener((View.OnClickListener)this);
        binding.tvOptinTwo.setOnClickListener((View.OnClickListener)this);
        binding.tvOptinThree.setOnClickListener((View.OnClickListener)this);
        binding.tvOptinFour.setOnClickListener((View.OnClickListener)this);
        binding.btnSubmit.setOnClickListener((View.OnClickListener)this);
    }

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        ArrayList<Question> questionList;
        Question question;
        Button btnSubmit;
        String str;

        questionList = this.mQuestionList;
        // Position 1 reads element 0; a position above the list size would throw here, which
        // onClick avoids by checking the size before calling.
        question = questionList.get(mCurrentPosition - 1);

        // Clears the correct and wrong borders left by the previous question, and resetting
        // mGraded lets option taps work again.
        defaultOptionsView();
        mGraded = false;

        ArrayList<Question> questions = this.mQuestionList;
        // On the last question (position 10 of 10) the button reads "Finish" before any answer is
        // chosen; otherwise it reads "Submit".
        if (this.mCurrentPosition == questions.size()) {

            btnSubmit = binding.btnSubmit;
            str = "Finish";

            btnSubmit.setText(str);
        }else {

            btnSubmit = binding.btnSubmit;
            str = "Submit";

            btnSubmit.setText(str);
        }

            // Progress counts questions shown, not questions answered.
            binding.progressBar.setProgress(mCurrentPosition);
            TextView tvProgress = binding.tvProgress;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(mCurrentPosition).append('/');
            // The denominator is the progress bar's maximum rather than the list size, so the text
            // matches the number of questions only if that maximum is 10.
            stringBuilder.append(binding.progressBar.getMax());

            tvProgress.setText(stringBuilder.toString());

            binding.tvQuestion.setText(question.question);
            binding.tvOptinOne.setText(question.optionOne);
            binding.tvOptinTwo.setText(question.optionTwo);
            binding.tvOptinThree.setText(question.optionThree);
            binding.tvOptinFour.setText(question.optionFour);
    }

    public final void selectedOptionView(TextView tv, int selectedOptionNum) {
        // After grading, taps are ignored so that the correct and wrong colours stay in place
        // until showQuestion runs.
        if (mGraded) {
            return;
        }
        // Resetting all four options first keeps only one highlighted; tapping a second option
        // moves the highlight and overwrites mSelectedOption.
        defaultOptionsView();
        mSelectedOption = selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Gives all four options the unselected look: grey text, normal typeface and the default
     * border. It runs both before a new choice is highlighted and when a new question is shown.
     */
    public final void defaultOptionsView() {
        ArrayList options = new ArrayList();
        TextView textView = this.binding.tvOptinOne;
        options.add(0, textView);
        textView = this.binding.tvOptinTwo;
        options.add(1, textView);
        textView = this.binding.tvOptinThree;
        options.add(2, textView);
        textView = this.binding.tvOptinFour;
        options.add(3, textView);
        Iterator iterator = ((Iterable)options).iterator();

        while(iterator.hasNext()) {
            TextView option = (TextView)iterator.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }

    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which fails every id comparison below and ends at the early
        // return.
        Integer clickedId = v != null ? v.getId() : null;
        int optionId = R.id.tv_optin_one;
        ArrayList<Question> questionList;
        Question question;
        // Each option id maps to a one-based number, the same numbering used by
        // question.correctAnswer and setOptionBackground.
        if (clickedId != null && clickedId == optionId) {
            LevelBinding2 viewBinding = this.binding;

            this.selectedOptionView(viewBinding.tvOptinOne, 1);
        } else {
            optionId = R.id.tv_optin_two;
            if (clickedId != null && clickedId == optionId) {
                LevelBinding2 viewBinding = this.binding;

                this.selectedOptionView(viewBinding.tvOptinTwo, 2);
            } else {
                optionId = R.id.tv_optin_three;
                if (clickedId != null && clickedId == optionId) {
                    LevelBinding2 viewBinding = this.binding;

                    this.selectedOptionView(viewBinding.tvOptinThree, 3);
                } else {
                    optionId = R.id.tv_optin_four;
                    if (clickedId != null && clickedId == optionId) {
                        LevelBinding2 viewBinding = this.binding;

                        this.selectedOptionView(viewBinding.tvOptinFour, 4);
                    } else {
                        optionId = R.id.btn_submit;
                        if (clickedId == null || clickedId != optionId) {
                            return;
                        }

                        // Zero here means either that the question was just graded or that nothing
                        // was chosen; in both cases Submit moves on without grading, so an
                        // unanswered question is not counted.
                        if (this.mSelectedOption == 0) {
                            ++this.mCurrentPosition;
                            questionList = this.mQuestionList;
                            // For example, after question 10 is graded the position becomes 11,
                            // which exceeds the size of 10, so the result screen opens instead of
                            // showQuestion.
                            if (this.mCurrentPosition <= questionList.size()) {
                                this.showQuestion();
                            } else {
                                Intent intent = new Intent(this, ResultActivity.class);

                                intent.putExtra("correct_answers", this.mCorrectAnswers);
                                questionList = this.mQuestionList;
                                // total_questions is the list size (10), not the progress bar
                                // maximum.
                                intent.putExtra("total_questions", questionList.size());

                                this.startActivity(intent);
                                // Finishing removes this activity from the back stack, so going
                                // back from the results does not return to the completed round.
                                this.finish();
                            }
                        } else {
                            questionList = this.mQuestionList;
                            if (questionList == null) {
                                question = null;
                            } else {
                                question = questionList.get(this.mCurrentPosition - 1);
                            }

                            int correctAnswer = question.correctAnswer;
                            // A wrong choice gets the wrong border. The correct option is marked
                            // in the next step either way, so the player always sees the right
                            // answer.
                            if (correctAnswer != this.mSelectedOption) {

                                this.setOptionBackground(this.mSelectedOption, R.drawable.wrong_option_border_bg);
                            } else {

                                ++this.mCorrectAnswers;
                            }

                            // Only the background changes, so the bold dark text that
                            // selectedOptionView applied to the chosen option stays.
                            this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                            // Runs while grading the last question, one press before the Finish
                            // press that opens the results.
                            if (this.mCurrentPosition == this.mQuestionList.size()) {

                                this.binding.btnSubmit.setText("Finish");

                                if (interstitialAd != null){
                                    InterstitialAd loadedAd = interstitialAd;
                                    if (loadedAd != null){
                                        loadedAd.show(this);
                                    }
                                }else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }

                                // Stored as soon as the last question is graded, however many
                                // answers were correct.
                                levelaLockprefecne.putSetting("x10","Part 10");
                            } else {

                                // The label tells the player that the next press advances rather
                                // than grading again.
                                this.binding.btnSubmit.setText("Next Question");

                            }

                            // Clearing the selection here is what turns the next Submit press into
                            // "advance" rather than a second grading of the same question. Taps on
                            // options are ignored after grading until the next question is shown.
                            mSelectedOption = 0;
                            mGraded = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens PartSelections and finishes this activity, so the position and score of this
        // round are discarded.
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

    /**
     * Maps option numbers 1 to 4 to their views; any other number, such as 0, matches no case and
     * changes nothing.
     */
    public final void setOptionBackground(int option, int drawableId) {
        TextView optionView;
        switch(option) {
            case 1:
                optionView = this.binding.tvOptinOne;

                optionView.setBackground(getDrawable(drawableId));
                break;
            case 2:
                optionView = this.binding.tvOptinTwo;

                optionView.setBackground(getDrawable(drawableId));
                break;
            case 3:
                optionView = this.binding.tvOptinThree;

                optionView.setBackground(getDrawable(drawableId));
                break;
            case 4:
                optionView = this.binding.tvOptinFour;

                optionView.setBackground(getDrawable(drawableId));
        }

    }
}
