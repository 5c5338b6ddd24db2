/*
 * Holds the whole UI state of the app as one immutable value of 77 public final fields, covering
 * the session, the VPN connection, proxy settings, products and payment, announcements, tickets,
 * devices, per-app splitting, update details and logs. Every path that builds a state ends in the
 * 77-argument primary constructor. The mask-taking constructor gives a starting state with fixed
 * defaults, and copy or copy$default builds the next state by choosing, field by field, between
 * the old value and a new argument. The read-only helpers derive values from the fields, and
 * equals, hashCode and toString walk every field in declaration order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.nf0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and final, so an instance never changes after it is built, and an update
 * always means a new instance. Fields typed List, Map or Set keep the very collection handed to
 * the constructor, with no copy made here. A caller that later mutates that collection therefore
 * changes what this state, its equals and its hashCode report.
 */
public final class NativeUiState {
    public final boolean restoringSession;
    public final boolean loading;
    public final boolean loggingOut;
    public final boolean registerEmailCodeSending;
    public final int registerEmailCodeCooldown;
    public final long registrationCompletedId;
    /**
     * hashCode calls startupConfig.hashCode() directly, so a hashed state must hold a non-null
     * value here. The mask-taking constructor tests no bit for this field and always passes its
     * argument through.
     */
    public final StartupConfig startupConfig;
    public final String token;
    /**
     * Null means no user. hasActiveMembership and hasUser then return false, hashCode adds 0 and
     * equals matches two nulls. The mask-taking constructor always starts with null here.
     */
    public final UserInfo user;
    public final List nodes;
    public final String selectedNodeId;
    /**
     * The mask-taking constructor starts this map empty. equals compares it by content through
     * Intrinsics.areEqual, so two distinct maps with the same entries count as equal.
     */
    public final java.util.Map nodeLatencies;
    public final java.util.Set testingNodeIds;
    /**
     * Held as a plain string and compared by value. The mask-taking constructor substitutes "idle"
     * when bit 13 of mask0 (0x2000) is set.
     */
    public final String vpnState;
    /**
     * Starts at 0 when bit 14 of mask0 (0x4000) is set in the mask-taking constructor. hashCode
     * folds its high and low 32 bits together with XOR.
     */
    public final long connectionStartedAt;
    public final TrafficCounters trafficTotals;
    public final String landingIp;
    public final String landingIpProvider;
    public final boolean landingIpLoading;
    /**
     * equals compares this by identity and hashCode dereferences it, so it must be non-null. The
     * mask-taking constructor substitutes ProxyMode.Rule when bit 19 of mask0 is set.
     */
    public final ProxyMode proxyMode;
    public final CaptureMode captureMode;
    public final boolean rulesEnabled;
    public final boolean autoConnectEnabled;
    public final boolean notificationTrafficSpeedVisible;
    public final boolean darkModeEnabled;
    /**
     * The mask-taking constructor tests no bit for language and always uses its argument. Because
     * hashCode calls language.hashCode(), that argument must not be null.
     */
    public final Language language;
    public final boolean advancedFeaturesVisible;
    public final List customRules;
    public final int customRulesLimit;
    public final boolean customRulesBusy;
    public final List subscriptionRules;
    /**
     * selectedProduct scans this list by productId. When the list is empty, that method returns
     * null even if a product id is selected.
     */
    public final List products;
    /**
     * selectedPaymentMethod scans this list by id, with the same fallback to the first element and
     * the same null result on an empty list.
     */
    public final List paymentMethods;
    public final boolean loadingProducts;
    public final boolean productsLoaded;
    /**
     * Null means no selection. selectedProduct() and selectedPaymentMethod() then fall back to
     * firstOrNull on their lists instead of returning null for the missing id.
     */
    public final Integer selectedProductId;
    public final Integer selectedPaymentMethodId;
    public final Coupon couponPreview;
    public final boolean couponPreviewLoading;
    public final String couponPreviewMessage;
    public final String paymentError;
    public final Order createdOrder;
    public final OrderDetail currentOrder;
    public final boolean paymentPolling;
    /**
     * visibleAnnouncements filters this list against dismissedAnnouncementIds and keeps its order.
     * The list itself is never filtered in place.
     */
    public final List announcements;
    public final boolean announcementsLoaded;
    /**
     * Each entry hides the announcement whose id it equals. An id here that matches no
     * announcement changes nothing.
     */
    public final java.util.Set dismissedAnnouncementIds;
    public final boolean loadingAnnouncements;
    public final List tickets;
    public final int ticketTotal;
    public final Ticket currentTicket;
    public final boolean ticketMutationInProgress;
    public final List devices;
    public final DeviceInfo currentDevice;
    public final boolean loadingDevices;
    public final boolean updatingDevice;
    /**
     * deviceCount, deviceLimit and lockedDeviceCount are plain ints that start at 0 in the
     * mask-taking constructor. Nothing in this class checks any relation among them.
     */
    public final int deviceCount;
    public final int deviceLimit;
    public final int lockedDeviceCount;
    public final List installedApps;
    /**
     * Bits 28 and 29 of mask1 in the mask-taking constructor set appSplitEnabled to false and
     * appSplitExcludedPackages to the empty set. Bit 14 sets dismissedAnnouncementIds to the empty set in the
     * same way.
     */
    public final boolean appSplitEnabled;
    public final java.util.Set appSplitExcludedPackages;
    public final boolean loadingApps;
    /**
     * The mask-taking constructor starts this as a new ProxyConfig built from false, nulls, 0 and
     * 127. hashCode dereferences it, so it must stay non-null.
     */
    public final ProxyConfig chainProxy;
    public final List socks5Proxies;
    public final boolean loadingSocks5Proxies;
    public final boolean checkingUpdate;
    public final boolean updateAvailable;
    public final boolean updateForceUpdate;
    public final String updateMessage;
    public final String updateVersionName;
    /**
     * An int that starts at 0. hashCode adds it as it is, and equals compares it with ==.
     */
    public final int updateVersionCode;
    public final String updateReleaseNotes;
    public final String updateDownloadUrl;
    public final String updatePackageSha256;
    /**
     * The mask-taking constructor starts this as an empty list when bit 11 of mask2 (0x800) is
     * set. equals compares it by content.
     */
    public final List logs;
    /**
     * The only String field that the mask-taking constructor can start as null (bit 12 of mask2).
     * hashCode adds 0 for null, and toString prints "null".
     */
    public final String error;

