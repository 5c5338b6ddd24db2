package app.core;

/** Stands in for Compose UI graphics' Color helpers under a renamed name. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue2.withAlpha(alpha, color);
    }
}
