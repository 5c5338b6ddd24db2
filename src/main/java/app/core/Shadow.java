/*
 * Immutable shadow value made of a color, a packed offset and a blur radius, with value equality.
 * The no-argument form uses a fixed color constant with zero offset and zero blur. equals,
 * hashCode and toString handle color and offset through the ColorValue helpers.
 */
package app.core;

public final class Shadow {
    public final long color;
    /**
     * Shared instance built by the no-argument constructor.
     */
    public static final Shadow Default = new Shadow();
    public final long offset;
    public final float blurRadius;

    public Shadow() {
        this(MathUtils.colorOf(4278190080L), 0L, 0.0f);
    }

    public Shadow(long j, long j2, float f) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Shadow)) {
                return false;
            }
            Shadow gq = (Shadow) other;
            // Color and offset are compared through their helper functions, and blur with a plain
            // float comparison.
            if (!ColorValue2.colorEquals(this.color, gq.color) || !ColorValue.offsetEquals(this.offset, gq.offset)) {
                return false;
            }
            if (this.blurRadius != gq.blurRadius) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts in the order color, offset, blur with multiplier 31, matching the
        // fields that equals compares.
        int i = ColorValue2.colorHash(this.color) * 31;
        int iD = (ColorValue.offsetHash(this.offset) + i) * 31;
        return Float.floatToIntBits(this.blurRadius) + iD;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        PaddingHelper.appendColor(this.color, sb, ", offset=");
        sb.append((Object) ColorValue.offsetString(this.offset));
        sb.append(", blurRadius=");
        return HashUtils.appendAndClose(sb, this.blurRadius, ')');
    }
}
