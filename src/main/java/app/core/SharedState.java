/*
 * Holds an atomic reference, initially null, alongside a dedicated lock object.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public final AtomicReference reference = new AtomicReference(null);
    public final LockObject lock = new LockObject();
}
