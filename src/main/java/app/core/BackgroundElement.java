/*
 * Describes a background drawn from a color, an optional brush and a shape. getNode creates a
 * BackgroundNode that carries these values, and setNode pushes them into an existing node, asking
 * for a redraw only when the shape changes and for a remeasure on every update. Equality and
 * hashing cover all four drawn values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends Element {
    public final long color;
    public final float alpha;
    public final BrushBase brush;
    public final Shape shape;

    public BackgroundElement(long color, BackgroundBrush brush, Shape shape, int defaultsMask) {
        // Bit 0 of defaultsMask discards the passed color in favor of UNSPECIFIED, and bit 1
        // discards the brush; for example, a mask of 3 drops both and a mask of 0 keeps both.
        this.color = (defaultsMask & 1) != 0 ? ColorValue2.UNSPECIFIED : color;
        this.brush = (defaultsMask & 2) != 0 ? null : brush;
        // Alpha is not a parameter and is always 1.0, so alpha never tells two elements apart in
        // equals.
        this.alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement other = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        if (other == null) {
            return false;
        }
        if (!ColorValue2.colorEquals(this.color, other.color) || !Intrinsics.areEqual(this.brush, other.brush) || this.alpha != other.alpha || !Intrinsics.areEqual(this.shape, other.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ColorValue2.colorHash(this.color) * 31;
        BrushBase brush = this.brush;
        return this.shape.hashCode() + HashUtils.hashFloat(this.alpha, (hash + (brush != null ? brush.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final ModifierNode2 getNode() {
        BackgroundNode backgroundNode = new BackgroundNode();
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        backgroundNode.shape = this.shape;
        // The node's size starts from this fixed constant, not from any value held by the element.
        backgroundNode.size = 9205357640488583168L;
        return backgroundNode;
    }

    @Override
    public final void setNode(ModifierNode2 node) {
        BackgroundNode backgroundNode = (BackgroundNode) node;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        Shape shape = backgroundNode.shape;
        Shape newShape = this.shape;
        // Only a changed shape triggers invalidateDraw here; color, brush and alpha are written
        // without it, and invalidateMeasure below runs on every update whatever changed.
        if (!Intrinsics.areEqual(shape, newShape)) {
            backgroundNode.shape = newShape;
            NodeUtils.invalidateDraw(backgroundNode);
        }
        ListFactory.invalidateMeasure(backgroundNode);
    }
}
