package app.core;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Stands in for kotlinx.coroutines.android.HandlerDispatcher, whose concrete class is internal:
 * built from a handler, it holds the real dispatcher kotlinx-coroutines-android makes for it.
 */
public final class HandlerDispatcher {
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public HandlerDispatcher(Handler handler) {
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }
}
