/*
 * Inflates activity_main with no parent and resolves its four child views once, by id, into final
 * fields, so callers reach them without repeated lookups. The private constructor leaves inflate
 * as the only way to build a binding, and getRoot returns the same LinearLayout that the caller
 * hands to setContentView.
 */
package com.tordevik.stylishtext.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tordevik.stylishtext.R;

/**
 * View binding of MainActivity's layout (activity_main): the toolbar, the container of the screen
 * shown, the banner's container and the bar that switches screens.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final FrameLayout fragmentContainer;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        // Each lookup runs once, here; an id that activity_main lacks leaves its field null.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the layout's own root, and the cast holds only
        // while activity_main's root element is a LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
