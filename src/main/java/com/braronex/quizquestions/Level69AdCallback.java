/*
 * Listener attached to Level69's banner ad view; reacts to nothing.
 */
package com.braronex.quizquestions;

import com.google.android.gms.ads.AdListener;

public final class Level69AdCallback extends AdListener {
/**
 * Empty body, so a successful banner load triggers no action.
 */
@Override
public void onAdLoaded() {
}
}
