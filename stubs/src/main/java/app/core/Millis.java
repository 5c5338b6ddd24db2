package app.core;

/**
 * Stands in for Compose UI's Velocity under a renamed name (TimedDelayAction.kt, the scrolling
 * logic's fling step): x and y packed as two floats in one long; combine is Velocity's minus.
 */
public final class Millis {
    public final long value;

    public Millis(long value) {
        this.value = value;
    }

    /** a - b, each axis on its own. */
    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
