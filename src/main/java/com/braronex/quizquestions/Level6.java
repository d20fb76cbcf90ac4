/*
 * Runs a ten-question multiple-choice quiz screen with banner and interstitial ads, then passes
 * the score to a result screen. onCreate builds the view binding, starts the ads, fills
 * mQuestionList and shows the first question; from then on, onClick drives all progress.
 * mCurrentPosition (1-based), selectedOption, graded and correctAnswers are shared state. Tapping
 * an option records a choice, the first Submit grades it and locks the options, and the next
 * Submit moves on. After the last question, Submit starts ResultActivity with the counts and
 * closes this screen.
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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.ShareLevel6Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Level6 extends AppCompatActivity implements View.OnClickListener {
    public LevelBinding2 binding;
    public ArrayList<Question> mQuestionList;
    /**
     * 1-based number of the question on screen; showQuestion reads list element
     * mCurrentPosition-1, and a value one past the list size means the quiz is over.
     */
    public int mCurrentPosition = 1;
    /**
     * The chosen option, 1 to 4, or ZERO when nothing is chosen or the last choice has already
     * been graded.
     */
    public int selectedOption = ZERO;
    /**
     * Count of questions graded as right; it is sent to ResultActivity as correct_answers.
     */
    public int correctAnswers;
    /**
     * True from grading a question until the next one is shown; while it is set, option taps are
     * ignored so the revealed answer can't be changed.
     */
    private boolean graded;
    /**
     * Null until the asynchronous load in onCreate succeeds, and set back to null on failure, so
     * Submit checks it before showing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public LevelPrefs levelaLockprefecne;
    public String logTag=Level6.class.getSimpleName();

    @SuppressLint("SetTextI18n")
    public final void showQuestion() {

        // Example: with mCurrentPosition 3 this reads list index 2, the third question.
        Question question=mQuestionList.get(mCurrentPosition-1);
        // Clears the previous question's grading colours and unlocks the options before the new
        // question appears.
        clearOptionStyles();
        graded=false;

        // Only the last question labels the button Finish; every other question says Submit.
        if (mCurrentPosition==mQuestionList.size())
        {
            binding.btnSubmit.setText("Finish");
        }else {
            binding.btnSubmit.setText("Submit");
        }

        // Progress is the 1-based position, and the label pairs it with the bar's own maximum,
        // which this code never sets.
        binding.progressBar.setProgress(mCurrentPosition);
        binding.tvProgress.setText(mCurrentPosition+"/"+binding.progressBar.getMax());

        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    public final void clearOptionStyles() {
        // Resets all four options to grey text, the default typeface and the default border, which
        // wipes both selection and grading marks.
        List<TextView>options = Arrays.asList(binding.tvOptinOne, binding.tvOptinTwo, binding.tvOptinThree, binding.tvOptinFour);
        for (TextView option : options)
        {
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);
            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * optionChosen is 1 to 4, the same numbering as Question.correctAnswer, and it is stored so
     * Submit can compare them.
     */
    public final void selectOption(TextView txt, int optionChosen)
    {
        // Once Submit has graded the question, taps do nothing until showQuestion clears graded.
        if (graded)
        {
            return;
        }
        // Clearing first keeps at most one option highlighted when the user changes their choice.
        clearOptionStyles();
        selectedOption=optionChosen;
        txt.setTextColor(Color.parseColor("#363A43"));
        txt.setTypeface(txt.getTypeface(),Typeface.BOLD);
        txt.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Option views map to the numbers 1 to 4, matching Question.correctAnswer; Submit either
        // grades the choice or moves on.
        switch (view.getId()){
                case R.id.tv_optin_one:
                    selectOption(binding.tvOptinOne,1);
                    break;
                case R.id.tv_optin_two:
                    selectOption(binding.tvOptinTwo,2);
                    break;
                case R.id.tv_optin_three:
                    selectOption(binding.tvOptinThree,3);
                    break;
                case R.id.tv_optin_four:
                    selectOption(binding.tvOptinFour,4);
                    break;
                case R.id.btn_submit:
                    // Nothing selected: move on to the next question or to the result
                    if (selectedOption==ZERO)
                    {
                        // Reached after grading, because selectedOption was reset to ZERO, and
                        // also when Submit is pressed with no choice, which skips the question
                        // without scoring it.
                        mCurrentPosition++;
                        // Example with 10 questions: from position 10 the increment gives 11,
                        // which fails this test and opens the result screen with total_questions
                        // 10.
                        if (mCurrentPosition<=mQuestionList.size())
                        {
                            showQuestion();
                        }else {
                            Intent intent=new Intent(this,ResultActivity.class);
                            intent.putExtra("correct_answers",correctAnswers);
                            intent.putExtra("total_questions",mQuestionList.size());
                            startActivity(intent);
                            // finish removes the quiz from the back stack, so Back on the result
                            // screen does not return here.
                            finish();
                        }
                    }else {
                        Question question=mQuestionList==null?null:mQuestionList.get(mCurrentPosition-1);
                        // A wrong pick gets the wrong border, and the right option then always
                        // gets the correct border. Example: if the answer is 3 and the pick is 2,
                        // option 2 is marked wrong and option 3 right; a right pick gets the
                        // correct border and a point.
                        if (question.correctAnswer!=selectedOption)
                        {
                            setOptionBackground(selectedOption,R.drawable.wrong_option_border_bg);
                        }else {
                            correctAnswers++;
                        }
                        setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);

                        // On the last question the interstitial is shown if one has loaded, and a
                        // setting is stored through levelaLockprefecne.
                        if (mCurrentPosition==mQuestionList.size())
                        {

                            binding.btnSubmit.setText("Finish");

                        if (interstitialAd != null) {
                              interstitialAd.show(this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        levelaLockprefecne.putSetting("x7", "Part 7");

                        }else {
                            binding.btnSubmit.setText("Next Question");
                        }
                        // Resetting the choice makes the next Submit take the move-on branch
                        // instead of grading again.
                        selectedOption=ZERO;
                        graded=true;
                    }
                    break;
        }
    }

    /**
     * An option outside 1 to 4 matches no case and leaves every view unchanged.
     */
    public final void setOptionBackground(int option, int drawable)
    {

        switch (option)
        {
            case 1:
                binding.tvOptinOne.setBackground(getDrawable(drawable));
                break;
            case 2:
                binding.tvOptinTwo.setBackground(getDrawable(drawable));
                break;
            case 3:
                binding.tvOptinThree.setBackground(getDrawable(drawable));
                break;
            case 4:
                binding.tvOptinFour.setBackground(getDrawable(drawable));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to PartSelections and closes this screen, which discards progress and score.
        Intent intent=new Intent(this, PartSelections.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and before any later step touches its
        // views.
        binding=LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        levelaLockprefecne = new LevelPrefs(getApplicationContext());

        // The same request object is reused for the interstitial load below.
        MobileAds.initialize(this);
        com.google.android.gms.ads.AdRequest adRequest=new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdCallback());

        ShareLevel6Listener me=new ShareLevel6Listener(this);
        binding.btnBack.setOnClickListener(me);
        binding.tvTitle.setText("Part 6");

        // Loading is asynchronous, and the callbacks only set interstitialAd, which Submit reads
        // on the last question, so an ad that has not arrived by then is skipped.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }
        });

        // Ten questions, each with four options and the 1-based number of the right one.
        mQuestionList=new ArrayList<>();

        mQuestionList.add(new Question(1, "You have brains in your head. You have feet in your shoes. You can steer yourself any direction you choose?", "Ralph Waldo Emerson", "Ayman Alzawahri", "Dr. Seuss", "Helen Keller", 3));
        mQuestionList.add(new Question(2, "Good friends, good books, and a sleepy conscience: this is the ideal life?", "Mark Twain", "Abraham Lincoln", "Jamal Abdel Nassir", "Oliver Kahn", 1));
        mQuestionList.add(new Question(3, "Life would be tragic if it weren’t funny?", "Stephen Hawking", "Margaret Thatcher", "Helen Keller", "Larry King", 1));
        mQuestionList.add(new Question(4, "Live in the sunshine, swim the sea, drink the wild air?", "Abraham Lincoln", "Nelson Mandela", "Marilyn Monroe", "Ralph Waldo Emerson", 4));

        mQuestionList.add(new Question(5, "The greatest pleasure of life is love?", "Abraham Lincoln", "John F. Kennedy", "Euripides", "Martin Luther King", 3));
        mQuestionList.add(new Question(6, "Life is what we make it, always has been, always will be?", "Robert Louis Stevenson", "Benjamin Franklin", "Abraham Lincoln", "Grandma Moses", 4));
        mQuestionList.add(new Question(7, "Life’s tragedy is that we get old too soon and wise too late?", "Nelson Mandela", "Benjamin Franklin", "Maya Angelou", "Leonardo DiCaprio", 2));
        mQuestionList.add(new Question(8, "I didn't fail the test. I just found 100 ways to do it wrong?", "Benjamin Franklin", "Lyndon Johnson", "Eleanor Roosevelt", "Aristotle", 1));
        mQuestionList.add(new Question(9, "Every moment is a fresh beginning?", "Queen Elizabeth II", "T.S. Eliot", "Thomas Edison", "Bill Gates", 2));
        mQuestionList.add(new Question(10, "If you're offered a seat on a rocket ship, don't ask what seat! Just get on?", "Rosa Parks", "Anonymous", "Sheryl Sandberg", "George Bush Jnr", 3));

        // Must run after the list is filled, since it reads the current question from it.
        showQuestion();
        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }
    /**
     * Marker stored in selectedOption when no option is chosen.
     */
    public static final int ZERO = 0;
}
