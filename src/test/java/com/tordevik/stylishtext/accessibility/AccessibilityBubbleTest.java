/*
 * Drives MyAccessibilityService through the bubble's whole life under Robolectric. A text-change
 * event from an editable node shows the bubble, and a tap opens the style panel. A picked style
 * and the restore button each write into the node through its set-text action, and an outside
 * touch closes the panel before the countdown hides the bubble. A long press starts MainActivity.
 * Each test builds its own service and calls onServiceConnected itself before sending events. The
 * static database instance is closed after each test, and the helpers advance the main looper's
 * clock and send single touches at one fixed point.
 */
package com.tordevik.stylishtext.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.style.ui.FontStyleGenerator;
import app.stylish.ui2.ItemClickListener;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The accessibility bubble: an edited field's text, the style panel writing into the field, long press, countdown. */
@RunWith(Start.Runner.class)
public class AccessibilityBubbleTest {
    /**
     * Closes and clears the static database instance, if one was opened, so the next test opens a
     * new one instead of reusing this test's connection.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that span; the long press and the hide countdown below only fire through this.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * One pointer at (20, 20) with no meta state. Passing the same downTime for a down and its up
     * ties them into one gesture, and eventTime sets how long the gesture has lasted.
     */
    private static void touch(View view, int action, long downTime, long eventTime) {
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, eventTime, action, 20, 20, 0));
    }

    @Test
    public void editedFieldShowsTheBubbleAndAPickedStyleIsWrittenIntoTheField() throws Exception {
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        service.onServiceConnected();
        // The bubble's window root is the parent of bubbleView; it starts hidden until an event
        // arrives.
        View bubbleWindow = (View) service.bubbleView.getParent();
        assertEquals(View.GONE, bubbleWindow.getVisibility());

        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        field.setText("hello");
        List<CharSequence> written = new ArrayList<>();
        // Records the SET_TEXT argument of every action performed on the node, so written.get(0)
        // is the first text the service put into the field and written.get(1) the second.
        shadowOf(field).setOnPerformActionListener((action, arguments) -> written.add(
                arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)));
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setPackageName("com.example.chat");
        shadowOf(event).setSourceNode(field);
        // The event comes from another package with the editable node as source: the node's text
        // becomes lastText and the bubble window turns visible.
        service.onAccessibilityEvent(event);
        assertEquals("hello", service.lastText);
        assertEquals(View.VISIBLE, bubbleWindow.getVisibility());

        // A tap opens the panel; a row of the fonts page puts lastText in that style into the field.
        long now = SystemClock.uptimeMillis();
        touch(service.bubbleView, MotionEvent.ACTION_DOWN, now, now);
        touch(service.bubbleView, MotionEvent.ACTION_UP, now, now + 50);
        // The views held by the shadow window manager; the test treats the first one as the
        // panel's root.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ViewPager pager = windows.get(0).findViewById(R.id.stylePager);
        assertEquals(View.VISIBLE, windows.get(0).getVisibility());
        ((ItemClickListener) pager.getAdapter()).onItemClick(2, 1, "");
        // The expected text is worked out with the same generator: style index 2 applied to
        // "hello", matching the first argument of onItemClick.
        String styled = FontStyleGenerator.generateStyles("hello").get(2).text;
        assertEquals(styled, written.get(0).toString());
        // The field's change event carries the styled text, which does not replace lastText.
        field.setText(styled);
        service.onAccessibilityEvent(event);
        assertEquals("hello", service.lastText);
        // The restore button puts the original text back.
        windows.get(0).findViewById(R.id.restoreButton).performClick();
        assertEquals("hello", written.get(1).toString());
        Start.settle();

        // A touch outside closes the panel; the countdown then hides the bubble.
        touch(windows.get(0), MotionEvent.ACTION_DOWN, now, now + 100);
        assertEquals(View.GONE, windows.get(0).getVisibility());
        // Idles 100 ms past the countdown so it has surely run; with a delay of 3 seconds this
        // idles 3100 ms.
        idle(service.hideDelaySeconds * 1000 + 100);
        assertEquals(View.GONE, bubbleWindow.getVisibility());
    }

    @Test
    public void longPressOnTheBubbleOpensTheApp() {
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        service.onServiceConnected();
        long now = SystemClock.uptimeMillis();
        touch(service.bubbleView, MotionEvent.ACTION_DOWN, now, now);
        // A down with no up, then a second of idle time, is what the service takes as a long
        // press. The started activity is read from the service's shadow.
        idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }
}
