package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Stands in for kotlinx-coroutines-android's Looper.asHandler under a renamed holder: hands the call on. */
public final class Handlers {
    private Handlers() {
    }

    /** An async handler on the looper (messages skip vsync barriers). */
    public static Handler createAsync(Looper looper) {
        return HandlerDispatcherKt.asHandler(looper, true);
    }
}
