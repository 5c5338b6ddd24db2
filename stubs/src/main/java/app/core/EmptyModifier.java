package app.core;

/** Stands in for Compose UI's Modifier.Companion under a renamed name (the same object as ModifierCompanion.INSTANCE). */
public interface EmptyModifier extends Modifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
