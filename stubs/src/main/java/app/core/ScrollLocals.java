package app.core;

/** Stands in for a Compose foundation scroll composition local read by a default factory. */
public final class ScrollLocals {
    public static final StyleKey local = new StyleKey(() -> null);

    private ScrollLocals() {
    }
}
