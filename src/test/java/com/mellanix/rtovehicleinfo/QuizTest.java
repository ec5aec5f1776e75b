/*
 * Robolectric tests that drive both quiz screens through real touches. A pick colours the chosen
 * option, a wrong pick also marks the right one, and a pick locks the options. Previous and next
 * replay stored picks or reopen unanswered questions, and the counts reach Result. The question
 * test submits through a confirm dialog; the sign test starts Result from next after its last
 * question.
 */
package com.mellanix.rtovehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Background colours the screens give a right pick and a wrong pick, as ARGB values.
     */
    private static final int RIGHT = Color.parseColor("#c81cbc08");
    private static final int WRONG = Color.parseColor("#c8f40d14");

    private static int colour(Activity screen, int id) {
        // Throws ClassCastException unless the view's background is a plain ColorDrawable.
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }

    /** Taps as a finger does, so a view that is not clickable takes no tap. */
    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // View posts its click on ACTION_UP instead of running it at once, so the main looper must
        // be idled for the click handler to run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Submits through the dialog and returns the Result screen that it starts. */
    private static Activity submit(Activity screen) {
        tap(screen, R.id.end);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.next(screen);
    }

    @Test
    public void questionTestMarksCountsReplaysAndSubmits() {
        // Home row 4 opens the question test with quepos 1, showing its first question out of
        // four.
        Activity test = Screens.fromHome(4);
        assertEquals("Q.1)\t\t  वाहन चालवताना डाव्या बाजूने ओव्हरटेक करणे", text(test, R.id.prashn));
        assertEquals("1/4", text(test, R.id.cnt));
        // A second tap on the picked option counts nothing. Previous on question 1 before any
        // next shows it as it stands.
        tap(test, R.id.option1);
        tap(test, R.id.option1);
        tap(test, R.id.priv);
        // option1 was a wrong pick, so it is marked wrong and the right option2 is marked as well.
        assertEquals(WRONG, colour(test, R.id.option1));
        assertEquals(RIGHT, colour(test, R.id.option2));
        assertEquals("1/4", text(test, R.id.cnt));

        tap(test, R.id.next);
        assertEquals("2/4", text(test, R.id.cnt));
        // Moving on resets the option backgrounds to white.
        assertEquals(Color.WHITE, colour(test, R.id.option1));
        tap(test, R.id.option3);
        assertEquals(RIGHT, colour(test, R.id.option3));
        assertEquals(Color.WHITE, colour(test, R.id.option1));
        // After a pick, the options not picked also stop taking taps, as option1 shows here.
        assertFalse(test.findViewById(R.id.option1).isClickable());

        // Going back shows question 1 with its stored colours and its options still locked.
        tap(test, R.id.priv);
        assertEquals("1/4", text(test, R.id.cnt));
        assertEquals(WRONG, colour(test, R.id.option1));
        assertEquals(RIGHT, colour(test, R.id.option2));
        assertFalse(test.findViewById(R.id.option2).isClickable());
        // Question 2 was left with previous: next replays its pick and takes no second one.
        tap(test, R.id.next);
        assertEquals(RIGHT, colour(test, R.id.option3));
        tap(test, R.id.option3);

        // Questions 1 and 2 are each counted once despite the extra taps and replays. Questions 3
        // and 4 were never answered, yet total still reports 4.
        Activity result = submit(test);
        assertEquals("बरोबर उत्तरे : 1", text(result, R.id.right));
        assertEquals("चुकीची उत्तरे : 1", text(result, R.id.wrong));
        assertEquals("एकूण प्रश्न : 4", text(result, R.id.total));
    }

    @Test
    public void questionTestReopensAnUnansweredQuestionAndStoresItsLatePick() {
        // Row 5 opens quepos 2, which has three questions; two nexts reach question 3 without any
        // pick.
        Activity test = Screens.fromHome(5);
        tap(test, R.id.next);
        tap(test, R.id.next);
        // Previous and next both reopen a question that was left unanswered.
        tap(test, R.id.priv);
        assertEquals("2/3", text(test, R.id.cnt));
        // An unanswered question stays open, so its options still take taps.
        assertTrue(test.findViewById(R.id.option2).isClickable());
        tap(test, R.id.priv);
        tap(test, R.id.option1);
        tap(test, R.id.next);
        assertTrue(test.findViewById(R.id.option2).isClickable());
        tap(test, R.id.option2);
        tap(test, R.id.next);
        tap(test, R.id.priv);
        // Both late picks were right, and each is now replayed as right and locked.
        assertEquals(RIGHT, colour(test, R.id.option2));
        assertFalse(test.findViewById(R.id.option2).isClickable());
        tap(test, R.id.priv);
        assertEquals(RIGHT, colour(test, R.id.option1));
        assertFalse(test.findViewById(R.id.option1).isClickable());
    }

    @Test
    public void signTestShowsEachSignAndEndsInResultAfterTheLastQuestion() {
        // Row 6 opens the sign test with signpos 3; its first sign is R.drawable.b, and it has
        // three questions.
        Activity test = Screens.fromHome(6);
        ImageView sign = test.findViewById(R.id.image1);
        assertEquals(R.drawable.b, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertEquals("1/3", text(test, R.id.cnt));
        // Previous on question 1 before any next shows it again, open for a pick.
        tap(test, R.id.priv);
        assertEquals(R.drawable.b, shadowOf(sign.getDrawable()).getCreatedFromResId());

        // The second tap on option1 changes nothing, and it stays marked right.
        tap(test, R.id.option1);
        tap(test, R.id.option1);
        assertEquals(RIGHT, colour(test, R.id.option1));
        tap(test, R.id.next);
        assertEquals(R.drawable.c, shadowOf(sign.getDrawable()).getCreatedFromResId());
        tap(test, R.id.option1);
        assertEquals(WRONG, colour(test, R.id.option1));
        assertEquals(RIGHT, colour(test, R.id.option2));
        // Question 2 was left with previous: next replays its pick and takes no second one.
        tap(test, R.id.priv);
        // Question 1 is shown with its stored right pick.
        assertEquals(RIGHT, colour(test, R.id.option1));
        tap(test, R.id.next);
        assertEquals(R.drawable.c, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertEquals(WRONG, colour(test, R.id.option1));
        // This tap on the right option2 is ignored, because question 2 is already answered.
        tap(test, R.id.option2);
        tap(test, R.id.next);
        // The first next reaches question 3; the second, from the last question, starts Result
        // with no dialog.
        tap(test, R.id.next);

        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // One right and one wrong: unanswered question 3 adds to neither count, while total is
        // still 3.
        assertEquals(1, result.getIntExtra("right", -1));
        assertEquals(1, result.getIntExtra("wrong", -1));
        assertEquals(3, result.getIntExtra("totalquestions", -1));
    }
}
