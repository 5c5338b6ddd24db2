package app.core;

/** Stands in for Compose UI's LookaheadDelegate: the coordinator it belongs to. */
public class LayoutOwner {
    public LayoutTreeNode coordinator;
}
