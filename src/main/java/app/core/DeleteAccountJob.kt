/*
 * Deletes the account on the server, then decides what happens to local data from the outcome. A
 * cleanup marker is started first, and the realtime flag and the running session are captured
 * before prepareAccountDeletion runs. Success, or any failure whose result cannot be confirmed,
 * ends in clearLocalAccountData. A rejected request restores the local account, the realtime
 * connection and the session. A retryable failure saves the request as pending. In both of those
 * cases the marker is reset, and that reset decides which exception is thrown.
 */
package app.core

import android.app.Application
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

// Deletes the account on the server. A rejected request restores the local session;
// an unconfirmed result clears local account data.
@Suppress("SwallowedException", "TooGenericExceptionCaught")
private class DeleteAccountJob(
    private val viewModel: AccountRepository,
    private val requestId: String,
    private val deviceToken: String,
) {
    suspend operator fun invoke() {
        val application = viewModel.application
        // If the marker cannot be started, the method throws a localized ApiException before any
        // account state has been changed.
        if (!AccountCleanupMarker.begin(application)) {
            val message = when (viewModel.state.value.language) {
                Language.Chinese -> "\u65e0\u6cd5\u5b89\u5168\u4fdd\u5b58\u6ce8\u9500\u6e05\u7406\u72b6\u6001\uff0c\u8bf7\u91ca\u653e\u5b58\u50a8\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002"
                Language.English -> "Could not safely prepare local account cleanup. Free some storage and try again."
            }
            throw ApiException(message)
        }
        // The realtime flag and the session are read before prepareAccountDeletion, so that the
        // rejection path can bring back what was active beforehand.
        val realtimeEnabled = viewModel.realtimeEnabled
        val session = viewModel.state.value.user
        // Only a session that is still running is remembered, so it can be resumed if deletion is rejected.
        val sessionId = if (session != null && viewModel.state.value.hasUser() && viewModel.sessionJob?.isActive == true) {
            session.id
        } else {
            null
        }
        viewModel.prepareAccountDeletion()
        try {
            viewModel.api.deleteAccount(requestId, deviceToken)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: ApiException) {
            // Example traces: a failure with status 500 that is not retryable is treated as an
            // unknown result and clears local data. A 403 that is not retryable is treated as a
            // rejection and restores the account. A retryable failure saves the pending deletion.
            if (!failure.isRetryable() && failure.statusCode !in setOf(400, 403, 422)) {
                viewModel.log("warn", "\u6ce8\u9500\u63a5\u53e3\u7ed3\u679c\u672a\u77e5\uff1a" + (failure.message ?: failure))
                val language = viewModel.state.value.language
                viewModel.clearLocalAccountData()
                throw ApiException(unconfirmedResultMessage(application, language))
            }
            // The marker is reset for both retryable failures and rejections, and the result of
            // that reset decides which exception ends the method.
            val markerReset = AccountCleanupMarker.reset(application)
            if (failure.isRetryable()) {
                viewModel.savePendingDeletion(requestId)
            } else {
                viewModel.restoreLocalAccount()
                viewModel.setDeletingAccount(false)
                viewModel.refreshAccountState()
                if (realtimeEnabled) {
                    // Realtime is reconnected only if it was on before deletion started and the
                    // monitor currently reports "connected".
                    if (ConnectionMonitor.status == "connected") {
                        viewModel.realtimeEnabled = true
                        viewModel.connectRealtime()
                    }
                }
                if (sessionId != null) {
                    // The session is resumed only if the current user still has the same id that
                    // was captured before deletion.
                    if (viewModel.state.value.user?.id == sessionId) {
                        viewModel.state.update { it.copy(restoringSession = true) }
                        viewModel.resumeSession(sessionId)
                    }
                }
            }
            // When the reset succeeds, the original failure is passed on unchanged. Otherwise a
            // storage message takes its place.
            if (markerReset) {
                throw failure
            }
            val message = when (viewModel.state.value.language) {
                Language.Chinese -> "\u6ce8\u9500\u672a\u5b8c\u6210\uff0c\u4f46\u672c\u5730\u6e05\u7406\u72b6\u6001\u65e0\u6cd5\u590d\u4f4d\u3002\u8bf7\u91ca\u653e\u5b58\u50a8\u7a7a\u95f4\u540e\u91cd\u542f\u5e94\u7528\u518d\u8bd5\u3002"
                Language.English -> "Account deletion was not completed, but the local cleanup state could not be reset. Free some storage, restart the app, and try again."
            }
            throw ApiException(message)
        } catch (failure: Throwable) {
            viewModel.log("warn", "\u6ce8\u9500\u63a5\u53e3\u7ed3\u679c\u672a\u77e5\uff1a" + (failure.message ?: failure))
            val language = viewModel.state.value.language
            viewModel.clearLocalAccountData()
            throw ApiException(unconfirmedResultMessage(application, language))
        }
        // This is reached only when deleteAccount returned without throwing.
        viewModel.clearLocalAccountData()
    }

    // Message shown when the server result is unknown and local data has been cleaned up.
    private fun unconfirmedResultMessage(application: Application, language: Language): String =
        if (!AccountCleanupMarker.isPending(application)) {
            when (language) {
                Language.Chinese -> "\u65e0\u6cd5\u786e\u8ba4\u670d\u52a1\u7aef\u6ce8\u9500\u7ed3\u679c\uff1b\u4e3a\u4fdd\u62a4\u9690\u79c1\uff0c\u672c\u673a\u8d26\u53f7\u6570\u636e\u5df2\u6e05\u9664\u3002\u5982\u8d26\u53f7\u4ecd\u5b58\u5728\uff0c\u53ef\u91cd\u65b0\u767b\u5f55\u540e\u518d\u6b21\u7533\u8bf7\u3002"
                Language.English -> "The server result could not be confirmed. To protect your privacy, local account data was erased. If the account still exists, sign in and submit the request again."
            }
        } else {
            AccountMessages.cleanupPending(language)
        }
}
