/*
 * Runs one ten-question quiz level as an Android activity. onCreate builds the question list,
 * loads a banner ad and an interstitial ad, and connects the four option views and the submit
 * button to onClick. onClick steps each question through select, grade and advance using
 * mCurrentPosition, selectedOption and questionGraded. showQuestion, selectOption,
 * setOptionBackground and resetOptionStyles all restyle the same four option views. Grading the
 * last question stores a setting for the next part, and the next press hands the score to
 * ResultActivity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Level56ShareListener;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level56 extends AppCompatActivity implements View.OnClickListener {

   public LevelBinding2 binding;
  public InterstitialAd interstitialAd;

  public String logTag = "Level56";

  public ArrayList<Question> mQuestionList;
  /**
   * 1-based index of the shown question; showQuestion reads list entry mCurrentPosition - 1, so 1
   * shows the first entry.
   */
  public int mCurrentPosition = 1;
  /**
   * Option number 1 to 4 chosen for the current question, or NO_SELECTION; onClick treats
   * NO_SELECTION as advance rather than grade.
   */
  public int selectedOption;
  /**
   * Count of graded questions answered right; it is passed to ResultActivity.
   */
  public int correctAnswers = 0;
  public static final int NO_SELECTION = 0;
  /**
   * Set once the current question is graded, so selectOption ignores taps and the correct and
   * wrong highlights stay; showQuestion clears it.
   */
  private boolean questionGraded = false;

  /**
   * Preferences helper; onClick writes the entry for the next part into it after the last question
   * is graded.
   */
  public LevelPrefs levelaLockprefecne;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = LevelBinding2.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Context context= getApplicationContext();
    levelaLockprefecne = new LevelPrefs(context);
    MobileAds.initialize(this);

    AdRequest adRequest = new AdRequest.Builder().build();
    binding.adView.loadAd(adRequest);

    binding.adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
      }
    });

    binding.btnBack.setOnClickListener(new Level56ShareListener(this));
    binding.tvTitle.setText("Part 56 ");


    // The interstitial is kept in the field only once it loads; on failure the field is null, and
    // onClick then logs instead of showing it.
    InterstitialAd.load(Level56.this,"ca-app-pub-xxxxxxxxxxxxxxxx/yyyyyyyyyy", adRequest,
            new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(@NonNull InterstitialAd ad) {
        interstitialAd = ad;
        Log.d(logTag, "Ad was loaded.");
      }
      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.d(logTag, adError.getMessage());
        interstitialAd = null;
      }
    });

    // Each entry's last number gives the position of the right option among the four, counted from
    // 1, e.g. 3 picks the third choice in the first entry.
    ArrayList<Question> questionList = new ArrayList<>();
    questionList.add(new Question(1,"In which city was the pizza invented ?","France","Spain","Italy","Ukraine",3));
    questionList.add(new Question(2,"What is the main ingredient in a falafel ?","Chickpea","green onion","Bean","Bulgur",1));
    questionList.add(new Question(3,"What famous cocktail came from Cuba ?","Mojito","Margarita","Daiquiri","Manhattan",3));
    questionList.add(new Question(4,"In what year was the blue M&M introduced ?","1990","1995","1985","1982",2));
    questionList.add(new Question(5,"The United States state of Georgia is famous for what fruit ?","Flat peach","Brugnon","Peach","Peacotum",3));
    questionList.add(new Question(6,"What is the only edible food that is said to never spoils ?","Nut","Dried fruit","Powdered milk","Honey",4));
    questionList.add(new Question(7,"Which of the following fruits actually comes from an herb ?","Fragaria","Bananas","Watermelon","Avocado",2));
    questionList.add(new Question(8,"Where was the first McDonald's restaurant located ?","Florida","Texas","California","New York",3));
    questionList.add(new Question(9,"The roe of lumpfish is used as a substitute for which delicacy ?","Caviar","Sturgeon","Tobiko","Bottarga",1));
    questionList.add(new Question(10,"Jacob’s Creek wine comes from which country ?","Morocco","Malaysia","Australia","North Korea",3));

    this.mQuestionList = questionList;

    // showQuestion indexes mQuestionList, so it can run only after the list is assigned above.
    showQuestion();

    binding.tvOptinOne.setOnClickListener(this);
    binding.tvOptinTwo.setOnClickListener(this);
    binding.tvOptinThree.setOnClickListener(this);
    binding.tvOptinFour.setOnClickListener(this);
    binding.btnSubmit.setOnClickListener(this);
  }

  @SuppressLint("SetTextI18n")
  public final void showQuestion() {
    // Expects mCurrentPosition to be between 1 and the list size; onClick checks the upper bound
    // before calling.
    Question question = this.mQuestionList.get(mCurrentPosition - 1);
    // Clearing styles and questionGraded returns the option views from the graded look to neutral
    // and lets the user select again.
    resetOptionStyles();
    questionGraded = false;

    // Update button text
    if (mCurrentPosition == mQuestionList.size()) {
      binding.btnSubmit.setText("Finish");
    } else {
      binding.btnSubmit.setText("Submit");
    }

    // Update progress bar and progress text
    binding.progressBar.setProgress(mCurrentPosition);
    // The total comes from the progress bar's maximum, not from the list size, so the two must
    // match for the text to read e.g. "3/10".
    binding.tvProgress.setText(
            mCurrentPosition + "/" + binding.progressBar.getMax());

    // Update question text
    binding.tvQuestion.setText(question.question);

    binding.tvOptinOne.setText(question.optionOne);
    binding.tvOptinTwo.setText(question.optionTwo);
    binding.tvOptinThree.setText(question.optionThree);
    binding.tvOptinFour.setText(question.optionFour);

  }
  @Override
  public void onClick(View v) {
    if (v == null) {
      return;
    }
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
        // A press with no option chosen advances. This happens right after grading, because
        // grading resets selectedOption, and also when nothing was chosen, which skips the
        // question without scoring it.
        if (selectedOption == NO_SELECTION) {
          mCurrentPosition++;
          // With 10 questions, position 11 means the quiz is over and the score goes to
          // ResultActivity; finish removes this activity from the back stack.
          if (mCurrentPosition <= mQuestionList.size()) {
            showQuestion();
          } else {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("correct_answers", correctAnswers);
            intent.putExtra("total_questions", mQuestionList.size());
            startActivity(intent);
            finish();
          }
        } else {
          Question question = mQuestionList == null ? null : mQuestionList.get(mCurrentPosition - 1);
          // A wrong choice gets the wrong border. The correct option is marked in either case, so
          // the user always sees the right answer.
          if (question.correctAnswer != selectedOption) {
            setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
          } else {
            correctAnswers++;
          }
          setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

          // On the last question the interstitial is shown if it loaded and the "x57" setting is
          // written; the following press then opens the result screen.
          if (mCurrentPosition == mQuestionList.size()) {
            binding.btnSubmit.setText("Finish");
            if (interstitialAd != null) {
              interstitialAd.show(this);
            } else {
              Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            levelaLockprefecne.putSetting("x57","Part 57");

          } else {
            binding.btnSubmit.setText("Next Question");
          }
          // Resetting to NO_SELECTION makes the next press advance instead of grading the same
          // question again.
          selectedOption = NO_SELECTION;
          questionGraded = true;
        }
        break;
    }
  }

  /**
   * Maps option numbers 1 to 4 to their views; any other number returns without change, so
   * NO_SELECTION leaves every view as it is.
   */
  public final void setOptionBackground(int optionIndex, int drawableRes) {
    TextView optionTextView;
    switch (optionIndex) {
      case 1:
        optionTextView = binding.tvOptinOne;
        break;
      case 2:
        optionTextView = binding.tvOptinTwo;
        break;
      case 3:
        optionTextView = binding.tvOptinThree;
        break;
      case 4:
        optionTextView = binding.tvOptinFour;
        break;
      default:
        return;
    }
    optionTextView.setBackground(getDrawable(drawableRes));
  }

  /**
   * After grading, taps are ignored; otherwise all four views are reset first so that only the
   * newly tapped option looks selected.
   */
  public final void selectOption(TextView textView, int selectedOptionNumber) {
    if (questionGraded) {
      return;
    }
    resetOptionStyles();
    selectedOption = selectedOptionNumber;

    textView.setTextColor(Color.parseColor("#363A43"));
    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
  }

  /**
   * Restores grey text, the default typeface and the default border on all four options; runs both
   * when a new question appears and before each new selection.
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
   * Back opens PartSelections and finishes this activity instead of the default back behavior, so
   * progress in this level is not kept.
   */
  @Override
  public void onBackPressed() {
    Intent intent=new Intent(Level56.this,PartSelections.class);
    startActivity(intent);
    finish();
  }

}
