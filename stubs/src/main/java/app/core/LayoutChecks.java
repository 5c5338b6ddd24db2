package app.core;

/** Stands in for Compose UI's outlined precondition failures. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
