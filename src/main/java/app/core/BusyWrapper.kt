/*
 * Runs one timed busy step as a coroutine body. It flags the controller busy, runs a BusyStep on
 * the controller's timer at default priority, and resumes waiting requests if that run returns
 * normally. On every exit it clears busy and ready and cancels whatever requests remain.
 */
package app.core

import app.core.DragPriority as RunPriority
import app.core.UpdatableAnimationState as Action
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class BusyWrapper(
    private val controller: BusyController,
    private val action: Action,
    private val block: Block,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            controller.busy = true
            controller.timer.run(RunPriority.Default, BusyStep(action, controller, block, timeoutMillis, job, null))
            // This is reached only when the timer run finishes without throwing.
            controller.requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // Pending requests are cancelled with the cancellation cause, or with null on any other exit
            controller.busy = false
            controller.requests.cancelAll(cancellation)
            controller.ready = false
        }
    }
}
