/*
 * Built only through inflate, which inflates activity_stylish_process_text unattached and resolves
 * the child views once, by id, into final fields. StylishProcessTextActivity calls inflate, passes
 * root to setContentView, and then wires the pager, both buttons and the banner's container
 * through these fields.
 */
package com.tordevik.stylishtext.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tordevik.stylishtext.R;

/**
 * View binding of StylishProcessTextActivity's layout (activity_stylish_process_text): the two
 * navigation buttons, the style pager and the banner's container.
 */
public final class ActivityStylishProcessTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton appInfoButton;
    public final MaterialButton homeButton;
    public final ViewPager viewPager;
    public final FrameLayout adContainer;

    private ActivityStylishProcessTextBinding(LinearLayout root) {
        this.root = root;
        // Lookups happen only here, so a view replaced later in the hierarchy is not reflected in
        // these fields.
        this.appInfoButton = root.findViewById(R.id.appInfoButton);
        this.homeButton = root.findViewById(R.id.homeButton);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static ActivityStylishProcessTextBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent; the activity attaches root itself, and the cast requires a
        // LinearLayout root in the layout.
        return new ActivityStylishProcessTextBinding((LinearLayout) inflater.inflate(R.layout.activity_stylish_process_text, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
