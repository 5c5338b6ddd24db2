/*
 * Continuation base whose ElementChain context is fixed at construction; it comes from the given
 * ValueStore's state when none is passed. releaseParent is the teardown step: it waits on a
 * dispatched parent, detaches that parent's cancellable task, then marks the parent slot as
 * completed.
 */
package app.core;

public abstract class ContextHolder extends ContinuationBase {
    public final ElementChain context;
    public transient ValueStore parent;

    public ContextHolder(ValueStore valueStore) {
        // A null valueStore gives a null context, which getState later rejects.
        this(valueStore, valueStore != null ? valueStore.getState() : null);
    }

    @Override
    public ElementChain getState() {
        ElementChain elementChain = this.context;
        // getClass acts as a null check: a null context throws NullPointerException here instead
        // of being returned.
        elementChain.getClass();
        return elementChain;
    }

    @Override
    public void releaseParent() {
        ValueStore valueStore = this.parent;
        // Skips both an unset parent and a holder that is its own parent.
        if (valueStore != null && valueStore != this) {
            ContextElement contextElement = getState().get(AppHelper.INTERCEPTOR_KEY);
            contextElement.getClass();
            ContinuationDispatcher dispatcher = (ContinuationDispatcher) contextElement;
            DispatchedTask dispatchedTask = (DispatchedTask) valueStore;
            dispatchedTask.awaitReady();
            CancellableTask cancellableTask = dispatchedTask.cancellableTask();
            if (cancellableTask != null) {
                cancellableTask.detach();
            }
        }
        // Set on every path, including when the branch above is skipped.
        this.parent = CompletionMarkers.COMPLETED;
    }

    public ContextHolder(ValueStore valueStore, ElementChain elementChain) {
        super(valueStore);
        this.context = elementChain;
    }
}
