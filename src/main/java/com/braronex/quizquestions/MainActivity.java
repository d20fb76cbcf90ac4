/*
 * Sets the start layout, initializes the Mobile Ads SDK with a completion listener, and loads one
 * interstitial asynchronously into the public interstitialAd field. The Start button goes to a
 * separate click listener that receives this activity.
 */
package com.braronex.quizquestions;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.listeners.MainActivityAdsListener;
import app.quiz.listeners.MainActivityStartClick;

/**
 * The start screen: loads an interstitial ad, and its Start button shows it or opens the part list.
 */
public final class MainActivity extends AppCompatActivity {

    public final String TAG = "MainActivity";
    /**
     * Null until onAdLoaded runs, and set back to null if loading fails.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The load below starts at once and does not wait for this initialization callback.
        MobileAds.initialize(this, MainActivityAdsListener.instance);
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
        findViewById(R.id.btn_start).setOnClickListener(new MainActivityStartClick(this));
    }
}
