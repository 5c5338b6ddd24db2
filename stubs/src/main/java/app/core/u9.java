package app.core;

import kotlin.Unit;

/** Stands in for a one-argument lambda under an obfuscated name: kinds 21-23 are the ticket form's fields, whose typed text goes into their state. */
public final class u9 implements m70 {
    public final int kind;
    public final m11 state;

    public u9(int kind, m11 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object j(Object value) {
        ((MutableState) this.state).setValue(value);
        return Unit.INSTANCE;
    }
}
