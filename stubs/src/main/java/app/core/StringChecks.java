package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed holder: hands each call on to the real class. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** equals(other, ignoreCase = true), the form the code writes where it calls StringsKt.equals. */
    public static boolean isEqual(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
