package app.core;

/** Stands in for Compose UI's NodeChain: the outermost coordinator of a layout node. */
public class NodeChain {
    public LayoutTreeNode outerCoordinator;

    /** Whether the chain holds a node of the given kind mask: the stand-in host attaches no modifier nodes, so none. */
    public boolean has(int kindMask) {
        return false;
    }
}
