package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed holder: hands each call on to the real class. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains with ignoreCase left at its default (case-sensitive). */
    public static boolean includes(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** A null text counts as blank, so it is not "not blank". */
    public static boolean isNotBlank(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The split limit check: a negative limit throws IllegalArgumentException. */
    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** The first n characters (take), count first as the callers pass it. */
    public static String prefix(int n, String text) {
        return StringsKt.take(text, n);
    }
}
