/*
 * Runs one suspend action against an account view model's shared UI state and does the state
 * bookkeeping the screens rely on. Before the action it clears the error and, when progress is
 * shown, raises loading. Afterwards it turns a failure into a localized message, unless the view
 * model's login-error handler takes it: the message is logged and, for non-warnings, also stored
 * in the error field. Every state change is a read, copy, compareAndSet loop, and the copy
 * extension below supplies the per-field defaults those loops use. Cancellation passes through
 * untouched, and loading is lowered in finally.
 */
package app.core

import java.util.concurrent.CancellationException

/**
 * Each flag is fixed for the run: showProgress controls the loading flag, isWarning picks log-only
 * reporting over setting the error field, errorPrefix labels log lines and the error text, and
 * useRawMessage drops that label from the stored error.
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
        // All reads and writes below go through this one state holder, so updates from other
        // coroutines can interleave with this run.
        val state = viewModel.state
        if (showProgress) {
            // Retry loop: the copy is built from the value just read and is published only if the
            // state still holds that value; if another writer got in between, compareAndSet fails
            // and the copy is rebuilt from the newer value, so neither update is lost.
            while (true) {
                val old = state.value
                val updated = old.copy(
                    loading = true,
                    error = null,
                )
                if (state.compareAndSet(old, updated)) {
                    break
                }
            }
        } else {
            // Without progress only the previous error is cleared, and loading keeps whatever
            // value other work set.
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
            // Coroutine cancellation is rethrown before the general catch, so it propagates
            // instead of being shown to the user as an error; on the JVM this is the same type
            // that coroutines throw.
            throw cancelled
        } catch (failure: Throwable) {
            // The message is localized with the language read when the failure happens, not at the
            // start of the run.
            val display = ErrorMessages.userMessage(
                failure,
                state.value.language
            )
            // When handleLoginError returns true the failure counts as handled there, and nothing
            // is logged or stored here.
            if (!viewModel.handleLoginError(failure)) {
                // Warnings are only logged, and the error field stays cleared from the start of
                // the run.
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
            // This runs on success, failure and cancellation, so a raised loading flag is always
            // lowered; without showProgress it is skipped, so loading set by other work is left
            // alone.
            if (showProgress) {
                while (true) {
                    val old = state.value
                    val updated = old.copy(
                        loading = false,
                    )
                    if (state.compareAndSet(old, updated)) {
                        break
                    }
                }
            }
        }
    }
}

/**
 * Kotlin's copy for the Java NativeUiState: every field defaults to this state's value, so a
 * caller names only what changes, e.g. state.value.copy(loading = true, error = null).
 */
