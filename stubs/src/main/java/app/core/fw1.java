package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a second renamed name whose
 * members are obfuscated: n is create (completion first) and q is invokeSuspend.
 */
public abstract class fw1 extends SuspendLambda {

    public fw1(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("n(Continuation, Object) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
