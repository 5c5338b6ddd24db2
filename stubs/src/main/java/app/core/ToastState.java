package app.core;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stands in for Compose material3's SnackbarData (SnackbarHostState's current snackbar, see
 * MutexStateGuard): the message, and the continuation its showSnackbar waits on, resumed by
 * dismiss or performAction with the SnackbarResult.
 */
public final class ToastState implements SurfaceTheme {
    public final ToastMessage visuals;
    public final CancellableContinuation<Object> continuation;

    public ToastState(ToastMessage visuals, CancellableContinuation<Object> continuation) {
        this.visuals = visuals;
        this.continuation = continuation;
    }

    @Override
    public String getMessage() {
        return visuals.message;
    }

    public void dismiss() {
        resume(SnackbarResult.Dismissed);
    }

    public void performAction() {
        resume(SnackbarResult.ActionPerformed);
    }

    private void resume(SnackbarResult result) {
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
