/*
 * Runs a ten-question multiple-choice quiz screen that also shows a banner ad and preloads an
 * interstitial ad. onCreate builds the question list, shows the first question and routes all
 * option and submit taps to onClick. showQuestion renders the question at the 1-based
 * mCurrentPosition. Submit works in two phases. A press with an option chosen grades it, colours
 * the answers and locks selection through mAnswerChecked. The next press, with mSelectedOption
 * back at NO_SELECTION, advances to the next question, or after the last one opens ResultActivity
 * with the score.
 */
package com.braronex.quizquestions;

import android.annotation.SuppressLint;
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
import app.quiz.listeners.ShareLevel65Listener;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

/**
 * The activity is its own click listener, and onClick tells the four options and the submit button
 * apart by view id.
 */
class Level65 : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: LevelBinding2
    lateinit var levelaLockprefecne:LevelPrefs

    val logTag = "Level65"

    /**
     * 1-based, so the list index is always mCurrentPosition - 1. When it reaches size + 1, the
     * quiz ends.
     */
    private var mCurrentPosition: Int = 1
    /**
     * Zero lies outside the option numbers 1–4, so it means both "nothing picked" and "already
     * graded, next press advances".
     */
    private companion object { const val NO_SELECTION = 0 }
    private var mQuestionList: java.util.ArrayList<Question>? = null
    private var mSelectedOption: Int = NO_SELECTION
    private var mCorrectAnswers: Int = 0
    /**
     * Set after grading so that option taps are ignored until showQuestion clears it for the next
     * question.
     */
    private var mAnswerChecked: Boolean = false
    /**
     * Stays null until the load callback succeeds, and is set back to null if loading fails.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize levelaLockprefecne with the application context
        levelaLockprefecne = LevelPrefs(applicationContext)
        // The ads SDK is initialised before either the banner or the interstitial request is made.
        com.google.android.gms.ads.MobileAds.initialize(this)

        // Create ad request
        val adRequest = AdRequest.Builder().build()

        // Load the banner ad
        binding.adView.loadAd(adRequest)

        binding.adView.adListener = AdCloseListener()

        binding.btnBack.setOnClickListener(ShareLevel65Listener(this))
        binding.tvTitle.text = "Part 65 "

        // Loading runs asynchronously and reuses the banner's request. The callbacks only update
        // interstitialAd, so the quiz never waits for an ad.
        InterstitialAd.load(this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Log.d(logTag, adError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    // The interstitialAd reference will be null until
                    // an ad is loaded.
                    Log.d(logTag, "Ad was loaded.")
                    interstitialAd = loadedAd
                }
            })


        // The last Question argument is the 1-based number of the correct option and matches the
        // numbers used by selectOption. For example, the 2 in question 1 points at "Zero".
        mQuestionList = ArrayList()

        mQuestionList!!.add(
            Question(
                1, "How many bones are in the body of a shark ?",
                "One",
                "Zero",
                "Seven",
                "Three", 2
            )
        )
        mQuestionList!!.add(
            Question(2, "What is the color of a hippo’s sweat ?",
                "Purple",
                "Pink",
                "Grey",
                "Brown", 2
            )
        )
        mQuestionList!!.add(
            Question(3, "Which animal is known to survive being frozen ?",
                "Penguin",
                "Frogs",
                "Alligators",
                "Darkling Beetle", 2
            )
        )
        mQuestionList!!.add(
            Question(4, "What percent of the methane in Earth’s atmosphere is produced by cows ?",
                "30%",
                "50%",
                "10%",
                "70%", 1
            )
        )
        mQuestionList!!.add(
            Question(5, "On average, how many eggs can a hen lay in a year ?",
                "320",
                "180",
                "227",
                "410", 3
            )
        )
        mQuestionList!!.add(
            Question(
                6, "What color is the tongue of a giraffe ?",
                "Green",
                "Black",
                "Orange",
                "Brown", 2
            )
        )
        mQuestionList!!.add(
            Question(7, "Which animal’s stripes are known to be on their skin as well as their fur ?",
                "Cat",
                "Zebra",
                "Procyon",
                "Tiger", 4
            )
        )
        mQuestionList!!.add(
            Question(8, "Which animal’s teeth are known to grow forever ?",
                "Horse",
                "Kangaroo",
                "Elephant",
                "Rabbit", 4
            )
        )
        mQuestionList!!.add(
            Question(9, "Under their white fur, what color is a polar bear’s skin ?",
                "Red",
                "White",
                "Black",
                "Grey", 3
            )
        )
        mQuestionList!!.add(
            Question(10, "Which bird is known to have waterproof feathers ?",
                "Great crested grebe",
                "Duck",
                "Stork",
                "Goose", 2
            )
        )


        // This has to come after the list is filled, because showQuestion indexes into it straight
        // away.
        showQuestion()

        binding.tvOptinOne.setOnClickListener(this)
        binding.tvOptinTwo.setOnClickListener(this)
        binding.tvOptinThree.setOnClickListener(this)
        binding.tvOptinFour.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun showQuestion() {
        // Position 1 maps to index 0. A position past the list size would throw here, which is why
        // onClick checks the bound first.
        val question: Question = mQuestionList!![mCurrentPosition - 1]
        // Clearing the lock and the colours here lets the new question accept a selection.
        mAnswerChecked = false
        resetOptionColors()

        if (mCurrentPosition == mQuestionList!!.size) {
            binding.btnSubmit.text = "Finish"
        } else {
            binding.btnSubmit.text = "Submit"
        }

        // The denominator is read from progressBar.max rather than from the list size, so the
        // label shows, say, "3/" followed by whatever max the layout sets.
        binding.progressBar.progress = mCurrentPosition
        binding.tvProgress.text =
            "$mCurrentPosition" + "/" + binding.progressBar.max


        binding.tvQuestion.text = question!!.question
        binding.tvOptinOne.text = question.optionOne
        binding.tvOptinTwo.text = question.optionTwo
        binding.tvOptinThree.text = question.optionThree
        binding.tvOptinFour.text = question.optionFour
    }

    /**
     * Restores all four options to the unselected look, so at most one option carries the
     * highlight after a selection.
     */
    private fun resetOptionColors() {
        var options = ArrayList<TextView>()
        options.add(0, binding.tvOptinOne)
        options.add(1, binding.tvOptinTwo)
        options.add(2, binding.tvOptinThree)
        options.add(3, binding.tvOptinFour)

        for (option in options) {
            option.setTextColor(Color.parseColor("#7A8089"))
            option.typeface = Typeface.DEFAULT
            option.background = getDrawable(com.braronex.quizquestions.R.drawable.default_option_border_bg)
        }
    }

    private fun selectOption(tv: TextView, selectedOptionNum: Int) {
        // Once an answer has been graded, tapping an option does nothing, so the correct and wrong
        // colours stay visible.
        if (mAnswerChecked) return
        resetOptionColors()

        mSelectedOption = selectedOptionNum

        tv.setTextColor(Color.parseColor("#363A43"))
        // Passing the current typeface keeps its family and only adds bold.
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = getDrawable(com.braronex.quizquestions.R.drawable.selected_option_border_bg)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_optin_one -> {
                selectOption(binding.tvOptinOne, 1)

            }
            R.id.tv_optin_two -> {
                selectOption(binding.tvOptinTwo, 2)

            }
            R.id.tv_optin_three -> {
                selectOption(binding.tvOptinThree, 3)

            }
            R.id.tv_optin_four -> {
                selectOption(binding.tvOptinFour, 4)

            }
            R.id.btn_submit -> {
                if (mSelectedOption == NO_SELECTION) {

                    mCurrentPosition++

                    when {
                        // After the tenth question the position becomes 11, which is greater than
                        // 10, so the results screen opens.
                        mCurrentPosition <= mQuestionList!!.size -> {
                            showQuestion()
                        }
                        else -> {
                            val intent = Intent(this, ResultActivity::class.java)
                            intent.putExtra("correct_answers", mCorrectAnswers)
                            intent.putExtra("total_questions", mQuestionList!!.size)
                            startActivity(intent)
                            // Finishing removes the quiz from the back stack, so Back from the
                            // results does not return to it.
                            finish()
                        }
                    }
                } else {
                    val question = mQuestionList?.get(mCurrentPosition - 1)


                    // A wrong pick gets the wrong-answer background, while a right pick only
                    // increments the score.
                    if (question!!.correctAnswer != mSelectedOption) {
                        setOptionBackground(mSelectedOption, R.drawable.wrong_option_border_bg)
                    }
                     else {
                        mCorrectAnswers++
                    }


                    // The correct option is always marked. When the pick was right, this is the
                    // same view the user selected.
                    setOptionBackground(question.correctAnswer, R.drawable.correct_option_border_bg)

                    if (mCurrentPosition == mQuestionList!!.size) {
                        binding.btnSubmit.text = "Finish"
                        // The interstitial is shown only if it has finished loading by the time
                        // the last answer is graded.
                        if (interstitialAd != null) {
                            interstitialAd?.show(this)
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        }
                        // Store the entry for the next part
                        levelaLockprefecne.putSetting("x66","Part 66")
                    } else {
                        binding.btnSubmit.text = "Next Question"
                    }
                    // Clearing the selection sends the next Submit press into the advancing
                    // branch.
                    mSelectedOption = NO_SELECTION
                    mAnswerChecked = true
                }
            }
        }
    }

    /**
     * Numbers outside 1–4 return early and leave every background unchanged.
     */
    private fun setOptionBackground(optionNumber: Int, drawable: Int) {
        val background = when (optionNumber) {
            1 -> binding.tvOptinOne
            2 -> binding.tvOptinTwo
            3 -> binding.tvOptinThree
            4 -> binding.tvOptinFour
            else -> return
        }
        background.background = getDrawable(drawable)
    }

    /**
     * Back always opens PartSelections and closes this quiz, discarding progress, instead of
     * simply popping the activity.
     */
    override fun onBackPressed() {
        val intent = Intent(this, PartSelections::class.java)
        startActivity(intent)
        finish()
    }
}
