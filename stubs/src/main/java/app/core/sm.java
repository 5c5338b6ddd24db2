package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for a merged holder; its kotlin.collections.CollectionsKt members (M listOf, L listOf
 * one, t collectionSizeOrDefault, x createListBuilder, q build, W throwIndexOverflow) hand each
 * call on to the real class.
 */
public final class sm {
    private sm() {
    }

    @SafeVarargs
    public static <T> List<T> M(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> L(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The size of a collection, else 10, as an ArrayList capacity hint. */
    public static int t(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static <E> List<E> x() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> q(List<E> builder) {
        return CollectionsKt.build(builder);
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
