/*
 * Continuation frame for RefreshScope.withTimeoutOrNull. invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls withTimeoutOrNull again with this frame.
 */
package app.core;

public final class ExecuteContinuation extends ContextHolder {

    public Object result;
    public int label;
    public final RefreshScope owner;

    public ExecuteContinuation(RefreshScope refreshScope, ContinuationFrame continuation) {
        super(continuation);
        this.owner = refreshScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeoutOrNull(0L, null, this);
    }
}
