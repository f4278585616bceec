/*
 * Waits for the holder's job, hides the loading frame, and sorts allApps by name, ignoring case in
 * the default locale. It then copies the sorted list into displayedApps and marks the task
 * FINISHED.
 */
package app.util

import android.view.View
import android.widget.FrameLayout
import applist.AppInfoItem
import asynctask.TextStyleItemBinding
import com.tordevik.stylishtext.appinfo.AppInfoActivity
import java.util.Locale

class RefreshAppListSuspend(private val activityHolder: TextStyleItemBinding){
    suspend operator fun invoke() {
        // Wait for the background loading to complete
        activityHolder.job!!.await()
        val appinfo=activityHolder.activity as AppInfoActivity
        (appinfo.binding.frameLayout as FrameLayout).visibility = View.GONE
        if (appinfo.appInfoAdapter.allApps.size > 1)
            appinfo.appInfoAdapter.allApps.sortWith(compareBy { a: AppInfoItem ->
                a.name.lowercase(
                    Locale.getDefault()
                )
            })
        appinfo.appInfoAdapter.notifyDataSetChanged()
        // Clearing and then adding all replaces whatever subset was displayed with the full sorted
        // list.
        appinfo.appInfoAdapter.displayedApps.clear()
        appinfo.appInfoAdapter.displayedApps.addAll(appinfo.appInfoAdapter.allApps)
        appinfo.appInfoAdapter.notifyDataSetChanged()
        // Reached only after await returns; a null job throws before the status changes.
        activityHolder.status=TaskStatus.FINISHED
    }
}
