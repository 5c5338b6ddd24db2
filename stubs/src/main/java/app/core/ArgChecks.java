package app.core;

/** Stands in for Kotlin's require() failure under a renamed holder (ScreenContent2's): throws IllegalArgumentException, as Preconditions does. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void throwIllegalArgument(String message) {
        Preconditions.throwIllegalArgument(message);
    }
}
