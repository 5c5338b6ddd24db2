package app.core;

import kotlin.collections.ArraysKt;

/** Stands in for Kotlin stdlib's copyOfRange bounds check under its renamed name; hands on to the real one. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Throws IndexOutOfBoundsException when toIndex is past size. */
    public static void checkEndIndex(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
