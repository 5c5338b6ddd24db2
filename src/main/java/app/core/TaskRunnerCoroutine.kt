/*
 * Small suspend helpers. prepareAndStore calls prepare before storeValues and marks the repository
 * ready only after both return, so a throw from either leaves setReady uncalled. showWithTimeout
 * runs ShowTask under a 1500 ms limit, and its finally block runs on completion, timeout or
 * cancellation alike.
 */
package app.core

import app.core.DragPriority as InputPriority
import app.core.TooltipController as PopupState
import app.core.y3 as TaskGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal suspend fun runTask(
    tg: TaskGroup,
    signature: Any?,
    joinTimestamp: TaskBlock
) {
    // The signature is stored on the group before observation starts.
    tg.setValue(signature)
    val ca = LazyValueSupplier(tg, 3)
    val q = CollectTask(joinTimestamp, tg, null, 4)
    ObserveUtils.observe(ca, q)
}

internal suspend fun prepareAndStore(
    repository: AccountRepository,
    first: String,
    second: String
) {
    AccountRepository.prepare(repository)
    AccountRepository.storeValues(repository, first, second)
    repository.setReady(true)
}

internal suspend fun showWithTimeout(
    state: PopupState,
    showAction: ShowAction,
    priority: InputPriority
) {
    try {
        withTimeout(1500L, ShowTask(showAction, null, 15))
    } finally {
        // Dismiss afterwards unless user input is meant to stay blocked
        if (priority != InputPriority.PreventUserInput) {
            state.dismiss()
        }
    }
}

/** The block showWithTimeout runs under its time limit (show action, no continuation, kind): shows and waits until dismissed. */
internal class ShowTask(
    private val showAction: ShowAction,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until showAction resumes the continuation; if the 1500 ms limit passes first,
        // the timeout cancels this wait.
        suspendCancellableCoroutine<Unit> { showAction.show(it) }
    }
}
