package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the owner of a suspending run whose state machine is ResultContinuation:
 * runContinuation re-enters the owner's run with the given continuation.
 */
public interface ContinuationRunner {
    Object run(Continuation continuation);

    static Object runContinuation(ContinuationRunner runner, Continuation continuation) {
        return runner.run(continuation);
    }
}
