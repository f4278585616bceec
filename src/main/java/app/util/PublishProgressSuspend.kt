package app.util

import applist.AppInfoItem
import asynctask.TextStyleItemBinding
import com.tordevik.stylishtext.appinfo.AppInfoActivity

/** onProgressUpdate on the main thread: the loaded apps join the adapter's full list. */
class PublishProgressSuspend(private val activityHolder: TextStyleItemBinding, private val progress: Array<AppInfoItem>) {

    suspend operator fun invoke() {
        // The holder's activity must be an AppInfoActivity, or this cast throws
        // ClassCastException.
        val appinfo = activityHolder.activity as AppInfoActivity
        appinfo.appInfoAdapter.allApps.addAll(progress)
    }
}
