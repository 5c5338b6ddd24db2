package app.core;

/**
 * Stands in for kotlinx.coroutines.internal.DispatchedContinuation under a renamed name: the
 * intercepted continuation ContextHolder releases (wait until it may be reused, then detach its
 * cancellable continuation).
 */
public interface DispatchedTask extends ValueStore {
    void awaitReady();

    CancellableTask cancellableTask();
}
