/*
 * Holds a debug-mode flag fixed at zero. Its static initializer looks up canonical class names for
 * stack-trace recovery.
 */
package app.core;

import kotlin.Result.Failure;

public abstract class CoroutineDebug {
    public static final int debugMode;

    // Resolves the class names used for coroutine stack-trace recovery.
    static {
        debugMode = 0;
        Throwable marker = new Exception();
        String simpleName = CloseUtils.class.getSimpleName();
        StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseName;
        // getCanonicalName is wrapped so that any throwable becomes a Failure result instead of
        // aborting class initialization. exceptionOrNull then selects the fixed fallback string in
        // its place.
        try {
            baseName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable error) {
            baseName = new Failure(error);
        }
        String continuationName = (String) (ResultUtils.exceptionOrNull(baseName) != null ? "a.cf" : baseName);
        Object ownName;
        try {
            ownName = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable error) {
            ownName = new Failure(error);
        }
        String debugName = (String) (ResultUtils.exceptionOrNull(ownName) != null ? "a.yt1" : ownName);
    }
}
