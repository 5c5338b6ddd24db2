package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot under a renamed name: a is
 * allocateLocked, b is freeLocked (the continuations to resume).
 */
public abstract class o0 {
    public abstract boolean a(n0 owner);

    public abstract Continuation[] b(n0 owner);
}
