/*
 * Loads data for the app's view model as a suspending job. With device id 0 it refreshes the
 * foreground profile under a named task guard; otherwise it fetches one device by id into the
 * shared state. Each fetch takes a fresh request number and clears the loading flag on success and
 * on failure.
 */
package app.core

import kotlinx.coroutines.flow.update
import org.json.JSONObject

class DeviceFetcher(
    private val viewModel: AppViewModel,
    private val deviceId: Int,
) : suspend () -> Unit {

    /**
     * The form MainActivity launches (view model, no continuation, 0): the foreground profile
     * refresh. Any other last argument is a device id to fetch.
     */
    constructor(viewModel: AppViewModel, completion: kotlin.coroutines.Continuation<*>?, deviceId: Int) : this(viewModel, deviceId)

    override suspend fun invoke() {
        if (deviceId == 0) refreshForegroundProfile() else fetch()
    }

    suspend fun refreshForegroundProfile() {
        // When tryStartTask refuses, the refresh is skipped, so finishTask runs only after a
        // successful start.
        if (!viewModel.tryStartTask("foreground-profile", 1500L, false)) {
            return
        }
        try {
            viewModel.loadProfile(true)
        } finally {
            viewModel.finishTask("foreground-profile", true)
        }
    }

    suspend fun fetch() {
        val token = viewModel.state.value.token
        val requestCounter = viewModel.requestCounter
        val requestId = requestCounter.incrementAndGet()
        val state = viewModel.state
        state.update { it.copy(loadingDevices = true) }
        try {
            val client: ApiClient = viewModel.client
            val device = AppViewModel.parseDevice(
                client.request("GET", "/devices/$deviceId", token) as JSONObject
            )
            // This check runs before the state write, so the device is stored only if the check
            // returns normally.
            viewModel.verifyRequest(token, requestCounter, requestId)
            state.update { it.copy(currentDevice = device, loadingDevices = false) }
        } catch (e: Throwable) {
            state.update { it.copy(loadingDevices = false) }
            throw e
        }
    }

    suspend fun syncAll() {
        viewModel.sync(null)
    }
}
