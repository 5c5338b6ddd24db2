package app.core;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cancellation handler ApiClient.requestAsync installs (kind 1): when the waiting coroutine is
 * cancelled it disconnects the request's connection, so the IO thread stops waiting on it.
 */
public final class CancellationCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final AtomicReference<? extends HttpURLConnection> connectionRef;

    public CancellationCallback(int kind, AtomicReference<? extends HttpURLConnection> connectionRef) {
        this.kind = kind;
        this.connectionRef = connectionRef;
    }

    @Override
    public Unit invoke(Throwable cause) {
        HttpURLConnection connection = connectionRef.get();
        if (connection != null) {
            connection.disconnect();
        }
        return Unit.INSTANCE;
    }
}
