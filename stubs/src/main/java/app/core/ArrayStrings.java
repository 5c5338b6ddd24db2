package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.ArraysKt under a renamed holder: hands each call on to the real class. */
public final class ArrayStrings {
    private ArrayStrings() {
    }

    /**
     * joinToString of the bytes with its one caller's separator folded in: "" (a digest's hex
     * pairs run together); prefix, postfix, limit and truncated are the defaults.
     */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
