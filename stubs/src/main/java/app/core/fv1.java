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
}
