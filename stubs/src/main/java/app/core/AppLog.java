package app.core;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stands in for kotlin.io.CloseableKt under a renamed holder: hands each call on to the real class. */
public final class AppLog {
    private AppLog() {
    }

    /** Closes the resource; a close failure is added as suppressed to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
