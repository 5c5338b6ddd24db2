package app.core;

import kotlin.Unit;

/**
 * The rule editor's "saved" callback: kind 5 after a rule was added, kind 6 after one was edited.
 * Either way the editor closes: its state goes back to false (a shown flag) or null (the rule
 * being edited).
 */
public final class CloseEditorCallback implements Callback {
    public final int kind;
    public final MutableState state;

    public CloseEditorCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
