package app.core;

/** Stands in for the library's throw helpers (kotlin ExceptionsKt/PreconditionsKt style); each always throws. */
public final class Failures {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** The throw after a call that never returns (KotlinNothingValueException). */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
