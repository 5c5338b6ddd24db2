/*
 * Declares a cancellable job within a coroutine context: start it, cancel it with a cause, attach
 * children, register completion or cancellation handlers that return disposable handles, and join
 * it.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public abstract interface JobHandle extends ContextElement {
    void cancel(CancellationException cause);

    boolean isCompleted();

    ChildHandle attachChild(Cancellable cancellable);

    DisposableHandle invokeOnCompletion(boolean onCancellation, boolean onComplete, CompletionHandler handler);

    DisposableHandle invokeOnCancel(Action onCancelling);

    CancellationException getCancellationException();

    boolean start();

    Object join(ContextHolder contextHolder);
}
