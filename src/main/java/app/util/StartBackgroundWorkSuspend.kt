/*
 * Begins the app-list load as a coroutine on the given dispatcher and records its Deferred on the
 * holder; invoke returns without waiting for the load.
 */
package app.util

import asynctask.TextStyleItemBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Starts doInBackground (LoadAppListSuspend) on the background dispatcher as the holder's job. */
class StartBackgroundWorkSuspend(private val activityHolder: TextStyleItemBinding, private val dispatcher: CoroutineDispatcher, private val params: Array<Any?>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // async returns at once, so job is set before the load has run.
        activityHolder.job = scope.async(dispatcher) {
            // Void has no instances, so every param must be null or the cast throws.
            LoadAppListSuspend(activityHolder, Array(params.size) { params[it] as Void? }).invoke()
        }
    }
}
