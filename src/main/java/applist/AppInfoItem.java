package applist;

import android.graphics.drawable.Drawable;

/**
 * One launcher app of the app list: its label, package, icon and the mark the user sets on it. The
 * list is saved to AppInfo.json with Gson; the icon is transient, since a Drawable cannot be
 * written, and is loaded again with the list.
 */
public class AppInfoItem {
    public String name = "";
    public String packageName = "";
    public transient Drawable icon;
    /**
     * Not transient, so the user's mark is saved to AppInfo.json with the list.
     */
    public boolean isFavorite;
}
