package app.core;

import java.util.concurrent.CancellationException;

/** Stands in for Compose UI's cancellation of a pointer-input timeout job once its block is done (RefreshScope). */
public final class TimeoutJobCancellation extends CancellationException {
    public static final TimeoutJobCancellation INSTANCE = new TimeoutJobCancellation();

    private TimeoutJobCancellation() {
        super("The timeout job is no longer needed");
    }
}
