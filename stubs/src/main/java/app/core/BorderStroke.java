package app.core;

/** Stands in for Compose foundation's BorderStroke: a border width in dp and a solid colour. */
public final class BorderStroke {
    public final float width;
    public final long color;
    // The same colour as a SolidColor brush, for callers that read the brush.
    public final SolidBrush brush;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
        this.brush = new SolidBrush(color);
    }
}
