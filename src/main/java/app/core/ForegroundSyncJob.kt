/*
 * Handles a press gesture for a Compose interaction source. It launches a job that records and
 * emits the press, then waits for the pointer to be released or cancelled. After that it launches
 * a job that turns the stored press into a release or a cancel. The shared MutableState carries
 * the press between the two jobs.
 */
package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ForegroundSyncJob(
    private val scope: CoroutineScope,
    private val state: MutableState<PressInteraction.Press?>,
    private val action: MutableInteractionSource?,
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(profile: PressGestureScope, interval: Offset) {
        scope.launch(block = PressStartJob(state, interval, action))
        // tryAwaitRelease returns true on release and false on cancel, and that value becomes the
        // finishing job's flag.
        val now = profile.tryAwaitRelease()
        // Finishes the press as released or cancelled depending on how the gesture ended.
        scope.launch(block = StateRefreshJob(state, now, action))
    }
}

/** Starts the press ForegroundSyncJob launches: recorded in state (for its release), then emitted. */
class PressStartJob(
    private val state: MutableState<PressInteraction.Press?>,
    private val position: Offset,
    private val source: MutableInteractionSource?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction.Press(position)
        state.value = press
        source?.emit(press)
    }
}
