package app.core;

import kotlin.Unit;

/** A one-argument lambda writing a MutableState; kind picks the body. Kind 0: the value it gets (ComposeLambda kind 1's layout callback) becomes the state's value. */
public final class MutableStateLambda implements Action {
    public final int kind;
    public final MutableState state;

    public MutableStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MutableStateLambda kind " + this.kind);
        }
    }
}
