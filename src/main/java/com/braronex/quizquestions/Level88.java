/*
 * Runs a ten-question multiple-choice sports quiz screen with a banner ad and an interstitial ad.
 * onCreate inflates the layout, starts both ad loads, fills mQuestionList and shows the first
 * question, after which onClick drives everything. Option taps go through selectOption, which
 * marks one choice. The submit button works in two presses: with a choice made it grades the
 * question through highlightOption, and with no choice it moves on via showQuestion. The fields
 * mCurrentPosition, mSelectedOption, mAnswered and mCorrectAnswers carry progress between these
 * calls, and after the last question the score goes to ResultActivity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel88Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.List;

public final class Level88 extends AppCompatActivity implements View.OnClickListener {
  /**
   * Value of mSelectedOption meaning no option is chosen; options are numbered 1 to 4, so 0 never
   * clashes with a real choice.
   */
  public static final int DEFAULT_SELECTION = 0;
  public LevelBinding2 binding;
  /**
   * Set asynchronously by the load callback in onCreate; it stays null until a load succeeds, and
   * again after a failure, so callers must null-check before showing.
   */
  public InterstitialAd mInterstitialAd;
  public String TAG = Level88.class.getSimpleName();
  /**
   * One-based index of the current question; list lookups subtract 1, so position 1 reads
   * mQuestionList.get(0).
   */
  public int mCurrentPosition = 1;
  public ArrayList<Question> mQuestionList;
  public int mSelectedOption ;
  public int mCorrectAnswers;
  /**
   * True once the current question has been graded; it blocks further option selection until
   * showQuestion clears it.
   */
  private boolean mAnswered;
  public LevelPrefs prefs;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = LevelBinding2.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    prefs = new LevelPrefs(this.getApplicationContext());

