package app.core;

/** Stands in for kotlin's require(false) { message } under a renamed holder (see Logger). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireArgument(String message) {
        Logger.throwIllegalArgument(message);
    }
}
