package app.core;

/** Stands in for Compose UI's Modifier.Companion under an obfuscated name (gz0.a is ModifierCompanion.INSTANCE). */
public interface gz0 extends jz0 {
    ModifierCompanion a = ModifierCompanion.INSTANCE;
}
