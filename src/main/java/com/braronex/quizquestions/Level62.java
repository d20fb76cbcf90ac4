/*
 * Runs one ten-question multiple-choice quiz screen and shows banner and interstitial ads.
 * onCreate builds the fixed question list and wires the option views and Submit button to onClick.
 * A question is asked in two steps: taps on options only record selectedOption, and Submit grades
 * it, colours the answers and sets questionGraded. A second Submit press, with selectedOption back
 * at zero, moves currentPosition on through showQuestion. After the last question the screen hands
 * the score to ResultActivity. currentPosition is 1-based throughout, so list lookups subtract
 * one.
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

import app.quiz.listeners.BackClickListener2;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as the click listener for all four options and the Submit button itself, so onClick tells
 * them apart by view id.
 */
public final class Level62 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Zero means no option is chosen, because real options are numbered 1 to 4 to match
     * Question.correctAnswer.
     */
    public static final int DEFAULT_SELECTION = 0;
    public String logTag = "Level62";
    public ArrayList<Question> questionList= null;
    /**
     * Starts at 1 and is compared with questionList.size(), so it is one more than the index of
     * the question on screen.
     */
    public int currentPosition = 1;
    /**
     * Holds the option number (1 to 4) picked for the current question, or DEFAULT_SELECTION.
     * Submit reads this value to decide between grading and advancing.
     */
    public int selectedOption = DEFAULT_SELECTION;
    /**
     * Goes up by one for each graded question whose selected option matched; it is sent to
     * ResultActivity as correct_answers.
     */
    public int correctCount = 0;
    /**
     * Set once Submit has graded the current question, so the coloured correct and wrong borders
     * cannot be replaced by a new selection. showQuestion clears it for the next question.
     */
    private boolean questionGraded = false;
    public LevelBinding2 binding;
    public LevelPrefs lockPrefs;
    /**
     * Stays null until the asynchronous load in onCreate succeeds, and is set back to null on
     * failure. The last graded question reads it to decide whether to show the ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);

        binding = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(layoutInflater)");
        setContentView(binding.getRoot());

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext,"applicationContext");
        // Holds the preferences object that the last graded question writes to.
        lockPrefs = new LevelPrefs(applicationContext);



        // The ads SDK is initialised before either ad request is made.
        com.google.android.gms.ads.MobileAds.initialize(this);

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = builder.build();

        // The same request object is reused below for the interstitial load.
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdCallback());
        binding.btnBack.setOnClickListener(new BackClickListener2(this));
        binding.tvTitle.setText("Part 62 ");



        // The callback runs later, on load success or failure, so the quiz can be played before or
        // without any interstitial.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError,"adError");
                Log.d(logTag, adError.getMessage());
                // Clearing the field on failure makes the last-question branch log and skip
                // showing instead of calling show.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                Intrinsics.checkNotNullParameter(loadedAd,"interstitialAd");
                Log.d(logTag, "Ad was loaded.");
                // The loaded ad is kept so onClick can show it once the final question is graded.
                interstitialAd = loadedAd;
            }
        });


        // Storing questions in to the List <Question> .

        ArrayList<Question> questions = new ArrayList<Question>();
        // Each Question takes its number, the text, four options and the 1-based number of the
        // correct option. In question 1, for example, the value 2 marks "Dove" as correct.
        questions.add(
                new Question(
                        1,
                        "Which bird is a universal symbol of peace ?",
                        "Canary", "Dove","Parrot","Passerine",2
                )
        );

        questions.add(
                new Question(
                        2,
                        "Which animal has the highest blood pressure ?",
                        "Lion", "Horse","Giraffe","Camel",3
                )
        );

        questions.add(
                new Question(
                        3,
                        "Which animal never sleeps ?",
                        "Wolf", "Amphiuma","Salamander","Bullfrog",4
                )
        );

        questions.add(
                new Question(
                        4,
                        "Out of twelve, how many Dogs survive in the Titanic disaster ?",
                        "Three", "One","Four","Five",1
                )
        );

        questions.add(
                new Question(
                        5,
                        "A female deer is known as a ?",
                        "Mare", "Doe","Queen","Goose",2
                )
        );

        questions.add(
                new Question(
                        6,
                        "Which animal does not drink water ?",
                        "Nabarlek", "Kangaroo rat","Monjon","Gray dorcopsis",2
                )
        );

        questions.add(
                new Question(
                        7,
                        "Which animal is a Mexican hairless ?",
                        "Cat", "Ass","Swan","Dog",4
                )
        );

        questions.add(
                new Question(
                        8,
                        "How many legs a spider has ?",
                        "8", "16","32","44",1
                )
        );

        questions.add(
                new Question(
                        9,
                        "The fingerprints of which animal extremely resembles the humans ?",
                        "Monkey", "Elephant","Koala","Bear",3
                )
        );

        questions.add(
                new Question(
                        10,
                        "What’s the fastest animal on the earth ?",
                        "Cheetah", "Leopard","Gazelle","Lion",1
                )
        );


        // questionList must be assigned before showQuestion runs, because that method indexes into
        // it straight away.
        questionList = questions;

        // Shows question 1, since currentPosition starts at 1.
        showQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    /**
     * Draws the question at currentPosition and returns the options to their unselected look. It
     * is called from onCreate for question 1 and from Submit after each question is graded.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showQuestion() {
        // Reads the question first, so a currentPosition beyond the list fails here before any
        // view changes.
        Question question = questionList.get(currentPosition - 1);
        resetOptions();
        questionGraded = false;
        // On the last question the button reads "Finish" even before grading; otherwise "Submit".
        if (currentPosition == questionList.size()) {
            binding.btnSubmit.setText("Finish");
        } else {
            binding.btnSubmit.setText("Submit");
        }
        LevelBinding2 levelBinding = binding;
        if (levelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding.progressBar.setProgress(currentPosition);
        LevelBinding2 levelBinding2 = binding;
        if (levelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = levelBinding2.tvProgress;
        // The counter's denominator comes from the progress bar's max set in the layout, not from
        // the list size. For the third question it reads "3/" followed by that max.
        textView.setText(""+currentPosition + "/" + binding.progressBar.getMax());

        LevelBinding2 levelBinding4 = binding;
        if (levelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding4.tvQuestion.setText(question.question);
        LevelBinding2 levelBinding5 = binding;
        if (levelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding5.tvOptinOne.setText(question.optionOne);
        LevelBinding2 levelBinding6 = binding;
        if (levelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding6.tvOptinTwo.setText(question.optionTwo);
        LevelBinding2 levelBinding7 = binding;
        if (levelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding7.tvOptinThree.setText(question.optionThree);
        LevelBinding2 levelBinding8 = binding;
        if (levelBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding8.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Sets all four options back to grey text, the default typeface and the default border.
     * showQuestion calls it so a new question starts clean, and selectOption calls it so only one
     * option is highlighted at a time.
     */
    public final void resetOptions() {

        ArrayList<TextView> options = new ArrayList<TextView>();
        LevelBinding2 levelBinding = binding;
        if (levelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(0, levelBinding.tvOptinOne);
        options.add(1, binding.tvOptinTwo);
        options.add(2, binding.tvOptinThree);
        options.add(3, binding.tvOptinFour);
        Iterator<TextView> iterator = options.iterator();
        while (iterator.hasNext()) {
            TextView noption = iterator.next();
            noption.setTextColor(Color.parseColor("#7A8089"));
            noption.setTypeface(Typeface.DEFAULT);
            noption.setBackground(getDrawable(R.drawable.default_option_border_bg));

        }

    }



    /**
     * Highlights the tapped option and records its number; tv and selectedCaught must refer to the
     * same option for grading to colour the right view.
     */
    public final void selectOption(TextView tv, int selectedCaught) {
        // After grading, taps on options are ignored until showQuestion clears the flag.
        if (questionGraded) {
            return;
        }
        resetOptions();
        selectedOption = selectedCaught;
        tv.setTextColor(Color.parseColor("#363A43"));
        // Style 1 is Typeface.BOLD, applied on top of the view's current typeface.
        tv.setTypeface(tv.getTypeface(), 1);
        tv.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Option taps only record a choice. Submit grades when a choice exists; when selectedOption is
     * zero it moves to the next question or the result screen. Pressing Submit on an ungraded
     * question with nothing selected therefore also advances, without grading or scoring it.
     */
    @Override
    public void onClick(View view) {
        // A null view turns into a null id, which fails every id test and ends in the empty
        // branch, so nothing happens.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        if (valueOf == null || valueOf.intValue() != R.id.tv_optin_one) {

            if (valueOf == null || valueOf.intValue() != R.id.tv_optin_two) {

                if (valueOf == null || valueOf.intValue() != R.id.tv_optin_three) {

                    if (valueOf == null || valueOf.intValue() != R.id.tv_optin_four) {

                        // Clicks from any other view land in this empty branch and are ignored.
                        if (valueOf == null || valueOf.intValue() != R.id.btn_submit) {

                        }

                        else {

                            // Zero here means either the question was just graded, which resets
                            // selectedOption, or nothing was chosen; both cases advance.
                            if (selectedOption == Level62.DEFAULT_SELECTION) {
                                // Incremented before the bounds check, so after the tenth question
                                // it becomes 11 and the else branch opens the result screen.
                                currentPosition++;
                                ArrayList<Question> arrayList = questionList;
                                Intrinsics.checkNotNull(arrayList);

                                if (currentPosition <= arrayList.size()) {

                                    showQuestion();

                                } else {

                                    // ResultActivity receives the number of correct answers and
                                    // the list size; this screen then finishes, so Back does not
                                    // return to a completed quiz.
                                    Intent intent = new Intent(this,ResultActivity.class);
                                    intent.putExtra("correct_answers", correctCount);
                                    ArrayList<Question> arrayList2 = questionList;
                                    Intrinsics.checkNotNull(arrayList2);
                                    intent.putExtra("total_questions", arrayList2.size());
                                    startActivity(intent);
                                    finish();
                                }

                            } else {

                                // currentPosition - 1 turns the 1-based position into the list
                                // index.
                                ArrayList<Question> arrayList3 = questionList;
                                Question question = arrayList3 == null ? null : arrayList3.get(currentPosition - 1);
                                Intrinsics.checkNotNull(question);


                                // A wrong choice gets the wrong-answer border and a right one adds
                                // to the score. In both cases the correct option gets the
                                // correct-answer border next, so a right choice ends up showing
                                // only that border.
                                if (question.correctAnswer!= selectedOption)
                                    setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                                else
                                    correctCount++;


                                // Runs after the wrong-answer colouring, so the correct option is
                                // always marked even when it was not chosen.
                                setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);

                                // Grading the last question shows the interstitial if one has
                                // loaded and writes "Part 63" under key "x63" through lockPrefs.
                                // The next Submit press then opens the result screen.
                                if (currentPosition == questionList.size()) {
                                    LevelBinding2 levelBinding1 = binding;
                                    if (levelBinding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    levelBinding1.btnSubmit.setText("Finish");
                                    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd1 = interstitialAd;
                                    // The inner null check repeats the outer one, so show runs
                                    // only once an ad has loaded.
                                    if (interstitialAd1 != null) {
                                        if (interstitialAd1 != null) {
                                            interstitialAd1.show(this);
                                        }
                                    } else {
                                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    }
                                    // A missing lockPrefs throws instead of skipping the write;
                                    // onCreate always sets it, so this only matters if that order
                                    // changes.
                                    LevelPrefs levelPrefs = lockPrefs;
                                    if (levelPrefs != null) {
                                        levelPrefs.putSetting("x63", "Part 63");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                        throw null;
                                    }
                                } else {
                                    // For earlier questions, the label tells the user that the
                                    // next press moves on.
                                    LevelBinding2 levelBinding3 = binding;
                                    if (levelBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    levelBinding3.btnSubmit.setText("Next Question");
                                }
                                // Resetting to zero is what makes the next Submit press take the
                                // advance branch instead of grading again.
                                selectedOption = Level62.DEFAULT_SELECTION;
                                // Blocks option taps until showQuestion loads the next question.
                                questionGraded = true;
                            }
                        }
                    }

                    else {
                        // Each option branch passes the matching view and number to selectOption:
                        // four for the fourth option, three for the third, and so on.
                        LevelBinding2 levelBinding4 = binding;
                        if (levelBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView optFour = levelBinding4.tvOptinFour;
                        Intrinsics.checkNotNullExpressionValue(optFour,"binding.tvOptinFour");
                        selectOption(optFour, 4);

                    }
                }

                else {
                    LevelBinding2 levelBinding5 = binding;
                    if (levelBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView optThree = levelBinding5.tvOptinThree;
                    Intrinsics.checkNotNullExpressionValue(optThree,"binding.tvOptinThree");
                    selectOption(optThree, 3);

                }
            }


            else {
                LevelBinding2 levelBinding6 = binding;
                if (levelBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView optTwo = levelBinding6.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(optTwo,"binding.tvOptinTwo");
                selectOption(optTwo, 2);

            }

        }


        else {
            LevelBinding2 levelBinding7 = binding;
            if (levelBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView optOne = levelBinding7.tvOptinOne;
            Intrinsics.checkNotNullExpressionValue(optOne,"binding.tvOptinOne");
            selectOption(optOne, 1);

        }
    }

    /**
     * Maps option number 1 to 4 onto its view and sets the given drawable as its border. Any other
     * number, such as DEFAULT_SELECTION, returns without changing any view.
     */
    public final void setOptionBackground(int answer, int drawableRes) {

        TextView option = null;
        if (answer != 1) {
            if (answer != 2) {
                if (answer != 3) {
                    if (answer != 4) {
                        return;
                    }
                    LevelBinding2 levelBinding = binding;
                    if (levelBinding != null) {
                        option = levelBinding.tvOptinFour;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    LevelBinding2 levelBinding2 = binding;
                    if (levelBinding2 != null) {
                        option = levelBinding2.tvOptinThree;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                LevelBinding2 levelBinding3 = binding;
                if (levelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                option = levelBinding3.tvOptinTwo;
            }
        } else {
            LevelBinding2 levelBinding4 = binding;
            if (levelBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            option = levelBinding4.tvOptinOne;
        }
        // Reached only when answer was 1 to 4, so option is never null here.
        option.setBackground(getDrawable(drawableRes));
    }

    /**
     * Back always opens PartSelections and closes this screen, dropping quiz progress and score.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this,PartSelections.class);
        startActivity(intent);
        finish();
    }
}
