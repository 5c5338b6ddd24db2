package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Single-method action that takes a scope and the caller's continuation.
 * Also a kotlinx Flow (collect), a role merged into this name; its implementors of that role
 * (StateSyncJob) have no invoke, so invoke is a default that refuses.
 */
public interface SuspendAction extends Flow {
    default Object invoke(ActionScope actionScope, Continuation continuation) {
        throw new UnsupportedOperationException("invoke is not supported by " + getClass().getName());
    }
}
