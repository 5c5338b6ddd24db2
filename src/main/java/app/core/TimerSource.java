/*
 * Two scheduling hooks taking a delay in milliseconds: one takes a task and a context and returns
 * a DisposableHandle, the other takes a CancellableContinuation.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface TimerSource {
    DisposableHandle invokeOnTimeout(long timeMillis, TimeoutTask block, CoroutineContext context);

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
