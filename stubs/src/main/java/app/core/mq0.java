package app.core;

import kotlin.Unit;

/** Stands in for a no-argument lambda under an obfuscated name: kind 28 clears the ticket form's picked video. */
public final class mq0 implements b70 {
    public final int kind;
    public final m11 state;

    public mq0(int kind, m11 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ((MutableState) this.state).setValue(null);
        return Unit.INSTANCE;
    }
}
