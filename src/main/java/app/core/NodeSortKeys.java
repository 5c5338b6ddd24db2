package app.core;

import kotlin.collections.IndexedValue;

/**
 * Merged one-argument lambda; kind 18 is the node list's sort key over withIndex() entries: region
 * priority of the node's label (AppHelper.regionPriority), then the original position, so nodes
 * of one region keep their order.
 */
public class NodeSortKeys implements Action {
    public final int kind;

    public NodeSortKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        IndexedValue indexed = (IndexedValue) entry;
        long priority = AppHelper.regionPriority(((Node) indexed.getValue()).label);
        return (priority << 32) | (indexed.getIndex() & 0xFFFFFFFFL);
    }
}
