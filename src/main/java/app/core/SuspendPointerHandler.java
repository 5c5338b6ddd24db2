/*
 * Pointer input handler that runs a PointerTask, built from the pointer scope and the refresh
 * block, inside a child coroutine scope. It returns Unit once that scope completes without
 * suspending.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final RefreshController block;

    public SuspendPointerHandler(RefreshController block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation cont) {
        int mode = this.mode;
        Object result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Mode 0 builds the task as variant 0, and any other mode, such as 2, builds variant 1.
        // The suspension marker is passed through unchanged so the caller is resumed later instead
        // of receiving Unit.
        switch (mode) {
            case 0:
                Object childResult = CoroutineUtil.coroutineScope(new PointerTask(scope, block, null, 0), cont);
                return childResult == suspended ? childResult : result;
            default:
                Object childResult2 = CoroutineUtil.coroutineScope(new PointerTask(scope, block, null, 1), cont);
                return childResult2 == suspended ? childResult2 : result;
        }
    }
}
