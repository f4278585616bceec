/*
 * Snap animation for a floating bubble, for FloatingStylishService (kind 0) or
 * MyAccessibilityService (kind 2). The constructors fix the target in one of three ways: from
 * fling velocity and current position, from given coordinates, or from a DragOffset, where the end
 * point is read live from the service. startAnimation then runs either the bubble view's property
 * animator to the fixed target or, with a DragOffset, a ValueAnimator that AnimationUpdateHandler
 * turns into translation. The no-arg constructor (kind 1) instead fills the shared Object fields
 * with an 8-byte buffer, an ArrayDeque and a c1_2, for readBytesAsLong.
 */
package app.overlay;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;
import com.google.android.gms.internal.ads.G_2;
import com.google.android.gms.internal.ads.c1_2;

import kotlin.jvm.internal.Intrinsics;

import listeners.AccessibilityAnimationListener;

import java.util.ArrayDeque;

public final class StickyAnimator {
    public final int kind;
    public Object interpolator;
    public Object listener;
    /**
     * Holds a DragOffset, null, or the 8-byte buffer for kind 1. startAnimation treats null as the
     * signal to take the fixed-target path.
     */
    public final Object offsetInfo;
    public Object service;
    public long duration;
    public int targetX;
    public int targetY;

    public StickyAnimator() {
        kind = 1;
        this.offsetInfo = new byte[8];
        this.interpolator = new ArrayDeque();
        this.listener = new c1_2(0);
    }

    public StickyAnimator(FloatingStylishService floatingStylishService) {
        kind = 0;
        service = floatingStylishService;
        duration = 450L;
        interpolator = new OvershootInterpolator(1.4f);
        // Refused while the service has isReturning set, before any state is touched.
        if (floatingStylishService.isReturning) {
            throw new RuntimeException("Returning to user's finger. Avoid animations while mIsAnimationLocked flag is set.");
        }
        float weightedXVelocity = FloatingStylishService.weightedXVelocity(floatingStylishService);
        int screenWidth = floatingStylishService.getScreenWidth();
        int initialX = floatingStylishService.getInitialX();
        View bubbleView = floatingStylishService.bubbleView;
        Intrinsics.checkNotNull(bubbleView);
        // The right-edge target leaves the same gap as initialX does on the left. For example, a
        // screen width of 1080, a bubble 150 wide and initialX 20 give 910.
        int rightX = (screenWidth - bubbleView.getWidth()) - floatingStylishService.getInitialX();
        int centerX = floatingStylishService.posX + floatingStylishService.bubbleWidth / 2;
        // Without a fast fling, the bubble goes to the side holding its centre. posX 600 with
        // bubbleWidth 150 puts the centre at 675, which is past 540, so it goes right. A
        // horizontal velocity above 50 in either direction overrides this, so −80 sends it left
        // even from 675.
        int nearestX = (screenWidth / 2 < centerX) ? rightX : initialX;
        int snapX = nearestX;
        if (Math.abs(weightedXVelocity) > 50.0f) {
            snapX = (weightedXVelocity > 0.0f) ? rightX : initialX;
        }
        this.targetX = snapX;
        float weightedYVelocity = FloatingStylishService.weightedYVelocity(floatingStylishService);
        int usableHeight = floatingStylishService.getUsableHeight();
        // Y carries on by three times the weighted vertical velocity, so posY 400 with velocity 30
        // gives 490. A non-positive result becomes 5 dp. A result at or past usableHeight −
        // bubbleWidth becomes that limit minus 5 dp. At density 2.75, 5 dp truncates to 13 px.
        int snapY = floatingStylishService.posY + ((int) (weightedYVelocity * 3));
        if (snapY <= 0) {
            snapY = (int) (floatingStylishService.getResources().getDisplayMetrics().density * 5);
        } else if (snapY >= usableHeight - floatingStylishService.bubbleWidth) {
            snapY = (usableHeight - floatingStylishService.bubbleWidth) - ((int) (floatingStylishService.getResources().getDisplayMetrics().density * 5));
        }
        this.targetY = snapY;
        this.offsetInfo = null;
        this.listener = new OverlayAction(floatingStylishService, 0);
        float weightedXVelocity2 = FloatingStylishService.weightedXVelocity(floatingStylishService);
        float weightedYVelocity2 = FloatingStylishService.weightedYVelocity(floatingStylishService);
        // Faster flings get more overshoot, since tension is 1.4 plus speed over 200. Velocities
        // 300 and 400 give speed 500 and tension 3.9.
        this.interpolator = new OvershootInterpolator(((float) (Math.sqrt((weightedYVelocity2 * weightedYVelocity2) + (weightedXVelocity2 * weightedXVelocity2)) / 200)) + 1.4f);
        // The service's position is set to the target now, before the animation runs, so later
        // reads of posX and posY already see the snap point.
        floatingStylishService.posX = snapX;
        floatingStylishService.posY = snapY;
    }

