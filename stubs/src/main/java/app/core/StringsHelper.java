package app.core;

import kotlin.text.StringsKt;

/** Stands in for a merged holder; its kotlin.text.StringsKt members hand each call on to the real class. */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** startsWith with ignoreCase left at its default (false). */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** equals(other, ignoreCase = true), the form the code writes where it calls StringsKt.equals. */
    public static boolean sameText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** The text n times over, count first as the callers pass it. */
    public static String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }
}
