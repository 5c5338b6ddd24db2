package app.core;

/** Stands in for androidx.startup's StartupException: wraps a failure while running an initializer. */
public final class StartupException extends RuntimeException {
    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }
}
