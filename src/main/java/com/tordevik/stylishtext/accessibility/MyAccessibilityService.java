package com.tordevik.stylishtext.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.tordevik.stylishtext.R;

import app.overlay.StickyAnimator;
import app.overlay.TouchConsumer;
import app.overlay.TouchDispatcher;
import app.style.ui.FontStyleGenerator;
import app.stylish.ui2.BackKeyFrameLayout;
import app.stylish.ui2.LongPressGestureListener;
import app.stylish.ui2.NavigationClickListener;
import app.stylish.ui2.ReloadEnabledTextsJob;
import app.stylish.ui2.ServiceCountdownTimer;
import app.stylish.ui2.TextStylePagerAdapter;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The accessibility bubble. While the user edits a text field in another app, the field's text is
 * kept as lastText and the bubble shows (in an accessibility overlay) until the countdown hides it.
 * Dragging moves the bubble and releasing snaps it to the nearer edge; a long press opens the app.
 * A tap opens the four-page style panel: a tapped row puts lastText in that style into the field,
 * and the panel's buttons open the app list, the app, or put the original text back.
 * While the bubble is dragged or snapping, its window covers the screen and the bubble is placed
 * by its translation; at rest the window is the bubble's size at (savedX, savedY).
 */
public class MyAccessibilityService extends AccessibilityService {
    /** Read by the overlay listeners only to load this class. */
    public static int DEFAULT_FLAG = 0;

    public View bubbleView;
    public int savedX;
    public int savedY;
    public int bubbleWidth;
    /** The style generator of the panel's pages, set by TextStylePagerAdapter. */
    public FontStyleGenerator overlayHelper;
    /** The focused field's text, as the user typed it. */
    public String lastText = "";
    /** The bubble hides this long after the last event from an edited field. */
    public int hideDelaySeconds = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    private FrameLayout bubbleWindow;
    private WindowManager.LayoutParams bubbleParams;
    private BackKeyFrameLayout panelWindow;
    private View panel;
    private ViewPager viewPager;
    private TextStylePagerAdapter pagerAdapter;
    private boolean panelShowing;
    private AccessibilityNodeInfo focusedNode;
    /** The last text this service put into the field, so its change event does not replace lastText. */
    private String appliedText;
    private ServiceCountdownTimer countdown;
    private StickyAnimator animator;
    private GestureDetector gestureDetector;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float touchOffsetX;
    private float touchOffsetY;
    private float fingerX;
    private float fingerY;
    private boolean dragging;
    private int touchSlop;

    /** Closes the panel on a touch outside it (TouchDispatcher kind 2, which passes 3). */
    public static void endDrag(MyAccessibilityService service, int action) {
        if (service.panelShowing) {
            service.closePanel();
        }
    }

    /** Horizontal release velocity in px per 16 ms frame, averaged over the recent touch samples. */
    public static float averageXVelocity(MyAccessibilityService service) {
        // Zero before the first touch, when no tracker exists yet.
        return service.velocityTracker == null ? 0f : service.velocityTracker.getXVelocity();
    }

    public static float averageYVelocity(MyAccessibilityService service) {
        return service.velocityTracker == null ? 0f : service.velocityTracker.getYVelocity();
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        // Themed context, so the panel and bubble resolve AppTheme attributes; a service has no
        // theme of its own.
        ContextThemeWrapper context = new ContextThemeWrapper(this, R.style.AppTheme);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        float density = getResources().getDisplayMetrics().density;
        // 56 dp in pixels: at density 2.75 the bubble is 154 px square.
        bubbleWidth = (int) (56 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(this));

        panelWindow = new BackKeyFrameLayout(context);
        // Touches on the full-screen window outside the panel close it; the panel consumes its own
        // touches so they never get here.
        panelWindow.setOnTouchListener(new TouchDispatcher(2, this));
        panel = LayoutInflater.from(context).inflate(R.layout.panel_accessibility, panelWindow, false);
        panel.setOnTouchListener(new TouchConsumer(1));
        FrameLayout.LayoutParams panelParams = (FrameLayout.LayoutParams) panel.getLayoutParams();
        panelParams.leftMargin = (int) (12 * density);
        panelParams.rightMargin = (int) (12 * density);
        panelWindow.addView(panel);
        viewPager = panel.findViewById(R.id.stylePager);
        panel.findViewById(R.id.appInfoButton).setOnClickListener(new NavigationClickListener(this, 0));
        panel.findViewById(R.id.homeButton).setOnClickListener(new NavigationClickListener(this, 1));
        panel.findViewById(R.id.restoreButton).setOnClickListener(new NavigationClickListener(this, 2));
        // Hidden until a tap opens it; the window stays added for the service's life and only its
        // visibility changes.
        panelWindow.setVisibility(View.GONE);
        windowManager.addView(panelWindow, windowParams(-1));

        ImageView bubble = new ImageView(context);
        bubble.setBackgroundResource(R.drawable.bubble_icon);
        bubble.setOnTouchListener(this::onBubbleTouch);
        bubbleWindow = new FrameLayout(context);
        bubbleWindow.addView(bubble, new FrameLayout.LayoutParams(bubbleWidth, bubbleWidth));
        bubbleView = bubble;
        savedX = (int) (10 * density);
        // Starts a third of the way down the screen: a height of 2400 gives y 800.
        savedY = getUsableHeight() / 3;
        bubbleParams = windowParams(-2);
        bubbleParams.x = savedX;
        bubbleParams.y = savedY;
        // Added hidden; the first event from an edited field shows it.
        bubbleWindow.setVisibility(View.GONE);
        windowManager.addView(bubbleWindow, bubbleParams);
    }

