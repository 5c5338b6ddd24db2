package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under its obfuscated name: hands each call on to the real class. */
public final class fv1 {
    private fv1() {
    }

    /** equals(other, ignoreCase = true). */
    public static boolean O(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** toIntOrNull(). */
    public static Integer S(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** replace(oldValue, newValue, ignoreCase = false). */
    public static String Q(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
