package app.core;

/** Stands in for Kotlin's require()/IllegalArgumentException helper under a renamed name: each throws IllegalArgumentException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static Void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
