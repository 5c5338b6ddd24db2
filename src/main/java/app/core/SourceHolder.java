package app.core;

/**
 * Holds a SourceData and adds no behaviour of its own.
 */
public final class SourceHolder implements Source {
    public final SourceData source;
    // The menu anchor's placed coordinates, a state read by ContextMenuPosition (null until placed).
    public final ParcelableMutableState anchor = StateFactory.mutableStateOf(null);

    public SourceHolder(SourceData source) {
        this.source = source;
    }

    // Its second role (the context-menu modifier node MainEventHandler kind 15 binds): the
    // node's coroutine scope, made on first use on the main dispatcher.
    private kotlinx.coroutines.CoroutineScope scope;

    public final synchronized kotlinx.coroutines.CoroutineScope getScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}
