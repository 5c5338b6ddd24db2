package app.core;

/** Stands in for Compose foundation's BorderModifierNodeElement: width, brush and shape, shown as a border of the brush's colour. */
public final class BorderElement extends ModifierSpec {
    public final Object brush;

    public BorderElement(float width, Object brush, Object shape) {
        super(BORDER);
        this.a = width;
        this.brush = brush;
        this.color = ColorValue2.colorOfBrush(brush);
        this.shape = shape;
    }
}
