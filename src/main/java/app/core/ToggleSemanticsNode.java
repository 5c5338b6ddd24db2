/*
 * Clickable node for a two-state control. It publishes its checked state to semantics as On or
 * Off, together with an autofill hint, an autofill value when one exists, and a click action built
 * on the receiver. checked and onToggle keep the constructor's value and callback for that
 * publishing.
 */
package app.core;

final public class ToggleSemanticsNode extends ClickableNodeBase {
    public boolean checked;
    public Callback onToggle;

    public final NodeCallback clickHandler;

    public ToggleSemanticsNode(boolean value, InteractionEmitter interactionSource, boolean enabled, SemanticRole role, Callback onValueChange) {
        // The click callback handed to the base class wraps the same onValueChange and starting
        // value.
        super(interactionSource, null, false, enabled, null, role, new ToggleCallback(onValueChange, value, 2));
        checked = value;
        onToggle = onValueChange;
        clickHandler = new NodeCallback(4, this);
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        SemanticsProperties.setToggleState(receiver, checked ? ToggleState.On : ToggleState.Off);

        {
            AutofillHint hint = AutofillHints.toggleHint;
            SemanticsKey hintKey = SemanticsKeys.autofillHint;
            PropertyReference[] arr = SemanticsProperties.delegatedProperties;
            PropertyReference hintProperty = arr[9];
            receiver.applyValue(hintKey, hint);
            // A null result leaves the autofill value key unapplied.
            AutofillEntry autofillValue = AutofillSupport.toggleAutofillValue(checked);
            if (autofillValue != null) {
                SemanticsKey valueKey = SemanticsKeys.autofillValue;
                PropertyReference valueProperty = arr[10];
                receiver.applyValue(valueKey, autofillValue);
            }

            SemanticsProperties.setClickAction(receiver, new ClickAction(receiver, 1));
        }
    }
}
