package app.core;

/** Stands in for the Modifier.Node a ValueNodeElement creates: it keeps the element's value and refreshes on a new one. */
public final class ValueNode extends ModifierNode2 {
    public ValueData value;

    public ValueNode(ValueData value) {
        this.value = value;
    }

    /** Called after a new value is set; the stand-in host reads nothing from the node, so there is nothing to refresh. */
    public void update() {
    }
}
