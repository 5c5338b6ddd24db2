/*
 * Pairs every outline from a wrapped source with one fixed alpha value. create asks the wrapped
 * source for an outline and wraps it in an Outline2 together with the stored alpha. Equality and
 * hashing use both the source and the alpha, so two wrappers with equal parts compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaWrapper implements OutlineSource {
    public final OutlineSource source;
    public final long alpha;

    public AlphaWrapper(FiniteOutlineSource source, long alpha) {
        this.source = source;
        this.alpha = alpha;
    }

    @Override
    public final Outline create(Size w) {
        Outline outline = source.create(w);
        return new Outline2(outline, this.alpha);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AlphaWrapper) {
            AlphaWrapper other = (AlphaWrapper) object;
            return other.alpha == this.alpha
                && Intrinsics.areEqual(other.source, this.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long alpha is folded to an int by xoring its high and low 32-bit halves, then mixed
        // with the source hash using the usual factor of 31.
        return this.source.hashCode() * 31 + (int) (this.alpha ^ this.alpha >>> 32);
    }
}
