package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed holder: hands each call on to the real class. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isNullOrBlank: a label is unset when it is missing or holds only whitespace. */
    public static boolean isUnset(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
