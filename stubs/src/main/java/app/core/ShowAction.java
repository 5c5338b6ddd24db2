package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Stands in for material3 TooltipState's cancellable show: shows the tooltip and keeps job until it is dismissed (or the wait is cancelled). */
public interface ShowAction {
    void show(CancellableContinuation<? super Unit> job);
}
