package app.core;

/** Stands in for Compose UI's Modifier under an obfuscated name (c = then). */
public interface jz0 extends Modifier {
    default ModifierChain c(Modifier other) {
        return then(other);
    }
}
