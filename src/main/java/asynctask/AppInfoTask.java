package asynctask;

import android.app.Activity;

/**
 * The app list's task holder under the name AppInfoActivity uses: {@code owner} is its activity.
 * Kotlin sees {@code owner} as a property, which AppInfoActivity sets, only with both the getter and
 * the setter.
 */
public class AppInfoTask extends TextStyleItemBinding {
    public Activity getOwner() {
        return activity;
    }

    /**
     * Writes the inherited activity field, so the getter and the base class see the same screen.
     */
    public void setOwner(Activity owner) {
        activity = owner;
    }
}
