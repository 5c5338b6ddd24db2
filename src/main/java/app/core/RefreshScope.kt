/*
 * Gives coroutine code a Density whose conversions read density and fontScale from one LayoutNode,
 * and suspends it until a result arrives. awaitState stores the caller's continuation and priority
 * in pendingContinuation. runWithTimeout starts a timer on the node's coroutine scope that fails
 * whatever continuation is pending with AwaitTimeoutException. withTimeoutOrNull turns that
 * failure into null. As a Continuation, it leaves the node's pendingSet under the node's lock and
 * then forwards its result to the wrapped continuation.
 */
package app.core

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

class RefreshScope(
    private val layoutNode: LayoutNode,
    private val continuation: CancellableContinuation<Any?>,
) : Density, Continuation<Any?> {

    var pendingContinuation: CancellableContinuation<Any?>? = null
    private val densityNode: LayoutNode = layoutNode
    override val context: CoroutineContext = EmptyCoroutineContext
    var priority: Priority = Priority.Main

    override fun toPx(f: Float): Float = densityNode.density * f
    override fun toDp(l: Long): Float = StringBuilderUtil.spToDp(l, densityNode)
    override fun roundToPx(f: Float): Int = StringBuilderUtil.roundDpToPx(f, densityNode)
    override fun toPxSize(l: Long): Long = StringBuilderUtil.dpSizeToPxSize(l, densityNode)
    override fun toPxFromSp(l: Long): Float = StringBuilderUtil.spToPx(l, densityNode)
    override fun getDensity(): Float =
        densityNode.density

    override fun toSp(pxValue: Float): Long = densityNode.toSp(pxValue)

    override fun toDp(px: Int): Float = densityNode.toDp(px)

    override fun toDpFromPx(f: Float): Float = f / densityNode.density

    override fun toDpSize(l: Long): Long = StringBuilderUtil.pxSizeToDpSize(l, densityNode)

    override fun getFontScale(): Float =
        densityNode.fontScale

    fun getOwner(): ViewSettings = MathUtils.requireLayoutNode(layoutNode).viewSettings

    // Half of the amount by which the minimum touch target exceeds the bounds, per axis, packed as two floats.
    fun calculateHalfOverflow(): Long {
        val node = layoutNode
        val minimumSize = StringBuilderUtil.dpSizeToPxSize(
            MathUtils.requireLayoutNode(node).viewSettings.minimumTouchTargetSize,
            node
        )
        val bounds = node.boundsSize
        // Width sits in the upper 32 bits and height in the lower, read as float bits for
        // minimumSize but as ints for bounds. A 48 px minimum against a 40 px width gives (48 -
        // 40) / 2 = 4, and any width of 48 or more clamps to 0.
        val horizontal = max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2.0f
        // The mask stops sign extension of the lower half from overwriting the packed upper half.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun awaitState(p: Priority): Any? =
        suspendCancellableCoroutine { cont ->
            priority = p
            pendingContinuation = cont
        }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend RefreshScope.() -> Any?): Any? {
        // A non-positive timeout fails the pending continuation at once, but execution continues:
        // the timer is still launched and block still runs.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(AwaitTimeoutException(timeMillis)))
        }
        // Whatever pendingContinuation holds when the delay ends is failed, usually one stored by
        // awaitState inside block.
        val job = layoutNode.coroutineScope.launch {
            delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(AwaitTimeoutException(timeMillis)))
        }
        return try {
            val result = block()
            // The timer is cancelled on both success and failure, so a late timer cannot fail a
            // continuation stored after block finishes.
            job.cancel(TimeoutJobCancellation.INSTANCE)
            result
        } catch (e: Throwable) {
            job.cancel(TimeoutJobCancellation.INSTANCE)
            throw e
        }
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend RefreshScope.() -> Any?): Any? =
        try {
            runWithTimeout(timeMillis, block)
        } catch (e: AwaitTimeoutException) {
            // Only AwaitTimeoutException becomes null; any other exception from block propagates.
            null
        }

    override fun resumeWith(result: Result<Any?>) {
        // The scope leaves the node's pendingSet under the lock before the wrapped continuation
        // resumes.
        synchronized(layoutNode.lock) {
            layoutNode.pendingSet.remove(this)
        }
        continuation.resumeWith(result)
    }
}
