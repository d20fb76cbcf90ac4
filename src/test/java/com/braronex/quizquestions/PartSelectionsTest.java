/*
 * Robolectric tests that tap part buttons on the part list and check which activity starts. One
 * test checks that locked parts toast "Part Locked" and start nothing. Another stores the unlock
 * labels and checks that each part opens. A third checks parts 1, 11, ..., 81, which open with
 * nothing stored.
 */
package com.braronex.quizquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.quiz.listeners.LevelPrefs;

/** The part list: locked parts, parts opened by a stored label, and the parts always open. */
@RunWith(RobolectricTestRunner.class)
public class PartSelectionsTest {

    private static PartSelections open() {
        return Robolectric.buildActivity(PartSelections.class).setup().get();
    }

    private static String opened(PartSelections list, int part) {
        // The button id is looked up by name, for example "level35_button" for part 35, and null
        // is returned when the tap starts no activity.
        list.findViewById(list.getResources().getIdentifier("level" + part + "_button", "id", list.getPackageName())).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void lockedPartShowsPartLockedAndOpensNothing() {
        PartSelections list = open();
        for (int part = 2; part <= 90; part++) {
            // Skips parts 1, 11, ..., 81, which open without a stored label.
            if (part % 10 != 1) {
                ShadowToast.reset();
                assertNull(opened(list, part));
                assertEquals("Part Locked", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void storedLabelOpensItsPart() {
        LevelPrefs prefs = new LevelPrefs(open());
        for (int part = 2; part <= 90; part++) {
            if (part % 10 != 1) {
                // Part 2 is keyed "x" and every other part "x" plus its number; for example, part
                // 35 is stored under "x35" with "Part 35".
                prefs.putSetting(part == 2 ? "x" : "x" + part, "Part " + part);
            }
        }
        // A fresh list is opened after the labels are written, so it reads the stored values.
        PartSelections list = open();
        for (int part = 2; part <= 90; part++) {
            if (part % 10 != 1) {
                assertEquals(Level2.class.getPackage().getName() + ".Level" + part, opened(list, part));
            }
        }
    }

    @Test
    public void everyTenthPartFromOneOpensWithoutALabel() {
        PartSelections list = open();
        assertEquals(QuizQuestionActivity.class.getName(), opened(list, 1));
        for (int part = 11; part <= 81; part += 10) {
            assertEquals(Level2.class.getPackage().getName() + ".Level" + part, opened(list, part));
        }
    }
}
