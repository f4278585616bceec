/*
 * Funnels an animator's end and cancel callbacks into the single abstract onAnimationDone, so
 * subclasses run their finishing step however the animation stops; start and repeat only check
 * their argument. All four callbacks are final, so onAnimationDone is the only thing a subclass
 * can supply.
 */
package app.overlay;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple adapter class for {@link Animator.AnimatorListener}
 */
public abstract class AnimatorEndAdapter implements Animator.AnimatorListener {

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onAnimationDone();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onAnimationDone();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public abstract void onAnimationDone();
}
