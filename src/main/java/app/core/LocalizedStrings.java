/*
 * Maps a Language value to the user-facing texts for authentication, account deletion, the main
 * app screens, legal documents and several status messages. Every getter uses the same shape: it
 * checks `language` for null, branches on its ordinal, and builds or returns the Chinese or
 * English variant. Any other ordinal is handed to GammaCurve.throwInvalidState(). Each text bundle
 * is passed to its holder's constructor as positional arguments, so the two language branches must
 * keep the same argument order and count. The class holds no mutable state, so the getters can be
 * called in any order.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

// Language ordinal 0 selects the Chinese texts, ordinal 1 the English texts.
public abstract class LocalizedStrings {
    /**
     * Built once when the class is initialised and shared by every getAuthTexts call, unlike the
     * other getters, which construct a new object on each call. The constructor receives 34
     * positional strings, and englishAuthTexts passes 34 in the same slots. Adding or removing one
     * string here without the matching change on the next line would shift every later label into
     * the wrong slot. The password-length string holds a literal {min} token, and nothing in this
     * class replaces it.
     */
    public static final AppDispatchers chineseAuthTexts = new AppDispatchers("覆盖全球的高速网络，您的高速旅程从这里开始", "登录", "注册", "重置密码", "请输入邮箱和新密码", "请输入邮箱和密码", "请输入正确的邮箱地址", "请输入邮箱验证码", "请输入邮箱", "当前暂未开放注册", "人机验证配置加载失败，请稍后重试", "邮箱地址", "邮箱验证码", "发送中", "验证码", "新密码", "密码", "邀请码（选填）", "忘记密码？", "还没有账号？", "注册账号", "返回登录", "人机验证", "关闭", "无法打开浏览器验证", "密码已重置，请登录", "验证码已发送", "密码至少 {min} 位", "浏览器验证", "人机验证页面加载失败，请检查网络后重试", "人机验证页面加载失败", "人机验证未返回有效凭证", "已取消人机验证", "人机验证失败");
    /**
     * English counterpart of chineseAuthTexts, slot for slot. For example, slot 2 is the sign-in
     * button text and slot 28 is the minimum-length message with the same {min} token. Keep the
     * count at 34 so both instances line up with the constructor's parameters.
     */
    public static final AppDispatchers englishAuthTexts = new AppDispatchers("Global high-speed network starts here", "Sign in", "Register", "Reset password", "Enter your email and new password", "Enter your email and password", "Enter a valid email address", "Enter the email verification code", "Enter your email address", "Registration is currently unavailable", "Verification configuration failed to load. Try again later.", "Email address", "Email verification code", "Sending", "Send code", "New password", "Password", "Invite code (optional)", "Forgot password?", "Don't have an account?", "Create account", "Back to sign in", "Verification", "Close", "Could not open browser verification", "Password reset. Please sign in.", "Verification code sent", "Password must be at least {min} characters", "Verify in browser", "Verification page failed to load. Check your network and try again.", "Verification page failed to load", "Verification did not return a valid token", "Verification cancelled", "Verification failed");

    /**
     * Builds a fresh delete-account screen text bundle for the given language. The arguments are
     * the title, an intro line, a list of four notice paragraphs, then twelve strings covering the
     * password field, the confirmation checkbox, the buttons, the validation errors and the final
     * confirm dialog.
     */
    public static final ConnectionUiState getDeleteAccountScreen(Language language) {
        // Calling getClass() on a null reference throws NullPointerException, so a null language
        // fails here, before ordinal() is reached. The same line opens every getter in this class.
        language.getClass();
        switch (language.ordinal()) {
            case 0:
                // The notice list is passed as a single list argument rather than separate
                // strings, so it can grow or shrink without shifting the twelve positional strings
                // after it. The English branch also has four items here.
                return new ConnectionUiState("删除账号", "提交注销申请前，请仔细阅读以下说明：", CollectionsKt.listOf(new String[]{"账号一经删除将无法恢复，也无法继续使用当前账号登录。", "账号资料、订阅关联、节点配置及其他非必要数据将被永久删除。", "依法需要保留的支付记录会进行匿名化处理后继续保存。", "注销成功后，VPN 将停止连接，本设备上的账号数据和配置将被清空。"}), "此操作不可撤销。请输入当前密码完成身份校验。", "当前密码", "请输入当前账号密码", "我已阅读并理解以上说明，确认永久删除账号", "永久删除账号", "正在删除…", "请输入当前密码", "请先确认已阅读并理解注销说明", "确认永久删除账号？", "账号和非必要数据将被永久删除，且无法恢复。", "确认删除", "取消");
            case 1:
                return new ConnectionUiState("Delete Account", "Please read the following before submitting your request:", CollectionsKt.listOf(new String[]{"Once deleted, your account cannot be restored or used to sign in again.", "Profile data, subscription links, node configuration, and other non-essential data will be permanently deleted.", "Payment records that must be retained by law will be anonymized and kept.", "After deletion, the VPN will stop and account data and configuration on this device will be erased."}), "This action cannot be undone. Enter your current password to verify your identity.", "Current password", "Enter your current account password", "I have read and understood the notice and confirm permanent account deletion", "Permanently Delete Account", "Deleting…", "Enter your current password", "Confirm that you have read and understood the deletion notice", "Permanently delete this account?", "Your account and non-essential data will be permanently deleted and cannot be restored.", "Delete Account", "Cancel");
            default:
                // Reached only for ordinals other than 0 and 1. The null return after the call is
                // what the method yields if throwInvalidState returns normally.
                GammaCurve.throwInvalidState();
                return null;
        }
    }

    /**
     * Returns one message string, chosen by the language ordinal, for an account deletion whose
     * local-data cleanup did not finish. The text tells the user that cleanup will run again at
     * the next start.
     */
    public static final String getDeleteAccountNotice(Language language) {
        language.getClass();
        switch (language.ordinal()) {
            case 0:
                return "账号已删除，但部分本地数据尚未清理完成。应用会在下次启动时继续清理。";
            case 1:
                return "Your account was deleted, but some local data could not be removed. Cleanup will retry the next time the app starts.";
            default:
                GammaCurve.throwInvalidState();
                return null;
        }
    }

    /**
     * Builds the large text bundle for the main screens. It first creates three label maps, then
     * passes about one hundred seventy positional strings followed by those maps as the last three
     * arguments. A new AppScreenTexts is created on every call.
     */
    public static final AppScreenTexts getAppScreenTexts(Language language) {
        language.getClass();
        switch (language.ordinal()) {
            case 0:
                // Ticket-status labels keyed by raw status strings. The key set is the same in
                // both language branches and only the values differ, so each language covers the
                // same statuses. One entry uses the empty string as its key.
                Map map = MapsUtils.of(new HeaderPair("", "全部"), new HeaderPair("Open", "待处理"), new HeaderPair("Processing", "处理中"), new HeaderPair("Resolved", "已解决"), new HeaderPair("Closed", "已关闭"));
                // Issue-category labels keyed by upper-case category codes. Adding a category
                // needs a matching entry in the English map on the branch below, or that language
                // will lack a label for it.
                Map map2 = MapsUtils.of(new HeaderPair("ACCOUNT", "账号"), new HeaderPair("PAYMENT", "支付"), new HeaderPair("NODE", "节点"), new HeaderPair("TRAFFIC", "流量"), new HeaderPair("OTHER", "其他"));
                // Labels for the two device presence states, keyed by the English words. In the
                // English branch each key maps to itself.
                Map map3 = MapsUtils.of(new HeaderPair("Online", "在线"), new HeaderPair("Offline", "离线"));
                // Several strings in this call appear more than once, such as the two "退出登录"
                // entries and the two "删除设备" entries. Each one fills its own constructor slot, so
                // removing a repeat would move every later string one position off. The same holds
                // in the English call, where "Log out" fills three slots while the Chinese call
                // uses "退出" for the third. One of the two slogan strings carries an explicit
                // newline, giving a two-line layout variant.
                return new AppScreenTexts("首页", "产品", "支持", "日志", "我的", "返回", "退出登录", "取消", "关闭", "退出登录", "确定退出当前账号吗？", "退出", "再按一次退出应用", "覆盖全球的高速网络，您的高速旅程从这里开始", "覆盖全球的高速网络，\n您的高速旅程从这里开始", "智能连接", "您的网络流量处于安全状态", "您的网络流量处于暴露状态", "推荐服务器", "查看全部", "暂无节点", "暂无可用节点，请稍后刷新", "当前 IP 地址", "连接时长", "下载速度", "上传速度", "智能模式", "全局模式", "暂无可购买商品，请刷新后重试", "立即购买", "解锁权益", "无限流量", "合理使用情况，禁止包括但不限商业、工作室等用途", "无需担心数据使用量，享受无限数据传输，满足高频和高带宽的使用需求。", "多种加密", "系统会根据网络环境自行调整加密协议，以获得最佳性能和安全性。", "服务支持", "享受服务、技术支持，为您排忧解难。", "个人中心", "邀请码", "复制", "暂无邀请码", "邀请码已复制", "推荐有奖", "邀请好友，获取奖励", "提交工单", "问题类型", "工单标题", "问题描述", "关联订单（选填）", "附件", "添加图片", "添加视频", "附加运行日志", "最多 3 张图片（每张 5 MB）和 1 个视频（20 MB）", "将附加当前设备运行日志（最多 10 MB）", "系统设置", "检查中…", "检查更新", "官方网站: samplenet.example", "VPN 设置", "数据分流模式", "流量接管", "系统代理", "增强模式", "开机自动连接", "实时网速", "应用分流", "转发代理", "通用", "语言", "清理日志", "导出日志", "可导出", "暂无日志", "暗黑模式", "关于", "服务条款", "隐私政策", "高级", "规则设置", "已启用", "未启用", "刷新用户和节点", "选择语言", "未连接", "连接中", "已连接", "切换中", "自动测速推荐", "推荐", "节点", "全部测速", "搜索节点", "当前使用", "测试中", "测试", "支持工单", "刷新", "全部", "暂无工单", "创建于", "条回复", "当前已经是最新版本", "关闭高级功能", "应用数据", "应用缓存", "目录为空", "接口日志", "查看客户端接口请求、入参与出参", "敏感字段、服务器地址和 IP 已自动脱敏", "暂无接口日志", "确认清空全部接口日志？", "接口日志已清空", "接口日志详情", "时间", "来源", "请求方法", "接口路径", "HTTP 状态", "业务码", "错误码", "耗时", "结果", "消息", "请求 Headers", "响应 Headers", "入参", "出参", "成功", "失败", "已取消", "未记录", "已复制", "服务时长", "到期时间", "活跃", "未开通", "天", "账号与安全", "登录设备管理", "登录设备管理", "设备限额", "锁定设备", "当前设备", "在线", "离线", "已锁定", "未锁定", "Token 有效", "Token 失效", "设备备注", "设备名称", "设备 ID", "更新时间", "暂无设备", "保存", "删除设备", "编辑设备", "删除设备", "删除后将撤销该设备的登录状态，确认继续？", map, map2, map3);
            case 1:
                Map map4 = MapsUtils.of(new HeaderPair("", "All"), new HeaderPair("Open", "Pending"), new HeaderPair("Processing", "Processing"), new HeaderPair("Resolved", "Resolved"), new HeaderPair("Closed", "Closed"));
                Map map5 = MapsUtils.of(new HeaderPair("ACCOUNT", "Account"), new HeaderPair("PAYMENT", "Payment"), new HeaderPair("NODE", "Node"), new HeaderPair("TRAFFIC", "Traffic"), new HeaderPair("OTHER", "Other"));
                Map map6 = MapsUtils.of(new HeaderPair("Online", "Online"), new HeaderPair("Offline", "Offline"));
                // The English strings must stay in the same order as the Chinese call above. Slots
                // that read alike in Chinese may differ here, and the reverse also happens: "语言"
                // and "选择语言" both become "Language". The three maps follow at the end in the same
                // order: status labels, category labels, presence labels.
                return new AppScreenTexts("Home", "Plans", "Support", "Logs", "Me", "Back", "Log out", "Cancel", "Close", "Log out", "Log out of the current account?", "Log out", "Press back again to exit", "Global high-speed network starts here", "Global high-speed network,\nyour fast journey starts here", "Smart Connect", "Your network traffic is protected", "Your network traffic is exposed", "Recommended servers", "View all", "No node", "No nodes available. Please refresh later.", "Current IP", "Duration", "Download", "Upload", "Smart Mode", "Global Mode", "No plans available. Please refresh later.", "Buy now", "Benefits", "Unlimited traffic", "Reasonable use only. Commercial, studio, and similar usage is prohibited.", "Use high-bandwidth apps freely with unlimited data transfer.", "Adaptive encryption", "The app adjusts protocols for better performance and security.", "Service support", "Enjoy service and technical support to help resolve issues.", "Profile", "Invite code", "Copy", "No invite code", "Invite code copied", "Referral rewards", "Invite friends and earn rewards", "Submit ticket", "Issue type", "Ticket title", "Issue description", "Related order (optional)", "Attachments", "Add images", "Add video", "Attach runtime log", "Up to 3 images (5 MB each) and 1 video (20 MB)", "Attaches this device's runtime log (up to 10 MB)", "System settings", "Checking…", "Check update", "Website: samplenet.example", "VPN", "Traffic mode", "Traffic capture", "System proxy", "Enhanced mode", "Auto connect on boot", "Live network speed", "App split", "Forward proxy", "General", "Language", "Clear logs", "Export logs", "Exportable", "No logs", "Dark mode", "About", "Terms", "Privacy policy", "Advanced", "Rules", "Enabled", "Disabled", "Refresh user and nodes", "Language", "Disconnected", "Connecting", "Connected", "Switching", "Auto speed test recommended", "Recommended", "Nodes", "Test all", "Search nodes", "In use", "Testing", "Test", "Support tickets", "Refresh", "All", "No tickets", "Created at", "replies", "Latest version installed", "Disable advanced features", "App data", "App cache", "This folder is empty", "API logs", "Inspect API requests, inputs, and outputs", "Sensitive fields, server addresses, and IPs are redacted", "No API logs", "Clear all API logs?", "API logs cleared", "API log details", "Time", "Source", "Method", "Path", "HTTP status", "Business code", "Error code", "Duration", "Result", "Message", "Request headers", "Response headers", "Request", "Response", "Success", "Failure", "Cancelled", "Not recorded", "Copied", "Service period", "Expires", "Active", "Not active", "day", "Account & security", "Login device management", "Login device management", "Device limit", "Locked devices", "Current device", "Online", "Offline", "Locked", "Unlocked", "Token valid", "Token invalid", "Remark", "Device name", "Device ID", "Updated at", "No devices", "Save", "Delete device", "Edit device", "Delete device", "Deleting this device will revoke its login token. Continue?", map4, map5, map6);
            default:
                GammaCurve.throwInvalidState();
                return null;
        }
    }

    /**
     * Returns the shared pre-built instance instead of constructing a new one. Callers comparing
     * results from two calls with the same language get the identical object.
     */
    public static final AppDispatchers getAuthTexts(Language language) {
        language.getClass();
        switch (language.ordinal()) {
            case 0:
                return chineseAuthTexts;
            case 1:
                return englishAuthTexts;
            default:
                GammaCurve.throwInvalidState();
                return null;
        }
    }

    /**
     * Uses a two-level switch, first on the language ordinal and then on the document type
     * ordinal, and builds a LegalDocument from a title, a subtitle line and a list of sections.
     * Type ordinal 0 yields the terms, 1 the privacy policy and 2 a one-section referral page.
     * `legalDocumentType` gets no getClass() check, so a null value throws NullPointerException at
     * its ordinal() call inside the chosen language branch.
     */
    public static final LegalDocument getLegalDocument(LegalDocumentType legalDocumentType, Language language) {
        language.getClass();
        switch (language.ordinal()) {
            case 0:
                // Inner switch for the Chinese documents. Its cases must cover the same type
                // ordinals as the English switch below, so both languages can return every
                // document type.
                switch (legalDocumentType.ordinal()) {
                    case 0:
                        // Section numbers such as "1." are part of each heading string rather than
                        // being generated. Inserting a section means renumbering the later
                        // headings by hand.
                        List listOfArray = CollectionsKt.listOf(new LegalSection[]{new LegalSection("1. 服务说明", "SampleNet 为用户提供网络连接加速、节点选择、订阅管理及相关客户端功能。实际可用能力会受到网络环境、地区政策、设备系统版本和账号状态影响。"), new LegalSection("2. 账号与安全", "您需要妥善保管账号、密码、设备和验证码。因账号共享、设备丢失或第三方获取登录凭证造成的风险，由您自行承担。发现异常登录或异常使用时，请及时提交工单。"), new LegalSection("3. 订阅与支付", "订阅权益以购买页面、订单记录和账号状态展示为准。价格、优惠和可购买套餐可能随运营策略调整。支付完成后，系统会尽快为账号同步权益。"), new LegalSection("4. 合理使用", "请遵守所在地适用法律法规，不得利用本服务从事攻击、欺诈、垃圾信息、侵权、绕过安全限制或其他损害第三方权益的行为。"), new LegalSection("5. 服务可用性", "浮动网络质量、上游线路维护、设备限制或不可抗力可能导致连接速度、节点可用性或部分功能短时变化。我们会尽力维护稳定服务，但不承诺任何节点永久可用。"), new LegalSection("6. 用户内容与日志", "您在使用过程中主动提交的工单、反馈和诊断信息，将用于处理问题与改进体验。请勿在工单或日志中提交无关敏感信息。"), new LegalSection("7. 终止与限制", "如发现账号存在违反条款、滥用资源、恶意攻击或危害服务安全的行为，我们可能采取限制连接、暂停账号或终止服务等措施。"), new LegalSection("8. 联系我们", "如对服务条款、订单、账号或使用规则有疑问，请通过应用内“提交工单”与我们联系。")});
                        // The second argument is a literal last-updated line. No constant is
                        // shared with the English branch, so a date change has to be made in both
                        // places.
                        return new LegalDocument("服务条款", "最后更新：2026-06-23", listOfArray);
                    case 1:
                        // Ten sections, matching the ten in the English privacy policy. Keeping
                        // the counts equal keeps the numbered headings aligned across languages.
                        List listOfArray2 = CollectionsKt.listOf(new LegalSection[]{new LegalSection("1. 我们处理的数据", "为创建和维护账号及提供 VPN 服务，我们会处理：邮箱、用于身份验证的密码或验证码、用户 ID、设备标识和设备名称、应用及系统版本、邀请码、订阅与订单状态；登录和服务连接信息（例如 IP 地址、连接时间和所选节点）；按设备汇总的上传与下载字节数、连接状态和错误诊断；以及您主动提交的工单与反馈。Android 版仅在您使用分应用代理时在本机读取已安装应用列表，用于选择排除项，不会上传该列表。我们不访问通讯录、照片或精确位置，也不进行跨 App 跟踪。"), new LegalSection("2. 数据使用目的", "上述数据仅用于账号验证、设备管理、订阅和订单处理、建立及维护 VPN 连接、流量额度统计、节点与服务可用性、安全风控、故障排查、客服支持和版本更新。我们不会将这些数据用于第三方广告或跨服务用户画像。"), new LegalSection("3. VPN 数据承诺", "VPN 连接数据仅用于建立、运行和保护您主动使用的 VPN 服务。我们不会出于任何目的向第三方出售、使用或披露来自 VPN 连接的数据，也不会将其用于广告、营销或用户画像。应用不会检查或保存您的通信内容或完整浏览历史；账号系统仅接收按设备汇总的上传与下载字节数，用于流量额度和服务状态管理。"), new LegalSection("4. 本地日志与您的控制", "应用会在设备本地保存有限的运行日志，例如节点刷新结果、连接状态、错误信息和更新时间。这些日志不会自动上传；只有在您主动导出或提交给客服时才会离开设备。您可以随时在系统设置中清理日志或重置本地数据。"), new LegalSection("5. 受托处理与信息共享", "来自 VPN 连接的数据不会提供给第三方。账号、订单等非 VPN 业务数据仅会在提供支付处理、必要云基础设施或客服支持所必需的范围内，由受约束的服务提供商代为处理；这些服务提供商必须提供与本政策相同或等同的保护，且不得将数据用于其自身目的。法律要求时，我们可能履行必要的法定义务。"), new LegalSection("6. 保存期限", "账号、订阅、订单和工单数据仅在提供服务及履行法定义务所需期间保存；连接安全记录和汇总流量数据仅保留完成相应用途所需的最短期限；本地日志会保留至您主动清理、重置数据或卸载应用。依法需要保留的支付记录会在账号删除后匿名化保存。"), new LegalSection("7. 您的选择、撤回与删除", "您可以选择不同意本政策并停止使用服务；通知权限是可选的，拒绝后不影响核心 VPN 功能。您可以在应用内清理日志；可在“系统设置 > 删除账号”永久删除账号和非必要数据。若要撤回对账号和 VPN 服务数据处理的同意，请删除账号并停止使用服务，随后可卸载应用以清除剩余本地数据。"), new LegalSection("8. 数据安全", "我们采用合理的技术和管理措施保护数据，并限制对账号和诊断数据的访问。互联网传输并非绝对安全，请不要在工单、日志或截图中提交与问题无关的密码、验证码或其他敏感信息。"), new LegalSection("9. 政策更新", "如果数据类型、用途或共享方式发生实质变化，我们会更新本政策；必要时会在继续处理数据前重新征得您的同意。"), new LegalSection("10. 联系我们", "如果您对本政策、数据使用或账号信息有疑问，可通过应用内“提交工单”或 App Store 产品页列明的支持渠道联系我们。")});
                        return new LegalDocument("隐私政策", "最后更新：2026-07-15", listOfArray2);
                    case 2:
                        // A single LegalSection is passed directly rather than in an array, giving
                        // a one-element list. Here the subtitle argument is a short label instead
                        // of a last-updated line.
                        List list = CollectionsKt.listOf(new LegalSection("邀请好友，获取奖励", "打开推荐有奖页面查看最新活动规则和奖励说明。"));
                        return new LegalDocument("推荐有奖", "在线活动", list);
                    default:
                        GammaCurve.throwInvalidState();
                        return null;
                }
            case 1:
                // Inner switch for English, with the same three type ordinals as the Chinese
                // branch. A type ordinal outside 0 to 2 reaches its own default case.
                switch (legalDocumentType.ordinal()) {
                    case 0:
                        List listOfArray3 = CollectionsKt.listOf(new LegalSection[]{new LegalSection("1. Service overview", "SampleNet provides network connection acceleration, server selection, subscription management, and related client features. Availability may vary by network conditions, local regulations, device system version, and account status."), new LegalSection("2. Account security", "You are responsible for keeping your account, password, device, and verification codes secure. Risks caused by account sharing, lost devices, or exposed credentials are your responsibility. Please submit a ticket if you notice abnormal activity."), new LegalSection("3. Subscriptions and payments", "Subscription benefits are based on the purchase page, order record, and account status shown in the app. Prices, discounts, and available plans may change. After payment, benefits will be synchronized as soon as possible."), new LegalSection("4. Acceptable use", "You must comply with applicable laws and must not use the service for attacks, fraud, spam, infringement, bypassing security restrictions, or other conduct that harms third parties."), new LegalSection("5. Service availability", "Network quality, upstream maintenance, device limitations, and force majeure may affect speed, server availability, or features. We work to maintain reliable service but do not guarantee that any server is permanently available."), new LegalSection("6. User content and logs", "Tickets, feedback, and diagnostic information you submit may be used to resolve issues and improve the product. Please avoid submitting unrelated sensitive information in tickets or logs."), new LegalSection("7. Suspension or termination", "If an account violates these terms, abuses resources, attacks systems, or endangers service security, we may limit connections, suspend the account, or terminate service."), new LegalSection("8. Contact", "If you have questions about these terms, orders, accounts, or usage rules, please contact us through Submit ticket in the app.")});
                        return new LegalDocument("Terms", "Last updated: 2026-06-23", listOfArray3);
                    case 1:
                        // The English privacy policy also has ten numbered sections, in the same
                        // order as the Chinese list. An edit to one section's meaning needs the
                        // matching edit at the same index in the other language.
                        List listOfArray4 = CollectionsKt.listOf(new LegalSection[]{new LegalSection("1. Data we process", "To create and maintain your account and provide the VPN service, we process your email address, password or verification code used for authentication, user ID, device identifier and device name, app and system versions, invite code, subscription and order status; login and service connection information such as IP address, connection time, and selected server; per-device aggregate upload and download byte counts, connection state, and error diagnostics; and tickets or feedback you submit. On Android, the installed-app list is read locally only when you use per-app routing so you can select exclusions; that list is not uploaded. We do not access contacts, photos, or precise location, and we do not track you across apps."), new LegalSection("2. Why we use it", "We use this data only for account authentication, device management, subscription and order processing, establishing and maintaining VPN connections, traffic quota accounting, server and service availability, security and abuse prevention, troubleshooting, customer support, and app updates. We do not use it for third-party advertising or cross-service profiling."), new LegalSection("3. VPN data commitment", "VPN connection data is used only to establish, operate, and protect the VPN service you choose to use. We do not sell, use, or disclose data from VPN connections to third parties for any purpose, and we do not use it for advertising, marketing, or profiling. The app does not inspect or store the content of your communications or your complete browsing history. The account system receives only per-device aggregate upload and download byte counts for traffic quota and service status management."), new LegalSection("4. Local logs and your control", "The app stores limited runtime logs on your device, such as server refresh results, connection state, errors, and update times. These logs are never uploaded automatically and leave your device only when you choose to export or submit them to support. You can clear logs or reset local data at any time in System Settings."), new LegalSection("5. Processors and sharing", "Data from VPN connections is not provided to third parties. Non-VPN business data, such as account and order data, is processed by contracted service providers only to the extent required for payment processing, essential cloud infrastructure, or customer support. They must provide the same or equivalent protection and may not use the data for their own purposes. We may comply with applicable legal obligations when required."), new LegalSection("6. Retention", "Account, subscription, order, and ticket data is retained only as long as needed to provide the service and meet legal obligations. Security connection records and aggregate traffic data are retained for the shortest period needed for those purposes. Local logs remain until you clear them, reset local data, or uninstall the app. Payment records that must be retained by law are anonymized after account deletion."), new LegalSection("7. Your choices, withdrawal, and deletion", "You may decline this policy and stop using the service. Notification permission is optional, and declining it does not limit core VPN functionality. You can clear logs in the app and permanently delete your account and non-essential data from System Settings > Delete Account. To withdraw consent for account and VPN service data processing, delete your account and stop using the service, then uninstall the app to remove remaining local data."), new LegalSection("8. Security", "We use reasonable technical and administrative safeguards and restrict access to account and diagnostic data. Internet transmission is not absolutely secure. Do not submit passwords, verification codes, or unrelated sensitive information in tickets, logs, or screenshots."), new LegalSection("9. Policy changes", "If the data types, purposes, or sharing practices change materially, we will update this policy and, when required, ask for your consent again before continuing the affected processing."), new LegalSection("10. Contact", "If you have questions about this policy, data use, or account information, contact us through Submit ticket in the app or the support channel listed on our App Store product page.")});
                        return new LegalDocument("Privacy policy", "Last updated: 2026-07-15", listOfArray4);
                    case 2:
                        List list2 = CollectionsKt.listOf(new LegalSection("Invite friends and earn rewards", "Open the referral rewards page to view the latest campaign rules and reward details."));
                        return new LegalDocument("Referral rewards", "Online campaign", list2);
                    default:
                        GammaCurve.throwInvalidState();
                        return null;
                }
            // Outer default: the language ordinal is neither 0 nor 1, so the document type is
            // never examined.
            default:
                GammaCurve.throwInvalidState();
                return null;
        }
    }

    /**
     * Returns the prompt asking the user to sign in again after the session is no longer valid.
     * The mapping is the same as in the other single-string getters: ordinal 0 gives Chinese, 1
     * gives English.
     */
    public static final String getSessionExpiredMessage(Language language) {
        language.getClass();
        switch (language.ordinal()) {
            case 0:
                return "登录状态已失效，请重新登录。";
            case 1:
                return "Your session has expired. Please sign in again.";
            default:
                GammaCurve.throwInvalidState();
                return null;
        }
    }

    /**
     * Same result mapping as the switch-based getters, written as an if chain: ordinal 0 returns
     * early with Chinese, any ordinal other than 1 goes to throwInvalidState, and 1 falls through
     * to the English return.
     */
    public static final String getSecureStorageErrorMessage(Language language) {
        language.getClass();
        // Reading the ordinal into a local means ordinal() runs once, although two comparisons use
        // it.
        int ordinal = language.ordinal();
        if (ordinal == 0) {
            return "安全存储不可用，数据未保存，请重试。";
        }
        // After the 0 case has returned, this test separates the one remaining valid ordinal (1)
        // from all others. For example, ordinal 2 enters this block, while ordinal 1 skips it and
        // reaches the final return.
        if (ordinal != 1) {
            GammaCurve.throwInvalidState();
            return null;
        }
        return "Secure storage is unavailable. Your changes were not saved. Please try again.";
    }

    /**
     * Returns the message telling the user to renew the membership before connecting again. It
     * follows the same early-return shape as getSecureStorageErrorMessage.
     */
    public static final String getMembershipExpiredMessage(Language language) {
        language.getClass();
        int ordinal = language.ordinal();
        if (ordinal == 0) {
            return "会员已到期，请续费后重新连接。";
        }
        // Ordinal 1 skips this block and reaches the English string. Any ordinal other than 0 or 1
        // calls throwInvalidState and then returns null.
        if (ordinal != 1) {
            GammaCurve.throwInvalidState();
            return null;
        }
        return "Your membership has expired. Renew before reconnecting.";
    }
}
