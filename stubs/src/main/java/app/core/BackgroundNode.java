package app.core;

/** Stands in for Compose foundation's BackgroundNode: the state a background modifier element keeps (colour, brush, alpha, shape, last size). */
public final class BackgroundNode extends ModifierNode2 {
    public long color;
    public BrushBase brush;
    public float alpha;
    public Shape shape;
    public long size;
}
