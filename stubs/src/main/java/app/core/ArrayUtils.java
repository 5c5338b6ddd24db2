package app.core;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections SetsKt/CollectionsKt under a renamed holder: hands each call on to the real class. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Set<T> union(Iterable<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.union(items, more);
    }
}
