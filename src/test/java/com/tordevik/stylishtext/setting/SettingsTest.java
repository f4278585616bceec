/*
 * Runs under the plain Robolectric runner with a bare Application, so the app's own application
 * class is not used. The FeedbackActivity tests type a message and press send: blank text only
 * shows a toast and starts nothing, while other text starts a chooser around a send intent that
 * begins with the message. The settings test clicks each preference and checks what it starts,
 * with is_acc telling the accessibility guide from the menu guide. The notice preference sets its
 * stored flag only when its dialog's positive button is pressed.
 */
package com.tordevik.stylishtext.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.activity.EnableAccessibilityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefEntry;
import app.style.ui.StyleRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {
    private FeedbackActivity feedback;

    /**
     * Builds a fresh activity on each call and returns the next intent it started, or null when
     * nothing was started.
     */
    private Intent sendFeedback(String text) {
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((AppCompatEditText) feedback.binding.messageInput).setText(text);
        ((AppCompatTextView) feedback.binding.sendText).performClick();
        return shadowOf(feedback).getNextStartedActivity();
    }

    @Test
    public void blankFeedbackOnlyShowsTheToastAndUpCloses() {
        // Spaces, a newline and a tab together count as blank, so nothing is started.
        assertNull(sendFeedback(" \n\t "));
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
        // Up in the action bar finishes the activity.
        shadowOf(feedback).clickMenuItem(android.R.id.home);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackStartsTheMailWithTheTrimmedMessage() {
        Intent chooser = sendFeedback("  Nice app \n");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The two leading spaces are gone, so the body begins with the message text itself.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Nice app \n\n "));
    }

    @Test
    public void settingsOpenTheGuidesAndFeedbackAndTheNoticeStoresItsFlag() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is looked up by the id of the container it was added to.
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.findPreference("accessibility_guide").performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnableAccessibilityActivity.class.getName(), guide.getComponent().getClassName());
        // The default is the opposite of the expected value here, and again in the menu guide
        // check, so a missing extra fails the assertion.
        assertTrue(guide.getBooleanExtra("is_acc", false));
        fragment.findPreference("menu_guide").performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("is_acc", true));
        fragment.findPreference("feedback").performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The entry's prefs and key are read as SharedPreferences and a String key for direct
        // checks.
        PrefEntry flag = StyleRepository.getPreferenceEntry(activity);
        fragment.findPreference("notice").performClick();
        // The click only opens the dialog; the flag stays false until the positive button is
        // pressed.
        assertFalse(((SharedPreferences) flag.prefs).getBoolean((String) flag.key, false));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, after which the flag is stored and the dialog
        // is gone.
        shadowOf(getMainLooper()).idle();
        assertTrue(((SharedPreferences) flag.prefs).getBoolean((String) flag.key, false));
        assertFalse(dialog.isShowing());
    }
}
