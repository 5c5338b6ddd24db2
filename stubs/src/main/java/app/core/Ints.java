package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Stands in for a merged kotlin-stdlib holder (StringsKt.endsWith, Intrinsics.areEqual): hands each call on to the real class. */
public final class Ints {
    private Ints() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
