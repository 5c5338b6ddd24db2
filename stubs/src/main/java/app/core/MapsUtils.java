package app.core;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt's mapOf(vararg pairs) under a renamed name: keeps the pairs' order, a later key wins. */
public final class MapsUtils {
    private MapsUtils() {
    }

    public static Map of(FormField... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }

    public static Map mapOf(FormField... pairs) {
        return of(pairs);
    }
}
