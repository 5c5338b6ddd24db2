package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * Stands in for kotlin.collections.CollectionsKt under a renamed name (t0 toSet, m0 plus, p0 take,
 * r0 toList, f0 firstOrNull, u0 withIndex, o0 sortedWith): hands each call on to the real class.
 */
public final class rm {
    private rm() {
    }

    public static <T> Set<T> t0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** plus of a collection and an iterable; the real one builds an ArrayList, which callers keep as one. */
    public static <T> ArrayList<T> m0(Collection<? extends T> items, Iterable<? extends T> more) {
        return (ArrayList<T>) CollectionsKt.plus(items, more);
    }

    public static <T> List<T> p0(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> r0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T f0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> Iterable<IndexedValue<T>> u0(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }

    public static <T> List<T> o0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
