/*
 * Per-frame listener for four animations chosen by kind. Kinds 0 and default move a floating
 * bubble from a stored drag offset toward its snap point, for the floating-text service and the
 * accessibility service respectively. Kind 1 redraws a container's parent, and kind 2 spreads an
 * app bar's elevation. For the bubble kinds, extra carries the StickyAnimator; for kind 2 it
 * carries the ElevatedDrawable. target is the object each kind casts to.
 */
package app.overlay;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationHost;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;
import appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import shape.ElevatedDrawable;
import views.ViewContainer;

import java.util.Iterator;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimationUpdateHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0: {
                FloatingStylishService floatingStylishService = (FloatingStylishService) obj2;
                StickyAnimator stickyAnimator = (StickyAnimator) obj;
                Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
                // The start is the DragOffset and the end is the service's snap position,
                // recomputed on every frame. With offsetX 100, snap x 20 and fraction 0.25, the
                // translation is (20 − 100) × 0.25 + 100 = 80. StickyAnimator supplies an
                // overshoot interpolator, so the fraction briefly passes 1 and the bubble swings
                // beyond the snap point before settling.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                View bubbleView = floatingStylishService.bubbleView;
                Intrinsics.checkNotNull(bubbleView);
                DragOffset dragOffset = (DragOffset) stickyAnimator.offsetInfo;
                // The snap point comes from the service stored in the DragOffset, not from target.
                float f = ((FloatingStylishService) dragOffset.service).computeSnapPosition().x;
                float f2 = dragOffset.offsetX;
                bubbleView.setTranslationX(((f - f2) * animatedFraction) + f2);
                View bubbleView2 = floatingStylishService.bubbleView;
                Intrinsics.checkNotNull(bubbleView2);
                float f3 = ((FloatingStylishService) dragOffset.service).computeSnapPosition().y;
                float f4 = dragOffset.offsetY;
                bubbleView2.setTranslationY(((f3 - f4) * animatedFraction) + f4);
                return;
            }
            case 1: {
                AnimationHost animationHost = (AnimationHost) obj2;
                ((View) ((ViewContainer) animationHost.container).view.getParent()).invalidate();
                return;
            }
            case 2: {
                AppBarLayout appBarLayout = (AppBarLayout) obj2;
                ElevatedDrawable elevatedDrawable = (ElevatedDrawable) obj;
                int i = AppBarLayout.a0;
                // The animated value must be a Float. The same elevation goes to the extra
                // drawable and, when it is an ElevatedDrawable, to the bar's T drawable, so the
                // two stay in step.
                float value = (Float) valueAnimator.getAnimatedValue();
                elevatedDrawable.setElevation(value);
                Drawable drawable = appBarLayout.T;
                if (drawable instanceof ElevatedDrawable) {
                    ((ElevatedDrawable) drawable).setElevation(value);
                }
                Iterator iterator = appBarLayout.P.iterator();
                // Every registered lift listener gets the new elevation and the background's colour.
                while (iterator.hasNext()) {
                    ((AppBarLayout.LiftOnScrollListener) iterator.next()).onUpdate(value, elevatedDrawable.getResolvedTintColor());
                }
                return;
            }
            default: {
                MyAccessibilityService myAccessibilityService = (MyAccessibilityService) obj2;
                DragOffset dragOffset2 = (DragOffset) ((StickyAnimator) obj).offsetInfo;
                Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                View view = myAccessibilityService.bubbleView;
                // Unlike kind 0, a missing bubble view is tolerated here: the frame is skipped
                // instead of throwing.
                if (view != null) {
                    MyAccessibilityService myAccessibilityService2 = (MyAccessibilityService) dragOffset2.service;
                    int i2 = MyAccessibilityService.DEFAULT_FLAG;
                    float f6 = myAccessibilityService2.computeBubbleLocation().x;
                    float f7 = dragOffset2.offsetX;
                    view.setTranslationX(((f6 - f7) * animatedFraction2) + f7);
                    float f8 = ((MyAccessibilityService) dragOffset2.service).computeBubbleLocation().y;
                    float f9 = dragOffset2.offsetY;
                    view.setTranslationY(((f8 - f9) * animatedFraction2) + f9);
                    return;
                }
                return;
            }
        }
    }
}
