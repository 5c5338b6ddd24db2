package app.core;

/** Stands in for Compose UI graphics' Color value class boxed (new ColorValue(color)) and its helpers, and Offset's helpers, under a renamed name. */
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

    // Compose UI geometry's Offset value class (two floats packed in a long) under this name.
    public static boolean offsetEquals(long first, long second) {
        return first == second;
    }

    public static int offsetHash(long offset) {
        return Long.hashCode(offset);
    }

    /** Offset.toString: "Offset(x, y)" with one decimal, or "Offset.Unspecified". */
    public static String offsetString(long offset) {
        if (offset == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + ProcessUtils.formatFloat(Float.intBitsToFloat((int) (offset >> 32))) + ", "
                + ProcessUtils.formatFloat(Float.intBitsToFloat((int) offset)) + ')';
    }

    /** Compose UI geometry's Offset plus (packed float x, y). */
    public static long plus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Compose UI geometry's Offset.getDistance(): the length of the vector. */
    public static float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Compose UI geometry's Float times Offset. */
    public static long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) offset) * factor;
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Compose UI geometry's Offset minus (packed float x, y). */
    public static long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
