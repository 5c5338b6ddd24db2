package app.core;

/** Stands in for Compose UI's Modifier under a renamed name. */
public interface UiModifier extends Modifier {
}
