package app.core;

/** Stands in for Compose UI's traverseDescendants(node, block): the stand-in host attaches no modifier nodes, so there are no descendants to visit. */
public final class TraversalUtils {
    private TraversalUtils() {
    }

    public static void traverse(Object node, Action block) {
    }
}
