package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name: a real ContinuationImpl. */
public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
