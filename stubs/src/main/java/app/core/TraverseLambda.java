package app.core;

/**
 * Stands in for the traversal block TreeNode.updateParent hands to TraversalUtils.traverse (kind
 * 1): the first visited TreeNode that contains the event's position is kept in the holder and
 * the walk stops (FALSE); otherwise it goes on (TRUE).
 */
public final class TraverseLambda implements Action<Object, Object> {
    public final PatternHolder holder;
    public final Object owner;
    public final MonitorLogger event;
    public final int kind;

    public TraverseLambda(PatternHolder holder, Object owner, MonitorLogger event, int kind) {
        this.holder = holder;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (ListFactory.contains(node, MathUtils.toKey(event))) {
            holder.value = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
