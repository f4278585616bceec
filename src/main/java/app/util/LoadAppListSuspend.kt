/*
 * Lists launcher activities through the package manager, skips this app's own package and the
 * default dialer, and builds an AppInfoItem for each remaining entry with its label, icon and
 * favorite flag. Each item goes to PublishProgressSuspend on the main dispatcher in its own
 * GlobalScope coroutine, and invoke does not wait for those coroutines. The result is always null,
 * and exceptions inside the try are printed and swallowed.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.telecom.TelecomManager
import applist.AppInfoItem
import asynctask.TextStyleItemBinding
import com.tordevik.stylishtext.activity.MyApplication
import com.tordevik.stylishtext.appinfo.AppInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadAppListSuspend(private val activityHolder: TextStyleItemBinding,private val params: Array<Void?>){

    suspend operator fun invoke(): Void? {
        // The spread array is never read; it is only passed on in vararg form.
        return doInBackground(*params)
    }

    // Publishes every launcher app except this one and the default dialer, one item at a time
    private fun doInBackground(vararg params: Void?): Void? {
        // This cast sits outside the try, so if the holder's activity is not an AppInfoActivity,
        // the exception reaches the caller.
        val appinfo=activityHolder.activity as AppInfoActivity
        try {
            val telecomManager = appinfo.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // If no default dialer is set, this is null, and the dialer check below then passes
            // every package.
            val defaultDialer = telecomManager.defaultDialerPackage
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val allApps =
                appinfo.packageManager.queryIntentActivities(intent, 0) as List<ResolveInfo?>
            for (ri in allApps) {
                if (ri!!.activityInfo.packageName != appinfo.packageName)
                    if (ri.activityInfo.packageName != defaultDialer) {
                        var appTitle = ri.loadLabel(appinfo.packageManager).toString()
                        val appPackageName = ri.activityInfo.packageName
                        val appIcon = ri.loadIcon(appinfo.packageManager)

                        val app: MyApplication = appinfo.myApplication
                        val fav = app.favoritePackages.contains(ri.activityInfo.packageName)
                        val newInstalledApp = AppInfoItem()
                        newInstalledApp.name = appTitle
                        newInstalledApp.packageName = appPackageName
                        newInstalledApp.icon = appIcon
                        newInstalledApp.isFavorite = fav
                        val progress = arrayOf(newInstalledApp)
                        GlobalScope.launch(Dispatchers.Main) {
                            PublishProgressSuspend(activityHolder, progress).invoke()
                        }
                    }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
