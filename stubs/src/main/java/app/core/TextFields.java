package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose foundation's BasicTextField(value, onValueChange, modifier, enabled,
 * readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) under a
 * renamed name; the decoration box runs with an inner field that emits nothing (the EditText is
 * the field itself). See TextFieldKt.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedField(String value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed, int defaults) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.TEXT_FIELD);
        spec.text = value;
        spec.onValueChange = onValueChange;
        spec.enabled = (defaults & 8) != 0 || enabled;
        spec.readOnly = (defaults & 16) == 0 && readOnly;
        spec.singleLine = singleLine;
        spec.password = VisualTransformation.masks(visualTransformation);
        spec.keyboardType = KeyboardConfig.inputTypeOf(keyboardOptions);
        Function2 innerTextField = (c, f) -> kotlin.Unit.INSTANCE;
        NodeEmitter.node(composer, 1016, spec, modifier, () -> {
            if (decorationBox instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) decorationBox).invoke(innerTextField, composer, Integer.valueOf(0));
            }
        });
    }
}
