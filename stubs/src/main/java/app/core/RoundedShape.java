package app.core;

/**
 * Stands in for Compose foundation's RoundedCornerShape (and RectangleShape/CircleShape): corner
 * radii in dp, or a percent of the size.
 */
public final class RoundedShape implements CornerShape, ok1 {
    public static final RoundedShape RECTANGLE = new RoundedShape(0.0f, 0.0f, 0.0f, 0.0f, false);
    public static final RoundedShape CIRCLE = new RoundedShape(50.0f, 50.0f, 50.0f, 50.0f, true);

    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** RoundedCornerShape(size) in dp. */
    public static RoundedShape of(float radius) {
        return new RoundedShape(radius, radius, radius, radius, false);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the defaults mask (bits 1, 2, 4, 8 leave that corner square). */
    public static RoundedShape of(float radius, int defaultsMask) {
        return new RoundedShape((defaultsMask & 1) != 0 ? 0.0f : radius, (defaultsMask & 2) != 0 ? 0.0f : radius,
                (defaultsMask & 4) != 0 ? 0.0f : radius, (defaultsMask & 8) != 0 ? 0.0f : radius, false);
    }

    /** The corner radius in dp a view background gets for a shape (a percent shape reads as fully round). */
    public static float radiusOf(Object shape) {
        if (!(shape instanceof RoundedShape)) {
            return 0.0f;
        }
        RoundedShape rounded = (RoundedShape) shape;
        if (rounded.percent) {
            return rounded.topStart > 0.0f ? 999.0f : 0.0f;
        }
        return Math.max(Math.max(rounded.topStart, rounded.topEnd), Math.max(rounded.bottomEnd, rounded.bottomStart));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape that = (RoundedShape) other;
        return topStart == that.topStart && topEnd == that.topEnd && bottomEnd == that.bottomEnd && bottomStart == that.bottomStart && percent == that.percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topStart) * 31 + Float.hashCode(bottomEnd) + (percent ? 1 : 0);
    }
}
