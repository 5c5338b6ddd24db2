package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.SetsKt under a renamed holder: hands each call on to the real class. */
public final class SetFactory {
    private SetFactory() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
