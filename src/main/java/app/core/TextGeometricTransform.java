/*
 * Immutable pair of horizontal scale and skew for text, compared, hashed and printed by its two
 * floats.
 */
package app.core;

public final class TextGeometricTransform {

    /**
     * Scale 1 and skew 0, the neutral values.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) obj;
        return this.scaleX == other.scaleX && this.skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of both floats, with scaleX weighted by 31; IDENTITY gives
        // floatToIntBits(1.0f) * 31 + 0.
        return Float.floatToIntBits(this.scaleX) * 31
                + Float.floatToIntBits(this.skewX);
    }

    @Override
    public final String toString() {
        // IDENTITY prints as TextGeometricTransform(scaleX=1.0, skewX=0.0).
        StringBuilder sb = new StringBuilder();
        sb.append("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        sb.append(this.skewX);
        sb.append(')');
        return sb.toString();
    }
}
