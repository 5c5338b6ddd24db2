/*
 * Modifier node that carries pointer state, an enabled flag, elevation and shape. Both layout and
 * draw invalidation run IconCache.observeReads with a fresh HolderObserver for this node.
 */
package app.core;

public final class ViewNodeHolder extends ModifierNode implements LocalsConsumerNode, ObserverNode {

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public Registration registration;

    public final NodeShape shape;

    public final float elevation;

    public final PointerState state;

    public final boolean enabled;

    public ViewNodeHolder(PointerState state, boolean enabled, float elevation, NodeShape shape) {
        this.state = state;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void invalidateLayout() {
        IconCache.observeReads(this, new HolderObserver(this, 0));
    }

    @Override
    public final void invalidateDraw() {
        IconCache.observeReads(this, new HolderObserver(this, 0));
    }
}
