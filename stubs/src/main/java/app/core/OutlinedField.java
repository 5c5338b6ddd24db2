package app.core;

/** Stands in for Compose material3's OutlinedTextField under a renamed name (as one caller's R8 copy orders it: the placeholder seventh, the text style eighth); see TextFieldKt. */
public final class OutlinedField {
    private OutlinedField() {
    }

    public static void show(String value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object label, Object leadingIcon, Object placeholder, Object textStyle, Object trailingIcon, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        TextFieldKt.emit(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && readOnly, label, placeholder, visualTransformation, keyboardOptions, singleLine, composer);
    }
}
