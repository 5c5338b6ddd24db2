package app.core;

/** Stands in for Compose UI's Modifier.Node under a second name (see ModifierNode2). */
public abstract class ModifierNode extends ModifierNode2 {
}
