/*
 * Packs four sizes into one long and reads them back through unpack, whose 0xFFFF comes back as
 * unbounded; the other helpers test or clamp those values.
 */
package app.core;

/**
 * Stands in for Compose UI's Constraints (a packed long) and its helpers: min/max width and
 * height in 16 bits each (minW, maxW, minH, maxH from the low end), 0xFFFF meaning unbounded
 * (Integer.MAX_VALUE); sizes above 65534 px are clamped, enough for the stand-in's layout.
 */
public final class ConstraintUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    /** Constraints(): 0..unbounded on both axes. */
    public static final long DEFAULT = of(0, INFINITY, 0, INFINITY);

    private ConstraintUtil() {
    }

    private static long pack(int value) {
        if (value == INFINITY) {
            return MASK;
        }
        return Math.max(0, Math.min(value, MASK - 1));
    }

    private static int unpack(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & MASK);
        return value == MASK ? INFINITY : value;
    }

    /**
     * Negative values become 0 and a max below its min is kept, where Compose's Constraints
     * factory throws IllegalArgumentException for either.
     */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    public static int minWidth(long constraints) {
        return unpack(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints, 48);
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    private static int coerce(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Clamps constraints into bounds: each of its four values is coerced into bounds' range. */
    public static long constrain(long constraints, long bounds) {
        int minW = minWidth(bounds);
        int maxW = maxWidth(bounds);
        int minH = minHeight(bounds);
        int maxH = maxHeight(bounds);
        return of(coerce(minWidth(constraints), minW, maxW), coerce(maxWidth(constraints), minW, maxW),
                coerce(minHeight(constraints), minH, maxH), coerce(maxHeight(constraints), minH, maxH));
    }

    public static int constrainWidth(int width, long constraints) {
        return coerce(width, minWidth(constraints), maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return coerce(height, minHeight(constraints), maxHeight(constraints));
    }
}