    /**
     * Animates to the given translation. listener stays null, so nothing runs when the animation
     * ends.
     */
    public StickyAnimator(FloatingStylishService floatingStylishService, int targetX, int targetY) {
        kind = 0;
        service = floatingStylishService;
        duration = 450L;
        interpolator = new OvershootInterpolator(1.4f);
        if (floatingStylishService.isReturning) {
            throw new RuntimeException("Returning to user's finger. Avoid animations while mIsAnimationLocked flag is set.");
        }
        this.targetX = targetX;
        this.targetY = targetY;
        this.offsetInfo = null;
    }

    /**
     * The targets are −1 placeholders. The non-null DragOffset sends startAnimation down the
     * ValueAnimator path, which never reads targetX or targetY.
     */
    public StickyAnimator(FloatingStylishService floatingStylishService, DragOffset dragOffset) {
        kind = 0;
        service = floatingStylishService;
        duration = 450L;
        interpolator = new OvershootInterpolator(1.4f);
        if (floatingStylishService.isReturning) {
            throw new RuntimeException("Returning to user's finger. Avoid animations while mIsAnimationLocked flag is set.");
        }
        this.targetX = -1;
        this.targetY = -1;
        this.offsetInfo = dragOffset;
    }

    /**
     * Same snapping as the fling constructor, using the accessibility service's averaged
     * velocities and saved position. The differences are a 10 dp margin at both sides and at top
     * and bottom, and no isReturning check.
     */
    public StickyAnimator(MyAccessibilityService myAccessibilityService) {
        kind = 2;
        service = myAccessibilityService;
        duration = 450L;
        interpolator = new OvershootInterpolator(1.4f);
        float averageXVelocity = MyAccessibilityService.averageXVelocity(myAccessibilityService);
        int screenWidth = myAccessibilityService.getScreenWidth();
        int margin = (int) (myAccessibilityService.getResources().getDisplayMetrics().density * 10.0f);
        View bubbleView = myAccessibilityService.bubbleView;
        Intrinsics.checkNotNull(bubbleView);
        int rightX = (screenWidth - bubbleView.getWidth()) - ((int) (10.0f * myAccessibilityService.getResources().getDisplayMetrics().density));
        int centerX = myAccessibilityService.savedX + myAccessibilityService.bubbleWidth / 2;
        int nearestX = (screenWidth / 2 < centerX) ? rightX : margin;
        int snapX = nearestX;
        if (Math.abs(averageXVelocity) > 50.0f) {
            snapX = (averageXVelocity > 0.0f) ? rightX : margin;
        }
        this.targetX = snapX;
        float averageYVelocity = MyAccessibilityService.averageYVelocity(myAccessibilityService);
        int usableHeight = myAccessibilityService.getUsableHeight();
        int snapY = myAccessibilityService.savedY + ((int) (averageYVelocity * 3));
        if (snapY <= 0) {
            snapY = (int) (10.0f * myAccessibilityService.getResources().getDisplayMetrics().density);
        } else if (snapY >= usableHeight - myAccessibilityService.bubbleWidth) {
            snapY = (usableHeight - myAccessibilityService.bubbleWidth) - ((int) (10.0f * myAccessibilityService.getResources().getDisplayMetrics().density));
        }
        this.targetY = snapY;
        this.offsetInfo = null;
        this.listener = new AccessibilityAnimationListener(myAccessibilityService, 0);
        float averageXVelocity2 = MyAccessibilityService.averageXVelocity(myAccessibilityService);
        float averageYVelocity2 = MyAccessibilityService.averageYVelocity(myAccessibilityService);
        this.interpolator = new OvershootInterpolator(((float) (Math.sqrt((averageYVelocity2 * averageYVelocity2) + (averageXVelocity2 * averageXVelocity2)) / 200)) + 1.4f);
        myAccessibilityService.savedX = snapX;
        myAccessibilityService.savedY = snapY;
    }

