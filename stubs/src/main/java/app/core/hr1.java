package app.core;

/**
 * Stands in for Compose foundation's SizeElement (width/height/size/sizeIn, required or not)
 * under an obfuscated name: min/max width and height in dp, NaN for unspecified.
 */
public final class hr1 extends ModifierSpec {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public hr1(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(ModifierSpec.OTHER);
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /** The synthetic default-arguments constructor: bits 1, 2, 4, 8 leave that bound unspecified. */
    public hr1(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? Float.NaN : minWidth, (defaultsMask & 2) != 0 ? Float.NaN : minHeight,
                (defaultsMask & 4) != 0 ? Float.NaN : maxWidth, (defaultsMask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    /** The fixed width in dp when min and max agree (width/size), else NaN. */
    public float fixedWidth() {
        return minWidth == maxWidth ? minWidth : Float.NaN;
    }

    public float fixedHeight() {
        return minHeight == maxHeight ? minHeight : Float.NaN;
    }
}
