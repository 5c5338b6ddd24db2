package app.core;

import kotlin.Unit;

/** A press that hands the opposite of the current value to onChange: kind 1 is CheckoutContent's "use balance" card. */
public final class ToggleAction implements Callback {
    public final Action onChange;
    public final boolean value;
    public final int kind;

    public ToggleAction(Action onChange, boolean value, int kind) {
        this.onChange = onChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
