package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose foundation's AwaitPointerEventScope.drag(pointerId, onDrag) under a
 * renamed holder (SuspendContinuation resumes it). The stand-in host delivers no pointer events
 * (its views handle touches), so no drag is under way: it ends at once, not completed (false).
 */
public final class SuspendCallSite {
    private SuspendCallSite() {
    }

    public static Object run(Object scope, long pointerId, Object onDrag, Continuation continuation) {
        return Boolean.FALSE;
    }
}
