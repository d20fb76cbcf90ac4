/*
 * Runs a ten-question multiple-choice quiz screen and counts correct answers. onCreate builds the
 * view binding, starts loading the banner and interstitial ads, fills the question list and shows
 * the first question; every later tap arrives in onClick. Tapping an option highlights it through
 * selectOption, and Submit either grades the current selection or, when nothing is selected, moves
 * on. Grading resets selectedOption to zero and sets answered, so the next Submit advances and
 * option taps are ignored until then. Once the last question is passed, the score and question
 * count go to ResultActivity.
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

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.ShareLevel54Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

public final class Level54 extends AppCompatActivity implements View.OnClickListener {
   /**
    * Zero means no option is chosen; real options are numbered one to four.
    */
   public static final int DEFAULT_SELECTION = 0;
   /**
    * Counts the questions graded correct; it is sent to ResultActivity as the score.
    */
   public int correctAnswers;
   public LevelBinding2 binding;
   /**
    * One-based index of the shown question, so its list entry is at currentPosition - 1.
    */
   public int currentPosition = 1;
   public int selectedOption = DEFAULT_SELECTION;
   /**
    * True once the shown question is graded, so option taps are ignored until the next one.
    */
   private boolean answered;
   public ArrayList<Question> questions;
   /**
    * Stays null until the load callback supplies an ad, and is set back to null if loading fails.
    */
   public InterstitialAd interstitialAd;
   public String logTag = "Level54";
   /**
    * Stores the unlock flag for the following part once the last question is graded.
    */
   public LevelPrefs lockPrefs;



   /**
    * Returns all four options to the unselected look, so only one highlight or grading mark stays
    * visible at a time.
    */
   public final void resetOptions(){
      ArrayList<TextView> options = new ArrayList<>();
      options.add(0, this.binding.tvOptinOne);
      options.add(1, this.binding.tvOptinTwo);
      options.add(2, this.binding.tvOptinThree);
      options.add(3, this.binding.tvOptinFour);
      for (TextView option : options) {
         option.setTextColor(Color.parseColor("#7A8089"));
         option.setTypeface(Typeface.DEFAULT);
         option.setBackground(getDrawable(R.drawable.default_option_border_bg));
      }
   }

   /**
    * Highlights the tapped option and records its number; resetOptions runs first so the previous
    * choice loses its highlight.
    */
   public final void selectOption(TextView tv, int selectedOption) {
      if (this.answered) {
         return;
      }
      this.resetOptions();
      this.selectedOption = selectedOption;
      tv.setTextColor(Color.parseColor("#363A43"));
      tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
      tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
   }

   @SuppressLint("SetTextI18n")
   public final void showQuestion(){
      // Reads the question at the one-based position; a position past the list size would throw
      // here, so onClick checks the size before calling.
      ArrayList<Question> question = this.questions;
      Question q = question.get(this.currentPosition - 1);
      this.resetOptions();
      // Clears the graded flag so option taps work again for the new question.
      this.answered = false;


      int position = this.currentPosition;
      question = this.questions;
      // On the last question the button reads Finish from the start, for example at position 10 of
      // 10.
      if (position == question.size()) {
         this.binding.btnSubmit.setText("Finish");
      } else {
         this.binding.btnSubmit.setText("Submit");
      }

      this.binding.progressBar.setProgress(this.currentPosition);
      TextView counterView = this.binding.tvProgress;
      StringBuilder counter = new StringBuilder();
      counter.append(this.currentPosition).append('/');
      // The total comes from the progress bar's maximum rather than the list size, so position 3
      // shows 3/ followed by that maximum.
      counter.append(this.binding.progressBar.getMax());
      counterView.setText(counter.toString());

      this.binding.tvQuestion.setText(q.question);
      this.binding.tvOptinOne.setText(q.optionOne);
      this.binding.tvOptinTwo.setText(q.optionTwo);
      this.binding.tvOptinThree.setText(q.optionThree);
      this.binding.tvOptinFour.setText(q.optionFour);
   }



   @Override
   public void onClick( View view) {
      // A null view gives a null id, which matches no branch and reaches the early return.
      Integer viewId;
      if (view == null) {
         viewId = null;
      } else {
         viewId = view.getId();
      }

      TextView tv;
      int optionNumber;
      if (viewId != null && viewId == R.id.tv_optin_one) {
         tv = this.binding.tvOptinOne;
         optionNumber = 1;
      } else if (viewId != null && viewId == R.id.tv_optin_two) {
         tv = this.binding.tvOptinTwo;
         optionNumber = 2;
      } else if (viewId != null && viewId == R.id.tv_optin_three) {
         tv = this.binding.tvOptinThree;
         optionNumber = 3;
      } else if (viewId != null && viewId == R.id.tv_optin_four) {
         tv = this.binding.tvOptinFour;
         optionNumber = 4;
      } else {
         // Any click that is neither an option nor Submit is ignored.
         if (viewId == null || viewId != R.id.btn_submit) {
            return;
         }

         // Nothing selected: move on to the next question or to the result screen
         if (this.selectedOption == DEFAULT_SELECTION) {
            ++this.currentPosition;
            ArrayList<Question> question = this.questions;
            // Example: after question 10 of 10 is graded, the next Submit raises the position to
            // 11. That exceeds the size, so the result screen opens with the score and total, and
            // this screen closes.
            if (this.currentPosition <= question.size()) {
               this.showQuestion();
            } else {
               Intent intent = new Intent(this, ResultActivity.class);
               intent.putExtra("correct_answers", this.correctAnswers);
               question = this.questions;
               intent.putExtra("total_questions", question.size());
               this.startActivity(intent);
               this.finish();
            }
            return;
         }

         ArrayList<Question> questionList = this.questions;
         Question question;
         if (questionList == null) {
            question = null;
         } else {
            question = questionList.get(this.currentPosition - 1);
         }

         // Example: choosing option 2 when the answer is 4 marks option two wrong and then option
         // four correct. A right choice gets only the correct mark and adds one to the score.
         if (question.correctAnswer != this.selectedOption) {
            this.setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
         } else {
            ++this.correctAnswers;
         }

         // The right option is marked in both cases, so a wrong pick shows both colours.
         this.setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
         int position = this.currentPosition;
         ArrayList<Question> allQuestions = this.questions;
         if (position == allQuestions.size()) {
            this.binding.btnSubmit.setText("Finish");
            // The interstitial shows only if loading has finished by this point; otherwise only a
            // log line is written.
            if (this.interstitialAd != null) {
               InterstitialAd ad = this.interstitialAd;
               if (ad != null) {
                  ad.show(this);
               }
            } else {
               Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            // Unlock the next part
            this.lockPrefs.putSetting("x55", "Part 55");
         } else {
            this.binding.btnSubmit.setText("Next Question");
         }

         // Resetting the selection sends the next Submit down the advance branch instead of
         // grading again.
         this.selectedOption = DEFAULT_SELECTION;
         this.answered = true;
         return;
      }

      // Only option taps reach this point, each passing its view and a number from 1 to 4.
      this.selectOption(tv, optionNumber);
   }



   @Override
   public void onCreate( Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must be assigned before showQuestion or any click handler runs, since they all
      // read views through it.
      LevelBinding2 inflated = LevelBinding2.inflate(this.getLayoutInflater());


      this.binding = inflated;
      binding.btnBack.setOnClickListener(new ShareLevel54Listener(this));

      setContentView(this.binding.getRoot());
      Context appContext = this.getApplicationContext();
      this.lockPrefs = new LevelPrefs(appContext);
      MobileAds.initialize(this);

      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      AdRequest adRequest = requestBuilder.build();
      this.binding.adView.loadAd(adRequest);
      this.binding.adView.setAdListener(new AdListener());
      this.binding.tvTitle.setText("Part 54 ");
      // Loading is asynchronous; the callbacks below run later and set the field that the last
      // grading step reads.
      InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad( LoadAdError adError) {
               Log.d(Level54.this.logTag, adError.getMessage());
               Level54.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded( InterstitialAd interstitialAd) {
               Log.d(Level54.this.logTag, "Ad was loaded.");
               Level54.this.interstitialAd = interstitialAd;
            }
         });




      // List order sets display order, and each question's correctAnswer is compared with the
      // chosen option number 1 to 4.
      questions = new ArrayList<>();
      questions.add(new Question(1, "Chickpeas, tahini, garlic, yoghurt, lemon juice, are the ingredients for which mediterranean dish ?", "Vicia faba", "Lentil", "Pea", "Hummus", 4));
      questions.add(new Question(2, "What is the name for the french classic fish soup ?", "Fish soup", "Cioppino", "Bouillabaisse", "Cassoulet", 3));
      questions.add(new Question(3, "What is the name of the Spanish sausage that is seasoned with smoked paprika ?", "Carnitas", "Chicharrón", "Chorizo", "Embutido", 3));
      questions.add(new Question(4, "If you are diagnosed with Coeliac disease, which protein are you unable to eat ?", "Starch", "Gluten", "Casein", "Barley", 2));
      questions.add(new Question(5, "What is the most consumed manufactured drink in the world ?", "Tea", "coffee", "Matcha ", "Milk tea", 1));
      questions.add(new Question(6, "From which type of flower does a vanilla pod come ?", "Cymbidium", "Orchid", "cataleya", "Vanda", 2));
      questions.add(new Question(7, "Calamari is a dish made from which animal ?", "Common cuttlefish", "Sepia mestus", "Squid", "Pharaoh cuttlefish", 3));
      questions.add(new Question(8, "What is the most expensive spice in the world by weight ?", "Pilaf", "Saffron", "Vanilla", "Cardamom", 2));
      questions.add(new Question(9, "What year did the first McDonald’s store open ?", "1965", "1950", "1972", "1940", 4));
      questions.add(new Question(10, "Which pungent plant has its own festival held on the Isle of Wight every year ?", "Onion", "Garlic", "Ginger", "shallot", 2));

      // The list must be filled before this call, and the option and Submit listeners are attached
      // only after the first question is shown.
      this.showQuestion();
      this.binding.tvOptinOne.setOnClickListener(this);
      this.binding.tvOptinTwo.setOnClickListener(this);
      this.binding.tvOptinThree.setOnClickListener(this);
      this.binding.tvOptinFour.setOnClickListener(this);
      this.binding.btnSubmit.setOnClickListener(this);
   }

   /**
    * Maps an option number to its view and sets the given background; 0 and any number outside 1
    * to 4 change nothing.
    */
   public final void setOptionBackground(int selectedOption, int background) {
      TextView option;
      switch(selectedOption) {
      case 0:
      default:
         break;
      case 1:
         option = this.binding.tvOptinOne;
         option.setBackground(getDrawable(background));
         break;
      case 2:
         option = this.binding.tvOptinTwo;
         option.setBackground(getDrawable(background));
         break;
      case 3:
         option = this.binding.tvOptinThree;
         option.setBackground(getDrawable(background));
         break;
      case 4:
         option = this.binding.tvOptinFour;
         option.setBackground(getDrawable(background));
      }

   }


   @Override
   public void onBackPressed() {
      // Back opens the part selection screen and closes this one instead of returning to the
      // previous screen.
      Intent intent = new Intent(this, PartSelections.class);
      this.startActivity(intent);
      this.finish();
   }
}
