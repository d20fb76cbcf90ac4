/*
 * Handles the start click on the main screen. If an interstitial ad is loaded, it shows the ad.
 * With none loaded, it opens PartSelections and closes MainActivity. Afterwards, if the ad field
 * still holds an ad, it attaches a FullScreenAdCallback bound to the activity.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.braronex.quizquestions.MainActivity;
import com.braronex.quizquestions.PartSelections;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MainActivityStartClick implements View.OnClickListener {
    /**
     * Main screen whose interstitialAd field is read on each click.
     */
    public final MainActivity activity;

    public MainActivityStartClick(MainActivity mainActivity) {
        this.activity = mainActivity;

    }

    @Override
    public  final void onClick(View view) {
        MainActivity mainActivity = this.activity;

        // Show the ad if one is loaded, otherwise go straight to the part selection
        InterstitialAd ad = mainActivity.interstitialAd;
        if (ad != null) { ad.show(mainActivity); } else {
            mainActivity.startActivity(new Intent(mainActivity, PartSelections.class));
            // finish() removes MainActivity, so Back from PartSelections does not return to it.
            mainActivity.finish();
        };
        InterstitialAd ad2 = mainActivity.interstitialAd;
        if (ad2 != null) {


            ad2.setFullScreenContentCallback(new FullScreenAdCallback(mainActivity));
        }
    }
}
