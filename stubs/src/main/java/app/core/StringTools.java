package app.core;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed holder: hands each call on to the real class. */
public final class StringTools {
    private StringTools() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first n characters, count first as the callers pass it. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** substringBefore with the missing-delimiter value left at its default, the text itself. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * split(delimiters, ignoreCase, limit) in its defaults form: ignoreCase is always left out
     * (false); bit 4 of defaults means limit was left out (0, no limit), otherwise the one
     * explicit limit the code passes, 2, applies.
     */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : 2);
    }
}
