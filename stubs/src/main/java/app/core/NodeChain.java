package app.core;

/** Stands in for Compose UI's NodeChain: the outermost coordinator of a layout node. */
public class NodeChain {
    public LayoutTreeNode outerCoordinator;
}
