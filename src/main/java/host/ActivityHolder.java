package host;

import android.app.Activity;

/** Holds an activity that a click may close (ClickDispatcher kind 2; nothing builds one yet). */
public class ActivityHolder {
    /**
     * Public and mutable. It is null until an activity is assigned.
     */
    public Activity activity;
}
