/*
 * Holds one language's screen texts as immutable public fields that are set once in the
 * constructor and never change afterwards. Screens read the fields directly. Many later fields are
 * extra references to texts already passed by position, so one translation shows under several
 * names. The three label maps are kept as the caller passed them. The method a is the only
 * behaviour: it looks a category key up in ticketCategoryLabels and falls back to the key.
 */
package app.core;

import java.util.Map;

/**
 * The main screens' texts of one language, built by LocalizedStrings.getAppScreenTexts from 161
 * texts by position and three label maps (ticket status, ticket category, device status; keys
 * untranslated). The screens read several texts under more than one name; those names are
 * assigned from the positional fields in the constructor (T..c0 are R8's letter names for the
 * fields at positions 45..54, which StorageScreen reads).
 */
public final class AppScreenTexts {
    /**
     * The 161 String fields from homeTab to deleteDeviceMessage follow the constructor's parameter
     * order one to one. To add a text, put the field, the parameter and the assignment at the same
     * index, and shift every positional caller to match. Otherwise each later text lands in its
     * neighbour's field.
     */
    public final String homeTab;
    public final String plansTab;
    public final String supportTab;
    public final String logsTab;
    public final String meTab;
    /**
     * backLabel, logoutLabel's dialog texts, cancelLabel and closeLabel are also read through the
     * alias fields lower down. iconDescription holds backLabel, headerText logoutTitle, bodyText
     * logoutMessage, labelText logoutConfirm, valueText cancelLabel and captionText closeLabel.
     * Renaming or reordering these parameters changes what those aliases show.
     */
    public final String backLabel;
    public final String logoutLabel;
    public final String cancelLabel;
    public final String closeLabel;
    public final String logoutTitle;
    public final String logoutMessage;
    public final String logoutConfirm;
    public final String exitHintText;
    /**
     * sloganMultiline is read a second time as secondaryText. smartConnect and recommendedServers
     * are read again as highlightTitle and highlightSubtitle.
     */
    public final String slogan;
    public final String sloganMultiline;
    public final String smartConnect;
    public final String trafficProtected;
    public final String trafficExposed;
    public final String recommendedServers;
    public final String viewAll;
    public final String noNode;
    public final String noNodesAvailable;
    public final String currentIp;
    public final String connectionDuration;
    public final String downloadSpeed;
    public final String uploadSpeed;
    /**
     * smartMode and globalMode are each stored under three names: ruleLabel and ruleModeLabel hold
     * smartMode, and globalLabel and nonRuleModeLabel hold globalMode.
     */
    public final String smartMode;
    public final String globalMode;
    public final String noPlans;
    public final String buyNow;
    public final String benefits;
    public final String unlimitedTraffic;
    public final String fairUse;
    public final String unlimitedTrafficDetail;
    public final String adaptiveEncryption;
    public final String adaptiveEncryptionDetail;
    public final String serviceSupport;
    public final String serviceSupportDetail;
    public final String profileTitle;
    public final String inviteCode;
    public final String copyLabel;
    public final String noInviteCode;
    public final String inviteCodeCopied;
    public final String referralTitle;
    public final String referralSubtitle;
    /**
     * submitTicket through attachments, plus attachmentLimits, are also exposed under the short
     * alias fields. addImages, addVideo, attachLog and attachLogHint exist only under their own
     * names.
     */
    public final String submitTicket;
    public final String issueType;
    public final String ticketTitle;
    public final String issueDescription;
    public final String relatedOrder;
    public final String attachments;
    public final String addImages;
    public final String addVideo;
    public final String attachLog;
    public final String attachmentLimits;
    public final String attachLogHint;
    public final String systemSettings;
    /**
     * checkingUpdate and checkUpdate are the texts the constructor puts into enabledLabel and
     * disabledLabel, so those two aliases show update wording rather than on/off wording.
     */
    public final String checkingUpdate;
    public final String checkUpdate;
    public final String website;
    public final String vpnSection;
    /**
     * trafficMode through forwardProxy feed the settings aliases: title, ruleSettingsTitle,
     * extraSettingsTitle, appsTitle, socks5ProxiesTitle and detailTitle. trafficCapture is read
     * again as secondaryTitle.
     */
    public final String trafficMode;
    public final String trafficCapture;
    public final String systemProxy;
    public final String enhancedMode;
    public final String autoConnect;
    public final String liveSpeed;
    public final String appSplit;
    public final String forwardProxy;
    public final String generalSection;
    public final String languageLabel;
    public final String clearLogs;
    public final String exportLogs;
    public final String exportable;
    public final String noLogs;
    public final String darkMode;
    public final String aboutSection;
    public final String termsTitle;
    public final String privacyTitle;
    public final String advancedSection;
    public final String rulesTitle;
    public final String rulesEnabled;
    public final String rulesDisabled;
    public final String refreshUserAndNodes;
    public final String chooseLanguage;
    public final String disconnected;
    public final String connecting;
    public final String connected;
    public final String switching;
    public final String autoTestRecommend;
    public final String recommended;
    public final String nodesTitle;
    public final String testAll;
    public final String searchNodes;
    public final String inUse;
    public final String testing;
    public final String testLabel;
    public final String supportTickets;
    public final String refreshLabel;
    public final String allLabel;
    public final String noTickets;
    public final String createdAt;
    public final String repliesSuffix;
    public final String latestVersion;
    public final String disableAdvanced;
    public final String appData;
    public final String appCache;
    public final String folderEmpty;
    /**
     * apiLogs and apiLogsSubtitle are reused as extraTitle and extraSubtitle. The remaining
     * log-detail labels down to notRecorded are read only under their own names.
     */
    public final String apiLogs;
    public final String apiLogsSubtitle;
    public final String apiLogsRedacted;
    public final String noApiLogs;
    public final String clearApiLogsConfirm;
    public final String apiLogsCleared;
    public final String apiLogDetails;
    public final String timeText;
    public final String sourceLabel;
    public final String methodLabel;
    public final String pathLabel;
    public final String httpStatusLabel;
    public final String businessCodeLabel;
    public final String errorCodeLabel;
    public final String durationLabel;
    public final String resultLabel;
    public final String messageLabel;
    public final String requestHeaders;
    public final String responseHeaders;
    public final String requestLabel;
    public final String responseLabel;
    public final String successText;
    public final String failureText;
    public final String cancelledLabel;
    public final String notRecorded;
    public final String copiedLabel;
    /**
     * servicePeriod, expiresLabel, activeLabel and notActiveLabel are also read as planTitle,
     * expiryLabel, connectedText and placeholderText.
     */
    public final String servicePeriod;
    public final String expiresLabel;
    public final String activeLabel;
    public final String notActiveLabel;
    public final String dayUnit;
    public final String accountSecurity;
    public final String deviceManagement;
    public final String deviceManagementTitle;
    public final String deviceLimit;
    public final String lockedDevices;
    public final String currentDevice;
    public final String onlineLabel;
    public final String offlineLabel;
    public final String lockedLabel;
    public final String unlockedLabel;
    public final String tokenValid;
    public final String tokenInvalid;
    public final String remarkLabel;
    public final String deviceName;
    public final String deviceIdLabel;
    public final String updatedAt;
    public final String noDevices;
    public final String saveLabel;
    public final String deleteDevice;
    public final String editDevice;
    public final String deleteDeviceTitle;
    public final String deleteDeviceMessage;
    /**
     * The three maps are raw Map types holding the caller's own objects. Method a casts
     * ticketCategoryLabels values to String, so a non-String value there throws ClassCastException
     * at lookup time rather than at construction.
     */
    public final Map ticketStatusLabels;
    public final Map ticketCategoryLabels;
    public final Map deviceStatusLabels;

