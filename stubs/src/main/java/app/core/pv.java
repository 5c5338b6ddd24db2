package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for a renamed holder of a kotlinx CoroutineDispatcher (see ox): dispatcher is the real one. */
public final class pv {
    public final CoroutineDispatcher dispatcher;

    public pv(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
