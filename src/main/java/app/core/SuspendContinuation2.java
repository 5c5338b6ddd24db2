/*
 * Holds an owner, helper, state and last result for QrWriter.write. q stores its result, sets the
 * sign bit of flags, and calls write again with only this object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ks
{
    public RefreshScope owner;

    public n7 helper;

    public xh1 state;

    public Object result;

    public int flags;

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // Only the sign bit changes, e.g. flags 3 becomes Integer.MIN_VALUE + 3.
        flags |= Integer.MIN_VALUE;
        return QrWriter.write(null, null, null, null, this);
    }

    public SuspendContinuation2(final Continuation completion) {
        super(completion);
    }
}
