package app.core;

/** Stands in for Compose UI's Modifier.Node under an obfuscated name (see ModifierNode2). */
public abstract class iz0 extends ModifierNode2 {
}
