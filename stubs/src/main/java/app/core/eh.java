package app.core;

/** Stands in for Compose foundation's BorderStroke under an obfuscated name: a is the width in dp, b the brush (see BorderStroke). */
public final class eh {
    public final float a;
    public final nt1 b;

    public eh(float a, nt1 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof eh && Float.compare(((eh) other).a, a) == 0 && ((eh) other).b.value == b.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Long.hashCode(b.value);
    }
}
