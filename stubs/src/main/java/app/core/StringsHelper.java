package app.core;

import kotlin.text.StringsKt;

/** Stands in for a merged holder; its kotlin.text.StringsKt members hand each call on to the real class (also a few app text rows on Compose's Text). */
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

    // App text rows built on Compose's Text/TextButton (see TextComposable, Buttons).
    /** A secondary detail line. */
    public static void detailText(String text, Composer composer, int changed) {
        TextComposable.emit(text, null, ColorValue2.colorOf(0xFF6B7280L), TextStyle.sp(13), null, Integer.MAX_VALUE, null, composer, 0);
    }

    /** An information line. */
    public static void infoText(String text, Composer composer, int changed) {
        TextComposable.emit(text, null, ColorValue2.UNSPECIFIED, TextStyle.sp(14), null, Integer.MAX_VALUE, null, composer, 0);
    }

    /** A row showing text with a button that removes the item (onRemove). */
    public static void removableItem(String text, Callback onRemove, Composer composer, int changed) {
        RowItems.removable(text, onRemove, composer);
    }

    /** A picked document's display name (see iw0.f1). */
    public static String displayName(android.content.Context context, android.net.Uri uri) {
        return iw0.f1(context, uri);
    }

    /** A byte count as text (see Formats). */
    public static String format(long bytes) {
        return Formats.format(bytes);
    }
}
