package app.core;

/** Stands in for Compose UI's Modifier.Node under a second name (see ModifierNode2), also as a DelegatingNode: the nodes it delegates to. */
public abstract class ModifierNode extends ModifierNode2 {
    public final java.util.List<Object> delegates = new java.util.ArrayList<>();

    /** DelegatingNode.delegate: keeps the node as a delegate and returns it. */
    public final <T> T delegate(T node) {
        delegates.add(node);
        return node;
    }

    /** DelegatingNode.undelegate: drops the delegate. */
    public final void undelegate(Object node) {
        delegates.remove(node);
    }
}
