package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [block] with the value currently held in [valueRef]. */
class CollectValueContinuation(
    val block: suspend (Any?) -> Any?,
    val valueRef: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Any? {

    /**
     * The ref is read at the moment the body runs, not when this object is created, so later
     * writes to it are seen.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = block(valueRef.element)
}
