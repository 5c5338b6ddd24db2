/*
 * Continuation frame for owner.s: q stores the resumed value in result, sets the high bit of
 * retryCount, and calls owner.s(0L, 0L, this), returning its result.
 */
package app.core;

import app.core.ks;
import app.core.m51;

public final class SuspendRetryContinuation extends ks {
    public long savedFirst;
    public long savedSecond;
    public Object result;
    public int retryCount;
    public final m51 owner;

    public SuspendRetryContinuation(m51 owner, ks completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.retryCount |= Integer.MIN_VALUE;
        return this.owner.s(0L, 0L, this);
    }
}
