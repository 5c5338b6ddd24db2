package app.core

import app.core.DragPriority as MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import app.core.TooltipController as TooltipState

// Shows the tooltip with default priority (kind 0) or user-input priority (other kinds).
@OptIn(ExperimentalMaterial3Api::class)
private class DispatcherTask(
    private val kind: Int,
    private val owner: TooltipState,
) {
    suspend operator fun invoke() {
        when (kind) {
            // A Default show cannot interrupt a tooltip shown at UserInput priority; UserInput can
            // interrupt either.
            0 -> owner.show(MutatePriority.Default)
            else -> owner.show(MutatePriority.UserInput)
        }
    }
}
