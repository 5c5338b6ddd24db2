package app.core;

/** Stands in for Compose UI unit's Dp boxed under an obfuscated name: f is the value in dp. */
public final class gy {
    public final float f;

    public gy(float f) {
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gy && Float.compare(((gy) other).f, f) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f);
    }
}
