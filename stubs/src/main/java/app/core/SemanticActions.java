package app.core;

/**
 * Stands in for Compose UI's SemanticsPropertiesKt action setters (onAutofillText,
 * getTextLayoutResult).
 */
public final class SemanticActions {
    private SemanticActions() {
    }

    public static void onAutofill(ValueSetter setter, Object action) {
        setter.applyValue(ActionKeys.onAutofillText, new LabeledAction(null, action));
    }

    public static void onTextLayout(ValueSetter setter, Object action) {
        setter.applyValue(ActionKeys.getTextLayoutResult, new LabeledAction(null, action));
    }
}
