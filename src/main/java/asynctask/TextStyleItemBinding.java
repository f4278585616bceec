package asynctask;

import android.app.Activity;

import app.util.TaskStatus;
import kotlinx.coroutines.Deferred;

/**
 * The app list's coroutine "AsyncTask": the screen it works for, its status, and the background
 * job (doInBackground) whose end the refresh waits for. AppInfoTask is the same holder.
 */
public class TextStyleItemBinding {
    /**
     * Volatile, so a write on the main thread is seen by the background job and the reverse.
     */
    public volatile Activity activity;
    public volatile TaskStatus status = TaskStatus.PENDING;
    public volatile Deferred<Void> job;
}
