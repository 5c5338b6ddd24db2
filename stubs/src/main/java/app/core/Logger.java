package app.core;

/** Stands in for kotlin's precondition helpers (require/check with a message) under a renamed holder; each always throws. */
public final class Logger {
    private Logger() {
    }

    /** require(false) { message }. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** checkPreconditionNotNull's failure: throws IllegalStateException. */
    public static void abort(String message) {
        throw new IllegalStateException(message);
    }

    /** check(false) { message }. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
