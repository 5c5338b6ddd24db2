/*
 * A continuation step for RefreshScope.runWithTimeout. It stores the resumed result, sets the top
 * bit of resumeFlags and calls runWithTimeout again with itself.
 */
package app.core;

public final class ResumeContinuation extends ks {
    public final RefreshScope delegate;
    public int resumeFlags;
    public Object result;
    public Job2 stateHolder;

    public ResumeContinuation(RefreshScope session, cf owner) {
        super(owner);
        this.delegate = session;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.delegate.runWithTimeout(0L, null, this);
    }
}
