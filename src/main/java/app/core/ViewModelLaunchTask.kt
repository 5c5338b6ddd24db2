package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

// Pointer-input jobs that forward gestures from the pointer scope to the session.
private class ViewModelLaunchTask(
    private val kind: Int,
    private val repository: PointerInputScope,
    private val session: SessionProvider,
) {
    suspend operator fun invoke() {
        when (kind) {
            // coroutineScope lets the handler launch child jobs. They are awaited before return
            // and cancelled with the pointer input.
            0 -> coroutineScope { session.handlePointerInput(this, repository) }
            // awaitEachGesture reruns handleGesture for each new gesture once all pointers are up.
            1 -> repository.awaitEachGesture { with(session) { handleGesture() } }
            else -> repository.detectDragGestures(
                onDragStart = { position -> session.onDragStart(position) },
                onDragEnd = { session.onDragEnd() },
                onDragCancel = { session.onDragCancel() },
            ) { change, dragAmount -> session.onDrag(change, dragAmount) }
        }
    }
}
