package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under a renamed name: a real
 * ContinuationImpl (context and interception come from the stdlib) that is also a ValueStore, the
 * decompiled code's own name for a continuation.
 */
public abstract class ContinuationBase extends ContinuationImpl implements ValueStore {

    public ContinuationBase(ValueStore completion) {
        // Every ValueStore handed on as a completion is itself a ContinuationBase.
        super((Continuation<Object>) completion);
    }

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    /** ValueStore's name for resumeWith. */
    @Override
    public void setState(Object result) {
        resumeWith(result);
    }

    /**
     * The decompiled copy of releaseIntercepted. The stdlib's own releaseIntercepted does the real
     * release, so this one is never wired into it.
     */
    public void releaseParent() {
    }
}
