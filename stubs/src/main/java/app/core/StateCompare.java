package app.core;

/** Stands in for Compose UI text's TextRange equality (packed longs, see RangeUtils). */
public final class StateCompare {
    private StateCompare() {
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
