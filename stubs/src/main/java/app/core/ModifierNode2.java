package app.core;

/** Stands in for Compose UI's Modifier.Node under a second name (see ModifierNode). */
public abstract class ModifierNode2 extends ModifierNode {
}
