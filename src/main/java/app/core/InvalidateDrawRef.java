/*
 * A FloatStateSource tied to one DrawNode, whose reference is a BoundLambda naming invalidateDraw
 * on that node.
 */
package app.core;

public final class InvalidateDrawRef implements FloatStateSource {
    public final DrawNode target;

    public InvalidateDrawRef(DrawNode target) {
        this.target = target;
    }

    @Override
    public LambdaFunction getReference() {
        return new BoundLambda(0, target, ListFactory.class, "invalidateDraw", "invalidateDraw(Landroidx/compose/ui/node/DrawModifierNode;)V", 1, 0);
    }

    @Override
    public boolean equals(Object other) {
        // Each call builds fresh references, so equality and hashing rest on BoundLambda's equals
        // and hashCode rather than on identity.
        return other instanceof InvalidateDrawRef && (other instanceof FloatStateSource) && getReference().equals(((FloatStateSource) other).getReference());
    }

    @Override
    public int hashCode() {
        return getReference().hashCode();
    }
}
