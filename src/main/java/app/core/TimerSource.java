package app.core;

/**
 * Timer hooks: run a block after a timeout and get a handle, or resume a continuation after a
 * delay.
 */
public interface TimerSource {
    DisposableHandle invokeOnTimeout(long timeMillis, TimeoutTask block, CoroutineContext context);

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
