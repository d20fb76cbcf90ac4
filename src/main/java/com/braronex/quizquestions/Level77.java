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

import c.b.c.e_2;

import d.b.b.a.a.k;
import d.b.b.a.a.y.b_2;
import quiz.app.common.BackClickListener;
import quiz.app.common.LevelLockPreference;
import quiz.app.common.Question;
import quiz.app.common.databinding.ActivityQuizBinding;
import e.h.b.c_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Quiz screen for one part: shows ten fixed questions one at a time, scores answers, and on the
 * last answer unlocks the next part and shows an interstitial ad if one has loaded.
 */
public final class Level77 extends e_2 implements View.OnClickListener {
    public int mCorrectAnswers;
    public ArrayList<Question> mQuestionList;
    /**
     * Zero means no option is chosen; 1 to 4 map to the four option views in order. Submit reads
     * zero as a request to advance rather than to grade.
     */
    public int mSelectedOptionPosition;
    public LevelLockPreference levelaLockprefecne;
    public ActivityQuizBinding binding;
    public d.b.b.a.a.y.a mInterstitialAd;
    public String tag = "Level77";
    /**
     * One-based index of the question on screen; list access always subtracts one, so position 1
     * reads element 0.
     */
    public int mCurrentPosition = 1;

    /**
     * Resets all four options before highlighting this one, so only one option ever looks
     * selected.
     */
    public final void selectedOptionView(TextView textView, int selectedPosition) {
        setDefaultOptionsView();
        mSelectedOptionPosition = selectedPosition;
        textView.setTextColor(Color.parseColor("#363A43"));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Restores all four option views to the unselected look, which also clears the correct and
     * wrong borders left from grading the previous question.
     */
    public final void setDefaultOptionsView() {
        ArrayList options = new ArrayList();
        ActivityQuizBinding optionOneBinding = binding;
        if (optionOneBinding == null) {
            c_2.f("binding");
            throw null;
        } else {
            options.add(0, optionOneBinding.tvOptinOne);
            ActivityQuizBinding optionTwoBinding = binding;
            if (optionTwoBinding == null) {
                c_2.f("binding");
                throw null;
            } else {
                options.add(1, optionTwoBinding.tvOptinTwo);
                ActivityQuizBinding optionThreeBinding = binding;
                if (optionThreeBinding == null) {
                    c_2.f("binding");
                    throw null;
                } else {
                    options.add(2, optionThreeBinding.tvOptinThree);
                    ActivityQuizBinding optionFourBinding = binding;
                    if (optionFourBinding == null) {
                        c_2.f("binding");
                        throw null;
                    } else {
                        options.add(3, optionFourBinding.tvOptinFour);
                        Iterator iterator = options.iterator();
                        while (iterator.hasNext()) {
                            TextView textView = (TextView) iterator.next();
                            textView.setTextColor(Color.parseColor("#7A8089"));
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setBackground(getDrawable(R.drawable.default_option_border_bg));
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the views from the question at mCurrentPosition; the caller must keep that position
     * between 1 and the list size, or the list lookup throws.
     */
    @SuppressLint("SetTextI18n")
    public final void setQuestion() {
        ArrayList<Question> questionList = mQuestionList;
        c_2.b(questionList);
        Question question = (Question) questionList.get(mCurrentPosition - 1);

        // Clears earlier highlights first, so grading colours from the previous question do not
        // carry over.
        setDefaultOptionsView();
        ArrayList<Question> questions = mQuestionList;
        c_2.b(questions);
        // On the last question the button reads "Finish"; otherwise it reads "Submit".
        if (mCurrentPosition == questions.size()) {
            ActivityQuizBinding submitBinding = binding;
            if (submitBinding != null) {
                submitBinding.btnSubmit.setText("Finish");
            } else {
                c_2.f("binding");
                throw null;
            }
        } else {
            ActivityQuizBinding submitBinding = binding;
            if (submitBinding == null) {
                c_2.f("binding");
                throw null;
            }
            submitBinding.btnSubmit.setText("Submit");
        }
        ActivityQuizBinding progressBinding = binding;
        if (progressBinding == null) {
            c_2.f("binding");
            throw null;
        }
        // The bar's maximum comes from the layout, not from the list, so the text shows e.g.
        // "3/10" only when the layout max matches the ten questions.
        progressBinding.progressBar.setProgress(mCurrentPosition);
        ActivityQuizBinding progressTextBinding = binding;
        if (progressTextBinding == null) {
            c_2.f("binding");
            throw null;
        }
        progressTextBinding.tvProgress.setText(mCurrentPosition + "/" + progressTextBinding.progressBar.getMax());
        ActivityQuizBinding questionBinding = binding;
        if (questionBinding == null) {
            c_2.f("binding");
            throw null;
        }
        questionBinding.tvQuestion.setText(question.question);
        ActivityQuizBinding optionOneBinding = binding;
        if (optionOneBinding == null) {
            c_2.f("binding");
            throw null;
        }
        optionOneBinding.tvOptinOne.setText(question.optionOne);
        ActivityQuizBinding optionTwoBinding = binding;
        if (optionTwoBinding == null) {
            c_2.f("binding");
            throw null;
        }
        optionTwoBinding.tvOptinTwo.setText(question.optionTwo);
        ActivityQuizBinding optionThreeBinding = binding;
        if (optionThreeBinding == null) {
            c_2.f("binding");
            throw null;
        }
        optionThreeBinding.tvOptinThree.setText(question.optionThree);
        ActivityQuizBinding optionFourBinding = binding;
        if (optionFourBinding == null) {
            c_2.f("binding");
            throw null;
        }
        optionFourBinding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Option taps only record a choice. Submit works in two phases: with a choice it grades and
     * reveals the answer; with no choice (after grading, or if nothing was picked) it moves on.
     */
    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }
        if (viewId != null && viewId.intValue() == R.id.tv_optin_one) {
            ActivityQuizBinding optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinOne, 1);
            } else {
                c_2.f("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_two) {
            ActivityQuizBinding optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinTwo, 2);
            } else {
                c_2.f("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_three) {
            ActivityQuizBinding optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinThree, 3);
            } else {
                c_2.f("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_optin_four) {
            ActivityQuizBinding optionBinding = binding;
            if (optionBinding != null) {
                selectedOptionView(optionBinding.tvOptinFour, 4);
            } else {
                c_2.f("binding");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.btn_submit) {
            // Reaching here without a choice skips grading, so pressing Submit with nothing chosen
            // advances past the question and it counts as wrong.
            if (mSelectedOptionPosition == 0) {
                int nextPosition = mCurrentPosition + 1;
                mCurrentPosition = nextPosition;
                ArrayList<Question> questions = mQuestionList;
                c_2.b(questions);
                // Past the last question, e.g. position 11 of 10, the score and total go to the
                // result screen and this activity closes.
                if (nextPosition <= questions.size()) {
                    setQuestion();
                    return;
                }
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("correct_answers", mCorrectAnswers);
                ArrayList<Question> resultQuestions = mQuestionList;
                c_2.b(resultQuestions);
                intent.putExtra("total_questions", resultQuestions.size());
                startActivity(intent);
                finish();
                return;
            }
            ArrayList<Question> currentQuestions = mQuestionList;
            Question question = currentQuestions == null ? null : currentQuestions.get(mCurrentPosition - 1);
            c_2.b(question);
            int correctAnswer = question.correctAnswer;
            int selectedPosition = mSelectedOptionPosition;
            // A wrong choice gets the wrong border; the correct option is marked in either case,
            // so the player always sees the answer.
            if (correctAnswer != selectedPosition) {
                answerView(selectedPosition, R.drawable.wrong_option_border_bg);
            } else {
                mCorrectAnswers++;
            }
            // correctAnswer uses the same 1 to 4 numbering as the selection; any other value marks
            // nothing.
            answerView(question.correctAnswer, R.drawable.correct_option_border_bg);
            int currentPosition = mCurrentPosition;
            ArrayList<Question> allQuestions = mQuestionList;
            c_2.b(allQuestions);
            // Grading the last question unlocks the next part at once, before the result screen,
            // so the unlock holds even if the player leaves without pressing Finish.
            if (currentPosition == allQuestions.size()) {
                ActivityQuizBinding finishBinding = binding;
                if (finishBinding == null) {
                    c_2.f("binding");
                    throw null;
                }
                finishBinding.btnSubmit.setText("Finish");
                d.b.b.a.a.y.a interstitialAd = mInterstitialAd;
                if (interstitialAd != null) {
                    if (interstitialAd != null) {
                        interstitialAd.d(this);
                    }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                LevelLockPreference levelLock = levelaLockprefecne;
                if (levelLock != null) {
                    levelLock.unlockLevel("x78", "Part 78");
                } else {
                    c_2.f("levelaLockprefecne");
                    throw null;
                }
            } else {
                ActivityQuizBinding nextBinding = binding;
                if (nextBinding == null) {
                    c_2.f("binding");
                    throw null;
                }
                nextBinding.btnSubmit.setText("Next Question");
            }
            // Resetting the choice makes the next Submit press advance instead of grading the same
            // question again.
            mSelectedOptionPosition = 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before any view access; every later use throws if it is null.
        ActivityQuizBinding inflatedBinding = ActivityQuizBinding.inflate(getLayoutInflater());
        c_2.c(inflatedBinding, "inflate(layoutInflater)");
        binding = inflatedBinding;
        if (inflatedBinding != null) {
            setContentView(inflatedBinding.rootView);
            Context applicationContext = getApplicationContext();
            c_2.c(applicationContext, "applicationContext");
            levelaLockprefecne = new LevelLockPreference(applicationContext);
            c.i.b.c_2.A(this);
            d.b.b.a.a.e_2.a builder = new d.b.b.a.a.e_2.a();
            d.b.b.a.a.e_2 adRequest = new d.b.b.a.a.e_2(builder);
            ActivityQuizBinding adBinding = binding;
            if (adBinding == null) {
                c_2.f("binding");
                throw null;
            }
            adBinding.adView.a(adRequest);
            ActivityQuizBinding adListenerBinding = binding;
            if (adListenerBinding == null) {
                c_2.f("binding");
                throw null;
            }
            adListenerBinding.adView.setAdListener(new AdDismissListener());
            ActivityQuizBinding backBinding = binding;
            if (backBinding == null) {
                c_2.f("binding");
                throw null;
            }
            backBinding.btnBack.setOnClickListener(new BackClickListener(this));
            ActivityQuizBinding titleBinding = binding;
            if (titleBinding == null) {
                c_2.f("binding");
                throw null;
            }
            titleBinding.tvTitle.setText("Part 77 ");
            // The interstitial loads in the background; until the load callback runs,
            // mInterstitialAd stays null and finishing the quiz shows no ad.
            d.b.b.a.a.y.a.a(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new b_2() {
                @Override
                public void a(k adError) {
                    c_2.d(adError, "adError");
                    Log.d(Level77.this.tag, adError.b);
                    // A failed load clears the field so a stale ad is never shown.
                    Level77.this.mInterstitialAd = null;
                }

                @Override
                public void b(Object loadedAd) {
                    d.b.b.a.a.y.a interstitialAd = (d.b.b.a.a.y.a) loadedAd;
                    c_2.d(interstitialAd, "interstitialAd");
                    Log.d(Level77.this.tag, "Ad was loaded.");
                    Level77.this.mInterstitialAd = interstitialAd;
                }
            });
            // The last constructor argument is the 1-based number of the correct option, e.g. 3
            // selects "Arsenal".
            ArrayList<Question> questionList = new ArrayList<>();
            questionList.add(new Question(1, "Against which team did Wayne Rooney score his Premier League first goal ?", "Manchester City", "Liverpool", "Arsenal", "Chelsea", 3));
            questionList.add(new Question(2, "Who was the first Premier League manager to be sacked ?", "Ian Porterfield", "Campbell", "Jimmy Montgomery", "Vic Halom", 1));
            questionList.add(new Question(3, "Who is the Premier League’s all-time leading goal scorer ?", "Michael Owen", "Alan Shearer", "Ian Wright", "Thierry Henry", 2));
            questionList.add(new Question(4, "Name the Juventus goalkeeper who was the first winner of the Golden Foot Award ?", "Edwin Van Der Sar", "Gianluigi Buffon", "Dino Zoff", "Christian Abbiati", 2));
            questionList.add(new Question(5, "Which player won the World Cup Young Player award in 2018 ?", "Erling Braut Haaland ", "Kylian Mbappe", "Lionel Messi", "Karim Benzema", 2));
            questionList.add(new Question(6, "Which Liverpool star also played for Southampton and Celtic ?", "Adam Lallana", "Virgil van Dijk", "Sadio Mane", "Roberto Firmino", 2));
            questionList.add(new Question(7, "Where in France was the 2019 Women’s World Cup final played?", "Stade Vélodrome", "Allianz Riviera", "Parc Des Princes", "Stade De Lyon", 4));
            questionList.add(new Question(8, "At which club did Aaron Ramsey begin his career ?", "Cardiff", "Swansea", "Blackburn", "Manchester", 1));
            questionList.add(new Question(9, "How many times has Sergio Ramos been sent off in his career ?", "7", "15", "26", "33", 3));
            questionList.add(new Question(10, "Which English football club play their home games at Oakwell ?", "Norwich City", "Watford", "Barnsley", "Reading", 3));
            mQuestionList = questionList;
            // The list must be assigned before setQuestion, which reads it without a null
            // fallback.
            setQuestion();
            ActivityQuizBinding optionOneBinding = binding;
            if (optionOneBinding == null) {
                c_2.f("binding");
                throw null;
            }
            optionOneBinding.tvOptinOne.setOnClickListener(this);
            ActivityQuizBinding optionTwoBinding = binding;
            if (optionTwoBinding == null) {
                c_2.f("binding");
                throw null;
            }
            optionTwoBinding.tvOptinTwo.setOnClickListener(this);
            ActivityQuizBinding optionThreeBinding = binding;
            if (optionThreeBinding == null) {
                c_2.f("binding");
                throw null;
            }
            optionThreeBinding.tvOptinThree.setOnClickListener(this);
            ActivityQuizBinding optionFourBinding = binding;
            if (optionFourBinding == null) {
                c_2.f("binding");
                throw null;
            }
            optionFourBinding.tvOptinFour.setOnClickListener(this);
            ActivityQuizBinding submitBinding = binding;
            if (submitBinding == null) {
                c_2.f("binding");
                throw null;
            }
            submitBinding.btnSubmit.setOnClickListener(this);
        } else {
            c_2.f("binding");
            throw null;
        }
    }

    /**
     * Sets only the background of the option at a 1-based position; positions outside 1 to 4 are
     * ignored.
     */
    public final void answerView(int optionPosition, int drawableRes) {
        if (optionPosition != 1) {
            if (optionPosition != 2) {
                if (optionPosition != 3) {
                    if (optionPosition == 4) {
                        ActivityQuizBinding optionBinding = binding;
                        if (optionBinding != null) {
                            TextView optionView = optionBinding.tvOptinFour;
                            optionView.setBackground(getDrawable(drawableRes));
                            return;
                        }
                        c_2.f("binding");
                        throw null;
                    }
                    return;
                }
                ActivityQuizBinding optionBinding = binding;
                if (optionBinding != null) {
                    TextView optionView = optionBinding.tvOptinThree;
                    optionView.setBackground(getDrawable(drawableRes));
                    return;
                }
                c_2.f("binding");
                throw null;
            }
            ActivityQuizBinding optionBinding = binding;
            if (optionBinding != null) {
                TextView optionView = optionBinding.tvOptinTwo;
                optionView.setBackground(getDrawable(drawableRes));
                return;
            }
            c_2.f("binding");
            throw null;
        }
        ActivityQuizBinding optionBinding = binding;
        if (optionBinding != null) {
            TextView optionView = optionBinding.tvOptinOne;
            optionView.setBackground(getDrawable(drawableRes));
            return;
        }
        c_2.f("binding");
        throw null;
    }

    /**
     * Back goes to the part selection screen and closes this quiz, dropping progress and score.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
