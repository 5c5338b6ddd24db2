package app.core;

/**
 * Stands in for Compose material3's OutlinedTextField (and foundation's BasicTextField) as R8 kept
 * their parameters. The field is one node that NodeViews shows as an EditText whose TextWatcher
 * calls onValueChange; the label/placeholder (or decoration box) content is composed inside it
 * and shows as the EditText's hint. Defaults mask: bit 8 enabled, bit 16 readOnly.
 */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors). */
    public static void OutlinedTextField(String value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        emit(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && readOnly, label, placeholder, visualTransformation, keyboardOptions, singleLine, composer);
    }

    /** The one implementation. */
    public static void emit(String value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object label, Object placeholder, Object visualTransformation, Object keyboardOptions, boolean singleLine, Composer composer) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.TEXT_FIELD);
        spec.text = value;
        spec.onValueChange = onValueChange;
        spec.enabled = enabled;
        spec.readOnly = readOnly;
        spec.singleLine = singleLine;
        spec.password = VisualTransformation.masks(visualTransformation) || KeyboardConfig.inputTypeOf(keyboardOptions) == (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        spec.keyboardType = KeyboardConfig.inputTypeOf(keyboardOptions);
        NodeEmitter.node(composer, 1015, spec, modifier, () -> {
            NodeEmitter.content(label, composer);
            if (value == null || value.isEmpty()) {
                NodeEmitter.content(placeholder, composer);
            }
        });
    }
}