    // A set bit in the masks replaces the matching argument with its default value.
    public NativeUiState(StartupConfig startupConfig, String vpnState, long connectionStartedAt, TrafficCounters trafficTotals, ProxyMode proxyMode, CaptureMode captureMode, boolean rulesEnabled, boolean autoConnectEnabled, boolean notificationTrafficSpeedVisible, boolean darkModeEnabled, Language language, boolean advancedFeaturesVisible, Set dismissedAnnouncementIds, boolean appSplitEnabled, Set appSplitExcludedPackages, List logs, String error, int mask0, int mask1, int mask2) {
        // The arguments follow the primary constructor's order, and runs of neighbouring fields
        // share a type, so a swapped pair still compiles; check each position by name when
        // editing. A bit position matches the field's index there: bit n of mask0 is field n,
        // mask1 covers fields 32 to 63 and mask2 fields 64 to 76. vpnState, field 13, is therefore
        // 0x2000. Every field without a caller value gets a fixed start: "", an empty collection,
        // 0, false, null or a fixed object. For example, mask0 = 0x2000 | 0x8000 gives vpnState
        // "idle" and fresh TrafficCounters, while connectionStartedAt keeps its argument.
        this((mask0 & 1) == 0, false, false, false, 0, 0L, startupConfig, "", null, CollectionsKt.emptyList(), "", MapsKt.emptyMap(), SetsKt.emptySet(), (mask0 & 0x2000) != 0 ? "idle" : vpnState, (mask0 & 0x4000) != 0 ? 0L : connectionStartedAt, (0x8000 & mask0) != 0 ? new TrafficCounters(0L, 0L, 0L, 0L, 63) : trafficTotals, "", "", false, (0x80000 & mask0) != 0 ? ProxyMode.Rule : proxyMode, (0x100000 & mask0) != 0 ? CaptureMode.Tun : captureMode, (0x200000 & mask0) != 0 ? true : rulesEnabled, (0x400000 & mask0) != 0 ? false : autoConnectEnabled, (0x800000 & mask0) != 0 ? false : notificationTrafficSpeedVisible, (0x1000000 & mask0) != 0 ? false : darkModeEnabled, language, (mask0 & 0x4000000) != 0 ? false : advancedFeaturesVisible, CollectionsKt.emptyList(), 0, false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, false, null, null, null, false, "", "", null, null, false, CollectionsKt.emptyList(), false, (mask1 & 0x4000) != 0 ? SetsKt.emptySet() : dismissedAnnouncementIds, false, CollectionsKt.emptyList(), 0, null, false, CollectionsKt.emptyList(), null, false, false, 0, 0, 0, CollectionsKt.emptyList(), (0x10000000 & mask1) != 0 ? false : appSplitEnabled, (0x20000000 & mask1) != 0 ? SetsKt.emptySet() : appSplitExcludedPackages, false, new ProxyConfig(false, null, 0, null, null, null, 127), CollectionsKt.emptyList(), false, false, false, false, "", "", 0, "", "", "", (mask2 & 0x800) != 0 ? CollectionsKt.emptyList() : logs, (mask2 & 0x1000) != 0 ? null : error);
    }

