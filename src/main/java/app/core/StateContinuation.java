/*
 * Resumes a suspended runGuarded call on its MutexStateGuard: invokeSuspend stores the incoming
 * result and sets the sign bit of label, keeping its lower bits, before calling runGuarded again
 * with itself.
 */
package app.core;

public final class StateContinuation extends ContextHolder {
   public StateSnapshot snapshot;
   public LockObject lock;
   public Object result;
   public int label;
   public final MutexStateGuard worker;

   public StateContinuation(MutexStateGuard worker, ContextHolder completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.runGuarded(null, this);
   }
}
