/*
 * Robolectric tests that click through the start and result activities and check which activity
 * would be launched next and that the current one finishes. The start test idles the main looper
 * after setup and after the first click, because the interstitial ad's load and show callbacks
 * arrive as posted main-looper tasks.
 */
package com.braronex.quizquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start screen and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAndResultTest {

    @Test
    public void startShowsTheLoadedAdThenOpensThePartList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the posted load callback is what makes interstitialAd non-null.
        ShadowLooper.idleMainLooper();
        assertNotNull(main.interstitialAd);

        // The first click shows the loaded ad rather than navigating; idling then delivers its
        // shown and dismissed events, after which the field is null.
        main.findViewById(R.id.btn_start).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(main.interstitialAd);

        // With no ad held, the second click opens PartSelections directly.
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(PartSelections.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void resultShowsTheScoreAndLeadsToThePartList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("correct_answers", 7)
                .putExtra("total_questions", 10);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        String score = ((TextView) result.findViewById(R.id.tv_score)).getText().toString();
        // The score text is passed as the failure message, so a failing run prints the actual
        // text.
        assertTrue(score, score.contains("7") && score.contains("10"));

        result.findViewById(R.id.btn_finish).performClick();
        assertEquals(PartSelections.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
