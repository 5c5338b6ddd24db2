package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed holder: hands each call on to the real class. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The app's clean-up of a link before it is parsed: surrounding whitespace goes. */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first maxLength characters (take), count first as the callers pass it. */
    public static String truncate(int maxLength, String text) {
        return StringsKt.take(text, maxLength);
    }

    /**
     * indexOf(char, startIndex, ignoreCase) in its defaults form: bit 1 of defaults means
     * startIndex was left out (0); ignoreCase is always left out (false).
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
