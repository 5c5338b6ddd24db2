/*
 * Static helpers that always throw. The argument, state and index variants raise
 * IllegalArgumentException, IllegalStateException and IndexOutOfBoundsException respectively, each
 * with the given message. failState is declared to return Void but never returns normally.
 */
package app.core;

public abstract class PreconditionUtils {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
