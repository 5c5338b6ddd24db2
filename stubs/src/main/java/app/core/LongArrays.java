package app.core;

/** Stands in for androidx.collection's shared empty long array (EmptyLongArray) under a renamed holder. */
public final class LongArrays {
    public static final long[] SHARED = new long[0];

    private LongArrays() {
    }
}
