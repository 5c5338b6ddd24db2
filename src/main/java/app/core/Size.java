/*
 * Static helpers operate on the packed long directly, and instances wrap one such long for
 * equality, hashing and printing. One fixed packed value marks an unspecified size; describe
 * prints it as Size.Unspecified and isInvalid reports it as invalid.
 */
package app.core;

/**
 * Packed size: width float bits in the high 32 bits, height float bits in the low 32 bits.
 */
public final class Size {
    public final long packedSize;

    public Size(long j) {
        this.packedSize = j;
    }

    public static final boolean equalTo(long j, long j2) {
        return j == j2;
    }

    /**
     * The 0x7fffffff mask clears each half's float sign bit, so the result is the smaller absolute
     * dimension; width -4 and height 3 give 3.
     */
    public static final float minDimension(long j) {
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    /**
     * True for the unspecified value or when either dimension is zero or negative; the | operator
     * evaluates all three tests.
     */
    public static final boolean isInvalid(long j) {
        return (j == 9205357640488583168L) | (Float.intBitsToFloat((int) (j >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (j & 0xffffffffL)) <= 0.0f);
    }

    /**
     * Scales both halves by f and repacks them: width 2 and height 3 scaled by 1.5 give 3 and 4.5.
     */
    public static final long times(float f, long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) * f;
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffffffffL)) * f;
        long jFloatToRawIntBits = Float.floatToRawIntBits(fIntBitsToFloat);
        return (Float.floatToRawIntBits(fIntBitsToFloat2) & 0xffffffffL) | (jFloatToRawIntBits << 32);
    }

    public static String describe(long j) {
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + ProcessUtils.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ", " + ProcessUtils.formatFloat(Float.intBitsToFloat((int) (j & 0xffffffffL))) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Size) {
            return this.packedSize == ((Size) other).packedSize;
        }
        return false;
    }

    /**
     * Folds the long into an int by XOR of its halves, consistent with equals on packedSize.
     */
    @Override
    public final int hashCode() {
        long j = this.packedSize;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return describe(this.packedSize);
    }
}
