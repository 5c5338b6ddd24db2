package app.core;

import java.util.concurrent.CancellationException;

/** Stands in for Compose UI's PointerEventTimeoutCancellationException: an await in RefreshScope.runWithTimeout outlived its time. */
public final class AwaitTimeoutException extends CancellationException {
    public AwaitTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
