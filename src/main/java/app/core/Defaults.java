/*
 * Exposes DispatcherLoader.dispatcher as a shared CoroutineContext. The value is read once, during
 * class initialisation.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Defaults {
    public static final CoroutineContext defaultScope;

    static {
        // Reading this field initialises DispatcherHolder first.
        CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        // This runs after the DispatcherHolder read above, so DispatcherHolder's static setup is
        // complete before defaultScope is taken.
        defaultScope = DispatcherLoader.dispatcher;
    }
}
