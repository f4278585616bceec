package com.tordevik.stylishtext.floating.stylish;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.VelocityTracker;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.stylishtext.R;

import app.overlay.AnimationUpdateDispatcher;
import app.overlay.AnimatorEndAdapter;
import app.overlay.BackKeyFrameLayout;
import app.overlay.DeviceHelper;
import app.overlay.DragOffset;
import app.overlay.FloatingEndListener;
import app.overlay.ItemAdapter;
import app.overlay.OverlayAction;
import app.overlay.StickyAnimator;
import app.overlay.TouchConsumer;
import app.overlay.TouchDispatcher;
import app.overlay.ViewRemovalListener;
import app.overlay.VisibilityRunnable;
import app.style.ui.FontStyleGenerator;

/**
 * The floating bubble, started from the launcher shortcut (FloatingStylishOpenShortCutActivity).
 * Two overlay windows: the bubble's own, and a full-screen root (BackKeyFrameLayout) holding the
 * close target shown while the bubble is dragged, a scrim and the text panel. Dragging moves the
 * bubble, releasing snaps it to the nearer edge, dropping it on the close target stops the service,
 * and a tap opens the panel, where a typed text is shown in every style and a tapped row is copied.
 * While the bubble is dragged or snapping, its window covers the screen and the bubble is placed
 * by its translation; at rest the window is the bubble's size at (posX, posY).
 */
public class FloatingStylishService extends Service implements TextWatcher {
    /** Read by TouchConsumer only to load this class. */
    public static int DEFAULT_STATE = 0;

    public View bubbleView;
    /** The close target; it slides up from slideDistance below its place to dragDelta. */
    public View panelView;
    /** The close target again, as the close path pins it. */
    public View dragHandle;
    public final Point dragDelta = new Point();
    /**
     * 120 dp; at density 2 the target starts 240 px below its resting place.
     */
    public int slideDistance;
    /** The full-screen root window: close target layer, scrim and text panel. */
    public ViewGroup rootView;
    /** The text panel (layout panel_text_style), once built. */
    public View fadeView;
    /** The layer holding the close target. */
    public View panel;
    /** The scrim behind the open text panel. */
    public View overlayContainer;
    /** The text panel is open. */
    public boolean isShowing;
    /** The bubble is moving onto the close target. */
    public boolean hoverStarted;
    /** The bubble is returning to the finger from the close target: no other bubble animation may start. */
    public boolean isReturning;
    /**
     * The bubble's top left in screen px: the window's x and y at rest, the bubble's translation
     * while its window covers the screen.
     */
    public int posX;
    public int posY;
    public int bubbleWidth;
    /** The close target has slid in, so the bubble can be dropped on it. */
    public boolean dropEnabled;
    /** The bubble sits on the close target. */
    public boolean isHovering;
    public FontStyleGenerator styler;
    public Context serviceContext;
    public EditText textInput;
    public ItemAdapter adapter;
    public RecyclerView styleList;
    /** Where the bubble was when the panel opened. */
    public Point panelPosition = new Point();
    public boolean isDestroyed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable snapRunnable = this::snapToEdge;
    private WindowManager windowManager;
    private WindowManager.LayoutParams rootParams;
    private WindowManager.LayoutParams bubbleParams;
    private FrameLayout bubbleWindow;
    private StickyAnimator animator;
    private ValueAnimator targetAnimator;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float touchOffsetX;
    private float touchOffsetY;
    private boolean dragging;
    private int touchSlop;
    private int targetSize;
    private int targetMargin;

    /**
     * Closes the text panel on Back or a touch outside it (BackKeyFrameLayout, TouchDispatcher kind
     * 0); both pass action 3, and are called on each event of a key press or touch.
     */
    public static void dispatchPanelAction(FloatingStylishService service, int action) {
        // action is ignored; repeat calls for one press do nothing once the first has cleared
        // isShowing.
        if (service.isShowing) {
            service.collapsePanel(false);
        }
    }

    /** Horizontal release velocity in px per 16 ms frame, fitted over the recent touch samples. */
    public static float weightedXVelocity(FloatingStylishService service) {
        // Zero before the first touch. Read after computeCurrentVelocity(16) in endDrag: 1000 px/s
        // reads as 16.
        return service.velocityTracker == null ? 0f : service.velocityTracker.getXVelocity();
    }