//Banner ad
    MobileAds.initialize(Level88.this);
    // The same request object is reused for the banner and the interstitial load.
    final AdRequest adRequest = new AdRequest.Builder().build();

    binding.adView.loadAd(adRequest);

    final BlankAdListener blankAdListener = new BlankAdListener();
    binding.adView.setAdListener(blankAdListener);

    //back button
    binding.btnBack.setOnClickListener(new ShareLevel88Listener(this));

    //quiz part
    binding.tvTitle.setText("Part 88 ");
    // The callback runs later, so mInterstitialAd can still be null when the last question is
    // graded.
    InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(InterstitialAd interstitialAd) {
        // The mInterstitialAd reference will be null until
        // an ad is loaded.
        Log.d(TAG, "Ad was loaded.");
        mInterstitialAd = interstitialAd;
      }
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(TAG, loadAdError.getMessage());
        mInterstitialAd = null;
      }
    });

    // Entries are added in order, so each question's number equals its one-based position, and the
    // last number in the int argument is the correct option, 1 to 4.
    mQuestionList = new ArrayList<>();

    mQuestionList.add(
            new Question(1, "From which country Olympics originate ?",
                    "Switzerland",
                    "Brazil",
                    "Greece",
                    "Italy",
                    3));

    mQuestionList.add(
            new Question(2, "Which is the origin country of Tennis ?",
                    "United Kingdom",
                    "United States",
                    "Brazil",
                    "Spain",
                    1));
    mQuestionList.add(
            new Question(3, "Which is the dangerous sport in the world ?",
                    "Wrestling",
                    "Kick Boxing",
                    "High jump",
                    "Shooting",
                    2));
    mQuestionList.add(
            new Question(4, "Which colour jersey does the leader in the Tour de France cycle race wear ?",
                    "White",
                    "Red",
                    "Blue",
                    "Yellow",
                    4));
    mQuestionList.add(
            new Question(5, "What material was first used to cover baseballs ?",
                    "pig skin",
                    "rubber",
                    "Cowhide",
                    "wool",
                    3));
    mQuestionList.add(
            new Question(6, " Champions League played in Europe is organised and managed by which Organisation ?",
                    "FIFA",
                    "UEFA",
                    "CONCAF",
                    "FA",
                    2));
    mQuestionList.add(
            new Question(7, "The cricket world cup of 2023 will be held in ?",
                    "India",
                    "England",
                    "West Indies",
                    "South Africa",
                    1));
    mQuestionList.add(
            new Question(8, "Which country has won the maximum numbers of Hockey world cups ?",
                    "Australia",
                    "Holland",
                    "Germany",
                    "Pakistan",
                    4));
    mQuestionList.add(
            new Question(9, "Pullela Gopichand is associated with ?",
                    "Hockey",
                    "Football",
                    "Badminton",
                    "Cricket",
                    3));
    mQuestionList.add(
            new Question(10, "The head quarters of International Olympic Committee is at ?",
                    "Lausanne",
                    "New York",
                    "Los Angles",
                    "Moscow",
                    1));


    // Shows question 1 before the click listeners are attached, so the first screen is populated
    // when input begins.
    showQuestion();
    binding.tvOptinOne.setOnClickListener(this);
    binding.tvOptinTwo.setOnClickListener(this);
    binding.tvOptinThree.setOnClickListener(this);
    binding.tvOptinFour.setOnClickListener(this);
    binding.btnSubmit.setOnClickListener(this);



  }

  @SuppressLint("SetTextI18n")
  public final void showQuestion() {
    // Fetched before the styles are reset; an mCurrentPosition outside 1 to size would throw here.
    Question question = mQuestionList.get(mCurrentPosition - 1);
    resetOptionStyles();
    mAnswered = false;

    // On the last question the button reads Finish from the start instead of Submit.
    if (mCurrentPosition == mQuestionList.size()) {
      binding.btnSubmit.setText("Finish");
    } else {
      binding.btnSubmit.setText("Submit");
    }

    binding.progressBar.setProgress(mCurrentPosition);
    // Builds text such as 3/10 when the progress bar's maximum is 10; the denominator comes from
    // the bar, not from the list size.
    binding.tvProgress.setText(mCurrentPosition + "" + "/" + "" + binding.progressBar.getMax());
    binding.tvQuestion.setText(question.question);
    binding.tvOptinOne.setText(question.optionOne);
    binding.tvOptinTwo.setText(question.optionTwo);
    binding.tvOptinThree.setText(question.optionThree);
    binding.tvOptinFour.setText(question.optionFour);
  }

  /**
   * Restores all four options to grey text, the default typeface and the default border, so at
   * most one option ever looks selected or graded.
   */
  public final void resetOptionStyles() {
    List<TextView> options = new ArrayList<>();
    options.add(0, binding.tvOptinOne);
    options.add(1, binding.tvOptinTwo);
    options.add(2, binding.tvOptinThree);
    options.add(3, binding.tvOptinFour);

    for (TextView option : options) {
      option.setTextColor(Color.parseColor("#7A8089"));
      option.setTypeface(Typeface.DEFAULT);
      option.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
    }
  }

  /**
   * Ignored after grading because mAnswered is set; otherwise it clears the old highlight before
   * bolding tv and storing its number.
   */
  public final void selectOption(TextView tv, int selectedOptionNum) {

    if (mAnswered) {
      return;
    }
    resetOptionStyles();
    mSelectedOption = selectedOptionNum;
    tv.setTextColor(Color.parseColor("#363A43"));
    // The typeface was just reset to DEFAULT by resetOptionStyles, so this yields plain bold
    // rather than compounding earlier styles.
    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
    tv.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_option_border_bg));
  }

  @Override
  public void onClick(View v) {

    if (v == null) {
      return;
    }
    // Option views map to numbers 1 to 4 in the same order that Question.correctAnswer uses.
    switch (v.getId()) {
      case R.id.tv_optin_one:
        selectOption(binding.tvOptinOne, 1);
        break;
      case R.id.tv_optin_two:
        selectOption(binding.tvOptinTwo, 2);
        break;
      case R.id.tv_optin_three:
        selectOption(binding.tvOptinThree, 3);
        break;
      case R.id.tv_optin_four:
        selectOption(binding.tvOptinFour, 4);
        break;
      case R.id.btn_submit:
        // Reached when nothing is selected, which includes right after grading, so this press
        // advances; pressing submit before choosing anything also skips the question without
        // counting it.
        if (mSelectedOption == DEFAULT_SELECTION) {
          mCurrentPosition++;

          // With ten questions, leaving position 10 makes it 11, which exceeds the size and opens
          // the results screen.
          if (mCurrentPosition <= mQuestionList.size()) {
            showQuestion();
          }else {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("correct_answers", mCorrectAnswers);
            intent.putExtra("total_questions", mQuestionList.size());
            startActivity(intent);
            // Finishing removes the quiz from the back stack, so back from the results screen does
            // not return to it.
            finish();
          }
        } else {

          Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);

          assert question != null;
          // Example: choosing option 2 on question 1, whose answer is 3, marks option 2 wrong and
          // option 3 correct; choosing 3 only increments mCorrectAnswers.
          if (question.correctAnswer != mSelectedOption) {
            highlightOption(mSelectedOption, R.drawable.wrong_option_border_bg);
          } else {
            mCorrectAnswers++;
          }
          // Drawn after any wrong mark, so the right answer is always shown with the correct
          // border.
          highlightOption(question.correctAnswer, R.drawable.correct_option_border_bg);

          // Grading the final question is the point where the interstitial is shown and the
          // setting for part 89 is stored.
          if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
            if (mInterstitialAd != null) {
              mInterstitialAd.show(Level88.this);

            } else {
              Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            // Written each time the last question is graded, regardless of how many answers were
            // correct.
            prefs.putSetting("x89","Part 89");
          } else {
            binding.btnSubmit.setText("Next Question");
          }
          // Resetting to 0 makes the next submit press advance; options cannot be chosen again
          // until the next question is shown.
          mSelectedOption = DEFAULT_SELECTION;
          mAnswered = true;
        }
        break;
    }
  }
  /**
   * Numbers outside 1 to 4 match no case and change nothing.
   */
  public final void highlightOption(int answerNum, int drawableBg) {
    switch (answerNum) {
      case 1:
        binding.tvOptinOne.setBackground(ContextCompat.getDrawable(this, drawableBg));
        break;
      case 2:
        binding.tvOptinTwo.setBackground(ContextCompat.getDrawable(this, drawableBg));
        break;
      case 3:
        binding.tvOptinThree.setBackground(ContextCompat.getDrawable(this, drawableBg));
        break;
      case 4:
        binding.tvOptinFour.setBackground(ContextCompat.getDrawable(this, drawableBg));
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back always opens PartSelections and finishes this screen, so quiz progress is discarded.
    startActivity(new Intent(Level88.this, PartSelections.class));
    finish();
  }

}
