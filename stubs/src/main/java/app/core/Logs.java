package app.core;

/** Stands in for Compose's outlined internal-error helper: throws IllegalStateException with the message. */
public final class Logs {
    private Logs() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
