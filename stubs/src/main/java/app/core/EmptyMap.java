package app.core;

import java.util.Map;

/** Stands in for kotlin.collections.EmptyMap: hands on kotlin's own empty map. */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
