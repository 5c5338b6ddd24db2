/*
 * When resumed, stores the incoming value, sets the top bit of label and calls owner.delay with
 * zero delay, passing itself as the continuation.
 */
package app.core;

final public class ResumableContinuation extends SuspendFrame {
    public final DelayProvider owner;
    public int label;
    public Object result;

    public ResumableContinuation(DelayProvider owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }

}
