package app.core;

/** Stands in for a Compose UI holder that mirrors a node's attach state and points at the node while it is attached. */
public class NodeOwner {
    public AttachState state = AttachState.Detached;
    public ModifierNode2 node;
}
