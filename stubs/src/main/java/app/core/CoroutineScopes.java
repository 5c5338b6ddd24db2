package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for a merged static holder (padding, spring and autofill helpers, among others) that also makes sets. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** A new empty mutable set, iterating in insertion order. */
    public static <T> Set<T> create() {
        return new LinkedHashSet<>();
    }
}
