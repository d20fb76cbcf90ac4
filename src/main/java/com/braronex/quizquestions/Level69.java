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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.ViewClickListener2;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * Quiz screen for part 69: ten fixed questions, one chosen option at a time, answers checked on
 * submit, and part 70 unlocked once the last question has been answered.
 */
public final class Level69 extends AppCompatActivity implements View.OnClickListener {

// binding instance
public LevelBinding2 binding;

// tag
public String tag = "Level69";

// for interstitial ad
public InterstitialAd interstitialAd;

public LevelPrefs lockPrefs;

// default selected option 0
public static final int NO_OPTION = 0;

// list of questions
public ArrayList<Question> mQuestionList;

// current question position
public int currentPosition = 1;

// selected option number
public int selectedOption;

// number of correct asnwers
public int correctCount;

// whether the current question has already been checked
private boolean answered;

// onCreate method
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
binding = LevelBinding2.inflate(getLayoutInflater());
setContentView(binding.getRoot());

// get instance of LevelPrefs
Context appContext = getApplicationContext();
lockPrefs = new LevelPrefs(appContext);

MobileAds.initialize(this);
AdRequest adRequest = new AdRequest.Builder().build();
binding.adView.loadAd(adRequest);

// setadlistener
binding.adView.setAdListener(new Level69AdCallback());

// add back button clicklistener
binding.btnBack.setOnClickListener(new ViewClickListener2(this));

binding.tvTitle.setText("Part 69 ");
// load the interstitial ad
InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
    new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d(tag, loadAdError.getMessage());

            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            Log.d(tag, "Ad was loaded.");
            interstitialAd = loadedAd;
        }
    });

// get questions
ArrayList<Question> questions = new ArrayList<Question>();

// The final argument is the correct option number from 1 to 4, matching the numbers passed to
// selectOption and setOptionBackground.
questions.add(new Question(1, "What animals are Holstein Friesians ?", "Cats", "Dogs", "Cows", "Horses", 3));
questions.add(new Question(2, "Where can you find the largest coral reef in the world ?", "Australia", "Netherlands",
"Switzerland", "United States", 1));
questions.add(new Question(3, "Which animal's milk will never curdle ?", "Cow", "Camel", "Horse", "Goat", 2));
questions.add(new Question(4, "What animal's cocoon is harvested to make silk thread ?", "Bombyx ", "Silkworm", "Mealworm",
"Fireflies ", 2));
questions.add(new Question(5, "What is the tallest type of horse ?", "Shire", "Percheron", "Appaloosa", "Mustang", 1));
questions.add(new Question(6, "What animal is on the emblem of Great Britain ?", "Deer", "Lion", "Blue whale", "Fox", 2));
questions.add(new Question(7, "How many stomachs does an ant have ?", "Four", "Three", "Two", "One", 3));
questions.add(new Question(8, "What Animals are Warm Blooded ?", "Birds", "Reptiles", "Insects", "Amphibians", 1));
questions.add(new Question(9, "For How many years have the dinosaurs been extinct ?", "About 130 million years",
"About 55 million years", "About 125 million years", "About 65 million years", 4));
questions.add(new Question(10, "What time of year do squirrels build nests ?", "Monsoon", "Summer", "Winter", "Rainy", 2));

// Must be assigned before showQuestion, which reads the list straight away.
mQuestionList = questions;

// show question
showQuestion();

// add click listener for options
binding.tvOptinOne.setOnClickListener(this);
binding.tvOptinTwo.setOnClickListener(this);
binding.tvOptinThree.setOnClickListener(this);
binding.tvOptinFour.setOnClickListener(this);

// add clicklistener for submit
binding.btnSubmit.setOnClickListener(this);
}

@SuppressLint("SetTextI18n")
public final void showQuestion() {
// current question
Question question = mQuestionList.get(currentPosition - 1);

// reset any previous selected options
resetOptionStyles();
answered = false;

// change submit text if required
if (currentPosition == mQuestionList.size()) {
binding.btnSubmit.setText("Finish");
} else {
binding.btnSubmit.setText("Submit");
}

// set progress based on current position
binding.progressBar.setProgress(currentPosition);
// set counter text
binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax());

