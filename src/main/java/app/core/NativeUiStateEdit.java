/*
 * Gives a copy-and-replace path for NativeUiState: the constructor copies each of the 77 fields
 * from a source state into public mutable fields, callers assign only the ones that change, and
 * build() passes them all back to the NativeUiState constructor in one positional call. The source
 * is only read here, never written, and each build() returns a separate NativeUiState object. The
 * copy is shallow, so object fields such as nodes, tickets or nodeLatencies point at the source's
 * instances until a caller assigns new ones. The field declarations, the constructor's copies and
 * build()'s arguments all follow the same order, which keeps the three lists easy to compare side
 * by side.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mutable copy of one NativeUiState for the view model: set the fields that change, then build()
 * a new state. Every field starts as the source state's value, so nothing else is touched.
 */
public final class NativeUiStateEdit {
    /**
     * Public and non-final so callers can set them directly before build(). Nothing here checks or
     * normalises a value, so a null, negative or out-of-range value passes straight into the new
     * state.
     */
    public boolean restoringSession;
    public boolean loading;
    public boolean loggingOut;
    public boolean registerEmailCodeSending;
    public int registerEmailCodeCooldown;
    public long registrationCompletedId;
    public StartupConfig startupConfig;
    public String token;
    public UserInfo user;
    /**
     * The List, Map and Set fields are raw types, so the compiler does not check their element
     * types. Each is shared with the source state, so to change one, assign a new collection.
     * Adding to or removing from the existing one in place would also show up in the source state,
     * if that collection allows changes at all.
     */
    public List nodes;
    public String selectedNodeId;
    public Map nodeLatencies;
    public Set testingNodeIds;
    public String vpnState;
    public long connectionStartedAt;
    public TrafficCounters trafficTotals;
    public String landingIp;
    public String landingIpProvider;
    public boolean landingIpLoading;
    public ProxyMode proxyMode;
    public CaptureMode captureMode;
    public boolean rulesEnabled;
    public boolean autoConnectEnabled;
    public boolean notificationTrafficSpeedVisible;
    public boolean darkModeEnabled;
    public Language language;
    public boolean advancedFeaturesVisible;
    public List customRules;
    public int customRulesLimit;
    public boolean customRulesBusy;
    public List subscriptionRules;
    public List products;
    public List paymentMethods;
    public boolean loadingProducts;
    public boolean productsLoaded;
    /**
     * Boxed Integer, unlike the int counters, so these can carry null through the copy and into
     * build().
     */
    public Integer selectedProductId;
    public Integer selectedPaymentMethodId;
    public Coupon couponPreview;
    public boolean couponPreviewLoading;
    public String couponPreviewMessage;
    public String paymentError;
    public Order createdOrder;
    public OrderDetail currentOrder;
    public boolean paymentPolling;
    public List announcements;
    public boolean announcementsLoaded;
    public Set dismissedAnnouncementIds;
    public boolean loadingAnnouncements;
    public List tickets;
    public int ticketTotal;
    public Ticket currentTicket;
    public boolean ticketMutationInProgress;
    public List devices;
    public DeviceInfo currentDevice;
    public boolean loadingDevices;
    public boolean updatingDevice;
    public int deviceCount;
    public int deviceLimit;
    public int lockedDeviceCount;
    public List installedApps;
    public boolean appSplitEnabled;
    public Set appSplitExcludedPackages;
    public boolean loadingApps;
    public ProxyConfig chainProxy;
    public List socks5Proxies;
    public boolean loadingSocks5Proxies;
    public boolean checkingUpdate;
    public boolean updateAvailable;
    public boolean updateForceUpdate;
    public String updateMessage;
    public String updateVersionName;
    public int updateVersionCode;
    public String updateReleaseNotes;
    public String updateDownloadUrl;
    public String updatePackageSha256;
    public List logs;
    public String error;

