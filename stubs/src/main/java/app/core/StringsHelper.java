package app.core;

/** Stands in for a merged holder: a few app text rows on Compose's Text, and the helpers below. */
public final class StringsHelper {
    private StringsHelper() {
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
