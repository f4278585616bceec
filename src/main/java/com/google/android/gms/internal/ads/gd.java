package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Not an ads class: R8 put the app's own view binding of the app list (layout activity_app_info,
 * kind 19) under this name. {@code z} is the root, {@code A} the progress overlay, {@code B} the
 * list and {@code C} the toolbar.
 */
public final class gd {
    public final View z;
    public final View A;
    public final View B;
    public final View C;

    public gd(View root, View overlay, View list, View toolbar, int kind, boolean flag) {
        this.z = root;
        this.A = overlay;
        this.B = list;
        this.C = toolbar;
    }
}
