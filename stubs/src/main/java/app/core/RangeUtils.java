package app.core;

/** Stands in for Compose UI text's TextRange (a packed long: start in the high 32 bits, end in the low 32). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static long range(int start, int end) {
        return ((long) start) << 32 | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