    // A set bit in the masks keeps the matching field of state instead of the argument.
    public static NativeUiState copy$default(NativeUiState state, boolean loading, boolean registerEmailCodeSending, int registerEmailCodeCooldown, long registrationCompletedId, StartupConfig startupConfig, String token, UserInfo user, List nodes, String selectedNodeId, Map nodeLatencies, Set testingNodeIds, String vpnState, long connectionStartedAt, TrafficCounters trafficTotals, String landingIp, String landingIpProvider, boolean landingIpLoading, ProxyMode proxyMode, CaptureMode captureMode, boolean rulesEnabled, boolean autoConnectEnabled, boolean notificationTrafficSpeedVisible, boolean darkModeEnabled, Language language, boolean advancedFeaturesVisible, List customRules, int customRulesLimit, boolean customRulesBusy, List subscriptionRules, List products, List paymentMethods, boolean loadingProducts, boolean productsLoaded, Integer selectedProductId, Integer selectedPaymentMethodId, Coupon couponPreview, boolean couponPreviewLoading, String couponPreviewMessage, String paymentError, Order createdOrder, OrderDetail currentOrder, boolean paymentPolling, List announcements, Set dismissedAnnouncementIds, boolean loadingAnnouncements, List tickets, int ticketTotal, Ticket currentTicket, boolean ticketMutationInProgress, List devices, DeviceInfo currentDevice, boolean loadingDevices, boolean updatingDevice, int deviceCount, int deviceLimit, int lockedDeviceCount, List installedApps, boolean appSplitEnabled, Set appSplitExcludedPackages, boolean loadingApps, ProxyConfig chainProxy, List socks5Proxies, boolean loadingSocks5Proxies, boolean checkingUpdate, boolean updateAvailable, boolean updateForceUpdate, String updateMessage, String updateVersionName, int updateVersionCode, String updateReleaseNotes, String updateDownloadUrl, String updatePackageSha256, List logs, String error, int mask0, int mask1, int mask2) {
        // restoringSession has no parameter of its own, so bit 0 of mask0 only chooses between the
        // field of state and the literal on this line. The bit-to-field mapping here is the same
        // as in the mask-taking constructor.
        boolean newRestoringSession = (mask0 & 1) != 0 ? state.restoringSession : false;
        boolean newLoading = (mask0 & 2) != 0 ? state.loading : loading;
        boolean newLoggingOut = (mask0 & 4) != 0 ? state.loggingOut : true;
        boolean newRegisterEmailCodeSending = (mask0 & 8) != 0 ? state.registerEmailCodeSending : registerEmailCodeSending;
        int newRegisterEmailCodeCooldown = (mask0 & 16) != 0 ? state.registerEmailCodeCooldown : registerEmailCodeCooldown;
        long newRegistrationCompletedId = (mask0 & 32) != 0 ? state.registrationCompletedId : registrationCompletedId;
        StartupConfig newStartupConfig = (mask0 & 64) != 0 ? state.startupConfig : startupConfig;
        String newToken = (mask0 & 128) != 0 ? state.token : token;
        UserInfo newUser = (mask0 & 256) != 0 ? state.user : user;
        List newNodes = (mask0 & 512) != 0 ? state.nodes : nodes;
        String newSelectedNodeId = (mask0 & 1024) != 0 ? state.selectedNodeId : selectedNodeId;
        Map newNodeLatencies = (mask0 & 2048) != 0 ? state.nodeLatencies : nodeLatencies;
        Set newTestingNodeIds = (mask0 & 4096) != 0 ? state.testingNodeIds : testingNodeIds;
        String newVpnState = (mask0 & 8192) != 0 ? state.vpnState : vpnState;
        long newConnectionStartedAt = (mask0 & 16384) != 0 ? state.connectionStartedAt : connectionStartedAt;
        TrafficCounters newTrafficTotals = (mask0 & 32768) != 0 ? state.trafficTotals : trafficTotals;
        String newLandingIp = (mask0 & 65536) != 0 ? state.landingIp : landingIp;
        String newLandingIpProvider = (mask0 & 131072) != 0 ? state.landingIpProvider : landingIpProvider;
        boolean newLandingIpLoading = (mask0 & 262144) != 0 ? state.landingIpLoading : landingIpLoading;
        ProxyMode newProxyMode = (mask0 & 524288) != 0 ? state.proxyMode : proxyMode;
        CaptureMode newCaptureMode = (mask0 & 1048576) != 0 ? state.captureMode : captureMode;
        boolean newRulesEnabled = (mask0 & 2097152) != 0 ? state.rulesEnabled : rulesEnabled;
        boolean newAutoConnectEnabled = (mask0 & 4194304) != 0 ? state.autoConnectEnabled : autoConnectEnabled;
        boolean newNotificationTrafficSpeedVisible = (mask0 & 8388608) != 0 ? state.notificationTrafficSpeedVisible : notificationTrafficSpeedVisible;
        boolean newDarkModeEnabled = (mask0 & 16777216) != 0 ? state.darkModeEnabled : darkModeEnabled;
        Language newLanguage = (mask0 & 33554432) != 0 ? state.language : language;
        boolean newAdvancedFeaturesVisible = (mask0 & 67108864) != 0 ? state.advancedFeaturesVisible : advancedFeaturesVisible;
        List newCustomRules = (mask0 & 134217728) != 0 ? state.customRules : customRules;
        int newCustomRulesLimit = (mask0 & 268435456) != 0 ? state.customRulesLimit : customRulesLimit;
        boolean newCustomRulesBusy = (mask0 & 536870912) != 0 ? state.customRulesBusy : customRulesBusy;
        List newSubscriptionRules = (mask0 & 1073741824) != 0 ? state.subscriptionRules : subscriptionRules;
        // products is field 31, the sign bit of mask0, so it is tested with Integer.MIN_VALUE. A
        // set sign bit makes the masked value negative, which is why the test is != 0 rather than
        // > 0.
        List newProducts = (mask0 & Integer.MIN_VALUE) != 0 ? state.products : products;
        // Field 32 moves to bit 0 of mask1, and bit n of mask1 stands for field 32 + n from here
        // on. selectedProductId, field 35, is therefore bit 3 (8).
        List newPaymentMethods = (mask1 & 1) != 0 ? state.paymentMethods : paymentMethods;
        boolean newLoadingProducts = (mask1 & 2) != 0 ? state.loadingProducts : loadingProducts;
        boolean newProductsLoaded = (mask1 & 4) != 0 ? state.productsLoaded : productsLoaded;
        Integer newSelectedProductId = (mask1 & 8) != 0 ? state.selectedProductId : selectedProductId;
        Integer newSelectedPaymentMethodId = (mask1 & 16) != 0 ? state.selectedPaymentMethodId : selectedPaymentMethodId;
        Coupon newCouponPreview = (mask1 & 32) != 0 ? state.couponPreview : couponPreview;
        boolean newCouponPreviewLoading = (mask1 & 64) != 0 ? state.couponPreviewLoading : couponPreviewLoading;
        String newCouponPreviewMessage = (mask1 & 128) != 0 ? state.couponPreviewMessage : couponPreviewMessage;
        String newPaymentError = (mask1 & 256) != 0 ? state.paymentError : paymentError;
        Order newCreatedOrder = (mask1 & 512) != 0 ? state.createdOrder : createdOrder;
        OrderDetail newCurrentOrder = (mask1 & 1024) != 0 ? state.currentOrder : currentOrder;
        boolean newPaymentPolling = (mask1 & 2048) != 0 ? state.paymentPolling : paymentPolling;
        List newAnnouncements = (mask1 & 4096) != 0 ? state.announcements : announcements;
        // announcementsLoaded has no parameter of its own, so its bit chooses between the field of
        // state and the literal on this line.
        boolean newAnnouncementsLoaded = (mask1 & 8192) != 0 ? state.announcementsLoaded : true;
        Set newDismissedAnnouncementIds = (mask1 & 16384) != 0 ? state.dismissedAnnouncementIds : dismissedAnnouncementIds;
        boolean newLoadingAnnouncements = (mask1 & 32768) != 0 ? state.loadingAnnouncements : loadingAnnouncements;
        List newTickets = (mask1 & 65536) != 0 ? state.tickets : tickets;
        int newTicketTotal = (mask1 & 131072) != 0 ? state.ticketTotal : ticketTotal;
        Ticket newCurrentTicket = (mask1 & 262144) != 0 ? state.currentTicket : currentTicket;
        boolean newTicketMutationInProgress = (mask1 & 524288) != 0 ? state.ticketMutationInProgress : ticketMutationInProgress;
        List newDevices = (mask1 & 1048576) != 0 ? state.devices : devices;
        DeviceInfo newCurrentDevice = (mask1 & 2097152) != 0 ? state.currentDevice : currentDevice;
        boolean newLoadingDevices = (mask1 & 4194304) != 0 ? state.loadingDevices : loadingDevices;
        boolean newUpdatingDevice = (mask1 & 8388608) != 0 ? state.updatingDevice : updatingDevice;
        int newDeviceCount = (mask1 & 16777216) != 0 ? state.deviceCount : deviceCount;
        int newDeviceLimit = (mask1 & 33554432) != 0 ? state.deviceLimit : deviceLimit;
        int newLockedDeviceCount = (mask1 & 67108864) != 0 ? state.lockedDeviceCount : lockedDeviceCount;
        List newInstalledApps = (mask1 & 134217728) != 0 ? state.installedApps : installedApps;
        boolean newAppSplitEnabled = (268435456 & mask1) != 0 ? state.appSplitEnabled : appSplitEnabled;
        Set newAppSplitExcludedPackages = (mask1 & 536870912) != 0 ? state.appSplitExcludedPackages : appSplitExcludedPackages;
        boolean newLoadingApps = (mask1 & 1073741824) != 0 ? state.loadingApps : loadingApps;
        // chainProxy is field 63, the sign bit of mask1, so it is tested with Integer.MIN_VALUE
        // like products above.
        ProxyConfig newChainProxy = (mask1 & Integer.MIN_VALUE) != 0 ? state.chainProxy : chainProxy;
        // mask2 starts at field 64, socks5Proxies. Only its bits 0 to 12 are read, so any higher
        // bit has no effect.
        List newSocks5Proxies = (mask2 & 1) != 0 ? state.socks5Proxies : socks5Proxies;
        boolean newLoadingSocks5Proxies = (mask2 & 2) != 0 ? state.loadingSocks5Proxies : loadingSocks5Proxies;
        boolean newCheckingUpdate = (mask2 & 4) != 0 ? state.checkingUpdate : checkingUpdate;
        boolean newUpdateAvailable = (mask2 & 8) != 0 ? state.updateAvailable : updateAvailable;
        boolean newUpdateForceUpdate = (mask2 & 16) != 0 ? state.updateForceUpdate : updateForceUpdate;
        String newUpdateMessage = (mask2 & 32) != 0 ? state.updateMessage : updateMessage;
        String newUpdateVersionName = (mask2 & 64) != 0 ? state.updateVersionName : updateVersionName;
        int newUpdateVersionCode = (mask2 & 128) != 0 ? state.updateVersionCode : updateVersionCode;
        String newUpdateReleaseNotes = (mask2 & 256) != 0 ? state.updateReleaseNotes : updateReleaseNotes;
        String newUpdateDownloadUrl = (mask2 & 512) != 0 ? state.updateDownloadUrl : updateDownloadUrl;
        String newUpdatePackageSha256 = (mask2 & 1024) != 0 ? state.updatePackageSha256 : updatePackageSha256;
        List newLogs = (mask2 & 2048) != 0 ? state.logs : logs;
        String newError = (mask2 & 4096) != 0 ? state.error : error;
        // The 77 values go in the primary constructor's field order. Adding a field means a new
        // parameter, a new selection line with the next free bit, and a new slot here at the same
        // position.
        return new NativeUiState(newRestoringSession, newLoading, newLoggingOut, newRegisterEmailCodeSending, newRegisterEmailCodeCooldown, newRegistrationCompletedId, newStartupConfig, newToken, newUser, newNodes, newSelectedNodeId, newNodeLatencies, newTestingNodeIds, newVpnState, newConnectionStartedAt, newTrafficTotals, newLandingIp, newLandingIpProvider, newLandingIpLoading, newProxyMode, newCaptureMode, newRulesEnabled, newAutoConnectEnabled, newNotificationTrafficSpeedVisible, newDarkModeEnabled, newLanguage, newAdvancedFeaturesVisible, newCustomRules, newCustomRulesLimit, newCustomRulesBusy, newSubscriptionRules, newProducts, newPaymentMethods, newLoadingProducts, newProductsLoaded, newSelectedProductId, newSelectedPaymentMethodId, newCouponPreview, newCouponPreviewLoading, newCouponPreviewMessage, newPaymentError, newCreatedOrder, newCurrentOrder, newPaymentPolling, newAnnouncements, newAnnouncementsLoaded, newDismissedAnnouncementIds, newLoadingAnnouncements, newTickets, newTicketTotal, newCurrentTicket, newTicketMutationInProgress, newDevices, newCurrentDevice, newLoadingDevices, newUpdatingDevice, newDeviceCount, newDeviceLimit, newLockedDeviceCount, newInstalledApps, newAppSplitEnabled, newAppSplitExcludedPackages, newLoadingApps, newChainProxy, newSocks5Proxies, newLoadingSocks5Proxies, newCheckingUpdate, newUpdateAvailable, newUpdateForceUpdate, newUpdateMessage, newUpdateVersionName, newUpdateVersionCode, newUpdateReleaseNotes, newUpdateDownloadUrl, newUpdatePackageSha256, newLogs, newError);
    }

