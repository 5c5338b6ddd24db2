package app.core;

/** Stands in for Compose runtime's emptyThreadMap. */
public final class ThreadMapDefaults {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(0, new long[0], new Object[0]);

    private ThreadMapDefaults() {
    }
}
