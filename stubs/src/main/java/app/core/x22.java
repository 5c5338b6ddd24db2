package app.core;

/** Stands in for Compose UI text's TransformedText under an obfuscated name: a is the text shown, b its offset mapping (see TransformedText). */
public final class x22 {
    public final pb a;
    public final Object b;

    public x22(pb a, Object b) {
        this.a = a;
        this.b = b;
    }
}
