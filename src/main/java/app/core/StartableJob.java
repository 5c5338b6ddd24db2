/*
 * Runs block as a coroutine that can be restarted, stopped or cancelled, and serves as its own
 * exception-handler context element. The scope is built from the parent context plus this object,
 * so failures in the launched job reach handleException. handleException passes them to the parent
 * context's handler, or rethrows them if there is none. start cancels any earlier job before
 * launching a new one; stop and cancel behave identically, cancelling the job and clearing the
 * field.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class StartableJob implements Startable, ExceptionHandler {
    public Job2 job;
    public final ElementChain context;
    public final ComposableFunction2 block;
    public final ContextScope2 scope;

    public StartableJob(ElementChain parentCoroutineContext, ComposableFunction2 block) {
        this.context = parentCoroutineContext;
        this.block = block;
        this.scope = CoroutineUtil.createScope(parentCoroutineContext.plus(this));
    }

    @Override
    public final void start() {
        // A job left over from an earlier start is cancelled with a CancellationException before
        // its replacement is launched, so the field never keeps pointing at the old job.
        ParentJob job = this.job;
        if (job != null) {
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);
            job.a(cause);
        }
        this.job = CoroutineSupport.launch(this.scope, null, this.block, 3);
    }

    @Override
    public final void stop() {
        ParentJob job = this.job;
        if (job != null) {
            job.D(new CancelMarker(1));
        }
        this.job = null;
    }

    @Override
    public final void cancel() {
        ParentJob job = this.job;
        if (job != null) {
            job.D(new CancelMarker(1));
        }
        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        // Being keyed as an exception handler is what lets the scope's context find this object.
        return ExceptionHandler.KEY;
    }

    @Override
    public final Object fold(ComposableFunction2 operation, Object initial) {
        return operation.invoke2(initial, this);
    }

    @Override
    public final ElementChain plus(ElementChain context) {
        return CoroutineSupport.plusContext(this, context);
    }

    @Override
    public final ElementChain minusKey(ContextKey key) {
        return CoroutineSupport.minusKeyOf(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineSupport.getElement(this, key);
    }

    @Override
    public final void handleException(ElementChain context, Throwable exception) throws Throwable {
        Job job = (Job) context.get(Job.g);
        if (job != null) {
            ListFactory.handleWith(exception, new ScopeTask(9, job, this));
        }
        // The lookup uses the parent context, not the scope's, so this object never finds itself;
        // with no handler there, the exception is rethrown.
        ExceptionHandler exceptionHandler = (ExceptionHandler) this.context.get(ExceptionHandler.KEY);
        if (exceptionHandler != null) {
            exceptionHandler.handleException(context, exception);
        } else {
            throw exception;
        }
    }
}
