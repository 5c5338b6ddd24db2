package app.core;

/**
 * Stands in for kotlinx.coroutines.CancellableContinuationImpl's reusable-continuation hook under a
 * renamed name: detach drops the link to the parent job.
 */
public interface CancellableTask {
    void detach();
}
