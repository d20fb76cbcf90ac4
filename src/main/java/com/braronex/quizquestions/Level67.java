/*
 * Runs one ten-question multiple-choice quiz part in an Android activity, with a banner ad and an
 * interstitial ad. onCreate inflates the view binding, starts ad loading, builds the question
 * list, shows the first question and then routes all option and submit taps to onClick. The fields
 * currentPosition, selectedOption and answered carry state between taps. A submit press with a
 * selection grades the current question, and the next press moves on. Moving past the last
 * question sends the score and total to ResultActivity and finishes this activity.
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
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.ShareLevel67Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level67 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Marks "no option chosen". Options are numbered 1 to 4, so 0 never collides with a real
     * choice.
     */
    public static final int UNSET = 0;

    /**
     * This position is 1-based: showQuestion reads index currentPosition - 1, and the progress bar
     * and text use the value directly.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questions;
    /**
     * Holds 1 to 4 after a tap, or UNSET otherwise. onClick uses it to decide whether a submit
     * press grades or advances.
     */
    public int selectedOption;
    // True once the shown question is graded, so option taps are ignored until the next one.
    private boolean answered;

    /**
     * Rises by one for each question graded correct and is sent to ResultActivity as
     * "correct_answers".
     */
    public int correctCount;

    public LevelPrefs prefs;
    public String logTag = "Level67";
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     * It is shown only when the last question is graded.
     */
    public InterstitialAd interstitialAd;

    public LevelBinding2 binding;

    /**
     * Restores the default colour, typeface and border on all four option views. It runs before
     * each new selection and each new question, so at most one option looks selected.
     */
    public final void resetOptions() {
        ArrayList<TextView> options = new ArrayList<>();
        options.add(0, binding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);

        Iterator<TextView> optionsI = options.iterator();
        while (optionsI.hasNext()) {
            TextView option = optionsI.next();
            option.setTextColor(Color.parseColor("#7A8089"));
            option.setTypeface(Typeface.DEFAULT);

            option.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * While the question is graded, taps return early so the correct and wrong borders stay
     * visible. Otherwise all options are cleared before the tapped one is highlighted and its
     * number stored.
     */
    public final void selectOption(TextView optionView, int optionIndex) {
        if (answered) {
            return;
        }
        resetOptions();
        selectedOption = optionIndex;
        optionView.setTextColor(Color.parseColor("#363A43"));
        // The base typeface here is the default one that resetOptions just set, so only the tapped
        // option turns bold.
        optionView.setTypeface(optionView.getTypeface(), Typeface.BOLD);
        optionView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }


    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        ArrayList<Question> arrayList = this.questions;
        // Throws if currentPosition is outside 1..questions.size(); onClick checks the upper bound
        // before calling.
        Question q = arrayList.get(this.currentPosition - 1);

        resetOptions();
        // Re-enables option taps that selectOption ignored while the previous question stayed
        // graded.
        answered = false;
        int i = this.currentPosition;
        if (i == questions.size()) {
            LevelBinding2 levelBinding = this.binding;
            levelBinding.btnSubmit.setText("Finish");
        } else {
            LevelBinding2 levelBinding2 = this.binding;
            levelBinding2.btnSubmit.setText("Submit");
        }

        binding.progressBar.setProgress(currentPosition);

        // For example, position 3 with a bar maximum of 10 produces the text "3/10".
        StringBuilder progressText = new StringBuilder().append(currentPosition).append('/');
        progressText.append(binding.progressBar.getMax());
        binding.tvProgress.setText(progressText.toString());
        binding.tvQuestion.setText(q.question);
        binding.tvOptinOne.setText(q.optionOne);
        binding.tvOptinTwo.setText(q.optionTwo);
        binding.tvOptinThree.setText(q.optionThree);
        binding.tvOptinFour.setText(q.optionFour);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which falls through to the early return below.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.tv_optin_one) {
            selectOption(binding.tvOptinOne, 1);
        } else if (id != null && id == R.id.tv_optin_two) {
            selectOption(binding.tvOptinTwo, 2);
        } else if (id != null && id == R.id.tv_optin_three) {
            selectOption(binding.tvOptinThree, 3);
        } else if (id != null && id == R.id.tv_optin_four) {
            selectOption(binding.tvOptinFour, 4);
        } else {
            if (id == null || id != R.id.btn_submit) {
                return;
            }
            // No option selected: move on to the next question or to the result screen
            if (this.selectedOption == UNSET) {
                // This branch also runs when submit is pressed before any option is chosen, which
                // skips the question without scoring it. For example, after question 10 of 10 is
                // graded, the next press makes the position 11, which is past the size, so the
                // result screen opens.
                currentPosition++;

                if (currentPosition <= questions.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("correct_answers", correctCount);
                    intent.putExtra("total_questions", questions.size());
                    startActivity(intent);
                    // Finishing keeps the quiz from being reachable again through Back from the
                    // result screen.
                    finish();
                }
            } else {
                ArrayList<Question> list = this.questions;
                Question question = list == null ? null : list.get(currentPosition - 1);
                // correctAnswer uses the same 1 to 4 numbering as selectedOption and
                // setOptionBackground.
                int correctOption = question.correctAnswer;

                // A wrong pick is painted wrong first. The correct option is painted afterwards,
                // so both are marked, and a right pick ends with only the correct border.
                if (correctOption != this.selectedOption) {
                    setOptionBackground(this.selectedOption, R.drawable.wrong_option_border_bg);
                } else {
                    this.correctCount++;
                }
                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                // On the last question the interstitial shows only if its asynchronous load has
                // already finished. The "x68" setting is written whatever the score.
                if (currentPosition == questions.size()) {
                    LevelBinding2 levelBinding = this.binding;
                    levelBinding.btnSubmit.setText("Finish");
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    LevelPrefs prefs = this.prefs;
                    prefs.putSetting("x68", "Part 68");
                } else {
                    LevelBinding2 levelBinding2 = this.binding;
                    levelBinding2.btnSubmit.setText("Next Question");
                }
                // Resetting here makes the next submit press take the advance branch, so one
                // question is graded at most once.
                this.selectedOption = UNSET;
                this.answered = true;
            }
        }
    }

    /**
     * Maps option numbers 1 to 4 to their views. Any other value, including UNSET, returns without
     * changing a background.
     */
    public final void setOptionBackground(int option, int drawable) {
        TextView optionView;
        switch (option) {
            case 1:
                optionView = binding.tvOptinOne;
                break;
            case 2:
                optionView = binding.tvOptinTwo;
                break;
            case 3:
                optionView = binding.tvOptinThree;
                break;
            case 4:
                optionView = binding.tvOptinFour;
                break;
            default:
                return;
        }
        optionView.setBackground(getDrawable(drawable));
    }

    /**
     * Back always goes to PartSelections and finishes this activity, so it is not left on the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LevelBinding2 levelBinding = LevelBinding2.inflate(getLayoutInflater());
        this.binding = levelBinding;
        setContentView(levelBinding.getRoot());

        Context applicationContext = getApplicationContext();
        this.prefs = new LevelPrefs(applicationContext);

        String str = "YOUR_INTERSTITIAL_AD_UNIT_ID";

        // One AdRequest is built and reused for both the banner load and the interstitial load
        // below.
        MobileAds.initialize(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest build = builder.build();
        LevelBinding2 levelBinding3 = this.binding;
        levelBinding3.adView.loadAd(build);

        LevelBinding2 levelBinding4 = this.binding;
        levelBinding4.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        LevelBinding2 levelBinding5 = this.binding;
        levelBinding5.btnBack.setOnClickListener(new ShareLevel67Listener(this));
        LevelBinding2 levelBinding6 = this.binding;
        levelBinding6.tvTitle.setText("Part 67 ");
        // Loading runs asynchronously. The callbacks only set or clear interstitialAd, which
        // onClick checks when the last question is graded.
        InterstitialAd.load(this, str, build, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(Level67.this.logTag, adError.getMessage());
                Level67.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d(Level67.this.logTag, "Ad was loaded.");
                Level67.this.interstitialAd = interstitialAd;
            }
        });

        // List order sets question order. Each last constructor argument is the correct option
        // number, so question1's 3 points to "Cat".
        ArrayList<Question> questions = new ArrayList<>();

        Question question1 = new Question(1, "An Egyptian Mau is what kind of animal ?","Dog", "Snake", "Cat", "Deer", 3);
        questions.add(question1);
        Question question2 = new Question(2, "The bird which lays more than 100 eggs in one nest is ?","Chicken", "Ostrich", "Peacock", "Stork", 2);
        questions.add(question2);
        Question question3 = new Question(3, "What animal has the worst memory ?","Dog", "Rat", "Elephant", "Dolphin", 3);
        questions.add(question3);
        Question question4 = new Question(4, "In which of the following kinds of organism is the phenomenon found wherein the female kills the male after copulation ?","Honeybee", "Dragonfly", "Pit viper", "Spider", 4);
        questions.add(question4);
        Question question5 = new Question(5, "Pashmina shawl is made from the hair of ?","Sheep", "Rabbit", "Goat", "Yak", 3);
        questions.add(question5);
        Question question6 = new Question(6, "Name the bird that migrates from the north pole to the south pole and back ?","Crane", "Penguin", "Swallow", "Arctic tern", 4);
        questions.add(question6);
        Question question7 = new Question(7, "Name the only animal that dislikes white colour ?","Camel", "Tiger", "Woodpecker", "Starfish", 2);
        questions.add(question7);
        Question question8 = new Question(8, "Which among the following have a mixed heart ?","Reptiles", "Birds", "Nematodes", "Fishes", 1);
        questions.add(question8);
        Question question9 = new Question(9, "For which one of the following snakes is the diet mainly composed of other snakes ?","Rattlesnake", "Russel's viper", "King Cobra", "Krait", 3);
        questions.add(question9);
        Question question10 = new Question(10, "How much water can be used by a camel in drinking in a single time  ?","Up to 120 ltr", "Up to 70 ltr", "Up to 50 ltr", "Up to 100 ltr", 4);

        questions.add(question10);
        this.questions = questions;

        // This call must come after this.questions is assigned, because showQuestion reads the
        // list at currentPosition - 1.
        showQuestion();


        // The five listeners are attached only after the first question is shown, so no tap can
        // reach onClick before the list exists.
        LevelBinding2 levelBinding7 = this.binding;
        levelBinding7.tvOptinOne.setOnClickListener(this);
        LevelBinding2 levelBinding8 = this.binding;
        levelBinding8.tvOptinTwo.setOnClickListener(this);
        LevelBinding2 levelBinding9 = this.binding;
        levelBinding9.tvOptinThree.setOnClickListener(this);
        LevelBinding2 levelBinding10 = this.binding;
        levelBinding10.tvOptinFour.setOnClickListener(this);
        LevelBinding2 levelBinding11 = this.binding;
        levelBinding11.btnSubmit.setOnClickListener(this);
    }
}
