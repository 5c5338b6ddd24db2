package app.core;

/** Stands in for a Compose composition-local default styles object. */
public final class DefaultStyles {
    public static final DefaultStyles INSTANCE = new DefaultStyles();

    private DefaultStyles() {
    }
}
