package app.core;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for a merged holder; its kotlin.collections.CollectionsKt member (W
 * throwIndexOverflow) hands the call on to the real class.
 */
public final class sm {
    private sm() {
    }

    /** Always throws ArithmeticException: an index counter overflowed. */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Compose foundation's BorderStroke(width, color): a solid-colour border (see eh). */
    public static eh a(float width, long color) {
        return new eh(width, new nt1(color));
    }
}
