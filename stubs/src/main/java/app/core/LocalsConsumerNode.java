package app.core;

/** Stands in for Compose UI's CompositionLocalConsumerModifierNode: a node that reads composition locals. */
public interface LocalsConsumerNode {
}
