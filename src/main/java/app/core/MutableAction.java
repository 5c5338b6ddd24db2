package app.core;

/** A text field's onValueChange into a state (kind 5): the new text becomes the state's value. */
public final class MutableAction implements Action {
    public final int kind;
    public final ObservableValue state;

    public MutableAction(int kind, ObservableValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
