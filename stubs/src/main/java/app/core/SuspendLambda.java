package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name: a real
 * ContinuationImpl (and SuspendFunction) whose decompiled create takes the completion first; the
 * stdlib's create(value, completion) hands on to it, so kotlinx starts these lambdas as it starts
 * its own. It extends ContinuationImpl rather than the stdlib SuspendLambda because that one is a
 * Function&lt;Object&gt;, which javac won't combine with the raw function interfaces the decompiled
 * lambdas implement.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** The decompiled create: a fresh copy of this lambda bound to completion and the receiver value. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create((Continuation) completion, value);
    }

    /**
     * A two-argument suspend lambda's invoke(receiver, completion) as the stdlib runs one: a fresh
     * copy bound to both, resumed with Unit (subclasses whose invoke has another name rely on it).
     */
    public Object invoke(Object value, Object completion) {
        return ((SuspendLambda) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
