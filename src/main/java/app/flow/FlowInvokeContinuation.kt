package app.flow

import u5.v_2

/** Coroutine body that runs [block] with [input] and returns its result. */
class FlowInvokeContinuation(
    val block: suspend (StateHolder) -> Any?,
    val input: StateHolder
) : suspend (v_2) -> Any? {

    /**
     * The scope argument is ignored; only input is passed to block.
     */
    override suspend fun invoke(scope: v_2): Any? = block(input)
}
