package app.core;

/** A session guarded by a mutex: once closed, its lock is let go so no waiter stays blocked. */
public final class SettingsHolder {
    public volatile boolean closed;
    public final LockObject lock = new LockObject();

    /** Closes the session and unlocks its lock when it is held. */
    public final void release() {
        closed = true;
        if (lock.isLocked()) {
            lock.unlock(null);
        }
    }
}
