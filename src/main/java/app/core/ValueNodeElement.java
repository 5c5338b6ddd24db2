/*
 * An element that wraps a ValueData, creates a ValueNode holding it, and on later updates pushes a
 * new value into an existing node. Equality and hashing depend only on the wrapped value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

final class ValueNodeElement extends Element {
    public final ValueData value;

    public ValueNodeElement(ValueData value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueNodeElement) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final ModifierNode2 getNode() {
        return new ValueNode(this.value);
    }

    @Override
    public final void setNode(ModifierNode2 node) {
        ValueNode valueNode = (ValueNode) node;
        ValueData value = valueNode.value;
        ValueData value2 = this.value;
        // update runs only when the value differs, so reapplying an equal element leaves the node
        // untouched.
        if (!Intrinsics.areEqual(value2, value)) {
            valueNode.value = value2;
            valueNode.update();
        }
    }
}
