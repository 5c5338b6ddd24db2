package app.core;

/** Stands in for kotlinx.coroutines.Dispatchers under a third renamed holder; the same dispatchers as DispatcherSet. */
public final class DefaultDispatchers extends DispatcherSet {
    private DefaultDispatchers() {
    }
}
