/*
 * Slides a child view of a CoordinatorLayout off the bottom while content scrolls toward its end,
 * and back when scrolling reverses. It replaces the parent behavior's animations with its own.
 * visibilityState records the target state, 1 for hidden and 2 for shown, and is set as each
 * animation starts. This means repeated scroll events in one direction start only one animation.
 * The hide distance is the child's bottom margin, captured at each layout, plus a small offset
 * based on display density.
 */
package com.tordevik.stylishtext.utils;

import animation.VisibilityListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import interpolators.EaseInterpolator;

public class MyFabScroll<T extends View> extends HideBottomViewOnScrollBehavior<T> {
    /**
     * Holds the running animation so a reverse scroll can cancel it before starting the opposite
     * one.
     */
    public ViewPropertyAnimator animator;
    public int bottomMargin;
    public int extraOffset;
    /**
     * Starts at 2 because the view begins in its shown position.
     */
    public int visibilityState;

    public MyFabScroll() {
        this.bottomMargin = 0;
        this.visibilityState = 2;
        this.extraOffset = 0;
    }

    public MyFabScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bottomMargin = 0;
        this.visibilityState = 2;
        this.extraOffset = 0;
        // Adds 4 to the display density and truncates the sum: a density of 2.75 gives 6 px, and a
        // density of 3.0 gives 7 px.
        this.extraOffset = (int) (context.getResources().getDisplayMetrics().density + 4.0f);
    }

    @Override
    public final void onSlideUp(View child) {
        animateSlideUp(child);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // The margin is read on every layout, so the hide distance follows later margin changes.
        this.bottomMargin = marginLayoutParams.bottomMargin;
        super.onLayoutChild(parent, child, layoutDirection);
        // Returning false leaves the parent's normal layout of the child in effect.
        return false;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, int dy, int dx, int type, int[] consumed) {
        // dy of zero does nothing, and consumed is never written, so the whole scroll still
        // reaches the scrolling view.
        if (dy > 0) {
            animateSlideDown(child);
        } else if (dy < 0) {
            animateSlideUp(child);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Only an axes value of exactly 2 is accepted; any other value, including one that
        // combines axes, is refused, so no pre-scroll events arrive.
        return nestedScrollAxes == 2;
    }

    @Override
    public final boolean isScrolledDown() {
        return this.visibilityState == 1;
    }

    @Override
    public final boolean isScrolledUp() {
        return this.visibilityState == 2;
    }

    @Override
    public final void onSlideDown(View child) {
        animateSlideDown(child);
    }

    @Override
    public final void animateSlideDown(View view) {
        // The view is already hidden or hiding, so a second animation is not started.
        if (isScrolledDown()) {
            return;
        }
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        // Cancels an opposite animation still in flight so two animators do not fight over
        // translationY.
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
            view.clearAnimation();
        }
        // The state is set before the animation runs, so isScrolledDown is already true while the
        // view is moving.
        this.visibilityState = 1;
        // Moves the view down by margin plus offset: with bottomMargin 16 and extraOffset 7 it
        // slides 23 px over 175 ms.
        this.animator = view.animate().translationY((float) (this.bottomMargin + this.extraOffset)).setInterpolator(new EaseInterpolator(0)).setDuration(175L).setListener(new VisibilityListener(2, this));
    }

    @Override
    public final void animateSlideUp(View view) {
        if (isScrolledUp()) {
            return;
        }
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
            view.clearAnimation();
        }
        this.visibilityState = 2;
        // Returns the view to translation 0, its laid-out position, over 225 ms, which is a little
        // slower than hiding.
        this.animator = view.animate().translationY(0.0f).setInterpolator(new EaseInterpolator(2)).setDuration(225L).setListener(new VisibilityListener(2, this));
    }
}