    /** An accessibility overlay at the screen's top left, size -1 (match) or -2 (wrap), not focusable. */
    private WindowManager.LayoutParams windowParams(int size) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }

    /** An edited field of another app: its text becomes lastText (unless this service just put it there) and the bubble shows. */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // bubbleWindow is null until the service connects; this app's own events are skipped so
        // its fields never feed lastText.
        if (bubbleWindow == null || getPackageName().equals(String.valueOf(event.getPackageName()))) {
            return;
        }
        AccessibilityNodeInfo node = event.getSource();
        if (node == null || !node.isEditable()) {
            // Some events carry no editable source; fall back to the node with input focus.
            node = findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        }
        if (node == null || !node.isEditable()) {
            return;
        }
        CharSequence text = node.getText();
        // A field that shows its hint counts as empty, so the hint is never styled. The hint check
        // needs API 26.
        String current = text == null || (Build.VERSION.SDK_INT >= 26 && node.isShowingHintText()) ? "" : text.toString();
        // Without this check, the change event from this service's own write would replace the
        // user's text with the styled text, and restore could not bring it back.
        if (!current.equals(appliedText)) {
            lastText = current;
        }
        focusedNode = node;
        setOverlayVisible(true);
        // While the panel is open the bubble must not hide, so no countdown runs.
        if (!panelShowing) {
            startCountdown();
        }
    }

    @Override
    public void onInterrupt() {
        closePanel();
    }

    @Override
    public void onDestroy() {
        if (countdown != null) {
            countdown.cancel();
        }
        // Drops queued rebuildPages posts so none runs after the windows are removed.
        handler.removeCallbacksAndMessages(null);
        // Both windows are added together in onServiceConnected, so one null check covers both.
        if (bubbleWindow != null) {
            windowManager.removeView(bubbleWindow);
            windowManager.removeView(panelWindow);
        }
        super.onDestroy();
    }

    private void startCountdown() {
        // Only one countdown runs at a time; each new event restarts the full delay.
        if (countdown != null) {
            countdown.cancel();
        }
        // Seconds to milliseconds: 5 gives 5000.
        countdown = new ServiceCountdownTimer(this, hideDelaySeconds * 1000L);
        countdown.start();
    }

    /** Shows or hides the bubble; hiding closes the panel too. */
    public void setOverlayVisible(boolean visible) {
        if (bubbleWindow == null) {
            return;
        }
        bubbleWindow.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible && panelShowing) {
            closePanel();
        }
    }

    /** Puts the text into the focused field; where the field takes no text, copies it instead (with a toast). */
    public void showMessage(String text) {
        // Set before the write, so the change event it causes is recognised in
        // onAccessibilityEvent.
        appliedText = text;
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        // With no field, or when the field refuses the text, the clipboard gets it instead.
        if (focusedNode == null || !focusedNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)) {
            AppUtils.copyToClipboard(this, text);
        }
    }

    /** Opens one of the app's screens in a new task, closing the panel. */
    public void launchActivity(Class<?> activity) {
        closePanel();
        // A service has no task of its own, so the activity needs FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getUsableHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /** Where the bubble belongs on this frame: under the finger. */
    public Point computeBubbleLocation() {
        // Keeps the grab point under the finger: a finger at 300 that grabbed the bubble 20 px in
        // gives 280.
        return new Point((int) (fingerX - touchOffsetX), (int) (fingerY - touchOffsetY));
    }

    /** After a snap: the bubble's window takes its new place and size, and the bubble sits at its origin again. */
    public void updatePosition() {
        if (bubbleWindow == null || bubbleView == null) {
            return;
        }
        // Back to wrap size, so the window no longer covers the screen and touches outside the
        // bubble reach other apps.
        bubbleParams.width = -2;
        bubbleParams.height = -2;
        bubbleParams.x = savedX;
        bubbleParams.y = savedY;
        // The position now lives in the window params; leftover translation would offset the
        // bubble a second time.
        bubbleView.setTranslationX(0f);
        bubbleView.setTranslationY(0f);
        windowManager.updateViewLayout(bubbleWindow, bubbleParams);
    }

    private boolean onBubbleTouch(View view, MotionEvent event) {
        // Fed every event so it can detect the long press.
        gestureDetector.onTouchEvent(event);
        fingerX = event.getRawX();
        fingerY = event.getRawY();
        // Raw screen coordinates, because the window changes size and place during a drag and
        // view-relative ones would jump. The copy is recycled below.
        MotionEvent screenEvent = MotionEvent.obtain(event);
        screenEvent.setLocation(fingerX, fingerY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running snap.
                if (animator != null) {
                    animator.cancelAnimation();
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(screenEvent);
                downX = fingerX;
                downY = fingerY;
                // Offset from the bubble's top left, which at rest equals the window origin
                // (savedX, savedY).
                touchOffsetX = fingerX - savedX;
                touchOffsetY = fingerY - savedY;
                dragging = false;
                // The bubble must not hide while it is being touched.
                if (countdown != null) {
                    countdown.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(screenEvent);
                // Movement under the touch slop still counts as a tap.
                if (!dragging && Math.hypot(fingerX - downX, fingerY - downY) >= touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    Point location = computeBubbleLocation();
                    savedX = location.x;
                    savedY = location.y;
                    // In the full-screen drag window, the translation is the bubble's screen
                    // position.
                    bubbleView.setTranslationX(savedX);
                    bubbleView.setTranslationY(savedY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.addMovement(screenEvent);
                if (dragging) {
                    dragging = false;
                    // Units of 16 ms, so StickyAnimator reads px per frame through
                    // averageXVelocity.
                    velocityTracker.computeCurrentVelocity(16);
                    animator = new StickyAnimator(this);
                    animator.startAnimation();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
                    // A tap (a long press has opened the app already).
                    if (panelShowing) {
                        closePanel();
                    } else {
                        openPanel();
                    }
                }
                // After any release the hide delay starts again, unless the panel is open.
                if (!panelShowing) {
                    startCountdown();
                }
                break;
        }
        screenEvent.recycle();
        return true;
    }

    /** The bubble's window covers the screen while the bubble follows the finger. */
    private void startDrag() {
        dragging = true;
        // The translation is set before the window grows to full screen at 0,0, so the bubble
        // stays in place on screen.
        bubbleView.setTranslationX(savedX);
        bubbleView.setTranslationY(savedY);
        bubbleParams.width = -1;
        bubbleParams.height = -1;
        bubbleParams.x = 0;
        bubbleParams.y = 0;
        windowManager.updateViewLayout(bubbleWindow, bubbleParams);
    }

    /**
     * Shows the style pages below the bubble (above it when the bubble is in the lower half); from the
     * second opening on, the favourites are reloaded and the pages rebuilt.
     */
    private void openPanel() {
        panelShowing = true;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel.getLayoutParams();
        // In the upper half the panel goes below the bubble; in the lower half it goes above.
        boolean below = savedY < getUsableHeight() / 2;
        params.gravity = below ? Gravity.TOP : Gravity.BOTTOM;
        params.topMargin = below ? savedY + bubbleWidth : 0;
        // The bottom margin runs from the bubble's top to the screen bottom, so the panel ends at
        // the bubble: height 2400 and savedY 1600 give 800.
        params.bottomMargin = below ? 0 : getUsableHeight() - savedY;
        panel.setLayoutParams(params);
        if (countdown != null) {
            countdown.cancel();
        }
        // The first opening builds the pages; later openings reload the favourites, which may have
        // changed in the app.
        if (pagerAdapter == null) {
            pagerAdapter = new TextStylePagerAdapter(this);
            viewPager.setAdapter(pagerAdapter);
        } else {
            // The reload runs on a background dispatcher; the rebuild is posted to the main thread
            // because views may only be touched there.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadEnabledTextsJob(this, null)).invokeOnCompletion(cause -> {
                handler.post(this::rebuildPages);
                return Unit.INSTANCE;
            });
        }
        // Shown at once; the rebuilt pages replace the old ones when the reload ends.
        panelWindow.setVisibility(View.VISIBLE);
    }

    private void rebuildPages() {
        int page = viewPager.getCurrentItem();
        // Setting the same adapter again recreates every page; the current page is then restored
        // without animation.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(page, false);
    }

    private void closePanel() {
        panelShowing = false;
        if (panelWindow != null) {
            panelWindow.setVisibility(View.GONE);
        }
        // The hide delay restarts only while the bubble shows; setOverlayVisible(false) hides it
        // first and closes the panel after.
        if (bubbleWindow != null && bubbleWindow.getVisibility() == View.VISIBLE) {
            startCountdown();
        }
    }
}
