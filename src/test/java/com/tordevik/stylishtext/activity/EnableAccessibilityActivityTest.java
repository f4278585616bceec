/*
 * Opens EnableAccessibilityActivity with the boolean extra "is_acc" and checks which of its two
 * containers shows, the subtitle chosen for that mode, and that the primary button starts the
 * accessibility settings screen.
 */
package com.tordevik.stylishtext.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.tordevik.stylishtext.Start;

/** The guide screen shows the panel of its mode and its first button opens the accessibility settings. */
@RunWith(Start.Runner.class)
public class EnableAccessibilityActivityTest {
    private static EnableAccessibilityActivity open(boolean accessibility) {
        // The extra selects the mode: true the accessibility panel, false the menu panel. setup
        // runs create, start and resume, so the binding is filled before the test reads it.
        Intent intent = new Intent().putExtra("is_acc", accessibility);
        return Robolectric.buildActivity(EnableAccessibilityActivity.class, intent).setup().get();
    }

    @Test
    public void accessibilityGuideOpensTheSettings() {
        EnableAccessibilityActivity activity = open(true);
        assertEquals(View.VISIBLE, activity.getBinding().accessibilityContainer.getVisibility());
        assertEquals(View.GONE, activity.getBinding().menuContainer.getVisibility());
        // The subtitle is compared with the string resource by its raw id; the menu mode below
        // uses a different id.
        assertEquals(activity.getString(2131886427), activity.subtitleText);
        activity.getBinding().primaryButton.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void menuGuideIsTheDefault() {
        // With the extra false the menu container is the one visible.
        EnableAccessibilityActivity activity = open(false);
        assertEquals(View.VISIBLE, activity.getBinding().menuContainer.getVisibility());
        assertEquals(activity.getString(2131886428), activity.subtitleText);
    }
}