    /**
     * The name the callers use for copy$default: the same arguments, the same masks (a set bit
     * keeps the field of state).
     */
    public static NativeUiState copy(NativeUiState state, boolean loading, boolean registerEmailCodeSending, int registerEmailCodeCooldown, long registrationCompletedId, StartupConfig startupConfig, String token, UserInfo user, List nodes, String selectedNodeId, Map nodeLatencies, Set testingNodeIds, String vpnState, long connectionStartedAt, TrafficCounters trafficTotals, String landingIp, String landingIpProvider, boolean landingIpLoading, ProxyMode proxyMode, CaptureMode captureMode, boolean rulesEnabled, boolean autoConnectEnabled, boolean notificationTrafficSpeedVisible, boolean darkModeEnabled, Language language, boolean advancedFeaturesVisible, List customRules, int customRulesLimit, boolean customRulesBusy, List subscriptionRules, List products, List paymentMethods, boolean loadingProducts, boolean productsLoaded, Integer selectedProductId, Integer selectedPaymentMethodId, Coupon couponPreview, boolean couponPreviewLoading, String couponPreviewMessage, String paymentError, Order createdOrder, OrderDetail currentOrder, boolean paymentPolling, List announcements, Set dismissedAnnouncementIds, boolean loadingAnnouncements, List tickets, int ticketTotal, Ticket currentTicket, boolean ticketMutationInProgress, List devices, DeviceInfo currentDevice, boolean loadingDevices, boolean updatingDevice, int deviceCount, int deviceLimit, int lockedDeviceCount, List installedApps, boolean appSplitEnabled, Set appSplitExcludedPackages, boolean loadingApps, ProxyConfig chainProxy, List socks5Proxies, boolean loadingSocks5Proxies, boolean checkingUpdate, boolean updateAvailable, boolean updateForceUpdate, String updateMessage, String updateVersionName, int updateVersionCode, String updateReleaseNotes, String updateDownloadUrl, String updatePackageSha256, List logs, String error, int mask0, int mask1, int mask2) {
        // Every argument and all three masks are forwarded unchanged, so the result always matches
        // copy$default exactly. Any change to the masking belongs there.
        return copy$default(state, loading, registerEmailCodeSending, registerEmailCodeCooldown, registrationCompletedId, startupConfig, token, user, nodes, selectedNodeId, nodeLatencies, testingNodeIds, vpnState, connectionStartedAt, trafficTotals, landingIp, landingIpProvider, landingIpLoading, proxyMode, captureMode, rulesEnabled, autoConnectEnabled, notificationTrafficSpeedVisible, darkModeEnabled, language, advancedFeaturesVisible, customRules, customRulesLimit, customRulesBusy, subscriptionRules, products, paymentMethods, loadingProducts, productsLoaded, selectedProductId, selectedPaymentMethodId, couponPreview, couponPreviewLoading, couponPreviewMessage, paymentError, createdOrder, currentOrder, paymentPolling, announcements, dismissedAnnouncementIds, loadingAnnouncements, tickets, ticketTotal, currentTicket, ticketMutationInProgress, devices, currentDevice, loadingDevices, updatingDevice, deviceCount, deviceLimit, lockedDeviceCount, installedApps, appSplitEnabled, appSplitExcludedPackages, loadingApps, chainProxy, socks5Proxies, loadingSocks5Proxies, checkingUpdate, updateAvailable, updateForceUpdate, updateMessage, updateVersionName, updateVersionCode, updateReleaseNotes, updateDownloadUrl, updatePackageSha256, logs, error, mask0, mask1, mask2);
    }

    /**
     * True when a user is signed in whose membership has not run out: the server's flag and the
     * expiry time (epoch seconds) both have to agree.
     */
    public final boolean hasActiveMembership() {
        UserInfo user = this.user;
        // Dividing by 1000 truncates to whole seconds, so 5999 ms becomes 5. With no user, &&
        // stops before the clock is read and the result is false.
        return user != null && user.membershipActiveAt(System.currentTimeMillis() / 1000L);
    }

