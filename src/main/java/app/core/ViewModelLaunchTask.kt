package app.core

import app.core.PointerHandler as SessionProvider
import app.core.PointerScope as PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Pointer-input jobs that forward gestures from the pointer scope to the session.
private class ViewModelLaunchTask(
    private val kind: Int,
    private val repository: PointerInputScope,
    private val session: SessionProvider,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launchers build: (pointer scope, handler, no continuation, kind). */
    constructor(repository: PointerInputScope, session: SessionProvider, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, repository, session)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            // coroutineScope lets the handler launch child jobs. They are awaited before return
            // and cancelled with the pointer input.
            0 -> coroutineScope { session.handlePointerInput(this, repository) }
            // awaitEachGesture reruns handleGesture for each new gesture once all pointers are up.
            1 -> repository.awaitEachGesture { with(session) { handleGesture() } }
            else -> repository.detectDragGestures(
                { position -> session.onDragStart(position) },
                { session.onDragEnd() },
                { session.onDragCancel() },
            ) { change, dragAmount -> session.onDrag(change, dragAmount) }
        }
    }
}
