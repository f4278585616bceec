/*
 * Walks CustomKeyboardActivity's three buttons. The first button opens the input method settings,
 * and its look depends on whether this package's KeyboardInputService is among the enabled input
 * methods. That look is checked again after a pause and resume. The third button finishes the
 * screen.
 */
package com.tordevik.stylishtext.custom_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Runs with the framework Application class in place of the manifest's application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomKeyboardActivityTest {
    @Test
    public void stepsAndEnabledLook() {
        ActivityController<CustomKeyboardActivity> controller = Robolectric.buildActivity(CustomKeyboardActivity.class).setup();
        CustomKeyboardActivity activity = controller.get();
        // Not enabled yet: the enable step is marked with the accent colour, without the tick.
        assertEquals(0xFFFFCC80, ((ColorDrawable) activity.getBinding().button1.getBackground()).getColor());
        // Index 2 of the compound drawables is the right-hand one; it is empty while the keyboard
        // is not enabled.
        assertNull(activity.getBinding().button1.getCompoundDrawables()[2]);
        activity.getBinding().button1.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // button2 is clicked with no check on its result, so it only has to run without throwing.
        activity.getBinding().button2.performClick();

        // Back from the settings with the keyboard enabled.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The shadow input method manager reports one enabled method, naming this package and
        // KeyboardInputService.
        shadowOf(imm).setEnabledInputMethodInfoList(List.of(new InputMethodInfo(activity.getPackageName(), KeyboardInputService.class.getName(), "Keyboard", null)));
        // Pause then resume repeats the check that a return from the settings would trigger, which
        // changes the background and adds the right-hand drawable.
        controller.pause().resume();
        assertEquals(0xFFBBDEFB, ((ColorDrawable) activity.getBinding().button1.getBackground()).getColor());
        assertNotNull(activity.getBinding().button1.getCompoundDrawables()[2]);

        activity.getBinding().button3.performClick();
        // The third button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
