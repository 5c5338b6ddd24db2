package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines' Dispatchers under a renamed name: h is Dispatchers.IO. */
public final class dv {
    public static final CoroutineDispatcher h = Dispatchers.getIO();

    private dv() {
    }
}
