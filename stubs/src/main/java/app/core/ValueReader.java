package app.core;

/** Stands in for Compose's { state.value } reader lambda (kind 1, ComposeLambdaImpl case 9): the value of an animation's state (ColorSchemeKey kind 1). */
public final class ValueReader implements Callback {
    public final Callback state;
    public final int kind;

    public ValueReader(Callback state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.invoke();
    }
}
