package app.core;

import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines.Dispatchers under a second renamed holder; INSTANCE is the real object. */
public final class DispatcherHolder extends DispatcherSet {
    public static final Dispatchers INSTANCE = Dispatchers.INSTANCE;

    private DispatcherHolder() {
    }
}