// default question
binding.tvQuestion.setText(question.question);

// set all options
binding.tvOptinOne.setText(question.optionOne);
binding.tvOptinTwo.setText(question.optionTwo);
binding.tvOptinThree.setText(question.optionThree);
binding.tvOptinFour.setText(question.optionFour);
}

// reset all options styling
public final void resetOptionStyles() {
ArrayList<TextView> options = new ArrayList<TextView>();

// add all options to the list
options.add(0, binding.tvOptinOne);
options.add(1, binding.tvOptinTwo);
options.add(2, binding.tvOptinThree);
options.add(3, binding.tvOptinFour);

// loop through all options
for (TextView option : options) {
// Clears the grey text, plain typeface and default border left from any earlier selection or
// answer colouring.
option.setTextColor(Color.parseColor("#7A8089"));
option.setTypeface(Typeface.DEFAULT);
option.setBackground(getDrawable(R.drawable.default_option_border_bg));
}
}

// on click listener for options
@Override
public void onClick(View view) {
if (view == null) {
return;
}
switch (view.getId()) {
// click on option one
case R.id.tv_optin_one:
selectOption(binding.tvOptinOne, 1);
break;
// click on option two
case R.id.tv_optin_two:
selectOption(binding.tvOptinTwo, 2);
break;
// click on option three
case R.id.tv_optin_three:
selectOption(binding.tvOptinThree, 3);
break;
// click on option four
case R.id.tv_optin_four:
selectOption(binding.tvOptinFour, 4);
break;
// click on submit
case R.id.btn_submit:
// if there is no selected option then show next question
if (selectedOption == NO_OPTION) {
currentPosition++;
// if there are no more questions then show result activity
if (currentPosition <= mQuestionList.size()) {
showQuestion();
} else {
Intent intent = new Intent(this, ResultActivity.class);
intent.putExtra("correct_answers", correctCount);
intent.putExtra("total_questions", mQuestionList.size());
startActivity(intent);
finish();
}
} else {
// get current question and set correct and wrong options
Question question = mQuestionList == null ? null : mQuestionList.get(currentPosition - 1);

// check if selected ansewr is equal to asnwer and increase correct asnwer
// by 1
if (question.correctAnswer != selectedOption) {
// set wrong option
setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
} else {
correctCount++;
}

// set correct answer background
setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

if (currentPosition == mQuestionList.size()) {
binding.btnSubmit.setText("Finish");
// if interstitial ad is loaded show it
if (interstitialAd != null) {
interstitialAd.show(this);
} else {
Log.d("TAG", "The interstitial ad wasn't ready yet.");
}

// update data
lockPrefs.putSetting("x70", "Part 70");
} else {
binding.btnSubmit.setText("Next Question");
}

// update selected answer
selectedOption = NO_OPTION;
answered = true;
}
break;
}
}

// go back to the part selection screen
@Override
public void onBackPressed() {
// Back always returns to the part selection screen and closes this quiz, rather than going to
// whatever screen came before.
Intent intent = new Intent(this, PartSelections.class);
startActivity(intent);
finish();
}

public final void setOptionBackground(int optionNumber, int drawable) {
// Numbers outside 1 to 4 fall through and change no background.
switch (optionNumber) {
// for option one
case 1:
binding.tvOptinOne.setBackground(getDrawable(drawable));
break;
// for option two
case 2:
binding.tvOptinTwo.setBackground(getDrawable(drawable));
break;
// for option three
case 3:
binding.tvOptinThree.setBackground(getDrawable(drawable));
break;
// for option four
case 4:
binding.tvOptinFour.setBackground(getDrawable(drawable));
break;
}
}

public final void selectOption(TextView mOption, int optionNumber) {
if (answered) {
return;
}
resetOptionStyles();
selectedOption = optionNumber;

mOption.setTextColor(Color.parseColor("#363A43"));
// Bolds the current typeface after the reset, which had set it back to the default.
mOption.setTypeface(mOption.getTypeface(), Typeface.BOLD);
mOption.setBackground(getDrawable(R.drawable.selected_option_border_bg));
}
}