    public final boolean hasUser() {
        UserInfo user = this.user;
        // Returns false without a user. Otherwise the result is the active flag of the object
        // NodeUtils.status returns for that user; no field of user is read here.
        return user != null && NodeUtils.status(user).active;
    }

    // Falls back to the first payment method when none matches the selected id.
    public final PaymentMethod selectedPaymentMethod() {
        // A linear scan keeps the first element whose id equals the selected id, so duplicate ids
        // resolve to the earliest element. With ids [4, 9, 9], selecting 9 returns the element at
        // index 1. Selecting 2 matches nothing and returns the element with id 4, and an empty
        // list gives null.
        Object obj;
        Iterator it = this.paymentMethods.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The selected id is read on each pass. When it is null, no element can match, the
            // loop runs to the end and obj is null, so the result always comes from firstOrNull on the
            // list.
            Integer selectedId = this.selectedPaymentMethodId;
            // The comparison unboxes the selected id with intValue(), so the null check must come
            // first; without it a null selection would throw instead of falling back.
            if (selectedId != null && ((PaymentMethod) obj).id == selectedId.intValue()) {
                break;
            }
        }
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        // firstOrNull returns null on an empty list, so callers must accept a null result even
        // when an id is selected.
        return paymentMethod == null ? (PaymentMethod) CollectionsKt.firstOrNull(this.paymentMethods) : paymentMethod;
    }

    // Falls back to the first product when none matches the selected id.
    public final ProductItem selectedProduct() {
        // Works like selectedPaymentMethod but matches ProductItem.productId. With productIds [3,
        // 7, 7] and a selection of 7, the element at index 1 comes back. A selection of 5 returns
        // the element with productId 3, and an empty product list gives null.
        Object obj;
        Iterator it = this.products.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Integer selectedId = this.selectedProductId;
            // As above, the null check must precede intValue(), or a null selectedProductId would
            // throw rather than fall through to firstOrNull.
            if (selectedId != null && ((ProductItem) obj).productId == selectedId.intValue()) {
                break;
            }
        }
        ProductItem productItem = (ProductItem) obj;
        // The element found by the scan takes precedence over the first element, which is used
        // only when the scan ends with obj still null.
        return productItem == null ? (ProductItem) CollectionsKt.firstOrNull(this.products) : productItem;
    }

    /**
     * Each call builds a new ArrayList, so a caller may change the result without touching this
     * state. The order of announcements is kept: ids [1, 2, 3] with {2} dismissed give the
     * elements with ids 1 and 3.
     */
    public final ArrayList visibleAnnouncements() {
        ArrayList result = new ArrayList();
        for (Object element : this.announcements) {
            // An announcement is hidden only when the set holds a value equal to its id. An empty
            // dismissed set returns every announcement.
            if (!this.dismissedAnnouncementIds.contains(((Announcement) element).id)) {
                result.add(element);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits the 77 field checks. The result for a state compared with itself
        // is the same either way.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof NativeUiState)) {
            return false;
        }
        NativeUiState that = (NativeUiState) other;
        // Fields are checked in declaration order, and the first difference returns false.
        // Primitives use == or !=, and references go through Intrinsics.areEqual.
        if (this.restoringSession != that.restoringSession) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        if (this.loggingOut != that.loggingOut) {
            return false;
        }
        if (this.registerEmailCodeSending != that.registerEmailCodeSending) {
            return false;
        }
        if (this.registerEmailCodeCooldown != that.registerEmailCodeCooldown) {
            return false;
        }
        if (this.registrationCompletedId != that.registrationCompletedId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A field that may be null therefore never throws here.
        if (!Intrinsics.areEqual(this.startupConfig, that.startupConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, that.user)) {
            return false;
        }
        // Lists, sets and maps are compared by content, so two states built from separate but
        // equal collections are equal. hashCode relies on this, since it hashes the same
        // collections.
        if (!Intrinsics.areEqual(this.nodes, that.nodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedNodeId, that.selectedNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeLatencies, that.nodeLatencies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testingNodeIds, that.testingNodeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vpnState, that.vpnState)) {
            return false;
        }
        if (this.connectionStartedAt != that.connectionStartedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trafficTotals, that.trafficTotals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landingIp, that.landingIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landingIpProvider, that.landingIpProvider)) {
            return false;
        }
        if (this.landingIpLoading != that.landingIpLoading) {
            return false;
        }
        // proxyMode, captureMode and language are compared by reference. Values such as
        // ProxyMode.Rule are shared constants, so equal values are the same object.
        if (this.proxyMode != that.proxyMode) {
            return false;
        }
        if (this.captureMode != that.captureMode) {
            return false;
        }
        if (this.rulesEnabled != that.rulesEnabled) {
            return false;
        }
        if (this.autoConnectEnabled != that.autoConnectEnabled) {
            return false;
        }
        if (this.notificationTrafficSpeedVisible != that.notificationTrafficSpeedVisible) {
            return false;
        }
        if (this.darkModeEnabled != that.darkModeEnabled) {
            return false;
        }
        if (this.language != that.language) {
            return false;
        }
        if (this.advancedFeaturesVisible != that.advancedFeaturesVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customRules, that.customRules)) {
            return false;
        }
        if (this.customRulesLimit != that.customRulesLimit) {
            return false;
        }
        if (this.customRulesBusy != that.customRulesBusy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionRules, that.subscriptionRules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, that.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethods, that.paymentMethods)) {
            return false;
        }
        if (this.loadingProducts != that.loadingProducts) {
            return false;
        }
        if (this.productsLoaded != that.productsLoaded) {
            return false;
        }
        // The boxed ids go through areEqual, not ==, so two separate Integer objects holding 1000
        // still count as equal.
        if (!Intrinsics.areEqual(this.selectedProductId, that.selectedProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPaymentMethodId, that.selectedPaymentMethodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponPreview, that.couponPreview)) {
            return false;
        }
        if (this.couponPreviewLoading != that.couponPreviewLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponPreviewMessage, that.couponPreviewMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentError, that.paymentError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdOrder, that.createdOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentOrder, that.currentOrder)) {
            return false;
        }
        if (this.paymentPolling != that.paymentPolling) {
            return false;
        }
        if (!Intrinsics.areEqual(this.announcements, that.announcements)) {
            return false;
        }
        if (this.announcementsLoaded != that.announcementsLoaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissedAnnouncementIds, that.dismissedAnnouncementIds)) {
            return false;
        }
        if (this.loadingAnnouncements != that.loadingAnnouncements) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tickets, that.tickets)) {
            return false;
        }
        if (this.ticketTotal != that.ticketTotal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTicket, that.currentTicket)) {
            return false;
        }
        if (this.ticketMutationInProgress != that.ticketMutationInProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, that.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentDevice, that.currentDevice)) {
            return false;
        }
        if (this.loadingDevices != that.loadingDevices) {
            return false;
        }
        if (this.updatingDevice != that.updatingDevice) {
            return false;
        }
        if (this.deviceCount != that.deviceCount) {
            return false;
        }
        if (this.deviceLimit != that.deviceLimit) {
            return false;
        }
        if (this.lockedDeviceCount != that.lockedDeviceCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installedApps, that.installedApps)) {
            return false;
        }
        if (this.appSplitEnabled != that.appSplitEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSplitExcludedPackages, that.appSplitExcludedPackages)) {
            return false;
        }
        if (this.loadingApps != that.loadingApps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainProxy, that.chainProxy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socks5Proxies, that.socks5Proxies)) {
            return false;
        }
        if (this.loadingSocks5Proxies != that.loadingSocks5Proxies) {
            return false;
        }
        if (this.checkingUpdate != that.checkingUpdate) {
            return false;
        }
        if (this.updateAvailable != that.updateAvailable) {
            return false;
        }
        if (this.updateForceUpdate != that.updateForceUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateMessage, that.updateMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateVersionName, that.updateVersionName)) {
            return false;
        }
        if (this.updateVersionCode != that.updateVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateReleaseNotes, that.updateReleaseNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDownloadUrl, that.updateDownloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatePackageSha256, that.updatePackageSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logs, that.logs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        // True only after all 77 fields match. A field added to the class must be added here and
        // in hashCode in the same place, or equal states could hash differently.
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual fold: multiply by 31, then add the next field's hash, in declaration
        // order. A boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does, and an
        // int adds itself. With the first four flags false, true, false, false, the running value
        // is ((1237 * 31 + 1231) * 31 + 1237) * 31 + 1237 = 38074042, before
        // registerEmailCodeCooldown is added.
        int result = (((((this.restoringSession ? 1231 : 1237) * 31 + (this.loading ? 1231 : 1237)) * 31 + (this.loggingOut ? 1231 : 1237)) * 31 + (this.registerEmailCodeSending ? 1231 : 1237)) * 31 + this.registerEmailCodeCooldown) * 31;
        // The long is reduced to an int by XORing its high half into its low half, as
        // Long.hashCode does. For 0x1_0000_0002, the halves 1 and 2 give 3.
        long completedId = this.registrationCompletedId;
        // startupConfig.hashCode() is called directly and so needs a non-null value. token and
        // most later String fields are folded in through FormatUtil.addHash with the multiplier
        // 31.
        int result2 = FormatUtil.addHash((this.startupConfig.hashCode() + (result + (int) (completedId ^ completedId >>> 32)) * 31) * 31, 31, this.token);
        UserInfo userInfo = this.user;
        // A nullable field adds 0 when it is null. The same pattern covers selectedProductId,
        // couponPreview, the orders, currentTicket, currentDevice and error, and it matches
        // equals, where two nulls are equal.
        int result3 = (result2 + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        int result4 = FormatUtil.addHash((this.nodes.hashCode() + result3) * 31, 31, this.selectedNodeId);
        // nodeLatencies and testingNodeIds are hashed by content. A state whose map or set is
        // mutated after it has been used as a key would therefore hash to a different bucket.
        int result5 = (this.nodeLatencies.hashCode() + result4) * 31;
        int result6 = FormatUtil.addHash((this.testingNodeIds.hashCode() + result5) * 31, 31, this.vpnState);
        long startedAt = this.connectionStartedAt;
        int result7 = (FormatUtil.addHash(FormatUtil.addHash((this.trafficTotals.hashCode() + (result6 + (int) (startedAt >>> 32 ^ startedAt)) * 31) * 31, 31, this.landingIp), 31, this.landingIpProvider) + (this.landingIpLoading ? 1231 : 1237)) * 31;
        // proxyMode, captureMode, language, chainProxy and the collection fields are dereferenced
        // without a null check, so a state holding null in any of them throws when hashed.
        int result8 = (this.proxyMode.hashCode() + result7) * 31;
        int result9 = (((((this.captureMode.hashCode() + result8) * 31 + (this.rulesEnabled ? 1231 : 1237)) * 31 + (this.autoConnectEnabled ? 1231 : 1237)) * 31 + (this.notificationTrafficSpeedVisible ? 1231 : 1237)) * 31 + (this.darkModeEnabled ? 1231 : 1237)) * 31;
        int result10 = ((this.language.hashCode() + result9) * 31 + (this.advancedFeaturesVisible ? 1231 : 1237)) * 31;
        int result11 = (((this.customRules.hashCode() + result10) * 31 + this.customRulesLimit) * 31 + (this.customRulesBusy ? 1231 : 1237)) * 31;
        int result12 = (this.subscriptionRules.hashCode() + result11) * 31;
        int result13 = (this.products.hashCode() + result12) * 31;
        int result14 = (((this.paymentMethods.hashCode() + result13) * 31 + (this.loadingProducts ? 1231 : 1237)) * 31 + (this.productsLoaded ? 1231 : 1237)) * 31;
        Integer productId = this.selectedProductId;
        int result15 = (result14 + (productId == null ? 0 : productId.hashCode())) * 31;
        Integer paymentMethodId = this.selectedPaymentMethodId;
        int result16 = (result15 + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
        Coupon coupon = this.couponPreview;
        int result17 = FormatUtil.addHash(FormatUtil.addHash(((result16 + (coupon == null ? 0 : coupon.hashCode())) * 31 + (this.couponPreviewLoading ? 1231 : 1237)) * 31, 31, this.couponPreviewMessage), 31, this.paymentError);
        Order order = this.createdOrder;
        int result18 = (result17 + (order == null ? 0 : order.hashCode())) * 31;
        OrderDetail orderDetail = this.currentOrder;
        int result19 = ((result18 + (orderDetail == null ? 0 : orderDetail.hashCode())) * 31 + (this.paymentPolling ? 1231 : 1237)) * 31;
        int result20 = ((this.announcements.hashCode() + result19) * 31 + (this.announcementsLoaded ? 1231 : 1237)) * 31;
        int result21 = ((this.dismissedAnnouncementIds.hashCode() + result20) * 31 + (this.loadingAnnouncements ? 1231 : 1237)) * 31;
        int result22 = ((this.tickets.hashCode() + result21) * 31 + this.ticketTotal) * 31;
        Ticket ticket = this.currentTicket;
        int result23 = ((result22 + (ticket == null ? 0 : ticket.hashCode())) * 31 + (this.ticketMutationInProgress ? 1231 : 1237)) * 31;
        int result24 = (this.devices.hashCode() + result23) * 31;
        DeviceInfo deviceInfo = this.currentDevice;
        int result25 = ((((((result24 + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31 + (this.loadingDevices ? 1231 : 1237)) * 31 + (this.updatingDevice ? 1231 : 1237)) * 31 + this.deviceCount) * 31 + this.deviceLimit) * 31 + this.lockedDeviceCount) * 31;
        int result26 = ((this.installedApps.hashCode() + result25) * 31 + (this.appSplitEnabled ? 1231 : 1237)) * 31;
        int result27 = ((this.appSplitExcludedPackages.hashCode() + result26) * 31 + (this.loadingApps ? 1231 : 1237)) * 31;
        int result28 = (this.chainProxy.hashCode() + result27) * 31;
        // The update fields are folded in the same order as equals checks them. updateVersionCode
        // is added as a plain int between updateVersionName and updateReleaseNotes.
        int result29 = FormatUtil.addHash(FormatUtil.addHash(FormatUtil.addHash((FormatUtil.addHash(FormatUtil.addHash((((((this.socks5Proxies.hashCode() + result28) * 31 + (this.loadingSocks5Proxies ? 1231 : 1237)) * 31 + (this.checkingUpdate ? 1231 : 1237)) * 31 + (this.updateAvailable ? 1231 : 1237)) * 31 + (this.updateForceUpdate ? 1231 : 1237)) * 31, 31, this.updateMessage), 31, this.updateVersionName) + this.updateVersionCode) * 31, 31, this.updateReleaseNotes), 31, this.updateDownloadUrl), 31, this.updatePackageSha256);
        int result30 = (this.logs.hashCode() + result29) * 31;
        String error = this.error;
        // error is the last field, so no trailing * 31 follows it. Null adds 0.
        return result30 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists every field as name=value in declaration order, enclosed in
        // "NativeUiState(" and ")".
        StringBuilder builder = new StringBuilder("NativeUiState(restoringSession=");
        builder.append(restoringSession);
        builder.append(", loading=");
        builder.append(loading);
        builder.append(", loggingOut=");
        builder.append(loggingOut);
        builder.append(", registerEmailCodeSending=");
        builder.append(registerEmailCodeSending);
        builder.append(", registerEmailCodeCooldown=");
        builder.append(registerEmailCodeCooldown);
        builder.append(", registrationCompletedId=");
        builder.append(registrationCompletedId);
        builder.append(", startupConfig=");
        builder.append(startupConfig);
        builder.append(", token=");
        builder.append(token);
        builder.append(", user=");
        builder.append(user);
        builder.append(", nodes=");
        builder.append(nodes);
        builder.append(", selectedNodeId=");
        builder.append(selectedNodeId);
        builder.append(", nodeLatencies=");
        builder.append(nodeLatencies);
        builder.append(", testingNodeIds=");
        builder.append(testingNodeIds);
        builder.append(", vpnState=");
        builder.append(vpnState);
        builder.append(", connectionStartedAt=");
        builder.append(connectionStartedAt);
        builder.append(", trafficTotals=");
        builder.append(trafficTotals);
        builder.append(", landingIp=");
        builder.append(landingIp);
        builder.append(", landingIpProvider=");
        builder.append(landingIpProvider);
        builder.append(", landingIpLoading=");
        builder.append(landingIpLoading);
        builder.append(", proxyMode=");
        builder.append(proxyMode);
        builder.append(", captureMode=");
        builder.append(captureMode);
        builder.append(", rulesEnabled=");
        builder.append(rulesEnabled);
        builder.append(", autoConnectEnabled=");
        builder.append(autoConnectEnabled);
        builder.append(", notificationTrafficSpeedVisible=");
        builder.append(notificationTrafficSpeedVisible);
        builder.append(", darkModeEnabled=");
        builder.append(darkModeEnabled);
        builder.append(", language=");
        builder.append(language);
        builder.append(", advancedFeaturesVisible=");
        builder.append(advancedFeaturesVisible);
        builder.append(", customRules=");
        builder.append(customRules);
        builder.append(", customRulesLimit=");
        builder.append(customRulesLimit);
        builder.append(", customRulesBusy=");
        builder.append(customRulesBusy);
        builder.append(", subscriptionRules=");
        builder.append(subscriptionRules);
        builder.append(", products=");
        builder.append(products);
        builder.append(", paymentMethods=");
        builder.append(paymentMethods);
        builder.append(", loadingProducts=");
        builder.append(loadingProducts);
        builder.append(", productsLoaded=");
        builder.append(productsLoaded);
        builder.append(", selectedProductId=");
        builder.append(selectedProductId);
        builder.append(", selectedPaymentMethodId=");
        builder.append(selectedPaymentMethodId);
        builder.append(", couponPreview=");
        builder.append(couponPreview);
        builder.append(", couponPreviewLoading=");
        builder.append(couponPreviewLoading);
        builder.append(", couponPreviewMessage=");
        // No separate append writes the ", createdOrder=" label; that text is passed to
        // appendFields, so the next append writes the createdOrder value straight after it.
        TextUtil.appendFields(builder, couponPreviewMessage, ", paymentError=", paymentError, ", createdOrder=");
        builder.append(createdOrder);
        builder.append(", currentOrder=");
        builder.append(currentOrder);
        builder.append(", paymentPolling=");
        builder.append(paymentPolling);
        builder.append(", announcements=");
        builder.append(announcements);
        builder.append(", announcementsLoaded=");
        builder.append(announcementsLoaded);
        builder.append(", dismissedAnnouncementIds=");
        builder.append(dismissedAnnouncementIds);
        builder.append(", loadingAnnouncements=");
        builder.append(loadingAnnouncements);
        builder.append(", tickets=");
        builder.append(tickets);
        builder.append(", ticketTotal=");
        builder.append(ticketTotal);
        builder.append(", currentTicket=");
        builder.append(currentTicket);
        builder.append(", ticketMutationInProgress=");
        builder.append(ticketMutationInProgress);
        builder.append(", devices=");
        builder.append(devices);
        builder.append(", currentDevice=");
        builder.append(currentDevice);
        builder.append(", loadingDevices=");
        builder.append(loadingDevices);
        builder.append(", updatingDevice=");
        builder.append(updatingDevice);
        builder.append(", deviceCount=");
        builder.append(deviceCount);
        builder.append(", deviceLimit=");
        builder.append(deviceLimit);
        builder.append(", lockedDeviceCount=");
        builder.append(lockedDeviceCount);
        builder.append(", installedApps=");
        builder.append(installedApps);
        builder.append(", appSplitEnabled=");
        builder.append(appSplitEnabled);
        builder.append(", appSplitExcludedPackages=");
        builder.append(appSplitExcludedPackages);
        builder.append(", loadingApps=");
        builder.append(loadingApps);
        builder.append(", chainProxy=");
        builder.append(chainProxy);
        builder.append(", socks5Proxies=");
        builder.append(socks5Proxies);
        builder.append(", loadingSocks5Proxies=");
        builder.append(loadingSocks5Proxies);
        builder.append(", checkingUpdate=");
        builder.append(checkingUpdate);
        builder.append(", updateAvailable=");
        builder.append(updateAvailable);
        builder.append(", updateForceUpdate=");
        builder.append(updateForceUpdate);
        builder.append(", updateMessage=");
        // The same applies here: appendFields receives the ", updateVersionCode=" label, so the
        // following append is the value alone.
        TextUtil.appendFields(builder, updateMessage, ", updateVersionName=", updateVersionName, ", updateVersionCode=");
        builder.append(updateVersionCode);
        builder.append(", updateReleaseNotes=");
        builder.append(updateReleaseNotes);
        builder.append(", updateDownloadUrl=");
        // The ", logs=" label is passed to appendFields, so the chained append on the next line
        // starts with the logs value.
        TextUtil.appendFields(builder, updateDownloadUrl, ", updatePackageSha256=", updatePackageSha256, ", logs=");
        // StringBuilder.append(String) writes "null" for a null error, so the text stays well
        // formed when no error is set.
        return builder.append(logs).append(", error=").append(error).append(")").toString();
    }

    /**
     * Every other construction path ends here. Each argument is stored as given, with no null
     * checks and no copies, so callers must supply non-null values for every field that hashCode
     * dereferences.
     */
    public NativeUiState(boolean restoringSession, boolean loading, boolean loggingOut, boolean registerEmailCodeSending, int registerEmailCodeCooldown, long registrationCompletedId, StartupConfig startupConfig, String token, UserInfo user, List nodes, String selectedNodeId, Map nodeLatencies, Set testingNodeIds, String vpnState, long connectionStartedAt, TrafficCounters trafficTotals, String landingIp, String landingIpProvider, boolean landingIpLoading, ProxyMode proxyMode, CaptureMode captureMode, boolean rulesEnabled, boolean autoConnectEnabled, boolean notificationTrafficSpeedVisible, boolean darkModeEnabled, Language language, boolean advancedFeaturesVisible, List customRules, int customRulesLimit, boolean customRulesBusy, List subscriptionRules, List products, List paymentMethods, boolean loadingProducts, boolean productsLoaded, Integer selectedProductId, Integer selectedPaymentMethodId, Coupon couponPreview, boolean couponPreviewLoading, String couponPreviewMessage, String paymentError, Order createdOrder, OrderDetail currentOrder, boolean paymentPolling, List announcements, boolean announcementsLoaded, Set dismissedAnnouncementIds, boolean loadingAnnouncements, List tickets, int ticketTotal, Ticket currentTicket, boolean ticketMutationInProgress, List devices, DeviceInfo currentDevice, boolean loadingDevices, boolean updatingDevice, int deviceCount, int deviceLimit, int lockedDeviceCount, List installedApps, boolean appSplitEnabled, Set appSplitExcludedPackages, boolean loadingApps, ProxyConfig chainProxy, List socks5Proxies, boolean loadingSocks5Proxies, boolean checkingUpdate, boolean updateAvailable, boolean updateForceUpdate, String updateMessage, String updateVersionName, int updateVersionCode, String updateReleaseNotes, String updateDownloadUrl, String updatePackageSha256, List logs, String error) {
        this.restoringSession = restoringSession;
        this.loading = loading;
        this.loggingOut = loggingOut;
        this.registerEmailCodeSending = registerEmailCodeSending;
        this.registerEmailCodeCooldown = registerEmailCodeCooldown;
        this.registrationCompletedId = registrationCompletedId;
        this.startupConfig = startupConfig;
        this.token = token;
        this.user = user;
        this.nodes = nodes;
        this.selectedNodeId = selectedNodeId;
        this.nodeLatencies = nodeLatencies;
        this.testingNodeIds = testingNodeIds;
        this.vpnState = vpnState;
        this.connectionStartedAt = connectionStartedAt;
        this.trafficTotals = trafficTotals;
        this.landingIp = landingIp;
        this.landingIpProvider = landingIpProvider;
        this.landingIpLoading = landingIpLoading;
        this.proxyMode = proxyMode;
        this.captureMode = captureMode;
        this.rulesEnabled = rulesEnabled;
        this.autoConnectEnabled = autoConnectEnabled;
        this.notificationTrafficSpeedVisible = notificationTrafficSpeedVisible;
        this.darkModeEnabled = darkModeEnabled;
        this.language = language;
        this.advancedFeaturesVisible = advancedFeaturesVisible;
        this.customRules = customRules;
        this.customRulesLimit = customRulesLimit;
        this.customRulesBusy = customRulesBusy;
        this.subscriptionRules = subscriptionRules;
        this.products = products;
        this.paymentMethods = paymentMethods;
        this.loadingProducts = loadingProducts;
        this.productsLoaded = productsLoaded;
        this.selectedProductId = selectedProductId;
        this.selectedPaymentMethodId = selectedPaymentMethodId;
        this.couponPreview = couponPreview;
        this.couponPreviewLoading = couponPreviewLoading;
        this.couponPreviewMessage = couponPreviewMessage;
        this.paymentError = paymentError;
        this.createdOrder = createdOrder;
        this.currentOrder = currentOrder;
        this.paymentPolling = paymentPolling;
        this.announcements = announcements;
        this.announcementsLoaded = announcementsLoaded;
        this.dismissedAnnouncementIds = dismissedAnnouncementIds;
        this.loadingAnnouncements = loadingAnnouncements;
        this.tickets = tickets;
        this.ticketTotal = ticketTotal;
        this.currentTicket = currentTicket;
        this.ticketMutationInProgress = ticketMutationInProgress;
        this.devices = devices;
        this.currentDevice = currentDevice;
        this.loadingDevices = loadingDevices;
        this.updatingDevice = updatingDevice;
        this.deviceCount = deviceCount;
        this.deviceLimit = deviceLimit;
        this.lockedDeviceCount = lockedDeviceCount;
        this.installedApps = installedApps;
        this.appSplitEnabled = appSplitEnabled;
        this.appSplitExcludedPackages = appSplitExcludedPackages;
        this.loadingApps = loadingApps;
        this.chainProxy = chainProxy;
        this.socks5Proxies = socks5Proxies;
        this.loadingSocks5Proxies = loadingSocks5Proxies;
        this.checkingUpdate = checkingUpdate;
        this.updateAvailable = updateAvailable;
        this.updateForceUpdate = updateForceUpdate;
        this.updateMessage = updateMessage;
        this.updateVersionName = updateVersionName;
        this.updateVersionCode = updateVersionCode;
        this.updateReleaseNotes = updateReleaseNotes;
        this.updateDownloadUrl = updateDownloadUrl;
        this.updatePackageSha256 = updatePackageSha256;
        this.logs = logs;
        this.error = error;
    }
}
