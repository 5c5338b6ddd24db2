/*
 * Modifier node holding a weight, brush and shape. In the constructor it delegates to a
 * ModifierNodeOwner built from a new NodeConfig and a kind 7 NodeCallback that refers back to this
 * node. onLayout writes the shape to the property setter, and the four boolean queries always
 * answer false.
 */
package app.core;

public final class SliderNode extends ModifierNode implements PropertyNode {
    public final ModifierNodeOwner nodeDelegate;
    public FillPaint state;
    public OutlineShape modifier;
    public NodeContent content;
    public float weight;

    public SliderNode(float f, FillPaint brush, OutlineShape shape) {
        this.weight = f;
        this.state = brush;
        this.modifier = shape;
        // The callback holds this node, so the owner can reach the current weight, brush and shape
        // fields after they are reassigned.
        NodeCallback callback = new NodeCallback(7, this);
        NodeConfig config = new NodeConfig();
        ModifierNodeOwner modifierNodeOwner = new ModifierNodeOwner(config, callback);
        delegate(modifierNodeOwner);
        // nodeDelegate keeps the same owner that was registered through delegate.
        this.nodeDelegate = modifierNodeOwner;
    }

    @Override
    public final boolean canFocus() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void onLayout(ValueSetter valueSetter) {
        PropertyHelpers.setShape(valueSetter, this.modifier);
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }
}
