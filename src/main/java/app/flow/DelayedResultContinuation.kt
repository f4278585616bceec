package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that stores the result of [source] into [targetRef]. */
class DelayedResultContinuation(
    val targetRef: Ref.ObjectRef<Any?>,
    val source: SuspendSource
) : suspend (CoroutineScope) -> Unit {

    /**
     * The result becomes visible through targetRef only after fetch returns; if fetch throws, the
     * ref keeps its old value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        targetRef.element = source.fetch()
    }
}
