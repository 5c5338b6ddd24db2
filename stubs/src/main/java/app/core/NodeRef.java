package app.core;

/** Stands in for Compose UI's LayoutNode as the lookahead-root walk reads it: parent, lookahead root and node chain. */
public class NodeRef {
    public NodeRef parent;
    public NodeRef lookaheadRoot;
    public NodeChain nodes = new NodeChain();
    // The node's density under its obfuscated name (the stand-in has no node tree: 1 px per dp).
    public ow E = new DensityValue(1.0F, 1.0F);

    public NodeRef getParentNode() {
        return parent;
    }
}
