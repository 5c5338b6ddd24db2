/*
 * Two helpers that always throw, IllegalArgumentException or IllegalStateException, carrying the
 * given message.
 */
package app.core;

public abstract class ThrowHelpers {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }
}
