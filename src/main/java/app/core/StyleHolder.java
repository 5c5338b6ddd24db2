/*
 * Modifier node that looks up a ConnectionRequest for given layout coordinates. It keeps the last
 * one found and falls back to it while detached or when the lookup finds nothing; getSize reports
 * that request's size. Attaching and detaching write the attach state and this node into the
 * shared NodeOwner.
 */
package app.core;

public final class StyleHolder extends ModifierNode implements SizeProvider, NodeLifecycle {
    public final LazyValue layoutInfo;
    public ConnectionRequest cachedStyle;

    public Job2 style;
    public NodeOwner owner;
    public StyleSource source;
    public StyleBinder binder;
    public StyleLookup lookup;

    public StyleHolder(NodeOwner owner, StyleSource source, StyleBinder binder, StyleLookup lookup) {
        this.owner = owner;
        this.source = source;
        this.binder = binder;
        this.lookup = lookup;
        // layoutInfo is computed on the first getLayoutInfo call and reused after that.
        this.layoutInfo = ResultKt.lazy(new LayoutInfoLambda(0, this));
        // Starts from ConnectionRequest.DEFAULT so resolveStyle has a fallback before any lookup
        // succeeds.
        this.cachedStyle = ConnectionRequest.DEFAULT;
    }

    @Override
    public final ConnectionRequest resolveStyle(LayoutCoordinates layoutCoordinates) {
        // While detached, lookup is not consulted at all.
        if (!attached)
            return this.cachedStyle;
        ConnectionRequest style = (ConnectionRequest) lookup.find(layoutCoordinates);
        if (style == null)
            return this.cachedStyle;
        // A found request replaces the cache, so later misses return this one instead of DEFAULT.
        this.cachedStyle = style;
        return style;
    }

    @Override
    public final long getSize(LayoutCoordinates layoutCoordinates) {
        return resolveStyle(layoutCoordinates).size();
    }

    @Override
    public final LayoutInfo getLayoutInfo() {
        return (LayoutInfo) this.layoutInfo.getValue();
    }

    @Override
    public final void onAttached() {
        owner.state = AttachState.Attached;
        owner.node = this;
    }

    @Override
    public final void onDetached() {
        // The owner's node is cleared no matter which node last set it, so attach and detach calls
        // must come in pairs on each owner.
        owner.state = AttachState.Detached;
        owner.node = null;
    }
}
