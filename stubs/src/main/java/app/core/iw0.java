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
}
