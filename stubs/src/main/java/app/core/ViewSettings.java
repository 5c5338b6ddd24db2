package app.core;

/** Stands in for Compose UI's ViewConfiguration as the pointer-input code reads it: the minimum touch target (a packed DpSize, 48 x 48 dp). */
public class ViewSettings {
    public long minimumTouchTargetSize = ((long) Float.floatToRawIntBits(48.0f) << 32) | (Float.floatToRawIntBits(48.0f) & 0xFFFFFFFFL);
}
