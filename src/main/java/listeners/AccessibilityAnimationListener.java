package listeners;

import app.overlay.AnimatorEndAdapter;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;

/**
 * The accessibility bubble's counterpart of OverlayAction: runs its kind once a bubble animation
 * ends. Kind 0 ends the snap after a drag: the bubble's window takes the bubble's new place.
 */
public final class AccessibilityAnimationListener extends AnimatorEndAdapter {
    public final MyAccessibilityService service;
    public final int kind;

    public AccessibilityAnimationListener(MyAccessibilityService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onAnimationDone() {
        // Only kind 0 acts. For any other kind, the animation ends with no effect.
        if (kind == 0) {
            // Runs only once the animation has ended, so the window moves once, after the bubble
            // has stopped.
            service.updatePosition();
        }
    }
}
