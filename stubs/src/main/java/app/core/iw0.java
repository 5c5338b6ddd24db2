package app.core;

/** Stands in for an outlined text field helper under an obfuscated name (c0: value, onValueChange, label text, modifier, singleLine, keyboard type); see TextFieldKt. */
public final class iw0 {
    private iw0() {
    }

    public static void c0(String value, m70 onValueChange, String label, jz0 modifier, boolean singleLine, int keyboardType, Object visualTransformation, kq composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2 labelContent = (c, f) -> {
            TextComposable.emit(label, null, ColorValue2.UNSPECIFIED, 0L, null, Integer.MAX_VALUE, null, composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        TextFieldKt.emit(value, onValueChange, modifier, true, false, labelContent, null, visualTransformation, null, singleLine, composer);
    }

    /** An option row with a radio button (text, selected, onClick). */
    public static void I0(String text, boolean selected, b70 onClick, kq composer, int changed) {
        RowItems.option(text, selected, onClick, composer);
    }

    /** A removable item row (text, onRemove). */
    public static void L0(String text, b70 onRemove, kq composer, int changed) {
        RowItems.removable(text, onRemove, composer);
    }

    /** The ticket form's categories as (index, key) pairs, in TicketForm.categories order. */
    public static final java.util.List c = categoryOptions();

    private static java.util.List categoryOptions() {
        java.util.ArrayList options = new java.util.ArrayList();
        for (Object key : TicketForm.categories) {
            options.add(new ha1(Integer.valueOf(options.size()), key));
        }
        return java.util.Collections.unmodifiableList(options);
    }

    /** A picked document's display name (OpenableColumns.DISPLAY_NAME), else the Uri's last path segment. */
    public static String f1(android.content.Context context, android.net.Uri uri) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // An unreadable Uri still gets a name below.
        }
        String last = uri.getLastPathSegment();
        return last != null ? last : uri.toString();
    }

    /** A byte count for people: 512 B, 1.5 KB, 2.0 MB, 1.2 GB. */
    public static String R0(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
