package app.core;

/**
 * Stands in for Compose's node factory type (() -> LayoutNode): what composer.createNode calls.
 * Every Callback (Function0) is one, so DefaultProvider.defaultFactory, which makes the node
 * DefaultEntry, serves under all the factory names (NodeFactory, NodeConstructor, yq).
 */
public interface NodeFactory<T> extends NodeConstructor<T>, yq<T> {
}
