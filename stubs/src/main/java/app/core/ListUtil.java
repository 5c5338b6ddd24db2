package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for a merged holder; its kotlin.collections.CollectionsKt members hand each call on to the real class. */
public final class ListUtil {
    private ListUtil() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
