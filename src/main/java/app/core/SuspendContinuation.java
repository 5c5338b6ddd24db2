/*
 * Keeps a suspended call's resumed value, label and saved references. Resuming stores the value,
 * sets the sign bit of label and re-enters SuspendCallSite.run with this object.
 */
package app.core;

public final class SuspendContinuation extends ContextHolder {
    public Object result;
    public int label;
    public RefreshScope scope;
    public Action parent2;

    public SuspendContinuation(ValueStore parent) {
        super(parent);
    }

    // 异步操作完成后调用，恢复状态机继续执行
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return SuspendCallSite.run(null, 0L, null, this);
    }
}
