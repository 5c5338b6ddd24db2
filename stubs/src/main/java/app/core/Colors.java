package app.core;

/** Stands in for Compose UI graphics' Color helpers under a renamed name. */
public final class Colors {
    public static final long BLACK = ColorValue2.black;

    private Colors() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue2.withAlpha(alpha, color);
    }
}
