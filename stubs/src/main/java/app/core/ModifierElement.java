package app.core;

/** Stands in for Compose UI's Modifier.Element: a single link of a modifier chain. */
public interface ModifierElement extends Modifier {
}
