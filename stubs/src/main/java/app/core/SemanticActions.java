package app.core;

/**
 * Stands in for Compose UI's SemanticsPropertiesKt action setters (onAutofillText,
 * getTextLayoutResult) and the property references R8 kept for the delegated properties, read by
 * index and never used (left null).
 */
public final class SemanticActions {
    public static final Producer[] properties = new Producer[32];

    private SemanticActions() {
    }

    public static void onAutofill(ValueSetter setter, Object action) {
        setter.applyValue(ActionKeys.onAutofillText, new LabeledAction(null, action));
    }

    public static void onTextLayout(ValueSetter setter, Object action) {
        setter.applyValue(ActionKeys.getTextLayoutResult, new LabeledAction(null, action));
    }
}
