package app.core;

import kotlin.Unit;

/**
 * A no-argument lambda over a state; kind 20 is the app split switch's onDone (ComposeLambdaImpl
 * case 4): counts the finished change in the state (an Integer, null counting 0), so the list
 * reads the apps again.
 */
public final class BoundedCounter_Holder implements Callback {
    public final int kind;
    public final StateCell state;

    public BoundedCounter_Holder(int kind, StateCell state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20: {
                Object count = state.getValue();
                state.setValue((count instanceof Integer ? (Integer) count : 0) + 1);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BoundedCounter_Holder kind " + kind);
        }
    }
}
