package app.core;

/** Stands in for Compose UI graphics' vector defaults (PathFillType.NonZero as the default fill type) under a renamed name. */
public final class VectorConstants {
    public static final int defaultFillType = 0;
    public static final int FILL_TYPE = 0;

    private VectorConstants() {
    }
}
