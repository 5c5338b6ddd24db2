package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed name: e0 isBlank, r0 trim, U contains, q0 take. */
public final class yu1 {
    private yu1() {
    }

    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence r0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean U(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The first n characters, count first as the callers pass it. */
    public static String q0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
