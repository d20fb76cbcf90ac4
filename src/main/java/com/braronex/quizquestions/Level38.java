/*
 * Runs one ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate inflates the LevelBinding2 layout, starts ad loading, builds the question list and
 * shows the first question; from then on onClick drives everything. Tapping an option highlights
 * it through selectOption, the submit button first grades the pick via setOptionBackground and on
 * the next press advances through showQuestion, and after the last question it opens
 * ResultActivity with the score. The fields currentPosition, selectedOption and answered carry
 * that state between clicks, and grading the final question stores an unlock setting in LevelPrefs
 * and shows the interstitial if one has loaded.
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

import app.quiz.listeners.ShareLevel38Listener;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;
import app.common.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Level38 extends AppCompatActivity implements View.OnClickListener {
    public static final int ZERO;
    /**
     * Null until the load callback in onCreate stores an ad, and set back to null if loading
     * fails; onClick shows it only when it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public String logTag;
    /**
     * Assigned in onCreate; every read checks it and throws through Intrinsics if it is still
     * unset, so none of the view methods may run before onCreate has set it.
     */
    public LevelBinding2 binding;
    /**
     * Created in onCreate from the application context; it is written once the final question has
     * been graded.
     */
    public
    LevelPrefs lockPrefs;

    /**
     * 1-based index of the shown question: it starts at 1, list reads use currentPosition - 1, and
     * a value past the list size means the quiz is over.
     */
    public
    int currentPosition;
    public
    ArrayList<Question> questionList;
    /**
     * Option number 1 to 4 that the user has highlighted, or 0 for none; it is cleared to 0 after
     * each grading, which makes the next submit press advance instead of grade.
     */
    public
    int selectedOption;

    /**
     * Counted only when a graded pick matches the question's correctAnswer; it is passed to the
     * result screen as "correct_answers".
     */
    public
    int correctAnswers;

    /**
     * True between grading a question and showing the next one; while it is set, option taps are
     * ignored so the graded colours stay in place.
     */
    private boolean answered;

    /**
     * Starting at position 1 makes the first showQuestion call display the first list entry.
     */
    public Level38() {
        logTag = "Level38";
        currentPosition = 1;
    }

    static {

        ZERO = 0;
    }

    /**
     * Returns all four option views to the unselected look (grey text, default typeface, default
     * border), which undoes both a selection highlight and the right and wrong grading borders.
     */
    public final
    void resetOptions() {
        ArrayList options = new ArrayList();

        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached; the same guard precedes every binding read in this class.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(0, binding.tvOptinOne);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
       options.add(1, binding.tvOptinTwo);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(2, binding.tvOptinThree);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        options.add(3, binding.tvOptinFour);

        // Each of the four views gets the same three settings, so the order in which they were
        // added does not matter here.
        for (Iterator<TextView> it = options.iterator(); it.hasNext(); ) {
            TextView next = it.next();
            TextView it2 = next;
            it2.setTextColor(Color.parseColor("#7A8089"));
            it2.setTypeface(Typeface.DEFAULT);


           it2.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    /**
     * Highlights one option view and records its number i, 1 to 4, as the pending answer that the
     * submit button will grade.
     */
    public final void selectOption(TextView textView, int i) {
        // Blocks changing the pick after grading until showQuestion clears the flag.
        if (answered) return;
        // Clearing all four views first keeps at most one option highlighted at a time.
        resetOptions();
        selectedOption = i;
        ViewUtils.applyTextStyle("#363A43", textView, 1);
        textView.setBackground(getDrawable(R.drawable.selected_option_border_bg));
    }

    /**
     * Loads the question at currentPosition into the views, resets option styling and labels the
     * submit button; callers must keep currentPosition between 1 and the list size, which onClick
     * checks before calling it.
     */
    @SuppressLint({"SetTextI18n"})
    public final
    void showQuestion() {
        ArrayList<Question> arrayList = questionList;
        Intrinsics.checkNotNull(arrayList);
        Question question = (Question) ViewUtils.getItemAt(currentPosition, -1, arrayList, "mQuestionList!!.get(mCurrentPosition - 1)");
        // The newly shown question accepts option taps again.
        answered = false;
        resetOptions();
        ArrayList<Question> arrayList2 = questionList;
        Intrinsics.checkNotNull(arrayList2);
        // On the last entry the button reads Finish from the start; with ten questions, position
        // 10 shows Finish and positions 1 to 9 show Submit.
        if (currentPosition != arrayList2.size()) {

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnSubmit.setText("Submit");
        } else {

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnSubmit.setText("Finish");
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
       // Progress follows the 1-based position, so question 3 sets the bar to 3.
       binding.progressBar.setProgress(currentPosition);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView progressText = binding.tvProgress;
        // Builds the current position followed by a slash, for example 3/, which is handed to
        // ViewUtils.setProgressText together with the progress bar and the counter view.
        StringBuilder sb = new StringBuilder();
        sb.append(currentPosition);
        sb.append('/');

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setProgressText(binding.progressBar, sb, progressText);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
       binding.tvQuestion.setText(question.question);


        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
        }
        binding.tvOptinOne.setText(question.optionOne);

    if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      binding.tvOptinTwo.setText(question.optionTwo);

   if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
        }

        binding.tvOptinThree.setText(question.optionThree);


  if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
       binding.tvOptinFour.setText(question.optionFour);
    }

    /**
     * Single click handler for the four options and the submit button; ids are tested one at a
     * time, and a null view or any other id returns without effect.
     */
    public void onClick(View view) {
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        if (num == null || num.intValue() != R.id.tv_optin_one) {
            if (num == null || num.intValue() != R.id.tv_optin_two) {
                if (num == null || num.intValue() != R.id.tv_optin_three) {
                    if (num == null || num.intValue() != R.id.tv_optin_four) {
                        // Everything from here to the grading branch's return handles the submit
                        // button; the option taps are handled after the closing braces below.
                        if (num == null || num.intValue() != R.id.btn_submit) {
                            return;
                        }
                        // Zero means either the current question was already graded, since the
                        // grading branch ends by resetting selectedOption, or nothing was picked;
                        // in both cases submit moves to the next position instead of grading.
                        if (selectedOption == 0) {
                            int i = currentPosition + 1;
                            currentPosition = i;

                            ArrayList<Question> arrayList = questionList;
                            Intrinsics.checkNotNull(arrayList);
                            // While the new position still indexes the list, the next question is
                            // shown; with ten questions, positions 2 to 10 land here.
                            if (i <= arrayList.size()) {
                                showQuestion();
                                return;
                            }
                            // A position of 11 with ten questions means all are done: the score
                            // and the list size go to ResultActivity, and finish closes this
                            // screen so back does not return to it.
                            Intent intent = new Intent(this, ResultActivity.class);
                            intent.putExtra("correct_answers", correctAnswers);
                            ArrayList<Question> arrayList2 = questionList;
                            Intrinsics.checkNotNull(arrayList2);
                            intent.putExtra("total_questions", arrayList2.size());
                            startActivity(intent);
                            finish();
                            return;
                        }
                        ArrayList<Question> arrayList3 = questionList;
                        // currentPosition - 1 turns the 1-based position into the list index.
                        Question question = arrayList3 == null ? null : arrayList3.get(currentPosition - 1);
                        Intrinsics.checkNotNull(question);
                        // A wrong pick gets the wrong border first and the correct option is then
                        // marked in either case; with correctAnswer 3 and a pick of 2, option 2
                        // shows wrong, option 3 shows correct, and the score is unchanged.
                        if (question.correctAnswer != selectedOption) {
                            setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg);
                        } else {
                            correctAnswers++;
                        }
                        setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg);
                        int i2 = currentPosition;
                        ArrayList<Question> arrayList4 = questionList;
                        Intrinsics.checkNotNull(arrayList4);
                        // Grading the last question switches the button to Finish, shows the
                        // interstitial if one has loaded and stores the unlock setting; the next
                        // submit press then opens the results.
                        if (i2 == arrayList4.size()) {
                            LevelBinding2 viewBinding2 = binding;
                            if (viewBinding2 != null) {
                                viewBinding2.btnSubmit.setText("Finish");
                                // interstitialAd is still null if loading failed or has not
                                // finished, in which case only a log line is written.
                                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = interstitialAd;
                                if (interstitialAd2 != null) {
                                    if (interstitialAd2 != null) {
                                        interstitialAd2.show(this);
                                    }
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                // unlock the next part
                                LevelPrefs levelPrefs = lockPrefs;
                                if (levelPrefs != null) {
                                    levelPrefs.putSetting("x39", "Part 39");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("levelaLockprefecne");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Any earlier question gets a Next Question label, since the next
                            // press will advance.
                            LevelBinding2 viewBinding3 = binding;
                            if (viewBinding3 != null) {
                                viewBinding3.btnSubmit.setText("Next Question");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Resetting to 0 together with setting answered routes the next submit
                        // press into the advance branch above and keeps option taps from changing
                        // the graded view.
                        selectedOption = 0;
                        answered = true;
                        return;
                    }
                    // Each option view maps to its 1-based number here and in the branches below:
                    // four, three, two and one.
                    LevelBinding2 viewBinding4 = binding;
                    if (viewBinding4 != null) {

                        selectOption(viewBinding4.tvOptinFour, 4);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LevelBinding2 viewBinding5 = binding;
                if (viewBinding5 != null) {

                    selectOption(viewBinding5.tvOptinThree, 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LevelBinding2 viewBinding6 = binding;
            if (viewBinding6 != null) {

                selectOption(viewBinding6.tvOptinTwo, 2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LevelBinding2 viewBinding7 = binding;
        if (viewBinding7 != null) {

            selectOption(viewBinding7.tvOptinOne, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds the screen in a fixed order: the binding first, because every later step reads it,
     * then prefs, ads, the question list, the first question and finally the click listeners.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LevelBinding2 inflated = LevelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;
        if (inflated != null) {
            setContentView(inflated.getRoot());
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            lockPrefs = new LevelPrefs(applicationContext);
            // MobileAds is initialised before any ad request is made; the same AdRequest is used
            // for both the banner and the interstitial load.
            com.google.android.gms.ads.MobileAds.initialize(this);
            com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            com.google.android.gms.ads.AdRequest adRequest = requestBuilder.build();
            LevelBinding2 viewBinding = binding;
            if (viewBinding != null) {
                viewBinding.adView.loadAd(adRequest);
                LevelBinding2 viewBinding2 = binding;
                if (viewBinding2 != null) {
                    viewBinding2.adView.setAdListener(new AdListener());
                    LevelBinding2 viewBinding3 = binding;
                    if (viewBinding3 != null) {
                        // The layout's back button gets its own listener object, which is given
                        // this activity; the system back press is handled separately by
                        // onBackPressed.
                        viewBinding3.btnBack.setOnClickListener(new ShareLevel38Listener(this));
                        LevelBinding2 viewBinding4 = binding;
                        if (viewBinding4 != null) {
                            viewBinding4.tvTitle.setText("Part 38 ");
                            // Interstitial loading is asynchronous: until one of these callbacks
                            // runs, interstitialAd stays null, so grading the last question before
                            // then only logs that the ad was not ready.
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Intrinsics.checkNotNullParameter(loadAdError, "adError");
                                    Log.d(Level38.this.logTag, loadAdError.getMessage());
                                    // Leaving the field null sends onClick into its not-ready
                                    // branch.
                                    Level38.this.interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                                    Log.d(Level38.this.logTag, "Ad was loaded.");
                                    // Stored for onClick, which shows it after the final question
                                    // is graded.
                                    Level38.this.interstitialAd = interstitialAd;
                                }
                            });

                            // Entries are shown in list order; the list size, ten here, decides
                            // which position shows Finish and the total_questions value sent to
                            // ResultActivity.
                            ArrayList questions = new ArrayList<Question>();
                            questions.add(new Question(1, "Who built the first car in America ?", "Stellantis ", "Henry Ford", "Andrew Carnegie",
                                    "Louis Chevrolet", 1));
                            questions.add(new Question(2, "What is the name of the first human civilization ?", "Maya civilization", "Hazar maveth",
                                    "Mesopotamia", "Inca Empire", 3));
                            questions.add(new Question(3, "In which year was the first Super Bowl played ?", "1967", "1963", "1970", "1977", 1));
                            questions.add(new Question(4, "Which team won the first Super Bowl ?", "Baltimore Ravens", "GreenBay Packers",
                                    "Arizona Cardinals", "Atlanta Falcons", 2));
                           questions.add(new Question(5, "Who is known for running through the streets crying Eureka ?", "Stephen William Hawking",
                                    "Ibn al-Haytham", "Al-Farabi", "Archimedes", 4));
                            questions.add(new Question(6, "How many times has the Mona Lisa been stolen ?", "Two", "Three", "One", "Not once", 3));
                            questions.add(new Question(7, "In which year was the Berlin Wall torn down ?", "1988", "1989", "1995", "1985", 2));
                            questions.add(new Question(8, "In which year was Mahatma Gandhi killed ?", "1950", "1965", "1935", "1948", 4));
                            questions.add(new Question(9, "The Incan Empire is located in which modern-day country ?", "Peru", "Brazil", "Colombia",
                                    "Ecuador", 1));
                            questions.add(new Question(10, "In which war did the Battle of the Bulge take place ?", "Korean War", "World War I",
                                    "World War II", "Vietnam War", 3));

                            // questionList must be set before showQuestion, whose checkNotNull on
                            // the list throws if it is still null.
                            questionList = questions;
                            showQuestion();
                            LevelBinding2 viewBinding5 = binding;
                            if (viewBinding5 != null) {
                                // Listeners are attached only after the first question is on
                                // screen; all five views route to this activity's onClick.
                                viewBinding5.tvOptinOne.setOnClickListener(this);
                                LevelBinding2 viewBinding6 = binding;
                                if (viewBinding6 != null) {
                                    viewBinding6.tvOptinTwo.setOnClickListener(this);
                                    LevelBinding2 viewBinding7 = binding;
                                    if (viewBinding7 != null) {
                                        viewBinding7.tvOptinThree.setOnClickListener(this);
                                        LevelBinding2 viewBinding8 = binding;
                                        if (viewBinding8 != null) {
                                            viewBinding8.tvOptinFour.setOnClickListener(this);
                                            LevelBinding2 viewBinding9 = binding;
                                            if (viewBinding9 != null) {
                                                viewBinding9.btnSubmit.setOnClickListener(this);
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
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets drawable i2 as the background of option number i; numbers outside 1 to 4 return without
     * changing anything, so a zero pick or a correctAnswer outside that range leaves every view as
     * it is.
     */
    public final void setOptionBackground(int i, int i2) {
        TextView textView;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                    LevelBinding2 viewBinding = binding;
                    if (viewBinding != null) {
                        textView = viewBinding.tvOptinFour;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    LevelBinding2 viewBinding2 = binding;
                    if (viewBinding2 != null) {
                        textView = viewBinding2.tvOptinThree;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                LevelBinding2 viewBinding3 = binding;
                if (viewBinding3 != null) {
                    textView = viewBinding3.tvOptinTwo;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            LevelBinding2 viewBinding4 = binding;
            if (viewBinding4 != null) {
                textView = viewBinding4.tvOptinOne;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        textView.setBackground(getDrawable(i2));
    }

    /**
     * Back opens PartSelections and closes this quiz; the position and score live only in fields,
     * so they are lost.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, PartSelections.class));
        finish();
    }
}
