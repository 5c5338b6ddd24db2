package app.core;

import kotlin.Unit;

/** A press that hands one bound value to an action: kind 23 is a payment method chosen in CheckoutContent. */
public final class BoundAction implements Callback {
    public final int kind;
    public final Action action;
    public final Object value;

    public BoundAction(int kind, Action action, Object value) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.value);
        return Unit.INSTANCE;
    }
}
