package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed holder: hands each call on to the real class. */
public final class StringEquality {
    private StringEquality() {
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
