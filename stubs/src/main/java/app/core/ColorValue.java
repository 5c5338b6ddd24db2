package app.core;

/** Stands in for Compose UI graphics' Color value class boxed (new ColorValue(color)) and its helpers under a renamed name. */
public final class ColorValue {
    public static final long WHITE = ColorValue2.white;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue2.withAlpha(alpha, color);
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }
}
