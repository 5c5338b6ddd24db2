package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines' ContextScope under a renamed name: a real CoroutineScope over a context. */
public final class ContextScope2 implements CoroutineScope {
    private final CoroutineContext context;

    public ContextScope2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
