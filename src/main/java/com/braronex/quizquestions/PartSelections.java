/*
 * Builds the level-selection screen. It inflates a view-binding layout, starts the mobile ads
 * library and requests a banner into adView. It then labels most level buttons from stored
 * preferences and gives each of the 90 level buttons its own click listener. All the work happens
 * once in onCreate, in a fixed order: binding and content view, then LevelPrefs, then the ad, then
 * the labels, then the listeners. The binding and the LevelPrefs instance sit in public fields,
 * and the activity itself is passed to every listener constructor. The back key is consumed, so it
 * does not close this screen.
 */
package com.braronex.quizquestions;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.quiz.listeners.LevelPrefs;
import app.quiz.listeners.databinding.PartSelectionsBinding;
import app.quiz.listeners.Level1ClickListener;
import app.quiz.listeners.OpenLevel2Listener;
import app.quiz.listeners.OpenLevel3Listener;
import app.quiz.listeners.Level4ClickListener;
import app.quiz.listeners.OpenLevel5Listener;
import app.quiz.listeners.PartSelectionLevel6Listener;
import app.quiz.listeners.Level7ClickListener;
import app.quiz.listeners.OpenLevel8Listener;
import app.quiz.listeners.PartSelectionLevel9Listener;
import app.quiz.listeners.Part10ClickListener;
import app.quiz.listeners.OpenLevel11Listener;
import app.quiz.listeners.OpenLevel12Listener;
import app.quiz.listeners.OpenPart13Listener;
import app.quiz.listeners.Part14Listener;
import app.quiz.listeners.OpenLevel15Listener;
import app.quiz.listeners.OpenLevel16Listener;
import app.quiz.listeners.Level17ClickListener;
import app.quiz.listeners.OpenLevel18Listener;
import app.quiz.listeners.PartSelectionLevel19Listener;
import app.quiz.listeners.Part20Listener;
import app.quiz.listeners.OpenLevel21Listener;
import app.quiz.listeners.Level22ClickListener;
import app.quiz.listeners.PartSelectionLevel23Listener;
import app.quiz.listeners.OpenLevel24Listener;
import app.quiz.listeners.Part25Listener;
import app.quiz.listeners.PartSelectionLevel26Listener;
import app.quiz.listeners.Part27Opener;
import app.quiz.listeners.Part28Opener;
import app.quiz.listeners.Part29ClickListener;
import app.quiz.listeners.OpenLevel30Listener;
import app.quiz.listeners.Part31ClickListener;
import app.quiz.listeners.Part32ClickListener;
import app.quiz.listeners.OpenLevel33Listener;
import app.quiz.listeners.OpenPart34Click;
import app.quiz.listeners.OpenLevel35Listener;
import app.quiz.listeners.PartSelectionLevel36Listener;
import app.quiz.listeners.OpenLevel37Listener;
import app.quiz.listeners.Part38ClickListener;
import app.quiz.listeners.Part39ClickListener;
import app.quiz.listeners.PartSelectionLevel40Listener;
import app.quiz.listeners.OpenLevel41Listener;
import app.quiz.listeners.OpenLevel42Listener;
import app.quiz.listeners.Level43ClickListener;
import app.quiz.listeners.Part44Opener;
import app.quiz.listeners.PartSelectionLevel45Listener;
import app.quiz.listeners.Part46ClickListener;
import app.quiz.listeners.OpenPart47Listener;
import app.quiz.listeners.OpenLevel48Listener;
import app.quiz.listeners.Part49ClickListener;
import app.quiz.listeners.Part50Opener;
import app.quiz.listeners.OpenLevel51Listener;
import app.quiz.listeners.Part52Opener;
import app.quiz.listeners.OpenLevel53Listener;
import app.quiz.listeners.Part54Listener;
import app.quiz.listeners.OpenLevel55Listener;
import app.quiz.listeners.OpenPart56Click;
import app.quiz.listeners.OpenLevel57Listener;
import app.quiz.listeners.Part58ClickListener;
import app.quiz.listeners.Part59Opener;
import app.quiz.listeners.Part60ClickListener;
import app.quiz.listeners.Part61ClickListener;
import app.quiz.listeners.OpenLevel62Listener;
import app.quiz.listeners.OpenLevel63Listener;
import app.quiz.listeners.OpenLevel64Listener;
import app.quiz.listeners.OpenLevel65Listener;
import app.quiz.listeners.Part66Listener;
import app.quiz.listeners.Part67Opener;
import app.quiz.listeners.OpenPart68Click;
import app.quiz.listeners.PartSelectionLevel69Listener;
import app.quiz.listeners.Part70Opener;
import app.quiz.listeners.OpenPart71Click;
import app.quiz.listeners.OpenLevel72Listener;
import app.quiz.listeners.OpenPart73Listener;
import app.quiz.listeners.OpenPart74Click;
import app.quiz.listeners.OpenPart75Click;
import app.quiz.listeners.PartSelectionLevel76Listener;
import app.quiz.listeners.OpenPart77Click;
import app.quiz.listeners.OpenLevel78Listener;
import app.quiz.listeners.Part79Listener;
import app.quiz.listeners.OpenLevel80Listener;
import app.quiz.listeners.Part81OpenListener;
import app.quiz.listeners.PartSelectionLevel82Listener;
import app.quiz.listeners.Part83ClickListener;
import app.quiz.listeners.Part84Listener;
import app.quiz.listeners.OpenPart85Listener;
import app.quiz.listeners.OpenPart86Listener;
import app.quiz.listeners.OpenLevel87Listener;
import app.quiz.listeners.Part88Opener;
import app.quiz.listeners.PartSelectionLevel89Listener;
import app.quiz.listeners.OpenPart90Click;

