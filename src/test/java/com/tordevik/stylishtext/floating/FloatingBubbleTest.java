/*
 * Drives the floating bubble service under Robolectric: it sets the service up, feeds made-up
 * touch events to its bubble view, and moves the main looper's clock forward so animations and
 * delayed posts run. The touch helper keeps a running event-time offset that each call raises by
 * 16 ms, so the events in one test read as the frames of one gesture. The idle helper lets
 * snapping, shrinking and panel fades finish before the assertions read positions and visibility.
 * The last test builds an AnimationUpdateHandler by hand and checks that one animator frame sets
 * the drawable's elevation and reaches the app bar's listener.
 */
package com.tordevik.stylishtext.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import app.overlay.AnimationUpdateHandler;
import app.style.ui.FontStyleGenerator;
import appbar.AppBarLayout;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.floating.stylish.FloatingStylishOpenShortCutActivity;
import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;
import shape.ElevatedDrawable;

/** The floating bubble: its launcher shortcut, dragging, the close target and the text panel; its update listener. */
@RunWith(Start.Runner.class)
public class FloatingBubbleTest {
    /**
     * Set by start; every test that touches the bubble calls start first, so touch never runs
     * before it is set.
     */
    private FloatingStylishService service;
    /**
     * Starts at zero because JUnit makes a new test instance for each test, and it only grows
     * within one test.
     */
    private long time;

    /**
     * Moves the main looper's clock forward by ms and runs everything due in that window,
     * including posted runnables and animator frames.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * eventTime is downTime plus the running offset, so the third call in a test stamps down + 48;
     * metaState is 0.
     */
    private void touch(int action, float x, float y) {
        time += 16;
        long down = SystemClock.uptimeMillis();
        service.bubbleView.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, x, y, 0));
    }

    /**
     * Creates the service through its lifecycle, then checks that it added exactly two views to
     * the window manager before any test touches them.
     */
    private void start() {
        service = Robolectric.setupService(FloatingStylishService.class);
        assertEquals(2, ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews().size());
    }

    /**
     * With the overlay permission granted, the shortcut starts the service and finishes at once;
     * without it, the shortcut asks for the overlay settings screen for a result and stays open.
     */
    @Test
    public void shortcutStartsTheServiceOrAsksForThePermissionFirst() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity activity = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class).setup().get();
        assertEquals(FloatingStylishService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ShadowSettings.setCanDrawOverlays(false);
        activity = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertFalse(activity.isFinishing());
        ShadowSettings.setCanDrawOverlays(true);
        // Delivers a result for the same intent; the permission was turned back on just before, so
        // the result handler now starts the service and finishes.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertNotNull(shadowOf(activity).getNextStartedService());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void releasedBubbleSnapsToTheNearerEdgeAndTheCloseTargetStopsTheService() {
        start();
        int width = service.getScreenWidth();
        // Pressed 10 px inside the bubble's top-left corner, so the down lands on the bubble
        // itself.
        touch(MotionEvent.ACTION_DOWN, service.posX + 10, service.posY + 10);
        touch(MotionEvent.ACTION_MOVE, width * 0.6f, 100);
        idle(20);
        touch(MotionEvent.ACTION_MOVE, width * 0.6f + 2, 101);
        // Moves 2 px apart, then a 300 ms pause before release, so the release carries little
        // speed and the snap goes by position: 0.6 of the width lies right of centre.
        idle(300);
        touch(MotionEvent.ACTION_UP, width * 0.6f + 2, 101);
        assertTrue(service.posX > width / 2);
        // Once the snap animation has run, the window's layout params must hold the same x as
        // posX, which shows the animation writes through to the window.
        idle(600);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ((View) service.bubbleView.getParent()).getLayoutParams();
        assertEquals(service.posX, params.x);

        // Dragged onto the close target and released there: the bubble shrinks and the service stops.
        touch(MotionEvent.ACTION_DOWN, service.posX + 10, service.posY + 10);
        // The 300 ms wait lets anything posted when the drag starts run before the bubble reaches
        // the close target.
        touch(MotionEvent.ACTION_MOVE, width / 2f, 100);
        idle(300);
        // The close target sits 80 dp above the usable height; at a density of 2 that is 160 px
        // above it.
        float targetY = service.getUsableHeight() - 80 * service.getResources().getDisplayMetrics().density;
        touch(MotionEvent.ACTION_MOVE, width / 2f, targetY);
        // isHovering is already true on the move, before release, while the finger is over the
        // target.
        assertTrue(service.isHovering);
        touch(MotionEvent.ACTION_UP, width / 2f, targetY);
        // 1000 ms covers the shrink animation and the stop that follows it.
        idle(1000);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void tapOpensThePanelWhereTypingRestylesAndARowTapCopies() {
        start();
        touch(MotionEvent.ACTION_DOWN, service.posX + 10, service.posY + 10);
        // Down and up at the same point, only 16 ms apart, count as a tap rather than a drag.
        touch(MotionEvent.ACTION_UP, service.posX + 10, service.posY + 10);
        idle(300);
        assertTrue(service.isShowing);
        assertEquals(View.VISIBLE, service.rootView.getVisibility());
        // Before any typing, the panel lists the styles of the default text "Fancy Text".
        assertEquals(FontStyleGenerator.generateStyles("Fancy Text").get(0).text, service.adapter.items.get(0).text);

        // No idle follows, so the adapter's items must be rebuilt at once when the text changes.
        service.textInput.setText("Hello");
        String second = FontStyleGenerator.generateStyles("Hello").get(1).text;
        assertEquals(second, service.adapter.items.get(1).text);
        // A row is created and bound outside the list, so its click listener can be fired directly
        // for position 1.
        RecyclerView.ViewHolder row = service.adapter.createViewHolder(service.styleList, 0);
        service.adapter.bindViewHolder(row, 1);
        row.itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back closes the panel, and the root window hides after it.
        service.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The 300 ms covers the fade, after which the fade view and the root window are both GONE.
        idle(300);
        assertFalse(service.isShowing);
        assertEquals(View.GONE, service.fadeView.getVisibility());
        assertEquals(View.GONE, service.rootView.getVisibility());
    }

    /** The bubble's update listener also serves an app bar's lift animation: each frame reaches every lift listener. */
    @Test
    public void liftAnimationFrameReachesEveryLiftListener() {
        AppBarLayout appBar = new AppBarLayout() {
        };
        List<Float> heard = new ArrayList<>();
        // Records the elevation only when the colour is red and -1 otherwise, so a single 6 proves
        // both values came through.
        appBar.P.add((AppBarLayout.LiftOnScrollListener) (elevation, color) -> heard.add(color == Color.RED ? elevation : -1));
        ElevatedDrawable background = new ElevatedDrawable();
        background.setFillColor(ColorStateList.valueOf(Color.RED));
        ValueAnimator frame = ValueAnimator.ofFloat(0f, 6f);
        // Fraction 1 puts the animator at its end value, so the frame carries 6 without the
        // animator ever being started.
        frame.setCurrentFraction(1f);
        new AnimationUpdateHandler(2, appBar, background).onAnimationUpdate(frame);
        assertEquals(6f, background.getElevation(), 0f);
        assertEquals(List.of(6f), heard);
    }
}
