/*
 * Deferred hide step for the floating service's views. Kind 0 sets the root view to GONE; other
 * kinds set the overlay container to INVISIBLE, which keeps its layout space. Missing views are
 * skipped.
 */
package app.overlay;

import android.view.View;

import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final FloatingStylishService service;

    public VisibilityRunnable(FloatingStylishService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FloatingStylishService floatingStylishService = service;
                View rootView = floatingStylishService.rootView;
                // isShowing is read when run executes, so if the panel is showing by then, the
                // root view is left visible.
                if (rootView != null && !floatingStylishService.isShowing) {
                    rootView.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default: {
                View view = service.overlayContainer;
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
