package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose UI's NestedScrollDispatcher as a fling's velocity dispatch
 * (dispatchVelocity is a suspend call). The stand-in host scrolls with Android views and has no
 * nested-scroll parents, so no velocity is consumed (Velocity.Zero).
 */
public class VelocityDispatcher {
    public Object dispatchVelocity(long available, long consumed, Continuation continuation) {
        return Long.valueOf(0L);
    }

    /** dispatchPreFling(available): the velocity the parents take first (none here). */
    public Millis sample(long available) {
        return new Millis(0L);
    }

    /** dispatchPostFling(consumed, available): the velocity the parents take after the fling (none here). */
    public Millis adjust(long consumed, long available) {
        return new Millis(0L);
    }
}