    public StickyAnimator(MyAccessibilityService myAccessibilityService, int targetX, int targetY) {
        kind = 2;
        service = myAccessibilityService;
        duration = 450L;
        interpolator = new OvershootInterpolator(1.4f);
        this.targetX = targetX;
        this.targetY = targetY;
        this.offsetInfo = null;
    }

    public StickyAnimator(MyAccessibilityService myAccessibilityService, DragOffset dragOffset) {
        kind = 2;
        service = myAccessibilityService;
        duration = 450L;
        interpolator = new OvershootInterpolator(1.4f);
        this.targetX = -1;
        this.targetY = -1;
        this.offsetInfo = dragOffset;
    }

    /**
     * Cancels only the bubble view's ViewPropertyAnimator. Kind 0 requires the view and throws
     * NullPointerException if it is null, while other kinds skip a missing view.
     */
    public void cancelAnimation() {
        switch (this.kind) {
            case 0: {
                FloatingStylishService floatingStylishService = (FloatingStylishService) this.service;
                View view = floatingStylishService.bubbleView;
                Intrinsics.checkNotNull(view);
                view.animate().cancel();
                return;
            }
            default: {
                MyAccessibilityService myAccessibilityService = (MyAccessibilityService) this.service;
                View view2 = myAccessibilityService.bubbleView;
                if (view2 != null) {
                    ViewPropertyAnimator animate = view2.animate();
                    if (animate != null) {
                        animate.cancel();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    // Reads count bytes and combines them big-endian into a long.
    public long readBytesAsLong(G_2 input, int count) {
        // Works only on an instance from the no-arg constructor, with count from 0 to 8. Bytes
        // 0x01 0x02 give 258. The 0xff mask keeps a byte such as 0xFF at 255 instead of
        // sign-extending it to −1.
        byte[] buffer = (byte[]) this.offsetInfo;
        input.A(buffer, 0, count);
        long value = 0;
        for (int i2 = 0; i2 < count; i2++) {
            value = (value << 8) | (buffer[i2] & 0xff);
        }
        return value;
    }

    public void startAnimation() {
        switch (this.kind) {
            case 0: {
                FloatingStylishService floatingStylishService = (FloatingStylishService) this.service;
                // Without a DragOffset, the view animates straight to targetX and targetY using
                // the stored duration, interpolator and end listener.
                if (((DragOffset) this.offsetInfo) == null) {
                    View view = floatingStylishService.bubbleView;
                    Intrinsics.checkNotNull(view);
                    Intrinsics.checkNotNull(view.animate().translationX(this.targetX).translationY(this.targetY).setDuration(this.duration).setInterpolator((BaseInterpolator) this.interpolator).setListener((AnimatorEndAdapter) this.listener));
                    return;
                }
                // The 0–100 int values are never read, because the update handler uses only the
                // interpolated fraction; this animator just supplies timing.
                ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
                ofInt.addUpdateListener(new AnimationUpdateHandler(0, floatingStylishService, this));
                ofInt.setDuration(this.duration);
                ofInt.setInterpolator((BaseInterpolator) this.interpolator);
                ofInt.addListener((AnimatorEndAdapter) this.listener);
                ofInt.start();
                return;
            }
            default: {
                MyAccessibilityService myAccessibilityService = (MyAccessibilityService) this.service;
                if (((DragOffset) this.offsetInfo) == null) {
                    View view2 = myAccessibilityService.bubbleView;
                    Intrinsics.checkNotNull(view2);
                    Intrinsics.checkNotNull(view2.animate().translationX(this.targetX).translationY(this.targetY).setDuration(this.duration).setInterpolator((OvershootInterpolator) this.interpolator).setListener((AnimatorEndAdapter) this.listener));
                    return;
                }
                ValueAnimator ofInt2 = ValueAnimator.ofInt(0, 100);
                ofInt2.addUpdateListener(new AnimationUpdateHandler(3, myAccessibilityService, this));
                ofInt2.setDuration(this.duration);
                ofInt2.setInterpolator((OvershootInterpolator) this.interpolator);
                ofInt2.addListener((AnimatorEndAdapter) this.listener);
                ofInt2.start();
                return;
            }
        }
    }
}
