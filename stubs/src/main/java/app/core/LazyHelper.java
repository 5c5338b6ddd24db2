package app.core;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's lazy(initializer) and Compose's packInts under a merged name. */
public final class LazyHelper {
    private LazyHelper() {
    }

    public static <T> LazyImpl<T> lazy(Function0<? extends T> initializer) {
        return new LazyImpl<T>(LazyKt.lazy(initializer));
    }

    /** Two ints in one long: first in the high 32 bits, second in the low 32. */
    public static long packRange(int first, int second) {
        return RangeUtils.range(first, second);
    }
}
