package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for a merged holder of Compose and Kotlin members (see each member). */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    // Compose material3's CardDefaults.cardColors(containerColor) under this holder (see UiHelpers).
    public static ButtonColors cardColors(long containerColor, Composer composer, int changed) {
        return UiHelpers.cardColors(containerColor, composer, changed);
    }

    /** Compose UI's findNearestAncestor(node, traverseKey): the stand-in host attaches no modifier nodes, so a node has no ancestor. */
    public static Object find(Object node, Object traverseKey) {
        return null;
    }

    /** Searches the first size entries of a sorted array; a missing value gives ~(insertion point). */
    public static int binarySearch(int[] array, int size, int value) {
        return java.util.Arrays.binarySearch(array, 0, size, value);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector getActionIcon() {
        return ImageVector.named("Rounded.OpenInNew");
    }
}