    // The same texts under the names the screens read them by.
    public final String copiedText;
    /**
     * Every field from copiedText down is a second reference to a parameter already stored above,
     * not a separate text. nothingToCopyText holds noInviteCode and copiedText holds
     * inviteCodeCopied.
     */
    public final String nothingToCopyText;
    /**
     * The constructor fills T with submitTicket, U with issueType, V with ticketTitle, W with
     * issueDescription, X with relatedOrder, Y with attachments and c0 with attachmentLimits.
     */
    public final String T;
    public final String U;
    public final String V;
    public final String W;
    public final String X;
    public final String Y;
    public final String c0;
    public final String connectionLabel;
    public final String ruleLabel;
    public final String globalLabel;
    /**
     * title holds trafficMode.
     */
    public final String title;
    public final String ruleModeLabel;
    public final String nonRuleModeLabel;
    public final String ruleSettingsTitle;
    public final String extraSettingsTitle;
    public final String appsTitle;
    public final String socks5ProxiesTitle;
    public final String toggleLabel;
    public final String toggleOnLabel;
    public final String toggleOffLabel;
    public final String enabledLabel;
    public final String disabledLabel;
    public final String linkTitle;
    public final String secondaryLinkTitle;
    public final String deviceListTitle;
    public final String emptyText;
    /**
     * primaryTitle holds the same rulesTitle text as toggleLabel. Changing that one translation
     * changes both.
     */
    public final String primaryTitle;
    public final String secondaryTitle;
    public final String detailTitle;
    public final String extraTitle;
    public final String extraSubtitle;
    public final String refreshTitle;
    public final String firstLinkTitle;
    public final String secondLinkTitle;
    public final String summaryTitle;
    public final String devicesTitle;
    public final String deviceCountLabel;
    public final String deviceStatusLabel;
    public final String placeholderText;
    public final String connectedText;
    public final String planTitle;
    public final String expiryLabel;
    public final String defaultTitle;
    public final String flaggedLabel;
    public final String failedLabel;
    public final String okLabel;
    public final String successLabel;
    public final String failureLabel;
    public final String timeLabel;
    /**
     * emptyMessage holds noNodesAvailable, and entryLabel below holds appData, the same text as
     * firstLinkTitle.
     */
    public final String emptyMessage;
    public final String entryLabel;
    public final String headerText;
    public final String bodyText;
    public final String labelText;
    public final String valueText;
    public final String captionText;
    public final String iconDescription;
    public final String actionIconDescription;
    public final String boldTitle;
    public final String highlightTitle;
    public final String highlightSubtitle;
    public final String secondaryText;
    public final String sectionTitle;
    public final String footerText;
    /**
     * typeLabels is the same Map object as deviceStatusLabels, so a lookup through either name
     * gives the same result.
     */
    public final Map typeLabels;

