package app.core;

/** Stands in for a Kotlin require-style helper under a renamed name: r throws IllegalArgumentException with the message. */
public final class kn {
    private kn() {
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }
}
