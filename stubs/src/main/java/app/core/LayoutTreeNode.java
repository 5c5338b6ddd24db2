package app.core;

/**
 * Stands in for Compose UI's NodeCoordinator as the snapshot observers see it: update, measure
 * and layout requests and draw invalidation. The stand-in host has no node coordinators (it lays
 * out Android views), so none is ever attached and the requests have nothing to do.
 */
public class LayoutTreeNode {
    public NodeRef layoutNode;
    public LayoutOwner lookaheadDelegate;

    public LayoutOwner getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    public boolean isAttached() {
        return false;
    }

    public void requestUpdate(boolean forceRequest) {
    }

    public void invalidateNode() {
    }

    public static void requestMeasureDefault(LayoutTreeNode node, boolean forceRequest, int defaultsMask) {
    }

    public static void requestLayoutDefault(LayoutTreeNode node, boolean forceRequest, int defaultsMask) {
    }
}
