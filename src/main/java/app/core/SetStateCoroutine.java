/*
 * A suspend lambda that resets one MutableState without suspending. kind picks the new value: an
 * empty string for 0, 0L for 1, and a new ResetValue(3) for any other kind. invoke builds a fresh
 * copy through create with the same state and kind and runs it with Unit, so each call gets its
 * own continuation.
 */
package app.core;

import kotlin.Unit;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SetStateCoroutine extends SuspendLambda implements ComposableFunction2 {
    public final int kind;
    public final MutableState state;

    /**
     * The arity 2 passed to the superclass matches the (scope, continuation) pair that invoke
     * receives.
     */
    public SetStateCoroutine(MutableState mutableState, Continuation valueStore, int kind) {
        super(2, valueStore);
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // All three branches are identical, because the copy made by create already
                // carries kind.
                return ((SetStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SetStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation valueStore, Object obj) {
        switch (this.kind) {
            case 0:
                return new SetStateCoroutine(this.state, valueStore, 0);
            case 1:
                return new SetStateCoroutine(this.state, valueStore, 1);
            default:
                return new SetStateCoroutine(this.state, valueStore, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Rethrows if the lambda was resumed with a failure, so the state is not written
                // in that case.
                ResultKt.throwOnFailure(obj);
                Set set = AuthFlowKt.paymentChannels;
                mutableState.setValue("");
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                Set set2 = AuthFlowKt.paymentChannels;
                mutableState.setValue(0L);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // A new ResetValue is built on every run instead of being shared.
                ResetValue resetValue = new ResetValue(3);
                Set set3 = AuthFlowKt.paymentChannels;
                mutableState.setValue(resetValue);
                return unit;
        }
    }
}
