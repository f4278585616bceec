/*
 * Linear layout manager whose smoothScrollToPosition builds a new CenterSmoothScroller on every
 * call, using the RecyclerView's own context, aims it at the requested position and starts it; the
 * RecyclerView.State argument is not used.
 */
package com.tordevik.lib_app_support.app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager whose smooth scrolls are driven by a CenterSmoothScroller built per request
 * instead of the default.
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(int orientation) {
        // No context is passed here, and reverseLayout is fixed to false.
        super(null, orientation, false);
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
