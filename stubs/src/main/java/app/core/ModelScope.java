package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for lifecycle-viewmodel-ktx's viewModelScope (CloseableCoroutineScope) under a renamed name: the view model's scope (see CoroutineScopes.scopeOf). */
public final class ModelScope implements CoroutineScope {
    private final CoroutineContext context;

    public ModelScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
