package app.core;

/** Stands in for the Kotlin value-class equality helper (packed longs compared by value). */
public final class ValueComparator {
    private ValueComparator() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
