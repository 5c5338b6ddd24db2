/*
 * Modifier element that creates a LambdaNode holding the given function and, on update, rewrites
 * the block of the existing node. Equality compares the function by identity, so a new lambda
 * instance counts as a change.
 */
package app.core;

final class ElementFactory extends Element {
    public final ComposableFunction3 value;

    public ElementFactory(ComposableFunction3 composableFunction3) {
        this.value = composableFunction3;
    }

    @Override
    public final BaseNode getNode() {
        LambdaNode lambdaNode = new LambdaNode();
        lambdaNode.block = this.value;
        return lambdaNode;
    }

    @Override
    public final void setNode(ModifierNode2 baseNode) {
        ((LambdaNode) baseNode).block = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ElementFactory) && this.value == ((ElementFactory) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
