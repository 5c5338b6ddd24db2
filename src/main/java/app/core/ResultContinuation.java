/*
 * A continuation frame that stores a resumed result and re-enters
 * ContinuationRunner.runContinuation with itself.
 */
package app.core;

public final class ResultContinuation extends ContextHolder {
    public final ContinuationRunner owner;
    public Object result;
    public int label;

    public ResultContinuation(ContinuationRunner continuationRunner, ContextHolder parent) {
        super(parent);
        this.owner = continuationRunner;
    }

    @Override // app.core.ContextHolder
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of label, so a label of 1 becomes
        // Integer.MIN_VALUE + 1, for runContinuation to read.
        this.label |= Integer.MIN_VALUE;
        return ContinuationRunner.runContinuation(this.owner, this);
    }
}
