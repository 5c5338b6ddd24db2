package app.core

import app.core.PointerScope as AwaitPointerEventScope
import app.core.Priority as PointerEventPass

// Pointer handlers: kind 0 reports the press position and consumes the gesture,
// other kinds report on every event whether a pointer is still down.
private class DelayedEventEmitter(
    private val kind: Int,
    private val listener: (Any) -> Unit,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        when (kind) {
            0 -> {
                val down = awaitFirstDown()
                // Consumed so that other handlers do not also act on this press.
                down.consume()
                listener(down.position)
                // The up is consumed as well. On cancellation the result is null and nothing is
                // consumed.
                waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            }
            else -> while (true) {
                // The Initial pass reports every event before children can consume it. The loop
                // ends only when the coroutine is cancelled.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                listener(!allPointersUp(event))
            }
        }
    }
}
