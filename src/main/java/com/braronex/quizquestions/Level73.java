/*
 * Runs one ten-question quiz screen. onCreate builds the question list, loads a banner and an
 * interstitial ad, wires the four option views and the submit button to onClick, and shows the
 * first question. Answering takes two presses, driven by selectedOption and answered: tapping an
 * option highlights it, the first Submit grades it and paints the wrong and correct borders, and
 * the next Submit advances through showQuestion. Submitting past the last question hands the score
 * to ResultActivity and closes this screen. Every view access goes through binding, so onCreate
 * must run before any other method.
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

import kotlin.jvm.internal.Intrinsics;

import app.quiz.listeners.BackClickListener4;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Registers itself as the click listener for all four option views and the submit button, so
 * onClick dispatches on the view id.
 */
public final class Level73 extends AppCompatActivity implements View.OnClickListener {


    public static final int INITIAL_STATE = 0;

    public String tag = "Level73";
    /**
     * 1-based index of the question on screen. questionList is read at currentPosition - 1, and a
     * value above the list size means the quiz is over.
     */
    public int currentPosition = 1;
    /**
     * Filled once in onCreate with ten questions; showQuestion and onClick assume it is non-null
     * and non-empty.
     */
    public ArrayList<Question> questionList;
    /**
     * Option number 1 to 4 chosen for the current question, or 0 when none is chosen. On Submit,
     * onClick grades when this is non-zero and advances when it is zero.
     */
    public int selectedOption;

    public LevelBinding2 binding;
    /**
     * Number of graded answers that matched the question's correct option, passed to
     * ResultActivity as correct_answers.
     */
    public int correctCount;
    /**
     * True from grading until the next showQuestion call; while it is set, onClick ignores every
     * click except Submit.
     */
    private boolean answered;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and is set back to null if
     * loading fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Created in onCreate from the application context and written to once the last question is
     * graded.
     */
    public LevelPrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setContentView and before anything else, since every
        // later method reads its views and throws if it is null.
        binding = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setContentView(binding.getRoot());
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");


        prefs = new LevelPrefs(applicationContext);


        // Called before either ad request below is made.
        com.google.android.gms.ads.MobileAds.initialize(this);


        // One request object is reused for both the banner load and the interstitial load.
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();


