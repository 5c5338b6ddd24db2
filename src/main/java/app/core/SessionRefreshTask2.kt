/*
 * Runs one of three pointer-input routines chosen by kind, casting source to the type that routine
 * needs. Kind 0 takes a DragTracker, kind 1 takes a PointerEventPass, and any other kind takes a
 * callback. Kind 0 returns Unit once no pointer is pressed, and kind 1 returns the result of
 * waitForUpOrCancellation.
 */
package app.core

import app.core.PointerScope as AwaitPointerEventScope
import app.core.Priority as PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import kotlin.collections.filter as fastFilter
import kotlin.collections.firstOrNull
import kotlin.collections.firstOrNull as fastFirstOrNull

// Pointer handlers: kind 0 tracks the pressed pointer, kind 1 waits for release on a
// given pass, any other kind invokes a callback after a tap.
private class SessionRefreshTask2(
    private val kind: Int,
    private val source: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.invoke(): Any? = when (kind) {
        0 -> {
            val tracker = source as DragTracker
            val down = awaitFirstDown(false, PointerEventPass.Main)
            tracker.pointerId = down.id
            tracker.position = down.position
            while (true) {
                val pressed = awaitPointerEvent().changes.fastFilter { it.pressed }
                // The tracked pointer is kept while it stays pressed. Otherwise tracking moves to
                // the first pressed pointer. Example: with pointers 3 and 5 down, releasing 3
                // moves tracking to 5.
                val change = pressed.fastFirstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
                if (change != null) {
                    tracker.pointerId = change.id
                    tracker.position = change.position
                }
                // With nothing pressed, change is null, so position keeps the last pressed
                // pointer's coordinates.
                if (pressed.isEmpty()) {
                    // No pointer is down any more.
                    tracker.pointerId = PointerId(-1L)
                    break
                }
            }
            Unit
        }
        1 -> waitForUpOrCancellation(source as PointerEventPass)
        else -> {
            awaitFirstDown(true, PointerEventPass.Initial)
            // The callback runs only when the press ends in a release. A cancellation returns null
            // and skips it.
            if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
                (source as () -> Unit).invoke()
            }
            Unit
        }
    }
}
