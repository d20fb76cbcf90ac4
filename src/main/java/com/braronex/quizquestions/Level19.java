/*
 * Runs a ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate loads both ads and fills the question list. It then shows the first question and sends
 * the four option views and the submit button to onClick. Each question normally takes two submit
 * presses. The first grades the chosen option, colors the answers and locks option taps. The
 * second, with selectedOption back at NONE, advances, or after the last question opens
 * ResultActivity with the score. Pressing submit with nothing selected advances without grading.
 * The three styling helpers share the binding's four option views and map option numbers 1 to 4
 * onto them.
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

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel19Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level19 extends AppCompatActivity implements View.OnClickListener {

  /**
   * Marks that no option is chosen; real options are numbered 1 to 4, the same scale as
   * Question.correctAnswer.
   */
  public static final int NONE = 0;

  public String tag = "Level19";

  /**
   * One-based position, so position 1 reads list element 0; it goes one past the list size just
   * before the result screen opens.
   */
  public int currentPosition = 1;
  public ArrayList<Question> questions;
  /**
   * Holds the tapped option until submit grades it, then returns to NONE so the next submit press
   * advances instead of grading again.
   */
  public int selectedOption = NONE;
  /**
   * Counts graded questions whose chosen option matched; sent to ResultActivity as
   * correct_answers.
   */
  public int correctAnswers = 0;
  /**
   * True between grading and advancing; while set, onClick ignores option taps so the scored
   * answer and its colors stay as shown.
   */
  private boolean answered = false;
  public LevelPrefs prefs;

  /**
   * Stays null until the load callback delivers an ad and is set back to null on failure, so it
   * must be null-checked before showing.
   */
  public InterstitialAd interstitialAd;
  public LevelBinding2 binding;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = LevelBinding2.inflate(getLayoutInflater());
    setContentView(binding.getRoot());


    Context context = getApplicationContext();


    prefs=new LevelPrefs(context);

    // Initializes the ads SDK before either ad is loaded; the one request built below is reused
    // for the banner and the interstitial.
    com.google.android.gms.ads.MobileAds.initialize(this);

    final AdRequest adRequest = new AdRequest.Builder().build();

    binding.adView.loadAd(adRequest);
    binding.adView.setAdListener(new AdCallback());

    binding.btnBack.setOnClickListener(
        new ShareLevel19Listener(this));
    binding.tvTitle.setText(
        "Part 19 ");



    // Loading is asynchronous, so the quiz can start and even finish before either callback runs.
    InterstitialAd.load(
        this,
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        adRequest,
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(InterstitialAd ad) {
            // The interstitialAd reference will be null until
            // an ad is loaded.
            Log.d(tag, "Ad was loaded.");
            interstitialAd = ad;

          }

          @Override
          public void onAdFailedToLoad(LoadAdError adError) {
            Log.d(tag, adError.getMessage());

            interstitialAd = null;
          }
        });


    //  Question data  __________________________________________

    questions = new ArrayList<Question>();

    // The last argument is the correct option number, 1 to 4, which grading compares with
    // selectedOption; here 4 points at the fourth option.
    questions.add(
        new Question(
            1,
            " La Sagrada Familia is a famous landmark of Spain. In which city is it located?",
            "Turkey",
            "Iran",
            "Germany",
            "Barcelona",
            4));

    questions.add(
        new Question(
            2,
            "The Matterhorn is a famous landmark located in which country?",
            "Thailand",
            "United Kingdom",
            "Italy",
            "Switzerland",
            4));


    questions.add(
        new Question(
            3,
            "Pulpit Rock is an amazing sight, above the Fjords of which country?",
            "Italy",
            "Tanzania",
            "Norway",
            "South Korea",
            3));


    questions.add(
        new Question(
            4,
            "Gulfoss is the most famous landmark and waterfall in which country?",
            "Colombia",
            "Iceland",
            "Spain",
            "Argentina",
            2));


    questions.add(
        new Question(
            5,
            " The Acropolis is located in which capital city?",
            "Athens",
            "Kyiv",
            "Istanbul",
            "Ankara",
            1));


    questions.add(
        new Question(
            6,
            "The tallest building for almost 40 years when it was opened in 1931, the Empire State Building is found?",
            "Algeria",
            "New York",
            "Sudan",
            "Canada",
            2));


    questions.add(
        new Question(
            7,
            "In which country would you find the highest waterfall in the world, Angel Falls?",
            "Morocco",
            "Saudi Arabia",
            "Venezuela",
            "Uzbekistan",
            3));


    questions.add(
        new Question(
            8,
            "In which country would you find the famous landmark Machu Picchu?",
            "Chile",
            "Peru",
            "Angola",
            "Malaysia",
            2));


    questions.add(
        new Question(
            9,
            "If you were climbing up the Petronas Towers, in which city would you be?",
            "Mozambique",
            "Ghana",
            "Yemen",
            "Kuala Lumpur",
            4));


    questions.add(
        new Question(
            10,
            "The Blue Mosque and Hagia Sophia can be found in which city, formerly known as " +
                "Constantinople?",
            "Ankara",
            "Istanbul",
            "İzmir",
            "Malatya",
            2));



    // Must run after the list is filled, because showQuestion reads questions.get(currentPosition
    // - 1).
    showQuestion();


    // All five clickable views share this activity's onClick, which tells them apart by view id.
    binding.tvOptinOne.setOnClickListener(this);
    binding.tvOptinTwo.setOnClickListener(this);
    binding.tvOptinThree.setOnClickListener(this);
    binding.tvOptinFour.setOnClickListener(this);
    binding.btnSubmit.setOnClickListener(this);

  }

  @SuppressLint("SetTextI18n")
  public final void showQuestion() {

    final Question question = questions.get(currentPosition - 1); // Getting the question from the list with the help of current position.

    // Clears the previous question's result colors and unlocks option taps for the new question.
    resetOptionStyles();
    answered = false;

    // On the last question the button reads Finish; otherwise it reads Submit.
    if (currentPosition == questions.size()) {
      binding.btnSubmit.setText("Finish");
    } else {
      binding.btnSubmit.setText("Submit");
    }

    binding.progressBar.setProgress(currentPosition);
    // Shows the position over the bar's maximum; with a maximum of 10, position 3 reads "3/10".
    binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

    binding.tvQuestion.setText(question.question);
    binding.tvOptinOne.setText(question.optionOne);
    binding.tvOptinTwo.setText(question.optionTwo);
    binding.tvOptinThree.setText(question.optionThree);
    binding.tvOptinFour.setText(question.optionFour);
  }

  @Override
  public void onClick(View view) {
    int optionSelected = NONE;
    if (view == null) {
      return;
    }
    // After grading, only the submit button is handled, so the scored choice cannot be changed.
    if (answered && view.getId() != R.id.btn_submit) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_optin_one:
        optionSelected = 1;
        selectOption(binding.tvOptinOne, optionSelected);
        break;

      case R.id.tv_optin_two:
        optionSelected = 2;
        selectOption(binding.tvOptinTwo, optionSelected);
        break;
      case R.id.tv_optin_three:
        optionSelected = 3;
        selectOption(binding.tvOptinThree, optionSelected);
        break;
      case R.id.tv_optin_four:
        optionSelected = 4;

        selectOption(binding.tvOptinFour, optionSelected);
        break;

      case R.id.btn_submit:
        // NONE means either the question was already graded or nothing was picked; both cases
        // advance. After grading question 10, currentPosition becomes 11, which exceeds the size
        // of 10 and opens the result screen.
        if (selectedOption == NONE) {
          currentPosition++;
          if (currentPosition <= questions.size()) {
            showQuestion();
          } else {
            Intent intent = new Intent(Level19.this, ResultActivity.class);

            intent.putExtra("correct_answers", correctAnswers);
            intent.putExtra("total_questions", questions.size());
            startActivity(intent);
            // Finishing removes the completed quiz, so going back from the results does not return
            // to it.
            finish();
          }
        } else {
          final Question question = questions.get(currentPosition - 1);
          // Here the question is fetched from the current position
          if (question.correctAnswer != selectedOption) {
            setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
          } else {
            correctAnswers++;
          }
          setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

          // Grading the last question also shows the interstitial if one has loaded and stores the
          // x20 setting as Part 20.
          if (currentPosition == questions.size()) {
            binding.btnSubmit.setText("Finish");

            if (interstitialAd != null) {
              interstitialAd.show(this);
            } else {
              Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            prefs.putSetting("x20", "Part 20");

          } else {
            binding.btnSubmit.setText("Next Question");
          }
          // Resetting selectedOption and setting answered makes the next submit press advance
          // instead of grading again.
          selectedOption = NONE;
          answered = true;
        }

        break;
    }
  }

  /**
   * Resets all four views first, so only the latest tap looks selected, and a new tap replaces the
   * stored choice.
   */
  public final void selectOption(TextView tv, int selectedOptionNum) {
    resetOptionStyles();
    selectedOption = selectedOptionNum;

    tv.setTextColor(Color.parseColor("#363A43"));
    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

    tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
  }

  /**
   * Numbers outside 1 to 4, including NONE, return before any view is touched, so nothing is
   * highlighted for them.
   */
  public final void setOptionBackground(int optionNumber, int drawable) {
    // Now in order to set the background we have to get the views that which view have to change.
    // So we create a variable and initialize it with null
    TextView tv = null;
    switch (optionNumber) {
      case 1:
        tv = binding.tvOptinOne;
        break;
      case 2:
        tv = binding.tvOptinTwo;
        break;
      case 3:
        tv = binding.tvOptinThree;
        break;

      case 4:
        tv = binding.tvOptinFour;
        break;
      default:
        return;
    }
    tv.setBackground(getDrawable(drawable));
  }

  /**
   * Gives all four options the default text color, plain typeface and default background; it runs
   * before each question and each selection.
   */
  public final void resetOptionStyles() {
    final ArrayList<TextView> options = new ArrayList<TextView>();
    options.add(0, binding.tvOptinOne);
    options.add(1, binding.tvOptinTwo);
    options.add(2, binding.tvOptinThree);
    options.add(3, binding.tvOptinFour);

    for (TextView option : options) {
      option.setTextColor(Color.parseColor("#7A8089"));
      option.setTypeface(Typeface.DEFAULT);
      option.setBackground(
          getDrawable(
              R.drawable.default_option_border_bg));
    }
  }

  /**
   * Back opens PartSelections and finishes this activity, so the current quiz progress is dropped
   * rather than kept on the back stack.
   */
  @Override
  public void onBackPressed() {

    Intent intent = new Intent(Level19.this, PartSelections.class);
    startActivity(intent);
    finish();
  }
}
