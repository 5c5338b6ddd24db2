package app.core;

/** Stands in for kotlin.Pair under an obfuscated name whose components are the fields e and f; equality and hash follow kotlin.Pair. */
public final class ha1 {
    public final Object e;
    public final Object f;

    public ha1(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ha1 && kotlin.jvm.internal.Intrinsics.areEqual(e, ((ha1) other).e)
                && kotlin.jvm.internal.Intrinsics.areEqual(f, ((ha1) other).f);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(e, f).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(e, f).toString();
    }
}
