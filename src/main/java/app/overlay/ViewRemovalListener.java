package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

/**
 * Hides the view when the animation ends and, if requested, removes it
 * from the service's root view and clears the service's reference to it.
 */
public final class ViewRemovalListener extends AnimatorEndAdapter {

    public final View view;
    public final boolean removeAfter;
    public final FloatingStylishService service;

    public ViewRemovalListener(View view, boolean removeAfter, FloatingStylishService service) {
        this.view = view;
        this.removeAfter = removeAfter;
        this.service = service;
    }

    @Override
    public final void onAnimationDone() {
        // The view is hidden on cancel as well as on normal end.
        view.setVisibility(View.GONE);
        if (removeAfter) {
            ViewGroup root = service.rootView;
            if (root != null) root.removeView(view);
            // The fade view reference is cleared even when there is no root to remove the view
            // from.
            service.fadeView = null;
        }
    }
}
