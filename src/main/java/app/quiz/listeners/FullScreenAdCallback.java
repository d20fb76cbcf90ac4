package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.braronex.quizquestions.MainActivity;

/**
 * Logs full-screen ad events under MainActivity's TAG.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final MainActivity mainActivity;

    public FullScreenAdCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(this.mainActivity.TAG, "Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs here; mainActivity.interstitialAd is cleared only once the ad has shown, so an
        // ad that failed to show stays referenced.
        Log.d(this.mainActivity.TAG, "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.mainActivity.TAG, "Ad showed fullscreen content.");
        // The ad is used only once, so the reference is dropped after showing.
        this.mainActivity.interstitialAd = null;
    }
}
