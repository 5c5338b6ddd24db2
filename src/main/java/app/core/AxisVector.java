/*
 * Adds up pointer movement as two floats packed into one long, with x in the high 32 bits and y in
 * the low 32 bits. It reports how far the total has gone past a threshold. A null orientation
 * measures the full 2D distance, while Horizontal or Vertical measures only that axis.
 */
package app.core;

public final class AxisVector {
    public AxisOrientation orientation;
    public long packedValue;

    public AxisVector(long packedValue, AxisOrientation orientation) {
        this.orientation = orientation;
        this.packedValue = packedValue;
    }

    /**
     * The running total stays in packedValue after the threshold is crossed and is not reset here.
     * The return value is the part that lies beyond the threshold.
     */
    public final long consumeDelta(long from, long to, float threshold) {
        long change = ColorValue.minus(from, to);
        long accumulated = ColorValue.plus(this.packedValue, change);
        this.packedValue = accumulated;
        if ((this.orientation == null ? ColorValue.getDistance(accumulated) : Math.abs(toAxisFloat(accumulated))) >= threshold) {
            AxisOrientation orientation = this.orientation;
            long packed = this.packedValue;
            if (orientation == null) {
                float distance = ColorValue.getDistance(packed);
                float x = Float.intBitsToFloat((int) (packed >> 32)) / distance;
                float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / distance;
                long xBits = Float.floatToRawIntBits(x);
                // The unit direction is scaled by threshold and subtracted from the total. For
                // example, a total of (6, 8) with distance 10 and threshold 5 gives unit (0.6,
                // 0.8) and slop (3, 4), so (3, 4) is returned.
                long slop = ColorValue.times(threshold, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
                return ColorValue.minus(this.packedValue, slop);
            }
            // The main axis moves toward zero by threshold and the cross axis is kept. For
            // example, with Horizontal, threshold 8 and a total of (10, 3), the result is (2, 3).
            float mainAxis = toAxisFloat(packed) - Math.signum(toAxisFloat(this.packedValue)) * threshold;
            long current = this.packedValue;
            AxisOrientation currentOrientation = this.orientation;
            AxisOrientation horizontal = AxisOrientation.Horizontal;
            float crossAxis = Float.intBitsToFloat((int) (currentOrientation == horizontal ? current & 0xffffffffL : current >> 32));
            if (this.orientation == horizontal) {
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(crossAxis);
            return Float.floatToRawIntBits(mainAxis) & 0xffffffffL | crossBits << 32;
        }
        // both components NaN: no offset yet
        return 9205357640488583168L;
    }

    public final float toAxisFloat(long packedValue) {
        return Float.intBitsToFloat(this.orientation == AxisOrientation.Horizontal ? (int) (packedValue >> 32) : (int) (packedValue & 0xffffffffL));
    }

    public AxisVector(AxisOrientation orientation) {
        this(0L, orientation);
    }
}
