package app.core;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for a merged holder; its kotlin.collections.CollectionsKt member (throwIndexOverflow)
 * hands the call on to the real class.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** Compose foundation's BorderStroke(width, color). */
    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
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
