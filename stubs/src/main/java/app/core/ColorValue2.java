package app.core;

/** Stands in for a merged holder of Compose value-class helpers (Color and the like, packed in a long). */
public final class ColorValue2 {
    private ColorValue2() {
    }

    /** equals-impl0 of a long-packed value class: the packed values are the same. */
    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
