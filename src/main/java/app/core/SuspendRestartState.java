/*
 * Continuation state for a suspending call to VelocityDispatcher.dispatchVelocity, chained to the
 * calling ContextHolder.
 */
package app.core;

public final class SuspendRestartState extends ContextHolder {
    public long pendingValue;
    public Object result;
    public int label;
    public final VelocityDispatcher owner;

    public SuspendRestartState(VelocityDispatcher velocityDispatcher, ContextHolder contextHolder) {
        super(contextHolder);
        this.owner = velocityDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is stored before re-entry, and this state is passed back to
        // dispatchVelocity as the continuation.
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchVelocity(0L, 0L, this);
    }
}
