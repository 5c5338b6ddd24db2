package app.core;

/** Stands in for Compose UI's IntOffset arithmetic: x in the high 32 bits, y in the low 32. */
public final class IntOffsetMath {
    private IntOffsetMath() {
    }

    public static long plus(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x) << 32 | (y & 0xFFFFFFFFL);
    }
}
