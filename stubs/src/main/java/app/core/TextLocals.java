package app.core;

/** Stands in for a Compose text composition local read by a default factory. */
public final class TextLocals {
    public static final StyleKey local = new StyleKey(() -> null);

    private TextLocals() {
    }
}
