/*
 * Runs a quiz screen that shows one question at a time from an in-memory list of ten and scores
 * the player's picks. onCreate loads the banner and interstitial ads, fills questionList, shows
 * the first question and sends every option and Submit tap to onClick. The fields currentPosition,
 * selectedOption, answered and correctCount carry state between taps. An option tap records and
 * highlights a choice, the first Submit marks it right or wrong, and the next Submit advances.
 * After the last question the score goes to ResultActivity; answering the last question also shows
 * the interstitial if it has loaded and stores a setting.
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
import app.quiz.listeners.Question;
import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.LevelBinding2;
import app.quiz.listeners.ShareLevel52Listener;

import java.util.ArrayList;

public final class Level52 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Marks that no option is chosen. Submit compares selectedOption with it to choose between
     * checking an answer and moving on, and setOptionBackground ignores it because it matches no
     * case.
     */
    public static final int NO_OPTION = 0;

    public LevelBinding2 binding;

    public LevelPrefs prefs;
    public InterstitialAd interstitialAd;

    /**
     * 1-based position of the shown question; list lookups subtract one, so position 1 reads
     * element 0.
     */
    public int currentPosition = 1;
    public ArrayList<Question> questionList;
    /**
     * Option number 1 to 4 picked for the current question, or NO_OPTION; it is reset to NO_OPTION
     * after each answer is checked.
     */
    public int selectedOption;
    /**
     * True once the current answer has been checked, which locks the option views until Submit is
     * pressed; setQuestion clears it.
     */
    private boolean answered = false;
    /**
     * Counts the right answers checked so far and is passed to ResultActivity as the score.
     */
    public int correctCount = 0;
    public String logTag = "Level52";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = new LevelPrefs(getApplicationContext());
        MobileAds.initialize(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new BannerAdListener());

        // The top-bar button shares the question; Back opens PartSelections and closes this screen.
        binding.btnBack.setOnClickListener(new ShareLevel52Listener(this));

        binding.tvTitle.setText("Part 52 ");

        // The load runs asynchronously, so interstitialAd stays null until onAdLoaded fires, and a
        // failure sets it to null; every later use must check for null.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(logTag, adError.getMessage());
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d(logTag, "Ad was loaded.");
                interstitialAd = ad;
            }
        });
        /**
         * Here we have created an empty Arraylist and set the questions using the Question class with its parameters as we have created.
         */
        final ArrayList<Question> questionsList = new ArrayList<>();

        // Each Question takes an id, the text, four options and the number (1 to 4) of the correct
        // option, which onClick compares with selectedOption; here 1 points to the first option.
        questionsList.add(
                new Question(
                        1,
                        "Which country likes to start the festive season with a warming glass of Bombardino, a mixture of brandy and advocaat ?",
                        "Italy",
                        "Greece",
                        "Portugal",
                        "Sweden",
                        1
                )
        );
        questionsList.add(
                new Question(
                        2,
                        "Bounceberry is another name for which berry often made into a sauce to serve with turkey ?",
                        "Cranberry",
                        "Morus ",
                        "Ribes",
                        "Vaccinium ",
                        1
                )
        );
        questionsList.add(
                new Question(
                        3,
                        "The beetroot soup with sour cream garnish known as Borscht is from which country ?",
                        "Russia",
                        "Ukraine",
                        "United Kingdom",
                        "Mexico",
                        1
                )
        );

        // Correct answer 3 points to the third option. Picking option 1 here paints option 1 with
        // the wrong background and option 3 with the correct one, and correctCount stays
        // unchanged.
        questionsList.add(
                new Question(
                        4,
                        "Autumn King, Figaro and St Valery are all varieties of which vegetable ?",
                        "Radish",
                        "Cauliflower",
                        "Carrot",
                        "Lettuce",
                        3
                )
        );


        questionsList.add(
                new Question(
                        5,
                        "Tempura is a fish or vegetables deep fried in batter best associated with which country ?",
                        "Ethiopia",
                        "Turkey",
                        "Japan",
                        "Colombia",
                        3
                )
        );

        questionsList.add(
                new Question(
                        6,
                        "In French cooking, which 'S' is a dish of eggs whisked and baked ?",
                        "yogurt ",
                        "Tiramisu",
                        "brownie",
                        "Souffle",
                        4
                )
        );

        questionsList.add(
                new Question(
                        7,
                        "Oysters Kilpatrick is a dish best associated with which country ?",
                        "Australia",
                        "Spain",
                        "Argentina",
                        "Canada",
                        1
                )
        );

        questionsList.add(
                new Question(
                        8,
                        "In Italy, what is a Mortadella ?",
                        "Chorizo",
                        "sausage",
                        "luncheon",
                        "Steak",
                        2
                )
        );


        questionsList.add(
                new Question(
                        9,
                        "Which 'F' is a flat savoury Italian bread ?",
                        "Ciabatta",
                        "Fougasse",
                        "Focaccia",
                        "Naan",
                        3
                )
        );

        questionsList.add(
                new Question(
                        10,
                        "Enchiladas originated in which country ?",
                        "Mexico",
                        "Ghana",
                        "Romania",
                        "Ecuador",
                        1
                )
        );

        questionList=questionsList; //To set the question list to questionList
        // setQuestion must run after questionList is assigned, since it reads the entry at
        // currentPosition minus one.
        setQuestion();

        binding.tvOptinOne.setOnClickListener(this);
        binding.tvOptinTwo.setOnClickListener(this);
        binding.tvOptinThree.setOnClickListener(this);
        binding.tvOptinFour.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