        // Each binding read repeats this null check; binding was just assigned and checked
        // non-null above, so the throw branch is not reached here.
        LevelBinding2 levelBinding = binding;
        if (levelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        levelBinding.adView.loadAd(adRequest);


        LevelBinding2 adBinding = binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is attached after loadAd has been called, and its load callback is empty,
        // so banner load events change nothing on this screen.
        adBinding.adView.setAdListener(new FullScreenAdListener());


        LevelBinding2 binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back-button handling is delegated to BackClickListener4, which receives this activity.
        binding2.btnBack.setOnClickListener(new BackClickListener4(this));

        LevelBinding2 binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tvTitle.setText("Part 73 ");

        // The load is asynchronous: the ad becomes usable only once onAdLoaded stores it in the
        // field. If the last question is graded before that, the ad is simply skipped.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d(tag, adError.getMessage());
                // Clearing the field makes the last-question check in onClick log a message
                // instead of showing the ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d(tag, "Ad was loaded.");
                // Level73.this is needed because the callback parameter shadows the field of the
                // same name.
                Level73.this.interstitialAd = interstitialAd;
            }
        });


        ArrayList<Question> questionsList = new ArrayList<>();

        // Each Question takes an id, the question text, four option texts, and the number 1 to 4
        // of the correct option. onClick compares that number with selectedOption and passes it to
        // setOptionBackground.
        questionsList.add(new Question(1,"Who was the first African-American to win the Heisman Trophy ?",
                "Jim Brown", "Walter Payton","Barry Sanders","Ernie Davis",
                4));


        questionsList.add(new Question(2,"Which player did David Moyes sign 4 times ?",
                "Steven Pienaar", "Aaron Mokoena","Moeneeb Josephs","Siyabonga Nomvethe",
                1));

        questionsList.add(new Question(3,"Turkey's Hakan Sukur scored the quickest goal in World Cup history, in his country's match against South Korea in 2002. But how many seconds had passed ?",
                "8 seconds", "15 seconds","11 seconds","6 seconds", 3));

        questionsList.add(new Question(4,"Which team scored 16 goals in a row that were all finished by English players ?",
                "Manchester United", "Southampton","Chelsea","Burnley",2));

        questionsList.add(new Question(5,"Which team has not won a game in 2020 ?",
                "Brighton", "Southampton","Norwich City","Newcastle United",1));

        questionsList.add(new Question(6,"Which club has not lost a game in 2020 ?",
                "Arsenal", "Manchester United","Everton","Manchester City",1));

        questionsList.add(new Question(7,"Who is the only player to have scored a goal and been sent off in the same game ?",
                "Son Heung-min", "Serge Aurier","Troy Deeney","Pierre-Emerick Aubameyang",4));

        questionsList.add(new Question(8,"Name the only footballer to have played for Everton, Liverpool, Manchester City and Manchester United ?",
                "Andrei Kanchelskis", "Peter Beardsley","Denis Law","Paul Ince",2));

        questionsList.add(new Question(9,"Who is the only player to have represented three different countries at the World Cup ?",
                "Dmitri Kharine", "Dejan Stankovic","Oleh Luzhny","Mirko Vucinic",2));

        questionsList.add(new Question(10,"Which of these four Czech internationals didn't win the Champions League ?",
                "Marek Jankulovski", "Vladim\u00edr \u0160micer","Pavel Nedved","Milan Baro\u0161",3));



        // The list must be assigned before showQuestion, which reads it at currentPosition - 1,
        // that is index 0 on the first show.
        this.questionList = questionsList;

        // Shows question 1, since currentPosition starts at 1.
        showQuestion();


        LevelBinding2 binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.tvOptinOne.setOnClickListener(this);


        LevelBinding2 binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.tvOptinTwo.setOnClickListener(this);


        LevelBinding2 binding8= binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.tvOptinThree.setOnClickListener(this);


        LevelBinding2 binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.tvOptinFour.setOnClickListener(this);


        LevelBinding2 binding10 = binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.btnSubmit.setOnClickListener(this);
    }

    /**
     * Renders the question at currentPosition: resets the option styles and the answered flag,
     * labels the button, updates progress and fills the five text views.
     */
    @SuppressLint("SetTextI18n")
    public final void showQuestion() {
        ArrayList<Question> questions = questionList;
        Intrinsics.checkNotNull(questions);
        // Read before any other update, so a currentPosition above the list size throws here;
        // onClick only calls this after checking currentPosition <= size.
        Question question = questions.get(currentPosition - 1);
        // Clearing styles removes the selected, correct and wrong borders left over from the
        // previous question.
        clearOptionStyles();
        // Re-enables the option taps that onClick blocked after grading.
        answered = false;
        int position = currentPosition;
        ArrayList<Question> allQuestions = questionList;
        Intrinsics.checkNotNull(allQuestions);
        // On the last question, for example position 10 of 10, the button reads Finish; on any
        // other question it reads Submit.
        if (position == allQuestions.size()) {
            LevelBinding2 binding = this.binding;
            if (binding != null) {
                binding.btnSubmit.setText("Finish");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LevelBinding2 binding2 = this.binding;
            if (binding2 != null) {
                binding2.btnSubmit.setText("Submit");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }


        LevelBinding2 binding3 = this.binding;
        if (binding3 != null) {
            // Progress is set to the 1-based position, so question 3 shows a progress of 3.
            binding3.progressBar.setProgress(currentPosition);


            LevelBinding2 binding4 = this.binding;
            if (binding4 != null) {
                TextView tvProgress = binding4.tvProgress;


                // The label's denominator comes from the progress bar's maximum, not the list
                // size; with position 3 and a max of 10 it reads 3/10.
                StringBuilder sb = new StringBuilder();
                sb.append(currentPosition);
                sb.append('/');


                LevelBinding2 binding5 = this.binding;
                if (binding5 != null) {
                    sb.append(binding5.progressBar.getMax());
                    tvProgress.setText(sb.toString());


                    LevelBinding2 binding6 = this.binding;
                    if (binding6 != null) {
                        binding6.tvQuestion.setText(question.question);


                        LevelBinding2 binding7 = this.binding;
                        if (binding7 != null) {
                            binding7.tvOptinOne.setText(question.optionOne);


                            LevelBinding2 binding8 = this.binding;
                            if (binding8 != null) {
                                binding8.tvOptinTwo.setText(question.optionTwo);


                                LevelBinding2 binding9 = this.binding;
                                if (binding9 != null) {
                                    binding9.tvOptinThree.setText(question.optionThree);


                                    LevelBinding2 binding10 = this.binding;
                                    if (binding10 != null) {
                                        binding10.tvOptinFour.setText(question.optionFour);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Resets all four option views to the unselected look: grey text, default typeface and default
     * border.
     */
    public final void clearOptionStyles() {
        ArrayList tv_optionsList = new ArrayList();


        LevelBinding2 binding = this.binding;
        if (binding != null) {
            tv_optionsList.add(0, binding.tvOptinOne);


            LevelBinding2 binding2 = this.binding;
            if (binding2 != null) {
                tv_optionsList.add(1, binding2.tvOptinTwo);


                LevelBinding2 binding3 = this.binding;
                if (binding3 != null) {
                    tv_optionsList.add(2, binding3.tvOptinThree);


                    LevelBinding2 binding4 = this.binding;
                    if (binding4 != null) {
                        tv_optionsList.add(3, binding4.tvOptinFour);
                        Iterator iterator = tv_optionsList.iterator();
                        while (iterator.hasNext()) {
                            TextView textView = (TextView) iterator.next();
                            // These three settings are the default look that selectOption and the
                            // grading in onClick replace.
                            textView.setTextColor(Color.parseColor("#7A8089"));
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Highlights one option and records its number; clearing first ensures that at most one option
     * looks selected.
     */
    public final void selectOption(TextView textView, int option) {
        clearOptionStyles();
        selectedOption = option;
        textView.setTextColor(Color.parseColor("#363A43"));
        // Keeps the current font family and only adds bold.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Handles option taps and Submit; selectedOption and answered together decide whether Submit
     * grades, advances or finishes.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TextView textView;
        int option;
        Integer viewId = null;
        if(view!=null) {
            viewId = view.getId();
        }
        int submitId = R.id.btn_submit;
        // After grading, option taps are ignored so the painted correct and wrong borders stay
        // until the next question.
        if (answered && viewId != null && viewId.intValue() != submitId) {
            return;
        }
        // Options one and two select and return at once. Options three and four set textView and
        // option and fall through to the selectOption call at the end, with the same effect.
        if (viewId != null && viewId.intValue() == R.id.tv_optin_one) {
            LevelBinding2 binding = this.binding;
            if (binding != null) {
                TextView tvOptionOne = binding.tvOptinOne;
                Intrinsics.checkNotNullExpressionValue(tvOptionOne, "binding.tvOptinOne");
                selectOption(tvOptionOne, 1);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_two) {
            LevelBinding2 binding2 = this.binding;
            if (binding2 != null) {
                TextView optionTwo = binding2.tvOptinTwo;
                Intrinsics.checkNotNullExpressionValue(optionTwo, "binding.tvOptinTwo");
                selectOption(optionTwo, 2);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_three) {
            LevelBinding2 binding3 = this.binding;
            if (binding3 != null) {
                textView = binding3.tvOptinThree;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinThree");
                option = 3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_four) {
            LevelBinding2 binding4 = this.binding;
            if (binding4 != null) {
                textView = binding4.tvOptinFour;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOptinFour");
                option = 4;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewId == null || viewId.intValue() != submitId) {
            return;
        } else if (selectedOption == 0) {
            currentPosition++;
            ArrayList<Question> questions = questionList;
            Intrinsics.checkNotNull(questions);
            // With ten questions, Submit on question 10 after grading makes currentPosition 11,
            // which fails this check and leads to the result screen.
            if (currentPosition <= questions.size()) {
                showQuestion();
                return;
            }


            // The result screen gets the score and the list size; finish removes this quiz from
            // the back stack.
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("correct_answers", correctCount);
            ArrayList<Question> allQuestions = questionList;
            Intrinsics.checkNotNull(allQuestions);
            intent.putExtra("total_questions", allQuestions.size());
            startActivity(intent);
            finish();
            return;
        } else {
            // Grading path: selectedOption is between 1 and 4 here.
            ArrayList<Question> questions = questionList;
            Question question = questions == null ? null : questions.get(currentPosition - 1);
            Intrinsics.checkNotNull(question);
            int correctAnswer = question.correctAnswer;
            answered = true;
            // A wrong pick gets the wrong border, and the correct option is painted in both cases.
            // For a pick of 2 with correct answer 4, option 2 turns wrong and option 4 turns
            // correct.
            if (correctAnswer != selectedOption) {
                setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
            } else {
                correctCount++;
            }
            setOptionBackground(correctAnswer, R.drawable.correct_option_border_bg);


            int position = currentPosition;
            ArrayList<Question> allQuestions = questionList;
            Intrinsics.checkNotNull(allQuestions);
            // Only the last question triggers the interstitial and the preference write; earlier
            // questions take the Next Question path below.
            if (position == allQuestions.size()) {
                LevelBinding2 binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.btnSubmit.setText("Finish");

                // The ad is shown only if its load has finished; otherwise the quiz carries on
                // without it.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    if (interstitialAd != null) interstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Stores the value Part 74 under key x74 in LevelPrefs each time the last question
                // of this part is graded.
                LevelPrefs levelPrefs = prefs;
                if (levelPrefs != null) {
                    levelPrefs.putSetting("x74", "Part 74");
                    // Resetting to 0 makes the next Submit advance rather than grade the same
                    // question again, so the score cannot be counted twice. Option taps are
                    // ignored once the question is graded.
                    selectedOption = 0;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                    throw null;
                }
            }


            // For questions before the last, the button becomes Next Question and selectedOption
            // is cleared, so the next Submit advances instead of grading again.
            LevelBinding2 binding6 = binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.btnSubmit.setText("Next Question");
            selectedOption = 0;
            return;
        }
        // Reached only from the option three and option four branches.
        selectOption(textView, option);
    }

    /**
     * Maps option number 1 to 4 to its view and sets the given border drawable on it; any other
     * number leaves every view unchanged.
     */
    public final void setOptionBackground(int option, int drawableId) {
        TextView textView;
        if (option != 1) {
            if (option != 2) {
                if (option != 3) {
                    if (option == 4) {
                        LevelBinding2 binding = this.binding;
                        if (binding != null) {
                            textView = binding.tvOptinFour;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    LevelBinding2 binding2 = this.binding;
                    if (binding2 != null) {
                        textView = binding2.tvOptinThree;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                LevelBinding2 binding3 = this.binding;
                if (binding3 != null) {
                    textView = binding3.tvOptinTwo;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            LevelBinding2 binding4 = this.binding;
            if (binding4 != null) {
                textView = binding4.tvOptinOne;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        textView.setBackground(getDrawable(drawableId));
    }

    /**
     * Back opens PartSelections and finishes this screen, so the activity and its in-memory quiz
     * progress are discarded.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }

}
