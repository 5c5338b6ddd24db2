package app.core;

/**
 * Stands in for kotlinx.coroutines' internal JobNode under a renamed name: a completion handler that
 * says whether it runs on cancellation and is invoked with the cause.
 */
public abstract class CancelHandler {
    public abstract boolean isCancellable();

    public abstract void invoke(Throwable cause);
}
