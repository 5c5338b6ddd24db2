package app.core;

/** Stands in for Compose UI graphics' Shape; NodeViews reads a RoundedShape's corners as the view background's radius. */
public interface Shape {
    /** Shape.createOutline: the outline for a packed size; a plain shape is the size rectangle (RectangleShape). */
    default ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, DensityScale density) {
        return new RectOutline(DelayUtil.rectOf(0L, size));
    }
}