    /**
     * Copies field by field from source, and a null source throws NullPointerException on the
     * first read. Primitive fields are copied by value, so later changes to them here never reach
     * source, while object fields keep referring to the source's instances.
     */
    public NativeUiStateEdit(NativeUiState source) {
        this.restoringSession = source.restoringSession;
        this.loading = source.loading;
        this.loggingOut = source.loggingOut;
        this.registerEmailCodeSending = source.registerEmailCodeSending;
        this.registerEmailCodeCooldown = source.registerEmailCodeCooldown;
        this.registrationCompletedId = source.registrationCompletedId;
        this.startupConfig = source.startupConfig;
        this.token = source.token;
        this.user = source.user;
        this.nodes = source.nodes;
        this.selectedNodeId = source.selectedNodeId;
        this.nodeLatencies = source.nodeLatencies;
        this.testingNodeIds = source.testingNodeIds;
        this.vpnState = source.vpnState;
        this.connectionStartedAt = source.connectionStartedAt;
        this.trafficTotals = source.trafficTotals;
        this.landingIp = source.landingIp;
        this.landingIpProvider = source.landingIpProvider;
        this.landingIpLoading = source.landingIpLoading;
        this.proxyMode = source.proxyMode;
        this.captureMode = source.captureMode;
        this.rulesEnabled = source.rulesEnabled;
        this.autoConnectEnabled = source.autoConnectEnabled;
        this.notificationTrafficSpeedVisible = source.notificationTrafficSpeedVisible;
        this.darkModeEnabled = source.darkModeEnabled;
        this.language = source.language;
        this.advancedFeaturesVisible = source.advancedFeaturesVisible;
        this.customRules = source.customRules;
        this.customRulesLimit = source.customRulesLimit;
        this.customRulesBusy = source.customRulesBusy;
        this.subscriptionRules = source.subscriptionRules;
        this.products = source.products;
        this.paymentMethods = source.paymentMethods;
        this.loadingProducts = source.loadingProducts;
        this.productsLoaded = source.productsLoaded;
        this.selectedProductId = source.selectedProductId;
        this.selectedPaymentMethodId = source.selectedPaymentMethodId;
        this.couponPreview = source.couponPreview;
        this.couponPreviewLoading = source.couponPreviewLoading;
        this.couponPreviewMessage = source.couponPreviewMessage;
        this.paymentError = source.paymentError;
        this.createdOrder = source.createdOrder;
        this.currentOrder = source.currentOrder;
        this.paymentPolling = source.paymentPolling;
        this.announcements = source.announcements;
        this.announcementsLoaded = source.announcementsLoaded;
        this.dismissedAnnouncementIds = source.dismissedAnnouncementIds;
        this.loadingAnnouncements = source.loadingAnnouncements;
        this.tickets = source.tickets;
        this.ticketTotal = source.ticketTotal;
        this.currentTicket = source.currentTicket;
        this.ticketMutationInProgress = source.ticketMutationInProgress;
        this.devices = source.devices;
        this.currentDevice = source.currentDevice;
        this.loadingDevices = source.loadingDevices;
        this.updatingDevice = source.updatingDevice;
        this.deviceCount = source.deviceCount;
        this.deviceLimit = source.deviceLimit;
        this.lockedDeviceCount = source.lockedDeviceCount;
        this.installedApps = source.installedApps;
        this.appSplitEnabled = source.appSplitEnabled;
        this.appSplitExcludedPackages = source.appSplitExcludedPackages;
        this.loadingApps = source.loadingApps;
        this.chainProxy = source.chainProxy;
        this.socks5Proxies = source.socks5Proxies;
        this.loadingSocks5Proxies = source.loadingSocks5Proxies;
        this.checkingUpdate = source.checkingUpdate;
        this.updateAvailable = source.updateAvailable;
        this.updateForceUpdate = source.updateForceUpdate;
        this.updateMessage = source.updateMessage;
        this.updateVersionName = source.updateVersionName;
        this.updateVersionCode = source.updateVersionCode;
        this.updateReleaseNotes = source.updateReleaseNotes;
        this.updateDownloadUrl = source.updateDownloadUrl;
        this.updatePackageSha256 = source.updatePackageSha256;
        this.logs = source.logs;
        this.error = source.error;
    }

    /**
     * Each call creates a new NativeUiState from the fields as they are at that moment. build()
     * can therefore be called again after more edits to get a second state. States built earlier
     * keep the primitive values they got, but still share any collection object with this edit.
     */
    public NativeUiState build() {
        // The arguments are positional and many neighbours share a type (runs of booleans, Strings
        // and longs), so a swapped pair still compiles yet lands in the wrong field. When
        // NativeUiState gains, drops or reorders a parameter, this call, the field list and the
        // constructor copies must all change together.
        return new NativeUiState(restoringSession, loading, loggingOut, registerEmailCodeSending, registerEmailCodeCooldown,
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
                updatePackageSha256, logs, error);
    }
}
