package app.core;

/** Stands in for Compose UI's Modifier.Node under a third name (see ModifierNode2). */
public abstract class NodeBase extends ModifierNode2 {
}