    public static float weightedYVelocity(FloatingStylishService service) {
        return service.velocityTracker == null ? 0f : service.velocityTracker.getYVelocity();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are built on a themed context because a Service context carries no app theme.
        serviceContext = new ContextThemeWrapper(this, R.style.AppTheme);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Sizes in dp: at density 2 the bubble is 112 px, the target 128 px, its bottom margin 96
        // px.
        float density = getResources().getDisplayMetrics().density;
        bubbleWidth = (int) (56 * density);
        slideDistance = (int) (120 * density);
        targetSize = (int) (64 * density);
        targetMargin = (int) (48 * density);
        touchSlop = ViewConfiguration.get(serviceContext).getScaledTouchSlop();

        BackKeyFrameLayout root = new BackKeyFrameLayout(this, serviceContext);
        root.setOnTouchListener(new TouchDispatcher(0, this));
        View scrim = new View(serviceContext);
        scrim.setBackgroundColor(0x66000000);
        scrim.setVisibility(View.INVISIBLE);
        root.addView(scrim, new FrameLayout.LayoutParams(-1, -1));
        overlayContainer = scrim;
        FrameLayout targetLayer = new FrameLayout(serviceContext);
        ImageView target = new ImageView(serviceContext);
        target.setBackgroundResource(R.drawable.bubble_close_target);
        target.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        target.setScaleType(ImageView.ScaleType.CENTER);
        FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(targetSize, targetSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        targetParams.bottomMargin = targetMargin;
        targetLayer.addView(target, targetParams);
        // Hidden until startDrag shows it; panelView and dragHandle both name this target.
        targetLayer.setVisibility(View.GONE);
        root.addView(targetLayer, new FrameLayout.LayoutParams(-1, -1));
        panel = targetLayer;
        panelView = target;
        dragHandle = target;
        root.setVisibility(View.GONE);
        rootView = root;
        rootParams = windowParams(-1);
        // Added before the bubble's window so the bubble stacks above it; both additions need the
        // draw-over-other-apps permission.
        windowManager.addView(root, rootParams);

        ImageView bubble = new ImageView(serviceContext);
        bubble.setBackgroundResource(R.drawable.bubble_icon);
        bubble.setOnTouchListener(this::onBubbleTouch);
        bubbleWindow = new FrameLayout(serviceContext);
        bubbleWindow.setOnTouchListener(new TouchConsumer(0));
        bubbleWindow.addView(bubble, new FrameLayout.LayoutParams(bubbleWidth, bubbleWidth));
        bubbleView = bubble;
        posX = getInitialX();
        posY = getUsableHeight() / 3;
        bubbleParams = windowParams(-2);
        bubbleParams.x = posX;
        bubbleParams.y = posY;
        windowManager.addView(bubbleWindow, bubbleParams);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        // Pending snaps and visibility steps are dropped before the windows they would touch are
        // removed.
        handler.removeCallbacksAndMessages(null);
        if (textInput != null) {
            textInput.removeTextChangedListener(this);
        }
        windowManager.removeView(bubbleWindow);
        windowManager.removeView(rootView);
        super.onDestroy();
    }

    /** An overlay window at the screen's top left, size -1 (match) or -2 (wrap), not focusable. */
    private WindowManager.LayoutParams windowParams(int size) {
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from API 26; TYPE_PHONE serves older
        // releases.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        // Top-left gravity makes x and y plain screen offsets, matching the raw touch coordinates
        // behind posX and posY.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getUsableHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /** The bubble's x at the left edge (the right edge keeps the same margin). */
    public int getInitialX() {
        return (int) (5 * getResources().getDisplayMetrics().density);
    }

    /** After a snap: the bubble's window takes its new place and size, and the bubble sits at its origin again. */
    public void updatePosition() {
        if (isDestroyed) {
            return;
        }
        // The window shrinks and moves to (posX, posY) in the same update that zeroes the
        // translation; a kept translation would offset the bubble by posX twice.
        bubbleParams.width = -2;
        bubbleParams.height = -2;
        bubbleParams.x = posX;
        bubbleParams.y = posY;
        bubbleView.setTranslationX(0f);
        bubbleView.setTranslationY(0f);
        windowManager.updateViewLayout(bubbleWindow, bubbleParams);
    }

    /** Where the bubble heads on this frame: onto the close target while hovering, else under the finger. */
    public Point computeSnapPosition() {
        if (isHovering) {
            Point center = targetCenter();
            // Centres the bubble on the target: a 112 px bubble's top left sits 56 px up and left
            // of the centre.
            return new Point(center.x - bubbleWidth / 2, center.y - bubbleWidth / 2);
        }
        return new Point(posX, posY);
    }

    /** The close target's centre on the screen. */
    private Point targetCenter() {
        int x = getScreenWidth() / 2 + (int) panelView.getTranslationX();
        // Derived, not measured: bottom gravity puts the centre a margin plus half a target above
        // the bottom, e.g. 1920 - 96 - 64 = 1760, plus any slide-in translation.
        int y = getUsableHeight() - targetMargin - targetSize / 2 + (int) panelView.getTranslationY();
        return new Point(x, y);
    }

    /** A bubble at (x, y) is over the close target when its centre is within one target size of the target's centre. */
    public boolean isOverDropZone(int x, int y) {
        Point center = targetCenter();
        // The zone is a circle of radius targetSize, twice the drawn target's radius: 128 px at
        // density 2.
        return Math.hypot(x + bubbleWidth / 2 - center.x, y + bubbleWidth / 2 - center.y) < targetSize;
    }

    /** Moves the bubble onto the close target with a haptic tick; next runs when it is there. */
    public void startTargetHover(AnimatorEndAdapter next) {
        // A return to the finger owns the animator until it ends; starting here would replace it.
        if (isReturning) {
            return;
        }
        isHovering = true;
        hoverStarted = true;
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The vibrate overload taking an effect exists from API 26; below it the hover has no
        // tick.
        if (Build.VERSION.SDK_INT >= 26 && vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(DeviceHelper.createTapVibration());
        }
        animator = new StickyAnimator(this, new DragOffset(this, bubbleView.getTranslationX(), bubbleView.getTranslationY()));
        animator.listener = new FloatingEndListener(this, next);
        animator.startAnimation();
    }

    /** Fades the text panel out (removing it when the service stops) and hides the root window after it. */
    public void collapsePanel(boolean stopping) {
        isShowing = false;
        View view = fadeView;
        if (view != null) {
            view.animate().alpha(0f).setDuration(150).setListener(new ViewRemovalListener(view, stopping, this));
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // With focus given up, keys and the keyboard go back to the app underneath.
        rootParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (!isDestroyed) {
            windowManager.updateViewLayout(rootView, rootParams);
        }
        handler.postDelayed(new VisibilityRunnable(this, 1), 150);
        if (!stopping) {
            handler.postDelayed(new VisibilityRunnable(this, 0), 200);
        }
    }

    private boolean onBubbleTouch(View view, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // A copy placed in raw screen coordinates: the bubble moves under the finger, so
        // view-relative positions would feed the tracker the bubble's own motion. It is recycled
        // below, so it must not be kept.
        MotionEvent screenEvent = MotionEvent.obtain(event);
        screenEvent.setLocation(rawX, rawY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null && !isReturning) {
                    animator.cancelAnimation();
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(screenEvent);
                downX = rawX;
                downY = rawY;
                // The finger's offset inside the bubble stops it jumping: a touch at (300, 700) on
                // a bubble at (260, 660) gives (40, 40).
                touchOffsetX = rawX - posX;
                touchOffsetY = rawY - posY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(screenEvent);
                // A drag begins only once the finger is touchSlop from the down point; shorter
                // moves still end as a tap.
                if (!dragging && Math.hypot(rawX - downX, rawY - downY) >= touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    dragTo(rawX, rawY);
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(screenEvent);
                if (dragging) {
                    endDrag();
                } else {
                    openPanel();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    endDrag();
                }
                break;
        }
        screenEvent.recycle();
        return true;
    }

    /** The bubble's window covers the screen, and the close target slides in. */
    private void startDrag() {
        dragging = true;
        if (isShowing) {
            collapsePanel(false);
        }
        // This also drops the delayed steps collapsePanel just posted, so the scrim is hidden
        // directly below.
        handler.removeCallbacksAndMessages(null);
        overlayContainer.setVisibility(View.INVISIBLE);
        // As the window grows to the full screen at (0, 0), the bubble's place moves from window x
        // and y into its translation, so it stays put on screen.
        bubbleView.setTranslationX(posX);
        bubbleView.setTranslationY(posY);
        bubbleParams.width = -1;
        bubbleParams.height = -1;
        bubbleParams.x = 0;
        bubbleParams.y = 0;
        windowManager.updateViewLayout(bubbleWindow, bubbleParams);

        dropEnabled = false;
        isHovering = false;
        // endDrag fades this layer to alpha 0, so a fade still running is cancelled and the alpha
        // restored.
        panel.animate().cancel();
        panel.setAlpha(1f);
        panel.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        // targetCenter adds this translation, so drop checks follow the target while it slides in.
        panelView.setTranslationY(slideDistance);
        targetAnimator = ValueAnimator.ofFloat(0f, 1f);
        targetAnimator.addUpdateListener(new AnimationUpdateDispatcher(0, this));
        targetAnimator.addListener(new OverlayAction(this, 5));
        targetAnimator.setDuration(250);
        targetAnimator.start();
    }

    private void dragTo(float rawX, float rawY) {
        posX = (int) (rawX - touchOffsetX);
        posY = (int) (rawY - touchOffsetY);
        if (dropEnabled && !isReturning && !hoverStarted) {
            boolean over = isOverDropZone(posX, posY);
            if (over && !isHovering) {
                startTargetHover(null);
                return;
            }
            if (!over && isHovering) {
                // Back to the finger; the lock keeps other animations off until it gets there.
                isHovering = false;
                animator = new StickyAnimator(this, new DragOffset(this, bubbleView.getTranslationX(), bubbleView.getTranslationY()));
                animator.listener = new OverlayAction(this, 3);
                isReturning = true;
                animator.startAnimation();
                return;
            }
        }
        // While hovering or returning, the animator places the bubble; setting the translation
        // here would fight it.
        if (!isHovering && !isReturning) {
            bubbleView.setTranslationX(posX);
            bubbleView.setTranslationY(posY);
        }
    }

    /** Released on the close target: the bubble settles on it and the service stops; else it snaps to an edge. */
    private void endDrag() {
        dragging = false;
        // Units of 16 ms: 1200 px/s reads as 19.2 px per frame.
        velocityTracker.computeCurrentVelocity(16);
        // Ending the slide-in here may still start a hover when the bubble is over the target.
        targetAnimator.cancel();
        if (isHovering) {
            startTargetHover(new OverlayAction(this, 7));
            return;
        }
        dropEnabled = false;
        panel.animate().alpha(0f).setDuration(150).setListener(new OverlayAction(this, 2));
        handler.postDelayed(new VisibilityRunnable(this, 0), 200);
        snapToEdge();
    }

    /** Snaps the bubble to the nearer edge, once it is no longer returning to the finger. */
    private void snapToEdge() {
        if (isReturning) {
            // Retries every 50 ms until the return ends; removing the handler's callbacks stops
            // the retries.
            handler.postDelayed(snapRunnable, 50);
            return;
        }
        animator = new StickyAnimator(this);
        animator.startAnimation();
    }

    /** A tap: opens the root window for input, then the panel after the bubble's press animation (OverlayAction 4). */
    private void openPanel() {
        if (isShowing) {
            collapsePanel(false);
            return;
        }
        handler.removeCallbacksAndMessages(null);
        isShowing = true;
        panelPosition = new Point(posX, posY);
        panel.setVisibility(View.GONE);
        overlayContainer.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        // The root must be focusable for the panel's text field to get the keyboard; collapsePanel
        // sets the flag again.
        rootParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowManager.updateViewLayout(rootView, rootParams);
        bubbleView.setScaleX(0.85f);
        bubbleView.setScaleY(0.85f);
        bubbleView.animate().scaleX(1f).scaleY(1f).setDuration(100).setListener(new OverlayAction(this, 4));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Shows the typed text (or the placeholder when empty) in every style. */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // The whole list is rebuilt on each edit; empty input shows the sample text, not an empty
        // list.
        adapter.items.clear();
        adapter.items.addAll(FontStyleGenerator.generateStyles(text.isEmpty() ? "Fancy Text" : text));
        adapter.notifyDataSetChanged();
    }
}
