/*
 * Inflates the accessibility enable screen and resolves its views once into final fields for
 * EnableAccessibilityActivity. Unlike the other bindings it does not implement ViewBinding and has
 * no getRoot, so callers read root directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordevik.stylishtext.R;

/**
 * View binding of EnableAccessibilityActivity's layout (activity_enable_accessibility): the toolbar,
 * the guide of each mode, the two buttons and the banner's container.
 */
public final class EnableAccessibilityBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    /**
     * The containers and buttons are kept as plain Views, so anything beyond visibility or click
     * handling needs a cast.
     */
    public final View accessibilityContainer;
    public final View menuContainer;
    public final View primaryButton;
    public final View secondaryButton;
    public final FrameLayout adContainer;

    private EnableAccessibilityBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.accessibilityContainer = root.findViewById(R.id.accessibilityContainer);
        this.menuContainer = root.findViewById(R.id.menuContainer);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    /**
     * Detached inflation with no parent; the caller must attach root itself.
     */
    public static EnableAccessibilityBinding inflate(LayoutInflater inflater) {
        return new EnableAccessibilityBinding((ConstraintLayout) inflater.inflate(R.layout.activity_enable_accessibility, null, false));
    }
}
