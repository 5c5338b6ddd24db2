/*
 * Shows one toast at a time. Each caller takes the mutex, publishes a ToastState holding its
 * message and continuation, and suspends until that continuation is resumed.
 */
package app.core

import kotlinx.coroutines.suspendCancellableCoroutine

class MutexStateGuard {
    val mutex = LockObject()
    val loadingState: ParcelableMutableState = StateFactory.mutableStateOf(null)

    suspend fun runGuarded(message: ToastMessage): Any {
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine { cont ->
                    loadingState.value = ToastState(message, cont)
                }
            } finally {
                // The state is cleared before the lock is released, including on cancellation, so
                // the next caller never sees a stale toast.
                loadingState.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        suspend fun showToast(guard: MutexStateGuard, text: String): Any {
            return guard.runGuarded(ToastMessage(text, ToastDuration.Short))
        }
    }
}