//        All click listeners are set here. "onClick()" handles all click events of this activity.
    }

    /**
     * This function will give the default view to the selected options while not selecting any one option.
     */
    public final void resetOptionStyles(){
        // Collects the four option views in display order so one loop can restore the unselected
        // colour, normal typeface and default border on each.
        ArrayList<TextView> arrayList=new ArrayList<>();
        arrayList.add(0,binding.tvOptinOne);
        arrayList.add(1,binding.tvOptinTwo);
        arrayList.add(2,binding.tvOptinThree);
        arrayList.add(3,binding.tvOptinFour);



        for(TextView optionView:arrayList){
            optionView.setTextColor(Color.parseColor("#7A8089"));
            optionView.setTypeface(Typeface.DEFAULT);
            optionView.setBackground(getDrawable(R.drawable.default_option_border_bg));
        }
    }

    public final void selectOption(TextView tv, int selectedOptionNum){
        // Clearing every option first keeps only one option highlighted; tapping another option
        // just moves the highlight.
        resetOptionStyles();
        selectedOption=selectedOptionNum;
        tv.setTextColor(Color.parseColor("#363A43"));
        // The typeface was reset to the default just above, so this makes only the chosen option
        // bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setBackground(getDrawable(
                R.drawable.selected_option_border_bg
        ));
    }
    @SuppressLint("SetTextI18n")
    public final void setQuestion(){
        // Reads the entry for the 1-based position; a position outside 1 to the list size would
        // make ArrayList.get throw here.
        final Question question=questionList.get(currentPosition-1);
        resetOptionStyles();
        answered=false;
        // On the last question the button reads Finish instead of Submit.
        if(currentPosition==questionList.size()){
            binding.btnSubmit.setText("Finish");
        }else{
            binding.btnSubmit.setText("Submit");
        }
        // The progress text pairs the position with the bar's maximum, which this class never
        // sets, rather than with the list size.
        binding.progressBar.setProgress(currentPosition);
        binding.tvProgress.setText(currentPosition + "/" + binding.progressBar.getMax()
        );
        binding.tvQuestion.setText(question.question);
        binding.tvOptinOne.setText(question.optionOne);
        binding.tvOptinTwo.setText(question.optionTwo);
        binding.tvOptinThree.setText(question.optionThree);
        binding.tvOptinFour.setText(question.optionFour);
    }

    @Override
    public void onBackPressed()
    {
        // Back always leaves the quiz for PartSelections and finishes this activity, so the
        // current position and score are not kept.
        Intent intent=new Intent(this,PartSelections.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v)
    {
        if(v==null){
            return;
        }
        int id=v.getId();
        // Once an answer is checked, option taps are ignored and only Submit is handled.
        if(answered && id!=R.id.btn_submit){
            return;
        }
        if(id==R.id.tv_optin_one){

            selectOption(binding.tvOptinOne,1);
        }
        else if(id==R.id.tv_optin_two){selectOption(binding.tvOptinTwo,2);}

        else if(id==R.id.tv_optin_three){
            selectOption(binding.tvOptinThree,3);

        }

        else if(id==R.id.tv_optin_four){
            selectOption(binding.tvOptinFour,4);

        }

        else if(id==R.id.btn_submit){
            // With no pending choice, Submit moves on. After an answer this advances to the next
            // question, and pressing it before picking an option skips the question without
            // scoring it.
            if(selectedOption==NO_OPTION){
                currentPosition++;
                // Past the last question (position 11 for ten entries), the score and total go to
                // ResultActivity and this screen finishes.
                if(currentPosition<=questionList.size()){
                    setQuestion();
                }else{
                    Intent intent=new Intent(this,ResultActivity.class);
                    intent.putExtra("correct_answers",correctCount);
                    intent.putExtra("total_questions",questionList.size());
                    startActivity(intent);
                    finish();
                }
            }else{
                Question question=questionList.get(currentPosition-1);
                // A wrong pick gets the wrong background. In both cases the correct option is
                // marked next, so the player always sees the right answer.
                if(question.correctAnswer!=selectedOption){
                    setOptionBackground(selectedOption,R.drawable.wrong_option_border_bg);
                }else{
                    correctCount++;
                }
                setOptionBackground(question.correctAnswer,R.drawable.correct_option_border_bg);
                // On the last question the interstitial is shown only if it has finished loading,
                // and a setting is stored under key x53.
                if(currentPosition== questionList.size()){
                    binding.btnSubmit.setText("Finish");

                    if(interstitialAd!=null){
                        interstitialAd.show(Level52.this);
                    }else{
                        Log.d("TAG","The interstitial ad wasn't ready yet.");
                    }
                    prefs.putSetting("x53","Part 53");
                }else{
                    binding.btnSubmit.setText("Next Question");
                }
                // Resetting the choice makes the next Submit take the advance branch above, while
                // answered blocks further option taps.
                selectedOption=NO_OPTION;
                answered=true;

            }
        }

    }
    /**
     * Maps an option number 1 to 4 to its view and applies the given drawable; any other number,
     * such as NO_OPTION, leaves every option unchanged.
     */
    public final void setOptionBackground(int optionNumber,int drawable){
        TextView optionView;
        switch(optionNumber){
            case 1:
                optionView=binding.tvOptinOne;
                break;
            case 2:
                optionView=binding.tvOptinTwo;
                break;
            case 3:
                optionView=binding.tvOptinThree;
                break;
            case 4:
                optionView=binding.tvOptinFour;
                break;
            default:
                return;
        }
        optionView.setBackground(getDrawable(drawable));
    }
}
