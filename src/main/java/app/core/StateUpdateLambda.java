package app.core;

/** A text field's onValueChange into a state (the proxy editor's name, kind 29, and remark, kind 28): the text as typed. */
public final class StateUpdateLambda implements ValueCallback {
    public final int kind;
    public final MutableState state;

    public StateUpdateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
