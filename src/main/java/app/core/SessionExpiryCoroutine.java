/*
 * Coroutine block that resets the login flow when its deadline is later than a shared clock.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs its body
 * once without suspending. The body moves the clock up to deadline, sets loginState to
 * AuthScreen.Login and clears username. Since the clock then equals deadline, running again with
 * the same deadline changes nothing.
 */
package app.core;

import kotlin.Unit;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SessionExpiryCoroutine extends SuspendBlock implements ComposableFunction2 {
    public final LongValue clock;
    public final long deadline;
    public final MutableValue loginState;
    public final MutableValue username;

    public SessionExpiryCoroutine(long j, LongValue longValue, MutableValue mutableValue, MutableValue mutableValue2, Continuation valueStore) {
        super(2, valueStore);
        this.deadline = j;
        this.clock = longValue;
        this.loginState = mutableValue;
        this.username = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope sessionProvider = (CoroutineScope) obj;
        // The scope is passed to create but not kept; only the continuation and the captured
        // fields go into the copy.
        SessionExpiryCoroutine sessionExpiryCoroutine = (SessionExpiryCoroutine) create((Continuation) obj2, sessionProvider);
        Unit unitValue = Unit.INSTANCE;
        sessionExpiryCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Continuation valueStore, Object obj) {
        MutableValue mutableValue = this.loginState;
        MutableValue mutableValue2 = this.username;
        return new SessionExpiryCoroutine(this.deadline, this.clock, mutableValue, mutableValue2, valueStore);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeUtils.checkResult(obj);
        Set set = AuthFlowKt.paymentChannels;
        LongValue clock = this.clock;
        long g = clock.getLong();
        long j = this.deadline;
        // Strictly greater: deadline 500 with clock 300 resets and sets the clock to 500; with a
        // clock of 500 or later nothing happens.
        if (j > g) {
            // The clock is raised before the two state writes, so the reset is recorded first.
            clock.setLong(j);
            this.loginState.setValue(AuthScreen.Login);
            this.username.setValue("");
        }
        return Unit.INSTANCE;
    }
}
