package app.core

import java.util.concurrent.CancellationException

/**
 * Runs an action and turns its failures into log entries and, unless they are warnings, the error
 * field.
 */
private class ActionRunner(
    private val showProgress: Boolean,
    private val viewModel: AccountRepository,
    private val action: suspend () -> Unit,
    private val isWarning: Boolean,
    private val errorPrefix: String,
    private val useRawMessage: Boolean,
) {
    suspend fun invoke() {
        val state = viewModel.state
        // error is cleared in both branches; isLoading is touched only when showProgress is set.
        if (showProgress) {
            while (true) {
                val old = state.value
                val updated = old.copy(
                    isLoading = true,
                    error = null,
                )
                if (state.compareAndSet(old, updated)) {
                    break
                }
            }
        } else {
            while (true) {
                val old = state.value
                val updated = old.copy(
                    error = null,
                )
                if (state.compareAndSet(old, updated)) {
                    break
                }
            }
        }
        try {
            action.invoke()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            val display = ErrorMessages.userMessage(
                failure,
                language = state.value.language
            )
            if (!viewModel.handleLoginError(failure)) {
                // Warnings are only logged and leave the error field unchanged.
                if (isWarning) {
                    viewModel.addLog("warn", "$errorPrefix\uff1a$display")
                } else {
                    viewModel.addLog("error", "$errorPrefix\uff1a$display")
                    while (true) {
                        val old = state.value
                        val updated = old.copy(
                            error = if (useRawMessage) display else "$errorPrefix\uff1a$display",
                        )
                        if (state.compareAndSet(old, updated)) {
                            break
                        }
                    }
                }
            }
        } finally {
            // Only undoes the isLoading flag that was set at the start.
            if (showProgress) {
                while (true) {
                    val old = state.value
                    val updated = old.copy(
                        isLoading = false,
                    )
                    if (state.compareAndSet(old, updated)) {
                        break
                    }
                }
            }
        }
    }
}
