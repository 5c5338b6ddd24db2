package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Stands in for Compose foundation's BringIntoViewRequestPriorityQueue: the callers waiting for a bring-into-view to finish. */
public final class BringIntoViewRequests {
    private final List<CancellableContinuation<? super Unit>> waiting = new ArrayList<>();

    public void add(CancellableContinuation<? super Unit> continuation) {
        waiting.add(continuation);
    }

    /** resumeAndRemoveAll(): every waiting caller goes on. */
    public void resumeAll() {
        List<CancellableContinuation<? super Unit>> all = new ArrayList<>(waiting);
        waiting.clear();
        for (CancellableContinuation<? super Unit> continuation : all) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /** cancelAndRemoveAll(cause): every waiting caller is cancelled with the cause. */
    public void cancelAll(Throwable cause) {
        List<CancellableContinuation<? super Unit>> all = new ArrayList<>(waiting);
        waiting.clear();
        for (CancellableContinuation<? super Unit> continuation : all) {
            continuation.cancel(cause);
        }
    }
}
