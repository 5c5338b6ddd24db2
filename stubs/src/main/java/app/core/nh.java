package app.core;

/** Stands in for Compose foundation's BoxScope.align element under an obfuscated name: an ALIGN ModifierSpec. */
public final class nh extends ModifierSpec {
    public nh(lg alignment) {
        super(ALIGN);
        this.value = alignment;
    }
}
