/*
 * Routes each frame of a ValueAnimator to one of three targets chosen by kind. Kind 0 slides the
 * floating service's panel view, kind 1 fades a dropdown delegate's icon, and any other kind fades
 * a FadeController's drawable. The target given to the constructor must be the type that its kind
 * casts to, or the first frame throws ClassCastException.
 */
package app.overlay;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

import endicon.DropdownDelegate;
import fade.FadeController;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                FloatingStylishService service = (FloatingStylishService) target;
                Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
                // The interpolated fraction drives both axes: X runs from 0 to dragDelta.x and Y
                // runs from slideDistance to dragDelta.y. With slideDistance 200, dragDelta.y 50
                // and fraction 0.5, Y is (50 − 200) × 0.5 + 200 = 125.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                View panelView = service.panelView;
                Intrinsics.checkNotNull(panelView);
                Point dragDelta = service.dragDelta;
                panelView.setTranslationX(dragDelta.x * animatedFraction);
                float distance = dragDelta.y - service.slideDistance;
                View panelView2 = service.panelView;
                Intrinsics.checkNotNull(panelView2);
                panelView2.setTranslationY(distance * animatedFraction + service.slideDistance);
                break;
            }
            case 1: {
                DropdownDelegate delegate = (DropdownDelegate) target;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                delegate.iconView.setAlpha(floatValue);
                break;
            }
            default: {
                FadeController fadeController = (FadeController) target;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                // Drawable alpha is an int from 0 to 255, so the animated Float is scaled and
                // truncated, and 0.5 gives 127. The unscaled value is also kept in alphaFraction.
                fadeController.drawable.setAlpha((int) (255.0f * floatValue));
                fadeController.alphaFraction = floatValue;
                break;
            }
        }
    }
}
