/*
 * A cancellation handler that forwards the throwable from the first invoke call to its
 * continuation and ignores every later call, including calls from other threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CancelHandler {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    public final MainEventHandler continuation;
    private volatile int _invoked$volatile;

    public InvokeOnceHandler(MainEventHandler continuation) {
        this.continuation = continuation;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        // compareAndSet from 0 to 1 lets exactly one caller win; any second call finds 1 already
        // set and returns without forwarding.
        if (!INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        this.continuation.invoke(th);
    }
}
