package app.core;

/**
 * Stands in for a merged Compose UI class (kind picks the role): kind 9 is the DepthSortedSet of
 * nodes waiting for measure or layout; kind 5 is the draw transform of a draw context (ApiClient
 * kind 1), which only keeps its owner.
 */
public final class NodeSetDelegate {
    public final int kind;
    public final Object owner;
    public final OrderedNodeSet set = new OrderedNodeSet();

    public NodeSetDelegate(int kind) {
        this(kind, null);
    }

    public NodeSetDelegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void add(UiNode node) {
        set.add(node);
    }
}
