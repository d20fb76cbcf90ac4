/*
 * Runs one ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate builds the question list and wires the four option views and the submit button to
 * onClick, which this activity handles itself. Shared fields carry state between clicks:
 * currentPosition (1-based) picks the question, selectedOption holds the picked option number 1 to
 * 4 or NO_SELECTION, graded marks that the current answer has been checked, and correctCount
 * tallies right answers. A submit with an option picked grades it, while a submit with none picked
 * advances, and advancing past the last question sends the tally and total to ResultActivity.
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

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.quiz.listeners.ClickHandler;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.Question;
import app.quiz.listeners.databinding.LevelBinding2;

import java.util.ArrayList;

class Level55 : AppCompatActivity(), View.OnClickListener {

    /**
     * 1-based index into questions, read as currentPosition - 1, and allowed to run one past the
     * list size to trigger the results screen.
     */
    var currentPosition: Int = 1
    /**
     * Null until onCreate fills it, and later code dereferences it with !!, so showQuestion and
     * onClick rely on onCreate having run first.
     */
    var questions: ArrayList<Question>? = null
    /**
     * Option number 1 to 4 picked for the current question, or NO_SELECTION; cleared after grading
     * so the next submit advances.
     */
    var selectedOption: Int = 0
    var correctCount:Int = 0
    /**
     * True between grading and advancing; while set, selectOption ignores taps so the answer can't
     * be changed after the colours are shown.
     */
    var graded: Boolean = false
    lateinit var binding: LevelBinding2
    lateinit var lockPrefs: LevelPrefs
    val logTag = "Level55"
    /**
     * Set only by the load callback: the loaded ad on success, null on failure; stays null while
     * the load is still pending.
     */
    var interstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        lockPrefs = LevelPrefs(applicationContext)
        // Initializes the ads SDK, then the same AdRequest serves both the banner here and the
        // interstitial load below.
        MobileAds.initialize(this)
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
            }
        })
        binding.btnBack.setOnClickListener(ClickHandler(this))
        binding.tvTitle.text="Part 55 "


            // Loads asynchronously; the callback stores the ad in interstitialAd, and onClick
            // shows it only if the load finished before the last question was graded.
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error.
                        Log.d(logTag, adError.message)
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d(logTag, "Ad was loaded.")
                        interstitialAd = ad
                    }
                })







        // Display order is list order, since showQuestion reads index currentPosition - 1; the
        // list size also decides which position counts as the last one.
        val question1 = ArrayList<Question>()
        question1.add(
            Question(1,

                "How many calories does a glass of water contain ?", "3", "0",
                "5", "8", 2)
        )
        question1.add(
            Question(2,

                "Grenadine is obtained from which fruit ?", "guajava ",
                "kaki", "Ananas", "Pomegranate", 4)
        )
        question1.add(
            Question(3,

                "Gluten is found in which cereal grain ?", "Wheat", "Spelt",
                "Triticum", "Khorasan", 1)
        )
        question1.add(
            Question(4,

                "Which herb is in pesto sauce ?", "Parsley", "Mentha", "Dill",
                "Basil", 4)
        )
        question1.add(
            Question(5,

                "What type of fish is in an Omelette Arnold Bennett ?", "Haddock",
                "Atlantic cod", "Pollack", "Nazelli", 1)
        )
        question1.add(
            Question(6,

                "In which country do red onions originate ?", "Moldova", "Italy",
                "Belize", "Australia", 2)
        )
        question1.add(
            Question(7,

                "What is the main vegetable ingredient of moussaka ?",
                "Zucchini", "Chayote", "Onion", "Aubergines", 4)
        )
        question1.add(
            Question(8,

                "Which country has the highest usage per person of olive oil ?",
                "Greece", "Turkey", "Mexico", "China", 1)
        )
        question1.add(
            Question(9,

                "What is the main flavour of caraway seeds ?",
                "Aniseed", "Fennel", "Cuminum", "Ajwain", 1)
        )
        question1.add(
            Question(10,

                "Chives have a similar flavour to which vegetable ?",
                "Bumbu", "Onion", "Shallot", "Sambal", 2)
        )
        questions = question1


        // Draws question 1 before the listeners are attached, as currentPosition starts at 1.
        showQuestion()
        binding.tvOptinOne.setOnClickListener(this)
        binding.tvOptinTwo.setOnClickListener(this)
        binding.tvOptinThree.setOnClickListener(this)
        binding.tvOptinFour.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)


    }



        /**
         * Returns all four options to the unselected look: grey text, default typeface and the
         * default border; called before each new selection and before each question so earlier
         * marks don't carry over.
         */
        fun resetOptionStyles() {
            val options = mutableListOf<TextView>().apply {
                add(0, binding.tvOptinOne)
                add(1, binding.tvOptinTwo)
                add(2, binding.tvOptinThree)
                add(3, binding.tvOptinFour)
            }
            for (option in options) {
                option.setTextColor(Color.parseColor("#7A8089"))
                option.typeface = Typeface.DEFAULT
                option.background = getDrawable(R.drawable.default_option_border_bg)
            }
        }

        /**
         * Records the tapped option's number and highlights only that view, bold and darker, after
         * clearing the others.
         */
        fun selectOption(tv: TextView, selectedOptionNum: Int) {

            if (graded) return
            resetOptionStyles()
            selectedOption = selectedOptionNum
            tv.setTextColor(Color.parseColor("#363A43"))
            tv.setTypeface(tv.typeface, Typeface.BOLD)
            tv.background = getDrawable(R.drawable.selected_option_border_bg)
        }

        @SuppressLint("SetTextI18n")
        fun showQuestion() {

            // Position 3 reads element 2.
            val question: Question? = questions!!.get(currentPosition - 1)

            resetOptionStyles()

            // With ten questions, position 10 labels the button Finish and positions 1 to 9 label
            // it Submit.
            if (currentPosition == questions!!.size) {
                binding.btnSubmit.text = "Finish"
            } else {
                binding.btnSubmit.text = "Submit"
            }
            binding.progressBar.progress = currentPosition
            // Shows the position against the progress bar's max, which is set outside this code;
            // position 3 with a max of 10 reads 3/10.
            binding.tvProgress.text = "$currentPosition/" + binding.progressBar.max
            binding.tvQuestion.text = question!!.question

            binding.tvOptinOne.text = question.optionOne
            binding.tvOptinTwo.text = question.optionTwo
            binding.tvOptinThree.text = question.optionThree
            binding.tvOptinFour.text = question.optionFour
        }

        /**
         * Option taps route to selectOption with their number 1 to 4; the submit button either
         * advances or grades, depending on whether an option is currently selected.
         */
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
                    // Reached after a graded question, because grading resets selectedOption, and
                    // also whenever submit is pressed with no option picked.
                    if (selectedOption == NO_SELECTION) {
                        graded = false
                        // With ten questions, advancing from position 10 makes it 11, which fails
                        // the check below and opens the results screen with the tally and total.
                        currentPosition++
                        when {
                            currentPosition <= questions!!.size -> {
                                showQuestion()
                            }
                            else -> {
                                val intent = Intent(this, ResultActivity::class.java)
                                intent.putExtra("correct_answers", correctCount)
                                intent.putExtra("total_questions", questions!!.size)
                                startActivity(intent)
                                finish()
                            }
                        }
                        return
                    }
                    val question = questions?.get(currentPosition - 1)


                    // Marks the picked option wrong first, then the next call paints the correct
                    // option; on a right answer both refer to the same view, so it ends up with
                    // the correct border.
                    if (question!!.correctAnswer != selectedOption) {
                        setOptionBackground(selectedOption, R.drawable.wrong_option_border_bg)
                    }else{
                        correctCount++
                    }
                    setOptionBackground(
                        question.correctAnswer,
                        R.drawable.correct_option_border_bg
                    )


                    if (currentPosition == questions!!.size) {
                        binding.btnSubmit.text = "Finish"
                        // The interstitial is shown only when grading the last question and only
                        // if its load has already completed.
                        if (interstitialAd != null) {
                            interstitialAd?.show(this)
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        }
                        // Stores the setting through LevelPrefs when the last question is graded,
                        // whatever the score.
                        lockPrefs.putSetting("x56", "Part 56")



                    } else {
                        binding.btnSubmit.text = "Next Question"

                    }
                    // Clearing the selection makes the next submit take the advance branch, and
                    // graded blocks option taps until then.
                    selectedOption = NO_SELECTION
                    graded = true
                }
            }
        }
        /**
         * Maps option numbers 1 to 4 to their views; any other value, such as NO_SELECTION,
         * changes nothing.
         */
        fun setOptionBackground(option: Int, backgroundResId: Int) {
            when (option) {
                1 -> {
                    binding.tvOptinOne.background = getDrawable(backgroundResId)
                }
                2 -> {
                    binding.tvOptinTwo.background = getDrawable(backgroundResId)
                }
                3 -> {
                    binding.tvOptinThree.background = getDrawable(backgroundResId)
                }
                4 -> {
                    binding.tvOptinFour.background = getDrawable(backgroundResId)
                }
            }
        }

        /**
         * Back opens PartSelections and finishes this activity rather than returning to the
         * previous screen.
         */
        override fun onBackPressed() {
            val intent = Intent(this,PartSelections::class.java)
            startActivity(intent)
            finish()
        }

    companion object {
        /**
         * Option numbers run from 1 to 4, so 0 means nothing is picked.
         */
        const val NO_SELECTION: Int = 0
    }
}
