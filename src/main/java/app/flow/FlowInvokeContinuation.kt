package app.flow

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [block] with [input] and returns its result. */
class FlowInvokeContinuation(
    val block: suspend (StateHolder) -> Any?,
    val input: StateHolder
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is ignored; only input is passed to block.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = block(input)
}
