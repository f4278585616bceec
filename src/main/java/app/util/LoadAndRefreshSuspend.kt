/*
 * Runs the background work on the main dispatcher in the caller's scope, then refreshes the app
 * list once that work has ended.
 */
package app.util

import asynctask.TextStyleItemBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadAndRefreshSuspend(private val activityHolder:TextStyleItemBinding,private val dispatcher: CoroutineDispatcher,private val params: Array<Any?>){

    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.launch(Dispatchers.Main) {
            StartBackgroundWorkSuspend(activityHolder,dispatcher,params).invoke(this)
        }
        // join also waits for children launched in the scope passed as this, so the refresh cannot
        // overlap them.
        deferred.join()
        withContext(Dispatchers.Main) {
            RefreshAppListSuspend(activityHolder).invoke()
        }
    }
}
