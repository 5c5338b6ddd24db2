package app.core;

/** Stands in for the time limit a PackageResolver lookup is given. */
public final class TimeoutConfig {
    public final long timeoutMillis;

    public TimeoutConfig(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
