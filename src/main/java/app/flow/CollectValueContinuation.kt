package app.flow

import kotlin.jvm.internal.Ref
import u5.v_2

/** Coroutine body that runs [block] with the value currently held in [valueRef]. */
class CollectValueContinuation(
    val block: suspend (Any?) -> Any?,
    val valueRef: Ref.ObjectRef<Any?>
) : suspend (v_2) -> Any? {

    /**
     * The ref is read at the moment the body runs, not when this object is created, so later
     * writes to it are seen.
     */
    override suspend fun invoke(scope: v_2): Any? = block(valueRef.element)
}
