/*
 * Wraps one of two actions as a coroutine body: an int callback called with a fixed index, or a
 * suspending block. The variant tag set by the chosen constructor picks which one runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class IntCallbackCoroutine private constructor(
    private val variant: Int,
    private val index: Int,
    private val callback: ((Int) -> Unit)?,
    private val block: (suspend () -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    constructor(index: Int, callback: (Int) -> Unit) : this(0, index, callback, null)

    constructor(block: suspend () -> Unit) : this(1, 0, null, block)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> invokeIndex()
            else -> awaitCallback()
        }
    }

    fun invokeIndex() = callback!!.invoke(index)

    suspend fun awaitCallback() = block!!.invoke()
}
