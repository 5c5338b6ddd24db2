package app.core;

/** Stands in for Compose UI text's AnnotatedString under an obfuscated name: g is the plain text (see AnnotatedString). */
public final class pb {
    public final String g;

    public pb(String g) {
        this.g = g;
    }

    @Override
    public String toString() {
        return g;
    }
}
