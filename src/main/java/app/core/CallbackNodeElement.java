/*
 * Modifier element that carries one Action callback and writes it onto a CallbackNode, either a
 * new one or an existing one being reused. Two elements are equal only when they hold the same
 * callback instance.
 */
package app.core;

final class CallbackNodeElement extends Element {
    public final Action callback;

    public CallbackNodeElement(Action callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallbackNodeElement)) return false;
        CallbackNodeElement that = (CallbackNodeElement) other;
        // Identity comparison means two distinct but equivalent callbacks make elements unequal.
        return this.callback == that.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final ModifierNode2 getNode() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final void setNode(ModifierNode2 node) {
        // The cast throws ClassCastException if a node of any other type is passed in.
        CallbackNode cbNode = (CallbackNode) node;
        cbNode.callback = this.callback;
    }
}
