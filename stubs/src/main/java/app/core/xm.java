package app.core;

/**
 * Stands in for Compose UI graphics' Color under an obfuscated name: the boxed value class (a is
 * the packed colour) and its helpers f (Transparent), g (Unspecified) and b (copy(alpha)), handed
 * on to ColorValue2.
 */
public final class xm {
    public static final long f = ColorValue2.transparent;
    public static final long g = ColorValue2.UNSPECIFIED;

    public final long a;

    public xm(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        return ColorValue2.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xm && ((xm) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
