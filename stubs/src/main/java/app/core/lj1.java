package app.core;

/**
 * Stands in for kotlin.Result.Failure under its obfuscated name (the real one is final): the
 * failed outcome of a runCatching, holding its exception in a.
 */
public final class lj1 implements java.io.Serializable {
    public final Throwable a;

    public lj1(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lj1 && java.util.Objects.equals(a, ((lj1) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
