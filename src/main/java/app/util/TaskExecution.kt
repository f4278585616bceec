package app.util

import asynctask.AppInfoTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The task's execute body as the coroutine block that launch starts (a Function2 of
 * scope and continuation): LoadAndRefreshSuspend with the task, its background dispatcher and its
 * parameters.
 */
class TaskExecution(
    private val task: AppInfoTask,
    private val dispatcher: CoroutineDispatcher,
    private val params: Array<Void>,
    completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * On the JVM a suspend lambda with a receiver is also a Function2 of receiver and
     * continuation, and invoke below relies on that cast.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        LoadAndRefreshSuspend(task, dispatcher, arrayOf<Any?>(*params)).invoke(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