/**
 * Activity behind the level grid; it is final, so it cannot be subclassed, and all of its setup
 * sits in onCreate.
 */
public final class PartSelections extends AppCompatActivity {

    /**
     * Supplies the text for each button label. It is null until onCreate assigns it, and it is
     * built from the application context rather than from this activity.
     */
    public LevelPrefs lockPrefs;
    /**
     * Generated view binding for this screen. It is assigned before setContentView, so every
     * button and the adView used below come from this one instance; it is null before onCreate
     * runs.
     */
    public PartSelectionsBinding binding;
    public static final int DEFAULT_STATE = 0;

    /**
     * Does the whole screen setup in one pass, and the order matters. super.onCreate comes first.
     * The layout follows, because every later step reaches views through binding. The ad request
     * needs adView, and the label and listener blocks need the level buttons. Each fresh local
     * filled from this.binding holds the same object every time.
     */
    @Override
    public void onCreate(Bundle intoInstance) {
        // Must run before any view work; the framework throws if an activity's onCreate never
        // reaches the super call.
        super.onCreate(intoInstance);
        // Inflates through the activity's own layout inflater with no parent, so the root view is
        // attached to the window only by the setContentView call below.
        PartSelectionsBinding inflated = PartSelectionsBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        // Passing the binding root rather than a layout id keeps the on-screen views and the
        // binding's fields the same objects, so later setText and setOnClickListener calls reach
        // visible buttons.
        setContentView(inflated.getRoot());
        // The application context is not tied to this activity's lifetime, unlike passing this.
        Context applicationContext = getApplicationContext();
        // A new LevelPrefs is created on every onCreate, including when the activity is recreated
        // after a configuration change.
        this.lockPrefs = new LevelPrefs(applicationContext);
        // Starts the ads library before the banner request below. This runs again on every
        // creation of the activity.
        MobileAds.initialize(this);
        // A request with no targeting or extra options set, built fresh on each onCreate.
        AdRequest smallAdRequest = new AdRequest.Builder().build();
        // This is this.binding read again into a new local, like every uiN below; none of them is
        // a different binding.
        PartSelectionsBinding ui = this.binding;
        // Requests a banner into the adView declared in the layout; the outcome is reported later
        // through the listener attached next.
        ui.adView.loadAd(smallAdRequest);
        PartSelectionsBinding ui3 = this.binding;
        // Attached after loadAd has been called. BannerAdListener's onAdLoaded is empty, so a
        // successful load changes nothing on screen, and every other callback falls to
        // AdListener's default methods.
        ui3.adView.setAdListener(new BannerAdListener());

        // Show the stored label of each level button
        PartSelectionsBinding ui4 = this.binding;
        // Keys map to buttons by level number, with one exception: level2Button reads key "x", not
        // "x2". Renaming a key or a button must keep each pair aligned, or a button shows another
        // level's text.
        Button button = ui4.level2Button;
        LevelPrefs levelPrefs2 = this.lockPrefs;
        // Labels are read only here, so a value stored while this activity stays alive shows up
        // only after the activity is created again.
        button.setText(levelPrefs2.read("x"));

        PartSelectionsBinding ui5 = this.binding;
        // From level 3 on, the key is "x" followed by the level number: level3Button reads "x3"
        // and level45Button reads "x45".
        Button button2 = ui5.level3Button;
        LevelPrefs levelPrefs3 = this.lockPrefs;
        button2.setText(levelPrefs3.read("x3"));

        PartSelectionsBinding ui6 = this.binding;
        Button button3 = ui6.level4Button;
        LevelPrefs levelPrefs4 = this.lockPrefs;
        button3.setText(levelPrefs4.read("x4"));

        PartSelectionsBinding ui7 = this.binding;
        Button button4 = ui7.level5Button;
        LevelPrefs levelPrefs5 = this.lockPrefs;
        button4.setText(levelPrefs5.read("x5"));

        PartSelectionsBinding ui8 = this.binding;
        Button button5 = ui8.level6Button;
        LevelPrefs levelPrefs6 = this.lockPrefs;
        button5.setText(levelPrefs6.read("x6"));

        PartSelectionsBinding ui9 = this.binding;
        Button button6 = ui9.level7Button;
        LevelPrefs levelPrefs7 = this.lockPrefs;
        button6.setText(levelPrefs7.read("x7"));

        PartSelectionsBinding ui10 = this.binding;
        Button button7 = ui10.level8Button;
        LevelPrefs levelPrefs8 = this.lockPrefs;
        button7.setText(levelPrefs8.read("x8"));

        PartSelectionsBinding ui11 = this.binding;
        Button button8 = ui11.level9Button;
        LevelPrefs levelPrefs9 = this.lockPrefs;
        button8.setText(levelPrefs9.read("x9"));

        PartSelectionsBinding ui12 = this.binding;
        // level10Button ends the first run of nine labels, levels 2 to 10.
        Button button9 = ui12.level10Button;
        LevelPrefs levelPrefs10 = this.lockPrefs;
        button9.setText(levelPrefs10.read("x10"));

        PartSelectionsBinding ui13 = this.binding;
        // Level 11 is skipped, because this block goes straight from level10Button to
        // level12Button. The same gap recurs every ten levels, so buttons 1, 11, 21 and so on up
        // to 81 keep their layout text. That gives 81 labelled buttons out of 90.
        Button button10 = ui13.level12Button;
        LevelPrefs levelPrefs11 = this.lockPrefs;
        button10.setText(levelPrefs11.read("x12"));

        PartSelectionsBinding ui14 = this.binding;
        Button button11 = ui14.level13Button;
        LevelPrefs levelPrefs12 = this.lockPrefs;
        button11.setText(levelPrefs12.read("x13"));

        PartSelectionsBinding ui15 = this.binding;
        Button button12 = ui15.level14Button;
        LevelPrefs levelPrefs13 = this.lockPrefs;
        button12.setText(levelPrefs13.read("x14"));

        PartSelectionsBinding ui16 = this.binding;
        Button button13 = ui16.level15Button;
        LevelPrefs levelPrefs14 = this.lockPrefs;
        button13.setText(levelPrefs14.read("x15"));

        PartSelectionsBinding ui17 = this.binding;
        Button button14 = ui17.level16Button;
        LevelPrefs levelPrefs15 = this.lockPrefs;
        button14.setText(levelPrefs15.read("x16"));

        PartSelectionsBinding ui18 = this.binding;
        Button button15 = ui18.level17Button;
        LevelPrefs levelPrefs16 = this.lockPrefs;
        button15.setText(levelPrefs16.read("x17"));

        PartSelectionsBinding ui19 = this.binding;
        Button button16 = ui19.level18Button;
        LevelPrefs levelPrefs17 = this.lockPrefs;
        button16.setText(levelPrefs17.read("x18"));

        PartSelectionsBinding ui20 = this.binding;
        Button button17 = ui20.level19Button;
        LevelPrefs levelPrefs18 = this.lockPrefs;
        button17.setText(levelPrefs18.read("x19"));

        PartSelectionsBinding ui21 = this.binding;
        // level20Button ends the second run of nine, levels 12 to 20.
        Button button18 = ui21.level20Button;
        LevelPrefs levelPrefs19 = this.lockPrefs;
        button18.setText(levelPrefs19.read("x20"));

        PartSelectionsBinding ui22 = this.binding;
        // Level 21 is skipped here, like 11; its button still gets a listener in the next block.
        Button button19 = ui22.level22Button;
        LevelPrefs levelPrefs20 = this.lockPrefs;
        button19.setText(levelPrefs20.read("x22"));

        PartSelectionsBinding ui23 = this.binding;
        Button button20 = ui23.level23Button;
        LevelPrefs levelPrefs21 = this.lockPrefs;
        button20.setText(levelPrefs21.read("x23"));

        PartSelectionsBinding ui24 = this.binding;
        Button button21 = ui24.level24Button;
        LevelPrefs levelPrefs22 = this.lockPrefs;
        button21.setText(levelPrefs22.read("x24"));

        PartSelectionsBinding ui25 = this.binding;
        Button button22 = ui25.level25Button;
        LevelPrefs levelPrefs23 = this.lockPrefs;
        button22.setText(levelPrefs23.read("x25"));

        PartSelectionsBinding ui26 = this.binding;
        Button button23 = ui26.level26Button;
        LevelPrefs levelPrefs24 = this.lockPrefs;
        button23.setText(levelPrefs24.read("x26"));

        PartSelectionsBinding ui27 = this.binding;
        Button button24 = ui27.level27Button;
        LevelPrefs levelPrefs25 = this.lockPrefs;
        button24.setText(levelPrefs25.read("x27"));

        PartSelectionsBinding ui28 = this.binding;
        Button button25 = ui28.level28Button;
        LevelPrefs levelPrefs26 = this.lockPrefs;
        button25.setText(levelPrefs26.read("x28"));

        PartSelectionsBinding ui29 = this.binding;
        Button button26 = ui29.level29Button;
        LevelPrefs levelPrefs27 = this.lockPrefs;
        button26.setText(levelPrefs27.read("x29"));

        PartSelectionsBinding ui30 = this.binding;
        Button button27 = ui30.level30Button;
        LevelPrefs levelPrefs28 = this.lockPrefs;
        button27.setText(levelPrefs28.read("x30"));

        PartSelectionsBinding ui31 = this.binding;
        // Level 31 is skipped; the run resumes with level32Button and key "x32".
        Button button28 = ui31.level32Button;
        LevelPrefs levelPrefs29 = this.lockPrefs;
        button28.setText(levelPrefs29.read("x32"));

        PartSelectionsBinding ui32 = this.binding;
        Button button29 = ui32.level33Button;
        LevelPrefs levelPrefs30 = this.lockPrefs;
        button29.setText(levelPrefs30.read("x33"));

        PartSelectionsBinding ui33 = this.binding;
        Button button30 = ui33.level34Button;
        LevelPrefs levelPrefs31 = this.lockPrefs;
        button30.setText(levelPrefs31.read("x34"));

        PartSelectionsBinding ui34 = this.binding;
        Button button31 = ui34.level35Button;
        LevelPrefs levelPrefs32 = this.lockPrefs;
        button31.setText(levelPrefs32.read("x35"));

        PartSelectionsBinding ui35 = this.binding;
        Button button32 = ui35.level36Button;
        LevelPrefs levelPrefs33 = this.lockPrefs;
        button32.setText(levelPrefs33.read("x36"));

        PartSelectionsBinding ui36 = this.binding;
        Button button33 = ui36.level37Button;
        LevelPrefs levelPrefs34 = this.lockPrefs;
        button33.setText(levelPrefs34.read("x37"));

        PartSelectionsBinding ui37 = this.binding;
        Button button34 = ui37.level38Button;
        LevelPrefs levelPrefs35 = this.lockPrefs;
        button34.setText(levelPrefs35.read("x38"));

        PartSelectionsBinding ui38 = this.binding;
        Button button35 = ui38.level39Button;
        LevelPrefs levelPrefs36 = this.lockPrefs;
        button35.setText(levelPrefs36.read("x39"));

        PartSelectionsBinding ui39 = this.binding;
        Button button36 = ui39.level40Button;
        LevelPrefs levelPrefs37 = this.lockPrefs;
        button36.setText(levelPrefs37.read("x40"));

        PartSelectionsBinding ui40 = this.binding;
        // Level 41 is skipped; the run resumes with key "x42".
        Button button37 = ui40.level42Button;
        LevelPrefs levelPrefs38 = this.lockPrefs;
        button37.setText(levelPrefs38.read("x42"));

        PartSelectionsBinding ui41 = this.binding;
        Button button38 = ui41.level43Button;
        LevelPrefs levelPrefs39 = this.lockPrefs;
        button38.setText(levelPrefs39.read("x43"));

        PartSelectionsBinding ui42 = this.binding;
        Button button39 = ui42.level44Button;
        LevelPrefs levelPrefs40 = this.lockPrefs;
        button39.setText(levelPrefs40.read("x44"));

        PartSelectionsBinding ui43 = this.binding;
        Button button40 = ui43.level45Button;
        LevelPrefs levelPrefs41 = this.lockPrefs;
        button40.setText(levelPrefs41.read("x45"));

        PartSelectionsBinding ui44 = this.binding;
        Button button41 = ui44.level46Button;
        LevelPrefs levelPrefs42 = this.lockPrefs;
        button41.setText(levelPrefs42.read("x46"));

        PartSelectionsBinding ui45 = this.binding;
        Button button42 = ui45.level47Button;
        LevelPrefs levelPrefs43 = this.lockPrefs;
        button42.setText(levelPrefs43.read("x47"));

        PartSelectionsBinding ui46 = this.binding;
        Button button43 = ui46.level48Button;
        LevelPrefs levelPrefs44 = this.lockPrefs;
        button43.setText(levelPrefs44.read("x48"));

        PartSelectionsBinding ui47 = this.binding;
        Button button44 = ui47.level49Button;
        LevelPrefs levelPrefs45 = this.lockPrefs;
        button44.setText(levelPrefs45.read("x49"));

        PartSelectionsBinding ui48 = this.binding;
        Button button45 = ui48.level50Button;
        LevelPrefs levelPrefs46 = this.lockPrefs;
        button45.setText(levelPrefs46.read("x50"));

        PartSelectionsBinding ui49 = this.binding;
        // Level 51 is skipped; the run resumes with key "x52".
        Button button46 = ui49.level52Button;
        LevelPrefs levelPrefs47 = this.lockPrefs;
        button46.setText(levelPrefs47.read("x52"));

        PartSelectionsBinding ui50 = this.binding;
        Button button47 = ui50.level53Button;
        LevelPrefs levelPrefs48 = this.lockPrefs;
        button47.setText(levelPrefs48.read("x53"));

        PartSelectionsBinding ui51 = this.binding;
        Button button48 = ui51.level54Button;
        LevelPrefs levelPrefs49 = this.lockPrefs;
        button48.setText(levelPrefs49.read("x54"));

        PartSelectionsBinding ui52 = this.binding;
        Button button49 = ui52.level55Button;
        LevelPrefs levelPrefs50 = this.lockPrefs;
        button49.setText(levelPrefs50.read("x55"));

        PartSelectionsBinding ui53 = this.binding;
        Button button50 = ui53.level56Button;
        LevelPrefs levelPrefs51 = this.lockPrefs;
        button50.setText(levelPrefs51.read("x56"));

        PartSelectionsBinding ui54 = this.binding;
        Button button51 = ui54.level57Button;
        LevelPrefs levelPrefs52 = this.lockPrefs;
        button51.setText(levelPrefs52.read("x57"));

        PartSelectionsBinding ui55 = this.binding;
        Button button52 = ui55.level58Button;
        LevelPrefs levelPrefs53 = this.lockPrefs;
        button52.setText(levelPrefs53.read("x58"));

        PartSelectionsBinding ui56 = this.binding;
        Button button53 = ui56.level59Button;
        LevelPrefs levelPrefs54 = this.lockPrefs;
        button53.setText(levelPrefs54.read("x59"));

        PartSelectionsBinding ui57 = this.binding;
        Button button54 = ui57.level60Button;
        LevelPrefs levelPrefs55 = this.lockPrefs;
        button54.setText(levelPrefs55.read("x60"));

        PartSelectionsBinding ui58 = this.binding;
        // Level 61 is skipped; the run resumes with key "x62".
        Button button55 = ui58.level62Button;
        LevelPrefs levelPrefs56 = this.lockPrefs;
        button55.setText(levelPrefs56.read("x62"));

        PartSelectionsBinding ui59 = this.binding;
        Button button56 = ui59.level63Button;
        LevelPrefs levelPrefs57 = this.lockPrefs;
        button56.setText(levelPrefs57.read("x63"));

        PartSelectionsBinding ui60 = this.binding;
        Button button57 = ui60.level64Button;
        LevelPrefs levelPrefs58 = this.lockPrefs;
        button57.setText(levelPrefs58.read("x64"));

        PartSelectionsBinding ui61 = this.binding;
        Button button58 = ui61.level65Button;
        LevelPrefs levelPrefs59 = this.lockPrefs;
        button58.setText(levelPrefs59.read("x65"));

        PartSelectionsBinding ui62 = this.binding;
        Button button59 = ui62.level66Button;
        LevelPrefs levelPrefs60 = this.lockPrefs;
        button59.setText(levelPrefs60.read("x66"));

        PartSelectionsBinding ui63 = this.binding;
        Button button60 = ui63.level67Button;
        LevelPrefs levelPrefs61 = this.lockPrefs;
        button60.setText(levelPrefs61.read("x67"));

        PartSelectionsBinding ui64 = this.binding;
        Button button61 = ui64.level68Button;
        LevelPrefs levelPrefs62 = this.lockPrefs;
        button61.setText(levelPrefs62.read("x68"));

        PartSelectionsBinding ui65 = this.binding;
        Button button62 = ui65.level69Button;
        LevelPrefs levelPrefs63 = this.lockPrefs;
        button62.setText(levelPrefs63.read("x69"));

        PartSelectionsBinding ui66 = this.binding;
        Button button63 = ui66.level70Button;
        LevelPrefs levelPrefs64 = this.lockPrefs;
        button63.setText(levelPrefs64.read("x70"));

        PartSelectionsBinding ui67 = this.binding;
        // Level 71 is skipped; the run resumes with key "x72".
        Button button64 = ui67.level72Button;
        LevelPrefs levelPrefs65 = this.lockPrefs;
        button64.setText(levelPrefs65.read("x72"));

        PartSelectionsBinding ui68 = this.binding;
        Button button65 = ui68.level73Button;
        LevelPrefs levelPrefs66 = this.lockPrefs;
        button65.setText(levelPrefs66.read("x73"));

        PartSelectionsBinding ui69 = this.binding;
        Button button66 = ui69.level74Button;
        LevelPrefs levelPrefs67 = this.lockPrefs;
        button66.setText(levelPrefs67.read("x74"));

        PartSelectionsBinding ui70 = this.binding;
        Button button67 = ui70.level75Button;
        LevelPrefs levelPrefs68 = this.lockPrefs;
        button67.setText(levelPrefs68.read("x75"));

        PartSelectionsBinding ui71 = this.binding;
        Button button68 = ui71.level76Button;
        LevelPrefs levelPrefs69 = this.lockPrefs;
        button68.setText(levelPrefs69.read("x76"));

        PartSelectionsBinding ui72 = this.binding;
        Button button69 = ui72.level77Button;
        LevelPrefs levelPrefs70 = this.lockPrefs;
        button69.setText(levelPrefs70.read("x77"));

        PartSelectionsBinding ui73 = this.binding;
        Button button70 = ui73.level78Button;
        LevelPrefs levelPrefs71 = this.lockPrefs;
        button70.setText(levelPrefs71.read("x78"));

        PartSelectionsBinding ui74 = this.binding;
        Button button71 = ui74.level79Button;
        LevelPrefs levelPrefs72 = this.lockPrefs;
        button71.setText(levelPrefs72.read("x79"));

        PartSelectionsBinding ui75 = this.binding;
        Button button72 = ui75.level80Button;
        LevelPrefs levelPrefs73 = this.lockPrefs;
        button72.setText(levelPrefs73.read("x80"));

        PartSelectionsBinding ui76 = this.binding;
        // Level 81 is skipped; the last run covers levels 82 to 90.
        Button button73 = ui76.level82Button;
        LevelPrefs levelPrefs74 = this.lockPrefs;
        button73.setText(levelPrefs74.read("x82"));

        PartSelectionsBinding ui77 = this.binding;
        Button button74 = ui77.level83Button;
        LevelPrefs levelPrefs75 = this.lockPrefs;
        button74.setText(levelPrefs75.read("x83"));

        PartSelectionsBinding ui78 = this.binding;
        Button button75 = ui78.level84Button;
        LevelPrefs levelPrefs76 = this.lockPrefs;
        button75.setText(levelPrefs76.read("x84"));

        PartSelectionsBinding ui79 = this.binding;
        Button button76 = ui79.level85Button;
        LevelPrefs levelPrefs77 = this.lockPrefs;
        button76.setText(levelPrefs77.read("x85"));

        PartSelectionsBinding ui80 = this.binding;
        Button button77 = ui80.level86Button;
        LevelPrefs levelPrefs78 = this.lockPrefs;
        button77.setText(levelPrefs78.read("x86"));

        PartSelectionsBinding ui81 = this.binding;
        Button button78 = ui81.level87Button;
        LevelPrefs levelPrefs79 = this.lockPrefs;
        button78.setText(levelPrefs79.read("x87"));

        PartSelectionsBinding ui82 = this.binding;
        Button button79 = ui82.level88Button;
        LevelPrefs levelPrefs80 = this.lockPrefs;
        button79.setText(levelPrefs80.read("x88"));

        PartSelectionsBinding ui83 = this.binding;
        Button button80 = ui83.level89Button;
        LevelPrefs levelPrefs81 = this.lockPrefs;
        button80.setText(levelPrefs81.read("x89"));

        PartSelectionsBinding ui84 = this.binding;
        // Last label, level90Button with key "x90". A new level needs a button in the layout, a
        // read here if it should show stored text, and a listener in the next block.
        Button button81 = ui84.level90Button;
        // Unlike the other 80 LevelPrefs locals, this one has no number suffix; all of them hold
        // the same lockPrefs object.
        LevelPrefs levelPrefs = this.lockPrefs;
        button81.setText(levelPrefs.read("x90"));

        // One click listener per level button
        PartSelectionsBinding ui85 = this.binding;
        // Unlike the label block, listeners cover every button from 1 to 90, including level 1 and
        // the other levels that got no stored text. Each button gets its own listener class, built
        // with this activity as its only argument.
        ui85.level1Button.setOnClickListener(new Level1ClickListener(this));
        PartSelectionsBinding ui86 = this.binding;
        // Listener class names follow several patterns (OpenLevel, Part, PartSelectionLevel,
        // Opener, Click). Match them to buttons by the number in the name, which equals the
        // button's level in every line of this block.
        ui86.level2Button.setOnClickListener(new OpenLevel2Listener(this));
        PartSelectionsBinding ui87 = this.binding;
        ui87.level3Button.setOnClickListener(new OpenLevel3Listener(this));
        PartSelectionsBinding ui88 = this.binding;
        ui88.level4Button.setOnClickListener(new Level4ClickListener(this));
        PartSelectionsBinding ui89 = this.binding;
        ui89.level5Button.setOnClickListener(new OpenLevel5Listener(this));
        PartSelectionsBinding ui90 = this.binding;
        ui90.level6Button.setOnClickListener(new PartSelectionLevel6Listener(this));
        PartSelectionsBinding ui91 = this.binding;
        ui91.level7Button.setOnClickListener(new Level7ClickListener(this));
        PartSelectionsBinding ui92 = this.binding;
        ui92.level8Button.setOnClickListener(new OpenLevel8Listener(this));
        PartSelectionsBinding ui93 = this.binding;
        ui93.level9Button.setOnClickListener(new PartSelectionLevel9Listener(this));
        PartSelectionsBinding ui94 = this.binding;
        // Level 10 pairs with Part10ClickListener; the prefix changes here, but the number still
        // matches the button.
        ui94.level10Button.setOnClickListener(new Part10ClickListener(this));
        PartSelectionsBinding ui95 = this.binding;
        // level11Button is wired even though it got no stored label above.
        ui95.level11Button.setOnClickListener(new OpenLevel11Listener(this));
        PartSelectionsBinding ui96 = this.binding;
        ui96.level12Button.setOnClickListener(new OpenLevel12Listener(this));
        PartSelectionsBinding ui97 = this.binding;
        ui97.level13Button.setOnClickListener(new OpenPart13Listener(this));
        PartSelectionsBinding ui98 = this.binding;
        ui98.level14Button.setOnClickListener(new Part14Listener(this));
        PartSelectionsBinding ui99 = this.binding;
        ui99.level15Button.setOnClickListener(new OpenLevel15Listener(this));
        PartSelectionsBinding ui100 = this.binding;
        ui100.level16Button.setOnClickListener(new OpenLevel16Listener(this));
        PartSelectionsBinding ui101 = this.binding;
        ui101.level17Button.setOnClickListener(new Level17ClickListener(this));
        PartSelectionsBinding ui102 = this.binding;
        ui102.level18Button.setOnClickListener(new OpenLevel18Listener(this));
        PartSelectionsBinding ui103 = this.binding;
        ui103.level19Button.setOnClickListener(new PartSelectionLevel19Listener(this));
        PartSelectionsBinding ui104 = this.binding;
        ui104.level20Button.setOnClickListener(new Part20Listener(this));
        PartSelectionsBinding ui105 = this.binding;
        // level21Button is also wired without a stored label.
        ui105.level21Button.setOnClickListener(new OpenLevel21Listener(this));
        PartSelectionsBinding ui106 = this.binding;
        ui106.level22Button.setOnClickListener(new Level22ClickListener(this));
        PartSelectionsBinding ui107 = this.binding;
        ui107.level23Button.setOnClickListener(new PartSelectionLevel23Listener(this));
        PartSelectionsBinding ui108 = this.binding;
        ui108.level24Button.setOnClickListener(new OpenLevel24Listener(this));
        PartSelectionsBinding ui109 = this.binding;
        ui109.level25Button.setOnClickListener(new Part25Listener(this));
        PartSelectionsBinding ui110 = this.binding;
        ui110.level26Button.setOnClickListener(new PartSelectionLevel26Listener(this));
        PartSelectionsBinding ui111 = this.binding;
        ui111.level27Button.setOnClickListener(new Part27Opener(this));
        PartSelectionsBinding ui112 = this.binding;
        ui112.level28Button.setOnClickListener(new Part28Opener(this));
        PartSelectionsBinding ui113 = this.binding;
        ui113.level29Button.setOnClickListener(new Part29ClickListener(this));
        PartSelectionsBinding ui114 = this.binding;
        ui114.level30Button.setOnClickListener(new OpenLevel30Listener(this));
        PartSelectionsBinding ui115 = this.binding;
        // level31Button is wired without a stored label.
        ui115.level31Button.setOnClickListener(new Part31ClickListener(this));
        PartSelectionsBinding ui116 = this.binding;
        ui116.level32Button.setOnClickListener(new Part32ClickListener(this));
        PartSelectionsBinding ui117 = this.binding;
        ui117.level33Button.setOnClickListener(new OpenLevel33Listener(this));
        PartSelectionsBinding ui118 = this.binding;
        ui118.level34Button.setOnClickListener(new OpenPart34Click(this));
        PartSelectionsBinding ui119 = this.binding;
        ui119.level35Button.setOnClickListener(new OpenLevel35Listener(this));
        PartSelectionsBinding ui120 = this.binding;
        ui120.level36Button.setOnClickListener(new PartSelectionLevel36Listener(this));
        PartSelectionsBinding ui121 = this.binding;
        ui121.level37Button.setOnClickListener(new OpenLevel37Listener(this));
        PartSelectionsBinding ui122 = this.binding;
        ui122.level38Button.setOnClickListener(new Part38ClickListener(this));
        PartSelectionsBinding ui123 = this.binding;
        ui123.level39Button.setOnClickListener(new Part39ClickListener(this));
        PartSelectionsBinding ui124 = this.binding;
        ui124.level40Button.setOnClickListener(new PartSelectionLevel40Listener(this));
        PartSelectionsBinding ui125 = this.binding;
        // level41Button is wired without a stored label.
        ui125.level41Button.setOnClickListener(new OpenLevel41Listener(this));
        PartSelectionsBinding ui126 = this.binding;
        ui126.level42Button.setOnClickListener(new OpenLevel42Listener(this));
        PartSelectionsBinding ui127 = this.binding;
        ui127.level43Button.setOnClickListener(new Level43ClickListener(this));
        PartSelectionsBinding ui128 = this.binding;
        ui128.level44Button.setOnClickListener(new Part44Opener(this));
        PartSelectionsBinding ui129 = this.binding;
        ui129.level45Button.setOnClickListener(new PartSelectionLevel45Listener(this));
        PartSelectionsBinding ui130 = this.binding;
        ui130.level46Button.setOnClickListener(new Part46ClickListener(this));
        PartSelectionsBinding ui131 = this.binding;
        ui131.level47Button.setOnClickListener(new OpenPart47Listener(this));
        PartSelectionsBinding ui132 = this.binding;
        ui132.level48Button.setOnClickListener(new OpenLevel48Listener(this));
        PartSelectionsBinding ui133 = this.binding;
        ui133.level49Button.setOnClickListener(new Part49ClickListener(this));
        PartSelectionsBinding ui134 = this.binding;
        ui134.level50Button.setOnClickListener(new Part50Opener(this));
        PartSelectionsBinding ui135 = this.binding;
        // level51Button is wired without a stored label.
        ui135.level51Button.setOnClickListener(new OpenLevel51Listener(this));
        PartSelectionsBinding ui136 = this.binding;
        ui136.level52Button.setOnClickListener(new Part52Opener(this));
        PartSelectionsBinding ui137 = this.binding;
        ui137.level53Button.setOnClickListener(new OpenLevel53Listener(this));
        PartSelectionsBinding ui138 = this.binding;
        ui138.level54Button.setOnClickListener(new Part54Listener(this));
        PartSelectionsBinding ui139 = this.binding;
        ui139.level55Button.setOnClickListener(new OpenLevel55Listener(this));
        PartSelectionsBinding ui140 = this.binding;
        ui140.level56Button.setOnClickListener(new OpenPart56Click(this));
        PartSelectionsBinding ui141 = this.binding;
        ui141.level57Button.setOnClickListener(new OpenLevel57Listener(this));
        PartSelectionsBinding ui142 = this.binding;
        ui142.level58Button.setOnClickListener(new Part58ClickListener(this));
        PartSelectionsBinding ui143 = this.binding;
        ui143.level59Button.setOnClickListener(new Part59Opener(this));
        PartSelectionsBinding ui144 = this.binding;
        ui144.level60Button.setOnClickListener(new Part60ClickListener(this));
        PartSelectionsBinding ui145 = this.binding;
        // level61Button is wired without a stored label.
        ui145.level61Button.setOnClickListener(new Part61ClickListener(this));
        PartSelectionsBinding ui146 = this.binding;
        ui146.level62Button.setOnClickListener(new OpenLevel62Listener(this));
        PartSelectionsBinding ui147 = this.binding;
        ui147.level63Button.setOnClickListener(new OpenLevel63Listener(this));
        PartSelectionsBinding ui148 = this.binding;
        ui148.level64Button.setOnClickListener(new OpenLevel64Listener(this));
        PartSelectionsBinding ui149 = this.binding;
        ui149.level65Button.setOnClickListener(new OpenLevel65Listener(this));
        PartSelectionsBinding ui150 = this.binding;
        ui150.level66Button.setOnClickListener(new Part66Listener(this));
        PartSelectionsBinding ui151 = this.binding;
        ui151.level67Button.setOnClickListener(new Part67Opener(this));
        PartSelectionsBinding ui152 = this.binding;
        ui152.level68Button.setOnClickListener(new OpenPart68Click(this));
        PartSelectionsBinding ui153 = this.binding;
        ui153.level69Button.setOnClickListener(new PartSelectionLevel69Listener(this));
        PartSelectionsBinding ui154 = this.binding;
        ui154.level70Button.setOnClickListener(new Part70Opener(this));
        PartSelectionsBinding ui155 = this.binding;
        // level71Button is wired without a stored label.
        ui155.level71Button.setOnClickListener(new OpenPart71Click(this));
        PartSelectionsBinding ui156 = this.binding;
        ui156.level72Button.setOnClickListener(new OpenLevel72Listener(this));
        PartSelectionsBinding ui157 = this.binding;
        ui157.level73Button.setOnClickListener(new OpenPart73Listener(this));
        PartSelectionsBinding ui158 = this.binding;
        ui158.level74Button.setOnClickListener(new OpenPart74Click(this));
        PartSelectionsBinding ui159 = this.binding;
        ui159.level75Button.setOnClickListener(new OpenPart75Click(this));
        PartSelectionsBinding ui160 = this.binding;
        ui160.level76Button.setOnClickListener(new PartSelectionLevel76Listener(this));
        PartSelectionsBinding ui161 = this.binding;
        ui161.level77Button.setOnClickListener(new OpenPart77Click(this));
        PartSelectionsBinding ui162 = this.binding;
        ui162.level78Button.setOnClickListener(new OpenLevel78Listener(this));
        PartSelectionsBinding ui163 = this.binding;
        ui163.level79Button.setOnClickListener(new Part79Listener(this));
        PartSelectionsBinding ui164 = this.binding;
        ui164.level80Button.setOnClickListener(new OpenLevel80Listener(this));
        PartSelectionsBinding ui165 = this.binding;
        // level81Button is wired without a stored label.
        ui165.level81Button.setOnClickListener(new Part81OpenListener(this));
        PartSelectionsBinding ui166 = this.binding;
        ui166.level82Button.setOnClickListener(new PartSelectionLevel82Listener(this));
        PartSelectionsBinding ui167 = this.binding;
        ui167.level83Button.setOnClickListener(new Part83ClickListener(this));
        PartSelectionsBinding ui168 = this.binding;
        ui168.level84Button.setOnClickListener(new Part84Listener(this));
        PartSelectionsBinding ui169 = this.binding;
        ui169.level85Button.setOnClickListener(new OpenPart85Listener(this));
        PartSelectionsBinding ui170 = this.binding;
        ui170.level86Button.setOnClickListener(new OpenPart86Listener(this));
        PartSelectionsBinding ui171 = this.binding;
        ui171.level87Button.setOnClickListener(new OpenLevel87Listener(this));
        PartSelectionsBinding ui172 = this.binding;
        ui172.level88Button.setOnClickListener(new Part88Opener(this));
        PartSelectionsBinding ui173 = this.binding;
        ui173.level89Button.setOnClickListener(new PartSelectionLevel89Listener(this));
        PartSelectionsBinding ui174 = this.binding;
        // Last listener; level90Button completes the 90 wired buttons.
        ui174.level90Button.setOnClickListener(new OpenPart90Click(this));
    }


    /**
     * Overridden with an empty body and no super call, so the back key neither finishes this
     * activity nor runs any back callbacks that the framework would otherwise dispatch.
     */
    @Override
    public void onBackPressed() {
    }
}
