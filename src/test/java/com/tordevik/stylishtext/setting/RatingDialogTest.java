/*
 * Launches MainActivity three times and checks that a dialog shows only on the third launch. It
 * then gives a one-star rating with feedback text and expects a send chooser whose mail text
 * begins with that feedback. The launch count therefore persists across new MainActivity instances
 * within one test. The AppDatabase singleton the launches opened is closed and cleared afterwards.
 */
package com.tordevik.stylishtext.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.codemybrainsout.ratingdialog.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The main screen shows the rating dialog on the third launch; a low rating's feedback goes out as the mail. */
@RunWith(Start.Runner.class)
public class RatingDialogTest {
    @After
    public void closeDatabase() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    private static boolean launchShowsTheDialog() {
        // Clears the recorded dialogs, so a dialog from an earlier launch cannot count for this
        // one.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was made but is not showing does not count.
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void showsOnTheThirdLaunchAndSendsTheFeedback() throws Exception {
        assertFalse(launchShowsTheDialog());
        assertFalse(launchShowsTheDialog());
        assertTrue(launchShowsTheDialog());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(1f);
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("Too few fonts");
        // With one star set and text typed, the feedback form's submit button sends the text on.
        dialog.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        Start.settle();
        // The chooser is started from the application context, so it is read from the
        // application's shadow.
        Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Too few fonts"));
    }
}
