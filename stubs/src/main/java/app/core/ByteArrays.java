package app.core;

import kotlin.collections.ArraysKt;

/** Stands in for kotlin.collections.ArraysKt under a renamed holder: hands each call on to the real class. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) for long arrays. */
    public static long[] copyLongRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto$default for int arrays: mask bit 2 defaults destinationOffset to 0, bit 4 startIndex
     * to 0; endIndex is always the source size.
     */
    public static int[] copyIntRangeWithDefaults(int[] source, int[] destination, int destinationOffset, int startIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, source.length);
    }
}
