/*
 * Runs a ten-question multiple-choice quiz screen. onCreate inflates the layout, starts the banner
 * and interstitial ads, builds the question list, shows the first question, and then sends option
 * taps and the submit button to onClick. The methods share currentPosition (a 1-based index into
 * questionList), selectedOption (0 means no choice), correctAnswers and answered. Submit with a
 * choice grades the question and marks the options. Submit with no choice moves on, and after the
 * last question it opens ResultActivity with the score and the question count. Grading the last
 * question shows the interstitial if it has loaded and writes a setting through LevelPrefs.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.Level68ShareClick;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level68 extends AppCompatActivity
  implements View.OnClickListener
{
  public static final int INITIAL_VALUE;

  /**
   * Assigned in onCreate, and every view access goes through it, so no other method works before
   * onCreate has run.
   */
  public LevelBinding2 binding;
  public int correctAnswers;
  /**
   * 1-based, so position p shows questionList.get(p - 1).
   */
  public int currentPosition;
  /**
   * Stays null until the load callback succeeds, and is set back to null if loading fails.
   */
  public InterstitialAd interstitialAd;
  public String logTag;
  public LevelPrefs lockPrefs;
  public ArrayList<Question> questionList;
  /**
   * 0 means nothing is picked; 1 to 4 name the option views and are compared with
   * Question.correctAnswer.
   */
  public int selectedOption;
  // True once the shown question is graded, so option taps are ignored until the next one.
  private boolean answered;

  static {
    INITIAL_VALUE = 0;
  }

  public Level68()
  {
    this.logTag = "Level68";
    // Starting at 1 makes the first showQuestion read index 0.
    this.currentPosition = 1;
  }

  /**
   * Returns all four options to the grey text, plain typeface and default border; used before
   * highlighting a new pick and before each question.
   */
  public final void resetOptionStyles()
  {
    ArrayList textViews = new ArrayList();
    textViews.add(0, this.binding.tvOptinOne);
    textViews.add(1, this.binding.tvOptinTwo);
    textViews.add(2, this.binding.tvOptinThree);
    textViews.add(3, this.binding.tvOptinFour);
    Iterator iterator = textViews.iterator();
    while (iterator.hasNext())
    {
      TextView textView = (TextView) iterator.next();
      textView.setTextColor(Color.parseColor("#7A8089"));
      textView.setTypeface(Typeface.DEFAULT);
      textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
    }
  }

  public final void selectOption(TextView tv, int selectedOption)
  {
    // Once graded, taps are ignored so the wrong and correct borders stay visible until the next
    // question.
    if (answered) {
      return;
    }
    // Clearing every option first leaves only one option highlighted at a time.
    resetOptionStyles();
    this.selectedOption = selectedOption;
    tv.setTextColor(Color.parseColor("#363A43"));
    // Bold is applied over the view's current typeface; resetOptionStyles puts back
    // Typeface.DEFAULT.
    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
    tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
  }

  // Options are numbered 1 to 4; any other number leaves the views unchanged.
  public final void setOptionBackground(int i, int drawableId)
  {
    TextView textView;
    switch (i) {
      default:
        return;
      case 4:
        textView = this.binding.tvOptinFour;
        break;
      case 3:
        textView = this.binding.tvOptinThree;
        break;
      case 2:
        textView = this.binding.tvOptinTwo;
        break;
      case 1:
        textView = this.binding.tvOptinOne;
    }
    textView.setBackground(getDrawable(drawableId));
  }

  @SuppressLint({"SetTextI18n"})
  public final void showQuestion()
  {
    ArrayList<Question> arrayList = this.questionList;
    // currentPosition must lie in 1 to size, or get throws IndexOutOfBoundsException.
    Question question = arrayList.get(this.currentPosition - 1);
    resetOptionStyles();
    answered = false;
    // The last question shows "Finish" even before it is answered.
    if (currentPosition == questionList.size()) {
      this.binding.btnSubmit.setText("Finish");
    } else this.binding.btnSubmit.setText("Submit");
    this.binding.progressBar.setProgress(this.currentPosition);
    // The denominator comes from the progress bar's max set in the layout, not from the list size,
    // e.g. "3/10".
    this.binding.tvProgress.setText(new StringBuilder().append(currentPosition).append('/').append(this.binding.progressBar.getMax()).toString());
    this.binding.tvQuestion.setText(question.question);
    this.binding.tvOptinOne.setText(question.optionOne);
    this.binding.tvOptinTwo.setText(question.optionTwo);
    this.binding.tvOptinThree.setText(question.optionThree);
    this.binding.tvOptinFour.setText(question.optionFour);
  }

  @Override
  public void onBackPressed()
  {
    // Goes to PartSelections and finishes, so back does not return to this quiz.
    Intent intent = new Intent(this, PartSelections.class);

    startActivity(intent);
    finish();
  }

  @Override
  public void onClick(View v)
  {
    if (v == null) {
      return;
    }
    int id = v.getId();
    if (id == R.id.tv_optin_two) {
      selectOption(this.binding.tvOptinTwo, 2);
    } else if (id == R.id.tv_optin_three) {
      selectOption(this.binding.tvOptinThree, 3);
    } else if (id == R.id.tv_optin_four) {
      selectOption(this.binding.tvOptinFour, 4);
    } else if (id == R.id.tv_optin_one) {
      selectOption(this.binding.tvOptinOne, 1);
    } else if (id == R.id.btn_submit) {
      // selectedOption is 0 either when nothing was picked or right after grading (reset below),
      // so this press advances instead of grading.
      if (this.selectedOption == 0)
      {
        this.currentPosition += 1;
        ArrayList<Question> arrayList = this.questionList;
        // With 10 questions, pressing after the tenth makes the position 11, which fails this test
        // and opens the results.
        if (this.currentPosition <= arrayList.size())
        {
          showQuestion();
        } else {
          Intent intent = new Intent(this, ResultActivity.class);
          intent.putExtra("correct_answers", this.correctAnswers);
          arrayList = this.questionList;
          intent.putExtra("total_questions", arrayList.size());

          startActivity(intent);
          finish();
        }
      } else {
        ArrayList<Question> arrayList = this.questionList;
        Question question = arrayList == null ? null : arrayList.get(this.currentPosition - 1);

        int correctOption = question.correctAnswer;
        int selectedOption = this.selectedOption;
        // A wrong pick gets the wrong border, and then the correct option always gets the correct
        // border. On a right pick that same view ends up with the correct border.
        if (correctOption != selectedOption)
          setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
        else correctAnswers += 1;
        setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

        // On the last question the button keeps "Finish", and the next press (selectedOption now
        // 0) opens the results.
        if (currentPosition == questionList.size()) {
          this.binding.btnSubmit.setText("Finish");
          InterstitialAd interstitialAd = this.interstitialAd;
          if (interstitialAd != null) {
            interstitialAd.show(this);
          } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
          }

          // Written only when the last question of this part is graded, whatever the score.
          this.lockPrefs.putSetting("x69", "Part 69");
        } else binding.btnSubmit.setText("Next Question");
        // Resetting to 0 makes the next submit advance, and answered blocks further option taps
        // meanwhile.
        this.selectedOption = 0;
        this.answered = true;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    final LevelBinding2 binding = LevelBinding2.inflate(getLayoutInflater());
    this.binding = binding;

    setContentView(binding.getRoot());

    Context applicationContext = getApplicationContext();

    this.lockPrefs = new LevelPrefs(applicationContext);
    // The SDK is initialized before any ad load below.
    com.google.android.gms.ads.MobileAds.initialize(this);
    // The same request serves both the banner and the interstitial.
    final AdRequest adRequest = new AdRequest.Builder().build();

    LevelBinding2 binding2 = this.binding;
    binding2.adView.loadAd(adRequest);

    binding2 = this.binding;
    binding2.adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
      }
    });

    binding2 = this.binding;
    binding2.btnBack.setOnClickListener(new Level68ShareClick(this));

    binding2 = this.binding;
    binding2.tvTitle.setText("Part " + 68 + " ");
    // Loading is asynchronous, so the callback fills the interstitialAd field later. If it has not
    // arrived when the last answer is graded, only a log line is written.
    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(logTag, loadAdError.getMessage());
        interstitialAd = null;
      }

      @Override
      public void onAdLoaded(InterstitialAd ads)
      {
        Log.d(logTag, "Ad was loaded.");
        interstitialAd = ads;
      }
    });
    // Questions are shown in list order; the size of this list decides when the quiz ends and is
    // sent as total_questions.
    ArrayList<Question> arrayList = new ArrayList<>();
    arrayList.add(new Question(1, "Among the following animals , the figures of which are found in the state emblem of india ?", "Horse and Bull", "Deer and elephant", "Bull, deer and eagle", "Elephant, Tiger and Bull", 1));

    arrayList.add(new Question(2, "Which of the following has the largest eyes of all land mammals ?", "Camel", "Elephant", "Rhinocerous", "Horse", 4));

    arrayList.add(new Question(3, "The age of a lion can be determined from its ?", "tail", "hair", "nose", "nails", 3));

    arrayList.add(new Question(4, "The dolphin is ?", "Fish", "Mammal", "Reptile", "Turtle", 2));

    arrayList.add(new Question(5, "What is a rhinos horn made of ?", "Collagen", "Bones", "Kerotin", "Fibroin", 3));

    arrayList.add(new Question(6, "Kiwi is a native bird of Which of the following countries  ?", "Australia", "New zealand", "South Africa", "Zimbabwe", 2));

    arrayList.add(new Question(7, "Which is the only snake that builds nests ?", "Python", "Anaconda", "Viper", "King Cobra", 4));

    arrayList.add(new Question(8, "Which is the longest snake in the world ?", "Black Mamba", "Reticulated Python", "Puff Adder", "Anaconda", 2));

    arrayList.add(new Question(9, "What is the fastest of all the birds ?", "None", "Sparrow", "Blood phesant", "Swift", 4));

    arrayList.add(new Question(10, "Name an animal that has eyes yet sightless ?", "Bats", "Black bird", "Swan", "Owl", 1));


    this.questionList = arrayList;
    showQuestion();

    binding2 = this.binding;
    // All five clickable views share this activity as listener, and onClick tells them apart by
    // view id.
    binding2.tvOptinOne.setOnClickListener(this);

    binding2 = this.binding;
    binding2.tvOptinTwo.setOnClickListener(this);

    binding2 = this.binding;
    binding2.tvOptinThree.setOnClickListener(this);

    binding2 = this.binding;
    binding2.tvOptinFour.setOnClickListener(this);

    binding2 = this.binding;
    binding2.btnSubmit.setOnClickListener(this);
  }
}
