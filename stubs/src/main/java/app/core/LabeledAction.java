package app.core;

/** Stands in for Compose UI's AccessibilityAction: a label and the action. */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
