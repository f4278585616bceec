package app.overlay;

import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

// Clears the service's flag when the animation ends, then runs the optional next listener.
public final class FloatingEndListener extends AnimatorEndAdapter {
    public final FloatingStylishService service;
    public final AnimatorEndAdapter next;

    /**
     * next may be null; it then only clears the flag.
     */
    public FloatingEndListener(FloatingStylishService service, AnimatorEndAdapter next) {
        this.service = service;
        this.next = next;
    }

    @Override
    public final void onAnimationDone() {
        // The flag is cleared before the chained listener runs, so that listener already sees it
        // cleared.
        service.hoverStarted = false;
        AnimatorEndAdapter adapter = next;
        if (adapter != null) {
            adapter.onAnimationDone();
        }
    }
}
