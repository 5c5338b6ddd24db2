package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under a renamed name whose context getter is
 * called h; implementors are real CoroutineScopes.
 */
public interface tt extends CoroutineScope {
    CoroutineContext h();

    @Override
    default CoroutineContext getCoroutineContext() {
        return h();
    }
}
