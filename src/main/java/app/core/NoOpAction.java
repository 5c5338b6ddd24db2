package app.core;

import kotlin.Unit;

/** A callback that does nothing: kind 28 is CheckoutContent's coupon "verify" button (the code is verified while it is typed). */
public final class NoOpAction implements Callback {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
