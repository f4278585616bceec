package app.flow

import kotlin.jvm.internal.Ref
import u5.v_2

/** Coroutine body that stores the result of [source] into [targetRef]. */
class DelayedResultContinuation(
    val targetRef: Ref.ObjectRef<Any?>,
    val source: SuspendSource
) : suspend (v_2) -> Unit {

    /**
     * The result becomes visible through targetRef only after fetch returns; if fetch throws, the
     * ref keeps its old value.
     */
    override suspend fun invoke(scope: v_2) {
        targetRef.element = source.fetch()
    }
}
