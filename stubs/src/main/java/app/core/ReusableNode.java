package app.core;

/** Stands in for Compose runtime's ComposeNodeLifecycleCallback as the applier calls it when a node is reused. */
public interface ReusableNode {
    void onReuse();
}
