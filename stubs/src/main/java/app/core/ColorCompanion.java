package app.core;

/** Stands in for Compose UI's Modifier under a renamed name (the type ModifierExtensionsKt.FILL is read as). */
public interface ColorCompanion extends Modifier {
}
