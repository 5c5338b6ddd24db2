package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.ArraysKt under an obfuscated name: q0 is joinToString("") with a transform. */
public final class td {
    private td() {
    }

    public static String q0(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
