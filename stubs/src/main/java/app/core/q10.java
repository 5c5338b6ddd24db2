package app.core;

import java.util.Map;

/** Stands in for kotlin.collections.EmptyMap under a renamed name: the real empty map, as EmptyMaps holds it. */
public final class q10 {
    public static final Map f = EmptyMaps.EMPTY;

    private q10() {
    }
}
