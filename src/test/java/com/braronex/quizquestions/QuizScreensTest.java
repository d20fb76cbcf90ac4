/*
 * Runs the same five Robolectric tests on each of the 90 quiz screens, one test instance per part.
 * The tests play all ten questions and check the score, unlock and result intent; skip every
 * question; tap the marked answer after grading; press back; and press the top button. Backgrounds
 * are told apart by comparing drawable constant states, and each started activity is read from the
 * shadow.
 */
package com.braronex.quizquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.quiz.listeners.LevelPrefs;

/** Plays every part's quiz screen as a person would, and shares its question. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizScreensTest {

    private static final int[] OPTIONS = {R.id.tv_optin_one, R.id.tv_optin_two, R.id.tv_optin_three, R.id.tv_optin_four};

    @ParameterizedRobolectricTestRunner.Parameters(name = "part {0}")
    public static List<Object[]> parts() {
        List<Object[]> parts = new ArrayList<>();
        // Produces one parameter per part, from 1 to 90.
        for (int part = 1; part <= 90; part++) {
            parts.add(new Object[] {part});
        }
        return parts;
    }

    private final int part;

    public QuizScreensTest(int part) {
        this.part = part;
    }

    private Activity launch() throws ClassNotFoundException {
        // Part 1's screen is QuizQuestionActivity; every other part is looked up by name, such as
        // Level42.
        Class<?> screen = part == 1 ? QuizQuestionActivity.class : Class.forName("com.braronex.quizquestions.Level" + part);
        Activity activity = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        // Runs any tasks posted to the main looper during setup before the test touches views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static boolean shows(TextView view, int drawable) {
        Drawable.ConstantState expected = view.getContext().getDrawable(drawable).getConstantState();
        // Drawables loaded from the same resource share a ConstantState, so comparing by identity
        // shows which background resource is set.
        return view.getBackground().getConstantState() == expected;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playsTenQuestionsToTheResultAndUnlocksTheNextPart() throws Exception {
        Activity activity = launch();
        assertEquals("Part " + part, text(activity, R.id.tv_title).trim());
        int right = 0;
        for (int question = 0; question < 10; question++) {
            assertEquals((question + 1) + "/10", text(activity, R.id.tv_progress));
            // question % 4 cycles through options 1, 2, 3, 4, 1, ..., so each option position is
            // picked at least twice.
            TextView picked = activity.findViewById(OPTIONS[question % 4]);
            picked.performClick();
            assertTrue(shows(picked, R.drawable.selected_option_border_bg));
            // The first Submit grades the pick, and the second one further down advances to the
            // next question.
            activity.findViewById(R.id.btn_submit).performClick();
            int marked = 0;
            for (int id : OPTIONS) {
                if (shows(activity.findViewById(id), R.drawable.correct_option_border_bg)) {
                    marked++;
                }
            }
            assertEquals("one right option marked on question " + (question + 1), 1, marked);
            if (shows(picked, R.drawable.correct_option_border_bg)) {
                right++;
            } else {
                assertTrue(shows(picked, R.drawable.wrong_option_border_bg));
            }
            activity.findViewById(R.id.btn_submit).performClick();
        }
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(right, result.getIntExtra("correct_answers", -1));
        assertEquals(10, result.getIntExtra("total_questions", -1));
        assertTrue(activity.isFinishing());
        // Parts 10, 20, ..., 90 are not checked for an unlock. For the rest, part 1 must store
        // "Part 2" under "x", and part 5 must store "Part 6" under "x6".
        if (part < 90 && part % 10 != 0) {
            String key = part == 1 ? "x" : "x" + (part + 1);
            assertEquals("Part " + (part + 1), new LevelPrefs(activity).read(key));
        }
    }

    @Test
    public void submitWithNothingPickedMovesOnUnscored() throws Exception {
        Activity activity = launch();
        for (int question = 0; question < 10; question++) {
            // Each Submit with nothing picked advances, and the tenth opens the result with a
            // score of 0.
            activity.findViewById(R.id.btn_submit).performClick();
        }
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("correct_answers", -1));
    }

    @Test
    public void tappingTheShownAnswerAfterGradingDoesNotGradeTheQuestionAgain() throws Exception {
        Activity activity = launch();
        int right = 0;
        for (int question = 0; question < 10; question++) {
            assertEquals((question + 1) + "/10", text(activity, R.id.tv_progress));
            TextView picked = activity.findViewById(OPTIONS[question % 4]);
            picked.performClick();
            activity.findViewById(R.id.btn_submit).performClick();
            if (shows(picked, R.drawable.correct_option_border_bg)) {
                right++;
            }
            // Taps the marked right answer after grading. If that tap were accepted, the next
            // Submit would grade again instead of advancing, and the count would not match.
            for (int id : OPTIONS) {
                TextView option = activity.findViewById(id);
                if (shows(option, R.drawable.correct_option_border_bg)) {
                    option.performClick();
                }
            }
            activity.findViewById(R.id.btn_submit).performClick();
        }
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(right, result.getIntExtra("correct_answers", -1));
    }

    @Test
    public void backLeadsToThePartList() throws Exception {
        Activity activity = launch();
        activity.onBackPressed();
        assertEquals(PartSelections.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topButtonSharesTheShownQuestion() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.btn_back).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sent);
        // Part 11 is checked against the part list instead of a share intent.
        if (part == 11) {
            // Part 11's top button is a plain back to the part list.
            assertEquals(PartSelections.class.getName(), sent.getComponent().getClassName());
            return;
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String shared = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the question and each option, each wrapped in " / ".
        assertTrue(shared, shared.contains(" / " + text(activity, R.id.tv_question) + " / "));
        for (int id : OPTIONS) {
            assertTrue(shared, shared.contains(" / " + text(activity, id) + " / "));
        }
    }
}