fun NativeUiState.copy(
    restoringSession: Boolean = this.restoringSession,
    loading: Boolean = this.loading,
    loggingOut: Boolean = this.loggingOut,
    registerEmailCodeSending: Boolean = this.registerEmailCodeSending,
    registerEmailCodeCooldown: Int = this.registerEmailCodeCooldown,
    registrationCompletedId: Long = this.registrationCompletedId,
    startupConfig: StartupConfig? = this.startupConfig,
    token: String? = this.token,
    user: UserInfo? = this.user,
    nodes: List<Any?> = this.nodes,
    selectedNodeId: String? = this.selectedNodeId,
    nodeLatencies: Map<Any?, Any?> = this.nodeLatencies,
    testingNodeIds: Set<Any?> = this.testingNodeIds,
    vpnState: String? = this.vpnState,
    connectionStartedAt: Long = this.connectionStartedAt,
    trafficTotals: TrafficCounters? = this.trafficTotals,
    landingIp: String? = this.landingIp,
    landingIpProvider: String? = this.landingIpProvider,
    landingIpLoading: Boolean = this.landingIpLoading,
    proxyMode: ProxyMode? = this.proxyMode,
    captureMode: CaptureMode? = this.captureMode,
    rulesEnabled: Boolean = this.rulesEnabled,
    autoConnectEnabled: Boolean = this.autoConnectEnabled,
    notificationTrafficSpeedVisible: Boolean = this.notificationTrafficSpeedVisible,
    darkModeEnabled: Boolean = this.darkModeEnabled,
    language: Language? = this.language,
    advancedFeaturesVisible: Boolean = this.advancedFeaturesVisible,
    customRules: List<Any?> = this.customRules,
    customRulesLimit: Int = this.customRulesLimit,
    customRulesBusy: Boolean = this.customRulesBusy,
    subscriptionRules: List<Any?> = this.subscriptionRules,
    products: List<Any?> = this.products,
    paymentMethods: List<Any?> = this.paymentMethods,
    loadingProducts: Boolean = this.loadingProducts,
    productsLoaded: Boolean = this.productsLoaded,
    selectedProductId: Int? = this.selectedProductId,
    selectedPaymentMethodId: Int? = this.selectedPaymentMethodId,
    couponPreview: Coupon? = this.couponPreview,
    couponPreviewLoading: Boolean = this.couponPreviewLoading,
    couponPreviewMessage: String? = this.couponPreviewMessage,
    paymentError: String? = this.paymentError,
    createdOrder: Order? = this.createdOrder,
    currentOrder: OrderDetail? = this.currentOrder,
    paymentPolling: Boolean = this.paymentPolling,
    announcements: List<Any?> = this.announcements,
    announcementsLoaded: Boolean = this.announcementsLoaded,
    dismissedAnnouncementIds: Set<Any?> = this.dismissedAnnouncementIds,
    loadingAnnouncements: Boolean = this.loadingAnnouncements,
    tickets: List<Any?> = this.tickets,
    ticketTotal: Int = this.ticketTotal,
    currentTicket: Ticket? = this.currentTicket,
    ticketMutationInProgress: Boolean = this.ticketMutationInProgress,
    devices: List<Any?> = this.devices,
    currentDevice: DeviceInfo? = this.currentDevice,
    loadingDevices: Boolean = this.loadingDevices,
    updatingDevice: Boolean = this.updatingDevice,
    deviceCount: Int = this.deviceCount,
    deviceLimit: Int = this.deviceLimit,
    lockedDeviceCount: Int = this.lockedDeviceCount,
    installedApps: List<Any?> = this.installedApps,
    appSplitEnabled: Boolean = this.appSplitEnabled,
    appSplitExcludedPackages: Set<Any?> = this.appSplitExcludedPackages,
    loadingApps: Boolean = this.loadingApps,
    chainProxy: ProxyConfig? = this.chainProxy,
    socks5Proxies: List<Any?> = this.socks5Proxies,
    loadingSocks5Proxies: Boolean = this.loadingSocks5Proxies,
    checkingUpdate: Boolean = this.checkingUpdate,
    updateAvailable: Boolean = this.updateAvailable,
    updateForceUpdate: Boolean = this.updateForceUpdate,
    updateMessage: String? = this.updateMessage,
    updateVersionName: String? = this.updateVersionName,
    updateVersionCode: Int = this.updateVersionCode,
    updateReleaseNotes: String? = this.updateReleaseNotes,
    updateDownloadUrl: String? = this.updateDownloadUrl,
    updatePackageSha256: String? = this.updatePackageSha256,
    logs: List<Any?> = this.logs,
    error: String? = this.error,
): NativeUiState = NativeUiState(
        restoringSession, loading, loggingOut, registerEmailCodeSending, registerEmailCodeCooldown,
        registrationCompletedId, startupConfig, token, user, nodes, selectedNodeId, nodeLatencies,
        testingNodeIds, vpnState, connectionStartedAt, trafficTotals, landingIp, landingIpProvider,
        landingIpLoading, proxyMode, captureMode, rulesEnabled, autoConnectEnabled,
        notificationTrafficSpeedVisible, darkModeEnabled, language, advancedFeaturesVisible,
        customRules, customRulesLimit, customRulesBusy, subscriptionRules, products, paymentMethods,
        loadingProducts, productsLoaded, selectedProductId, selectedPaymentMethodId, couponPreview,
        couponPreviewLoading, couponPreviewMessage, paymentError, createdOrder, currentOrder,
        paymentPolling, announcements, announcementsLoaded, dismissedAnnouncementIds,
        loadingAnnouncements, tickets, ticketTotal, currentTicket, ticketMutationInProgress, devices,
        currentDevice, loadingDevices, updatingDevice, deviceCount, deviceLimit, lockedDeviceCount,
        installedApps, appSplitEnabled, appSplitExcludedPackages, loadingApps, chainProxy,
        socks5Proxies, loadingSocks5Proxies, checkingUpdate, updateAvailable, updateForceUpdate,
        updateMessage, updateVersionName, updateVersionCode, updateReleaseNotes, updateDownloadUrl,
        updatePackageSha256, logs, error
)
