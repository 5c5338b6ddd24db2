package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the child-scope block a SuspendPointerHandler runs (mode 0 or 1): the pointer
 * scope and the gesture controller. The stand-in host delivers no pointer events to it (its views
 * handle touches), so it has nothing to wait for and ends at once.
 */
public final class PointerTask implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final Object controller;
    public final int mode;

    public PointerTask(PointerScope scope, Object controller, kotlin.coroutines.Continuation completion, int mode) {
        this.scope = scope;
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