    /**
     * Takes the 161 texts in field order, then the ticket status, ticket category and device
     * status maps. Nothing is checked: a null text is stored as null, and a null map is stored
     * too. In that case method a throws NullPointerException for any non-null category.
     */
    public AppScreenTexts(String homeTab, String plansTab, String supportTab, String logsTab, String meTab, String
            backLabel, String logoutLabel, String cancelLabel, String closeLabel, String logoutTitle, String
            logoutMessage, String logoutConfirm, String exitHintText, String slogan, String sloganMultiline,
            String smartConnect, String trafficProtected, String trafficExposed, String recommendedServers,
            String viewAll, String noNode, String noNodesAvailable, String currentIp, String
            connectionDuration, String downloadSpeed, String uploadSpeed, String smartMode, String
            globalMode, String noPlans, String buyNow, String benefits, String unlimitedTraffic, String
            fairUse, String unlimitedTrafficDetail, String adaptiveEncryption, String
            adaptiveEncryptionDetail, String serviceSupport, String serviceSupportDetail, String
            profileTitle, String inviteCode, String copyLabel, String noInviteCode, String inviteCodeCopied,
            String referralTitle, String referralSubtitle, String submitTicket, String issueType, String
            ticketTitle, String issueDescription, String relatedOrder, String attachments, String addImages,
            String addVideo, String attachLog, String attachmentLimits, String attachLogHint, String
            systemSettings, String checkingUpdate, String checkUpdate, String website, String vpnSection,
            String trafficMode, String trafficCapture, String systemProxy, String enhancedMode, String
            autoConnect, String liveSpeed, String appSplit, String forwardProxy, String generalSection,
            String languageLabel, String clearLogs, String exportLogs, String exportable, String noLogs,
            String darkMode, String aboutSection, String termsTitle, String privacyTitle, String
            advancedSection, String rulesTitle, String rulesEnabled, String rulesDisabled, String
            refreshUserAndNodes, String chooseLanguage, String disconnected, String connecting, String
            connected, String switching, String autoTestRecommend, String recommended, String nodesTitle,
            String testAll, String searchNodes, String inUse, String testing, String testLabel, String
            supportTickets, String refreshLabel, String allLabel, String noTickets, String createdAt, String
            repliesSuffix, String latestVersion, String disableAdvanced, String appData, String appCache,
            String folderEmpty, String apiLogs, String apiLogsSubtitle, String apiLogsRedacted, String
            noApiLogs, String clearApiLogsConfirm, String apiLogsCleared, String apiLogDetails, String
            timeText, String sourceLabel, String methodLabel, String pathLabel, String httpStatusLabel,
            String businessCodeLabel, String errorCodeLabel, String durationLabel, String resultLabel,
            String messageLabel, String requestHeaders, String responseHeaders, String requestLabel, String
            responseLabel, String successText, String failureText, String cancelledLabel, String
            notRecorded, String copiedLabel, String servicePeriod, String expiresLabel, String activeLabel,
            String notActiveLabel, String dayUnit, String accountSecurity, String deviceManagement, String
            deviceManagementTitle, String deviceLimit, String lockedDevices, String currentDevice, String
            onlineLabel, String offlineLabel, String lockedLabel, String unlockedLabel, String tokenValid,
            String tokenInvalid, String remarkLabel, String deviceName, String deviceIdLabel, String
            updatedAt, String noDevices, String saveLabel, String deleteDevice, String editDevice, String
            deleteDeviceTitle, String deleteDeviceMessage, Map ticketStatusLabels, Map ticketCategoryLabels,
            Map deviceStatusLabels) {
        // Positional assignments: each parameter goes to the field of the same name and index.
        this.homeTab = homeTab;
        this.plansTab = plansTab;
        this.supportTab = supportTab;
        this.logsTab = logsTab;
        this.meTab = meTab;
        this.backLabel = backLabel;
        this.logoutLabel = logoutLabel;
        this.cancelLabel = cancelLabel;
        this.closeLabel = closeLabel;
        this.logoutTitle = logoutTitle;
        this.logoutMessage = logoutMessage;
        this.logoutConfirm = logoutConfirm;
        this.exitHintText = exitHintText;
        this.slogan = slogan;
        this.sloganMultiline = sloganMultiline;
        this.smartConnect = smartConnect;
        this.trafficProtected = trafficProtected;
        this.trafficExposed = trafficExposed;
        this.recommendedServers = recommendedServers;
        this.viewAll = viewAll;
        this.noNode = noNode;
        this.noNodesAvailable = noNodesAvailable;
        this.currentIp = currentIp;
        this.connectionDuration = connectionDuration;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.smartMode = smartMode;
        this.globalMode = globalMode;
        this.noPlans = noPlans;
        this.buyNow = buyNow;
        this.benefits = benefits;
        this.unlimitedTraffic = unlimitedTraffic;
        this.fairUse = fairUse;
        this.unlimitedTrafficDetail = unlimitedTrafficDetail;
        this.adaptiveEncryption = adaptiveEncryption;
        this.adaptiveEncryptionDetail = adaptiveEncryptionDetail;
        this.serviceSupport = serviceSupport;
        this.serviceSupportDetail = serviceSupportDetail;
        this.profileTitle = profileTitle;
        this.inviteCode = inviteCode;
        this.copyLabel = copyLabel;
        this.noInviteCode = noInviteCode;
        this.inviteCodeCopied = inviteCodeCopied;
        this.referralTitle = referralTitle;
        this.referralSubtitle = referralSubtitle;
        this.submitTicket = submitTicket;
        this.issueType = issueType;
        this.ticketTitle = ticketTitle;
        this.issueDescription = issueDescription;
        this.relatedOrder = relatedOrder;
        this.attachments = attachments;
        this.addImages = addImages;
        this.addVideo = addVideo;
        this.attachLog = attachLog;
        this.attachmentLimits = attachmentLimits;
        this.attachLogHint = attachLogHint;
        this.systemSettings = systemSettings;
        this.checkingUpdate = checkingUpdate;
        this.checkUpdate = checkUpdate;
        this.website = website;
        this.vpnSection = vpnSection;
        this.trafficMode = trafficMode;
        this.trafficCapture = trafficCapture;
        this.systemProxy = systemProxy;
        this.enhancedMode = enhancedMode;
        this.autoConnect = autoConnect;
        this.liveSpeed = liveSpeed;
        this.appSplit = appSplit;
        this.forwardProxy = forwardProxy;
        this.generalSection = generalSection;
        this.languageLabel = languageLabel;
        this.clearLogs = clearLogs;
        this.exportLogs = exportLogs;
        this.exportable = exportable;
        this.noLogs = noLogs;
        this.darkMode = darkMode;
        this.aboutSection = aboutSection;
        this.termsTitle = termsTitle;
        this.privacyTitle = privacyTitle;
        this.advancedSection = advancedSection;
        this.rulesTitle = rulesTitle;
        this.rulesEnabled = rulesEnabled;
        this.rulesDisabled = rulesDisabled;
        this.refreshUserAndNodes = refreshUserAndNodes;
        this.chooseLanguage = chooseLanguage;
        this.disconnected = disconnected;
        this.connecting = connecting;
        this.connected = connected;
        this.switching = switching;
        this.autoTestRecommend = autoTestRecommend;
        this.recommended = recommended;
        this.nodesTitle = nodesTitle;
        this.testAll = testAll;
        this.searchNodes = searchNodes;
        this.inUse = inUse;
        this.testing = testing;
        this.testLabel = testLabel;
        this.supportTickets = supportTickets;
        this.refreshLabel = refreshLabel;
        this.allLabel = allLabel;
        this.noTickets = noTickets;
        this.createdAt = createdAt;
        this.repliesSuffix = repliesSuffix;
        this.latestVersion = latestVersion;
        this.disableAdvanced = disableAdvanced;
        this.appData = appData;
        this.appCache = appCache;
        this.folderEmpty = folderEmpty;
        this.apiLogs = apiLogs;
        this.apiLogsSubtitle = apiLogsSubtitle;
        this.apiLogsRedacted = apiLogsRedacted;
        this.noApiLogs = noApiLogs;
        this.clearApiLogsConfirm = clearApiLogsConfirm;
        this.apiLogsCleared = apiLogsCleared;
        this.apiLogDetails = apiLogDetails;
        this.timeText = timeText;
        this.sourceLabel = sourceLabel;
        this.methodLabel = methodLabel;
        this.pathLabel = pathLabel;
        this.httpStatusLabel = httpStatusLabel;
        this.businessCodeLabel = businessCodeLabel;
        this.errorCodeLabel = errorCodeLabel;
        this.durationLabel = durationLabel;
        this.resultLabel = resultLabel;
        this.messageLabel = messageLabel;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
        this.requestLabel = requestLabel;
        this.responseLabel = responseLabel;
        this.successText = successText;
        this.failureText = failureText;
        this.cancelledLabel = cancelledLabel;
        this.notRecorded = notRecorded;
        this.copiedLabel = copiedLabel;
        this.servicePeriod = servicePeriod;
        this.expiresLabel = expiresLabel;
        this.activeLabel = activeLabel;
        this.notActiveLabel = notActiveLabel;
        this.dayUnit = dayUnit;
        this.accountSecurity = accountSecurity;
        this.deviceManagement = deviceManagement;
        this.deviceManagementTitle = deviceManagementTitle;
        this.deviceLimit = deviceLimit;
        this.lockedDevices = lockedDevices;
        this.currentDevice = currentDevice;
        this.onlineLabel = onlineLabel;
        this.offlineLabel = offlineLabel;
        this.lockedLabel = lockedLabel;
        this.unlockedLabel = unlockedLabel;
        this.tokenValid = tokenValid;
        this.tokenInvalid = tokenInvalid;
        this.remarkLabel = remarkLabel;
        this.deviceName = deviceName;
        this.deviceIdLabel = deviceIdLabel;
        this.updatedAt = updatedAt;
        this.noDevices = noDevices;
        this.saveLabel = saveLabel;
        this.deleteDevice = deleteDevice;
        this.editDevice = editDevice;
        this.deleteDeviceTitle = deleteDeviceTitle;
        this.deleteDeviceMessage = deleteDeviceMessage;
        // The maps are stored by reference. Later changes the caller makes to them are visible
        // through these fields and through a.
        this.ticketStatusLabels = ticketStatusLabels;
        this.ticketCategoryLabels = ticketCategoryLabels;
        this.deviceStatusLabels = deviceStatusLabels;
        // The alias assignments read the constructor parameters, not the fields, so their order
        // relative to the positional assignments does not matter. Java requires each final field
        // here to be assigned exactly once before the constructor ends, so a new alias field needs
        // its line here.
        this.copiedText = inviteCodeCopied;
        this.nothingToCopyText = noInviteCode;
        this.T = submitTicket;
        this.U = issueType;
        this.V = ticketTitle;
        this.W = issueDescription;
        this.X = relatedOrder;
        this.Y = attachments;
        this.c0 = attachmentLimits;
        // connectionLabel holds the connectionDuration text.
        this.connectionLabel = connectionDuration;
        this.ruleLabel = smartMode;
        this.globalLabel = globalMode;
        this.title = trafficMode;
        this.ruleModeLabel = smartMode;
        this.nonRuleModeLabel = globalMode;
        this.ruleSettingsTitle = autoConnect;
        this.extraSettingsTitle = liveSpeed;
        this.appsTitle = appSplit;
        this.socks5ProxiesTitle = forwardProxy;
        this.toggleLabel = rulesTitle;
        this.toggleOnLabel = rulesEnabled;
        this.toggleOffLabel = rulesDisabled;
        // enabledLabel gets checkingUpdate and disabledLabel gets checkUpdate. A screen showing
        // these as a switch state therefore shows the update texts.
        this.enabledLabel = checkingUpdate;
        this.disabledLabel = checkUpdate;
        this.linkTitle = termsTitle;
        this.secondaryLinkTitle = privacyTitle;
        this.deviceListTitle = deviceManagementTitle;
        this.emptyText = noDevices;
        this.primaryTitle = rulesTitle;
        this.secondaryTitle = trafficCapture;
        this.detailTitle = forwardProxy;
        this.extraTitle = apiLogs;
        this.extraSubtitle = apiLogsSubtitle;
        this.refreshTitle = refreshUserAndNodes;
        // firstLinkTitle and secondLinkTitle hold appData and appCache.
        this.firstLinkTitle = appData;
        this.secondLinkTitle = appCache;
        this.summaryTitle = profileTitle;
        this.devicesTitle = deviceManagement;
        this.deviceCountLabel = deviceLimit;
        this.deviceStatusLabel = lockedDevices;
        // placeholderText takes notActiveLabel and connectedText takes activeLabel.
        this.placeholderText = notActiveLabel;
        this.connectedText = activeLabel;
        this.planTitle = servicePeriod;
        this.expiryLabel = expiresLabel;
        // LogDetailsContent draws a device (DeviceInfo): flagged is this device, failed a token no
        // longer valid, success the lock, the time the last activity.
        this.defaultTitle = deviceName;
        this.flaggedLabel = currentDevice;
        this.failedLabel = tokenInvalid;
        this.okLabel = tokenValid;
        this.successLabel = lockedLabel;
        this.failureLabel = unlockedLabel;
        this.timeLabel = updatedAt;
        // emptyMessage holds noNodesAvailable.
        this.emptyMessage = noNodesAvailable;
        this.entryLabel = appData;
        // These five aliases carry the logout confirmation dialog's title, message, confirm button
        // and cancel button, plus closeLabel.
        this.headerText = logoutTitle;
        this.bodyText = logoutMessage;
        this.labelText = logoutConfirm;
        this.valueText = cancelLabel;
        this.captionText = closeLabel;
        this.iconDescription = backLabel;
        this.actionIconDescription = refreshLabel;
        // boldTitle holds systemSettings. footerText below holds website, and sectionTitle holds
        // generalSection.
        this.boldTitle = systemSettings;
        this.highlightTitle = smartConnect;
        this.highlightSubtitle = recommendedServers;
        this.secondaryText = sloganMultiline;
        this.sectionTitle = generalSection;
        this.footerText = website;
        // typeLabels shares deviceStatusLabels' map object rather than a copy.
        this.typeLabels = deviceStatusLabels;
    }

    /** The label of a ticket category key (ACCOUNT, PAYMENT...), or the key itself when it has none. */
    public final String a(String category) {
        // A null category short-circuits to a null label without calling get. A key with no entry
        // also gives null. For example, with ticketCategoryLabels mapping PAYMENT to a translated
        // label, a("PAYMENT") finds that label here.
        Object label = category == null ? null : ticketCategoryLabels.get(category);
        // A found label is returned as is. Otherwise the category itself is returned, or an empty
        // string when category is null. So a("OTHER") with no entry returns "OTHER", and a(null)
        // returns "".
        return label != null ? (String) label : (category != null ? category : "");
    }
}
