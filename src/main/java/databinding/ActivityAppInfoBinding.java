package databinding;

import android.view.View;

/**
 * View binding of the app list (layout activity_app_info, kind 19): its root, the progress overlay
 * (frameLayout), the list and the toolbar.
 */
public final class ActivityAppInfoBinding {
    public final View root;
    public final View frameLayout;
    public final View recyclerView;
    public final View toolbar;

    /**
     * Keeps only the four views it is given; kind and flag are not stored.
     */
    public ActivityAppInfoBinding(View root, View overlay, View list, View toolbar, int kind, boolean flag) {
        this.root = root;
        this.frameLayout = overlay;
        this.recyclerView = list;
        this.toolbar = toolbar;
    }
}
