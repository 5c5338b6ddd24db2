package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for androidx.lifecycle's LifecycleCoroutineScope under a renamed name: a scope cancelled when its lifecycle is destroyed (see qe0). */
public final class xl0 implements CoroutineScope {
    private final CoroutineContext context;

    public xl0(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
