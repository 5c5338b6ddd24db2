package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for a merged holder; its kotlin.collections.CollectionsKt members (listOf,
 * createListBuilder as newList, build, collectionSizeOrDefault as sizeHint/sizeOrDefault/
 * capacityFor, throwIndexOverflow) hand each call on to the real class.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** Compose foundation's BorderStroke(width, color). */
    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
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

    public static <E> List<E> newList() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** The size of a collection, else 10, as an ArrayList capacity hint. */
    /** Compose UI's invalidateMeasurement(node): the stand-in host measures views, not nodes, so there is nothing to remeasure. */
    public static void invalidateMeasure(Object node) {
    }

    /** Whether the node's placed bounds contain a packed position: the stand-in host places no nodes, so none does. */
    /** Compose UI's invalidateDraw(node) under this name: the stand-in host draws views, not nodes. */
    public static void refresh(Object node) {
    }

    public static boolean contains(Object node, long position) {
        return false;
    }

    public static int sizeHint(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return sizeHint(items);
    }

    public static int capacityFor(Iterable<?> items) {
        return sizeHint(items);
    }

    /**
     * Compose's tryAttachComposeStackTrace: would attach the lazily built composition trace to an
     * effect's uncaught exception; the stand-in keeps no composition traces, so it attaches none.
     */
    public static void handleWith(Throwable exception, Object traceBuilder) {
    }

    /** Always throws ArithmeticException: an index counter overflowed. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // Compose material icons' cache slot for Icons.Rounded.Add, built on first use by its caller.
    public static VectorIcon addIconCache;
}
