package app.core;

/** Stands in for Compose foundation's TextSelectionColors under an obfuscated name: a the handle colour, b the selection background. */
public final class b12 {
    public final long a;
    public final long b;

    public b12(long a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b12 && ((b12) other).a == a && ((b12) other).b == b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + Long.hashCode(b);
    }
}
