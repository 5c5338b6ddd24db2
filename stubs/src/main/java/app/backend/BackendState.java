/** Stands in for the app's backend API: the in-memory accounts, sessions, devices, orders, tickets, rules and proxies behind each endpoint. */
package app.backend;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every route the app calls, on plain in-memory state. All *_at fields are epoch seconds; money is
 * held in fen and sent as yuan (double). Orders stay Pending: no endpoint or method here marks one paid (only test code may);
 * membership (expired_at) is the sum of the paid orders' product durations, nothing else.
 */
public final class BackendState {
    static final long TOKEN_TTL = 30L * 86400L;
    static final long CODE_TTL = 600L;
    static final long CODE_COOLDOWN = 60L;
    static final int CODE_ATTEMPTS = 5;
    static final long ORDER_TTL = 900L;
    static final int MIN_PASSWORD_LENGTH = 8;
    static final int DEFAULT_DEVICE_LIMIT = 3;
    static final int CUSTOM_RULE_LIMIT = 30;
    static final int PROXY_LIMIT = 20;
    static final List<String> CATEGORIES = Arrays.asList("ACCOUNT", "PAYMENT", "NODE", "TRAFFIC", "OTHER");
    static final List<String> MATCH_TYPES = Arrays.asList("DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD", "DOMAIN-REGEX", "IP-CIDR");
    static final List<String> RULE_ACTIONS = Arrays.asList("PROXY", "DIRECT", "REJECT");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern CIDR = Pattern.compile("^[0-9a-fA-F:.]+/\\d{1,3}$");

    public final String baseUrl;
    /** Startup config switches a test may flip. */
    public volatile boolean registrationEnabled = true;
    public volatile boolean turnstileRequired = false;

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, EmailCode> emailCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Set<String> turnstileTokens = new HashSet<>();
    private final List<Product> products = new ArrayList<>();
    private final List<PaymentMethod> paymentMethods = new ArrayList<>();
    private final Map<String, Coupon> coupons = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<JSONObject> announcements = new ArrayList<>();
    private final List<Rule> subscriptionRules = new ArrayList<>();
    private Release release;
    private int nextUserId = 1;
    private int nextDeviceId = 1;
    private int nextOrderId = 1;
    private int nextTicketId = 1;
    private int nextReplyId = 1;
    private int nextRuleId = 1;
    private int nextProxyId = 1;
    private int nextFileId = 1;

    BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
        long now = now();
        products.add(new Product(1, "月度会员", "Monthly", 1, 1800, 3, "1 个月 · 3 台设备", 1));
        products.add(new Product(2, "季度会员", "Quarterly", 3, 4800, 3, "3 个月 · 3 台设备", 2));
        products.add(new Product(3, "年度会员", "Yearly", 12, 16800, 5, "12 个月 · 5 台设备", 3));
        paymentMethods.add(new PaymentMethod(1, "支付宝", "alipay", "alipays", "com.eg.android.AlipayGphone", ""));
        paymentMethods.add(new PaymentMethod(2, "微信支付", "wechat", "weixin", "com.tencent.mm", ""));
        coupons.put("WELCOME10", new Coupon("WELCOME10", 10, 0, 0, 0));
        coupons.put("SAVE5", new Coupon("SAVE5", 0, 500, 1000, 0));
        coupons.put("EXPIRED", new Coupon("EXPIRED", 50, 0, 0, now - 86400));
        try {
            announcements.add(new JSONObject().put("id", 1).put("title", "欢迎使用 Velnotix")
                    .put("content", "新用户可使用优惠码 WELCOME10 购买会员。").put("level", "info").put("pinned", true)
                    .put("created_at", now));
            announcements.add(new JSONObject().put("id", 2).put("title", "节点维护通知")
                    .put("content", "部分节点将于本周末凌晨维护，期间可能短暂中断。").put("level", "warning").put("pinned", false)
                    .put("created_at", now));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        subscriptionRules.add(new Rule(nextRuleId++, "DOMAIN-SUFFIX", "video.example", "PROXY", "流媒体", "Normal", now));
        subscriptionRules.add(new Rule(nextRuleId++, "DOMAIN-KEYWORD", "adservice", "REJECT", "广告", "Normal", now));
        subscriptionRules.add(new Rule(nextRuleId++, "IP-CIDR", "10.0.0.0/8", "DIRECT", "局域网", "Normal", now));
    }

    // ---- public hooks for runs and tests (not endpoints) ----

    public synchronized String lastEmailCode(String email) {
        return email == null ? null : lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Publishes an update package served at /files/...; the version check offers it to older builds. */
    public void publishRelease(int versionCode, String versionName, byte[] apk, boolean forceUpdate, String releaseNotes) {
        publishRelease(versionCode, versionName, apk, forceUpdate, releaseNotes, "");
    }

    /** signerSha256: the expected APK signer certificate digest, sent as package.signature. */
    public synchronized void publishRelease(int versionCode, String versionName, byte[] apk, boolean forceUpdate,
            String releaseNotes, String signerSha256) {
        StoredFile file = store("app-release-" + versionCode + ".apk", "application/vnd.android.package-archive", "package", apk);
        release = new Release(versionCode, versionName, forceUpdate, releaseNotes, file, signerSha256);
    }

    public synchronized String issueTurnstileToken() {
        String token = randomToken(24);
        turnstileTokens.add(token);
        return token;
    }

    synchronized StoredFile file(String key) {
        return files.get(key);
    }

    synchronized String paymentPage(String orderNo) {
        for (Order order : orders.values()) {
            if (order.orderNo.equals(orderNo)) {
                refresh(order);
                return "<html><body><h1>订单 " + order.orderNo + "</h1><p>" + order.productName + " · ￥"
                        + yuan(order.payFen) + "</p><p>状态：" + order.status + "</p>"
                        + "<p>此测试后端没有支付通道，订单保持待支付。 / This stand-in has no payment channel; "
                        + "the order stays unpaid.</p></body></html>";
            }
        }
        return null;
    }

    // ---- routing ----

    synchronized Object dispatch(Call c) throws Exception {
        Route r = new Route(c);
        String[] a;
        // Accounts and sessions
        if (r.is("GET", "client-config")) return clientConfig();
        if (r.is("GET", "client-versions/check")) return checkVersion(c);
        if (r.is("POST", "auth/email-code")) return sendEmailCode(c);
        if (r.is("POST", "auth/register")) return register(c);
        if (r.is("POST", "auth/login")) return login(c);
        if (r.is("POST", "auth/reset-password")) return resetPassword(c);
        if (r.is("POST", "auth/logout")) return logout(c);
        if (r.is("GET", "auth/profile")) return profile(auth(c));
        if (r.is("DELETE", "auth/account")) return deleteAccount(c);
        if (r.is("GET", "network/ip")) return new JSONObject().put("ip", c.ip).put("provider", "backend stand-in");
        // Nodes and rules
        if (r.is("GET", "subscription/config")) return subscriptionConfig(auth(c));
        if (r.is("GET", "subscription/rules")) return subscriptionRules();
        if (r.is("GET", "custom-rules")) return ruleList(auth(c).user, null);
        if (r.is("POST", "custom-rules")) return addRule(auth(c).user, c.json());
        if (r.is("PUT", "custom-rules/order")) return reorderRules(auth(c).user, c.json());
        if ((a = r.match("PUT", "custom-rules/*")) != null) return updateRule(auth(c).user, id(a[0]), c.json());
        if ((a = r.match("DELETE", "custom-rules/*")) != null) return deleteRule(auth(c).user, id(a[0]));
        if (r.is("GET", "socks5-proxies")) return proxyList(auth(c).user, c);
        if (r.is("POST", "socks5-proxies")) return saveProxy(auth(c).user, null, c.json());
        if ((a = r.match("PUT", "socks5-proxies/*")) != null) {
            User user = auth(c).user;
            return saveProxy(user, proxy(user, id(a[0])), c.json());
        }
        if ((a = r.match("DELETE", "socks5-proxies/*")) != null) return deleteProxy(auth(c).user, id(a[0]));
        // Shop
        if (r.is("GET", "products")) return productList();
        if (r.is("GET", "payments/methods")) return methodList();
        if (r.is("POST", "payments/coupons/preview")) return quote(auth(c).user, c.json()).toJson();
        if (r.is("POST", "payments/orders")) return createOrder(auth(c).user, c.json());
        if (r.is("GET", "payments/orders")) return orderList(auth(c).user, c);
        if ((a = r.match("GET", "payments/orders/*")) != null) return order(auth(c).user, a[0]).toJson();
        if ((a = r.match("POST", "payments/orders/*/cancel")) != null) return cancelOrder(auth(c).user, a[0]);
        if (r.is("GET", "announcements")) return new JSONObject().put("items", new JSONArray(announcements)).put("total", announcements.size());
        // Support
        if (r.is("GET", "tickets")) return ticketList(auth(c).user, c);
        if (r.is("POST", "tickets")) return submitTicket(auth(c).user, c);
        if ((a = r.match("GET", "tickets/*")) != null) return ticketDetail(ticket(auth(c).user, id(a[0])));
        if ((a = r.match("POST", "tickets/*/replies")) != null) return reply(auth(c).user, id(a[0]), c);
        if ((a = r.match("POST", "tickets/*/close")) != null) return closeTicket(ticket(auth(c).user, id(a[0])));
        // Devices and traffic
        if (r.is("GET", "devices")) return deviceList(auth(c));
        if ((a = r.match("GET", "devices/*")) != null) {
            Session session = auth(c);
            return device(session.user, id(a[0])).toJson(session);
        }
        if ((a = r.match("PUT", "devices/*")) != null) return updateDevice(auth(c), id(a[0]), c.json());
        if ((a = r.match("DELETE", "devices/*")) != null) return deleteDevice(auth(c), id(a[0]));
        if (r.is("POST", "traffic/report")) return reportTraffic(auth(c), c.json());
        throw r.notFound();
    }

    // ---- accounts ----

    private JSONObject clientConfig() throws Exception {
        return new JSONObject().put("registration_enabled", registrationEnabled)
                .put("min_password_length", MIN_PASSWORD_LENGTH)
                .put("email_code_cooldown_seconds", CODE_COOLDOWN)
                .put("email_code_ttl_seconds", CODE_TTL)
                .put("turnstile_enabled", turnstileRequired)
                .put("turnstile_url", baseUrl + "/turnstile")
                .put("ticket_categories", new JSONArray(CATEGORIES))
                .put("server_time", now());
    }

    private JSONObject checkVersion(Call c) throws Exception {
        if (!c.param("platform", "").equalsIgnoreCase("ANDROID")) {
            throw invalid("PLATFORM_INVALID", "不支持的平台");
        }
        int current;
        try {
            current = Integer.parseInt(c.param("version_code", ""));
        } catch (NumberFormatException e) {
            throw invalid("VERSION_CODE_INVALID", "版本号无效");
        }
        JSONObject out = new JSONObject().put("platform", "ANDROID").put("current_version_code", current);
        if (release == null) {
            return out.put("latest_version_name", "").put("latest_version_code", current).put("update_available", false)
                    .put("force_update", false).put("release_notes", "");
        }
        boolean available = release.versionCode > current;
        out.put("latest_version_name", release.versionName).put("latest_version_code", release.versionCode)
                .put("update_available", available).put("force_update", available && release.forceUpdate)
                .put("release_notes", release.notes);
        if (available) {
            out.put("package", new JSONObject().put("url", fileUrl(release.file)).put("sha256", sha256Hex(release.file.data))
                    .put("size", release.file.data.length).put("version_code", release.versionCode)
                    .put("file_name", release.file.fileName).put("signature", release.signerSha256));
        }
        return out;
    }

    private JSONObject sendEmailCode(Call c) throws Exception {
        JSONObject body = c.json();
        checkTurnstile(body);
        String email = email(body);
        String scene = scene(body.optString("scene", body.optString("type", "register")));
        User user = userByEmail(email);
        if (scene.equals("register")) {
            if (!registrationEnabled) {
                throw new ApiError(403, "REGISTRATION_CLOSED", "当前暂未开放注册");
            }
            if (user != null) {
                throw new ApiError(409, "EMAIL_EXISTS", "该邮箱已注册");
            }
        } else if (user == null) {
            throw new ApiError(404, "USER_NOT_FOUND", "该邮箱未注册");
        }
        long now = now();
        EmailCode previous = emailCodes.get(scene + "|" + email);
        if (previous != null && now - previous.sentAt < CODE_COOLDOWN) {
            throw new ApiError(429, "EMAIL_CODE_COOLDOWN", "发送过于频繁，请 " + (CODE_COOLDOWN - (now - previous.sentAt)) + " 秒后重试");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        emailCodes.put(scene + "|" + email, new EmailCode(code, now));
        lastCodes.put(email, code);
        return new JSONObject().put("email", email).put("scene", scene).put("cooldown_seconds", CODE_COOLDOWN)
                .put("expires_in", CODE_TTL);
    }

    private JSONObject register(Call c) throws Exception {
        JSONObject body = c.json();
        if (!registrationEnabled) {
            throw new ApiError(403, "REGISTRATION_CLOSED", "当前暂未开放注册");
        }
        checkTurnstile(body);
        String email = email(body);
        if (userByEmail(email) != null) {
            throw new ApiError(409, "EMAIL_EXISTS", "该邮箱已注册");
        }
        String password = password(body);
        String invite = body.optString("invite_code").trim();
        User inviter = null;
        if (!invite.isEmpty()) {
            for (User u : users.values()) {
                if (u.inviteCode.equalsIgnoreCase(invite)) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw invalid("INVITE_CODE_INVALID", "邀请码无效");
            }
        }
        consumeCode(email, "register", body.optString("verify_code"));
        User user = new User(nextUserId++, email, now());
        user.salt = randomToken(12);
        user.passwordHash = hashPassword(user.salt, password);
        user.inviteCode = inviteCode();
        user.invitedBy = inviter == null ? 0 : inviter.id;
        user.subscriptionKey = java.util.UUID.randomUUID().toString();
        users.put(user.id, user);
        return new JSONObject().put("user", userJson(user));
    }

    private JSONObject login(Call c) throws Exception {
        JSONObject body = c.json();
        checkTurnstile(body);
        String email = email(body);
        User user = userByEmail(email);
        if (user == null || !MessageDigest.isEqual(user.passwordHash.getBytes(StandardCharsets.UTF_8),
                hashPassword(user.salt, body.optString("password")).getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError(400, "INVALID_CREDENTIALS", "邮箱或密码错误");
        }
        long now = now();
        String clientId = body.optString("device_id").trim();
        Device device = null;
        for (Device d : user.devices) {
            if (!clientId.isEmpty() && d.clientId.equals(clientId)) {
                device = d;
            }
        }
        if (device == null) {
            int limit = membership(user).deviceLimit;
            // Over the limit, the longest idle unlocked device is signed out; locked ones stay.
            if (user.devices.size() >= limit) {
                Device idle = null;
                for (Device d : user.devices) {
                    if (!d.locked && (idle == null || d.lastActiveAt < idle.lastActiveAt)) {
                        idle = d;
                    }
                }
                if (idle == null) {
                    throw new ApiError(403, "DEVICE_LIMIT_REACHED", "登录设备数已达上限，请先解锁或移除设备");
                }
                removeDevice(user, idle);
            }
            device = new Device(nextDeviceId++, clientId.isEmpty() ? randomToken(12) : clientId, now);
            user.devices.add(device);
        }
        device.name = trimmed(body, "device_name", 64, device.name.isEmpty() ? "Android" : device.name);
        device.model = trimmed(body, "device_model", 64, device.model);
        device.platform = trimmed(body, "platform", 16, "ANDROID").toUpperCase(Locale.ROOT);
        device.ip = c.ip;
        device.lastActiveAt = now;
        // One session per device: a new sign-in replaces the device's old token.
        int deviceId = device.id;
        sessions.values().removeIf(s -> s.deviceId == deviceId);
        Session session = new Session(randomToken(32), user, deviceId, now + TOKEN_TTL);
        sessions.put(session.token, session);
        return new JSONObject().put("token", session.token).put("token_type", "Bearer").put("expires_at", session.expiresAt)
                .put("user", userJson(user)).put("subscription", subscriptionJson(user)).put("device", device.toJson(session));
    }

    private JSONObject resetPassword(Call c) throws Exception {
        JSONObject body = c.json();
        String email = email(body);
        User user = userByEmail(email);
        if (user == null) {
            throw new ApiError(404, "USER_NOT_FOUND", "该邮箱未注册");
        }
        String password = password(body);
        consumeCode(email, "reset_password", body.optString("verify_code"));
        user.salt = randomToken(12);
        user.passwordHash = hashPassword(user.salt, password);
        sessions.values().removeIf(s -> s.user == user);
        return new JSONObject();
    }

    private JSONObject logout(Call c) throws Exception {
        sessions.remove(auth(c).token);
        return new JSONObject();
    }

    private JSONObject profile(Session session) throws Exception {
        Device device = deviceOrNull(session.user, session.deviceId);
        return new JSONObject().put("user", userJson(session.user)).put("subscription", subscriptionJson(session.user))
                .put("device", device == null ? JSONObject.NULL : device.toJson(session));
    }

    private JSONObject deleteAccount(Call c) throws Exception {
        Session session = auth(c);
        User user = session.user;
        String password = c.json().optString("password");
        if (password.isEmpty()) {
            throw invalid("PASSWORD_REQUIRED", "请输入当前密码");
        }
        if (!user.passwordHash.equals(hashPassword(user.salt, password))) {
            throw new ApiError(403, "PASSWORD_INCORRECT", "密码错误");
        }
        users.remove(user.id);
        sessions.values().removeIf(s -> s.user == user);
        for (Iterator<Ticket> it = tickets.values().iterator(); it.hasNext(); ) {
            Ticket ticket = it.next();
            if (ticket.userId == user.id) {
                forgetFiles(ticket.attachments);
                for (Reply reply : ticket.replies) {
                    forgetFiles(reply.attachments);
                }
                it.remove();
            }
        }
        // Payment records are kept, no longer tied to the account.
        for (Order order : orders.values()) {
            if (order.userId == user.id) {
                order.userId = 0;
            }
        }
        emailCodes.keySet().removeIf(key -> key.endsWith("|" + user.email));
        lastCodes.remove(user.email);
        return new JSONObject();
    }

    // ---- nodes and rules ----

    private JSONObject subscriptionConfig(Session session) throws Exception {
        User user = session.user;
        Membership membership = membership(user);
        JSONObject proxies = new JSONObject();
        // Nodes only for members; every link points at loopback.
        if (membership.active) {
            int port = Integer.getInteger("velnotix.nodePortBase", 24001);
            String[][] regions = {{"香港 HK", "2"}, {"日本 JP", "1"}, {"新加坡 SG", "1"}, {"美国 US", "1"}};
            for (String[] region : regions) {
                JSONArray links = new JSONArray();
                for (int i = 1; i <= Integer.parseInt(region[1]); i++) {
                    String label = region[0].substring(region[0].indexOf(' ') + 1) + "-" + i;
                    links.put("arcovpn://" + user.subscriptionKey + "@127.0.0.1:" + port++ + "?security=tls&sni=localhost#"
                            + URLEncoder.encode(label, "UTF-8"));
                }
                proxies.put(region[0], links);
            }
        }
        return new JSONObject().put("proxy", new JSONObject().put("proxies", proxies))
                .put("membership_active", membership.active).put("expired_at", membership.expiredAt)
                .put("updated_at", now());
    }

    private JSONObject subscriptionRules() throws Exception {
        JSONArray items = new JSONArray();
        for (Rule rule : subscriptionRules) {
            items.put(rule.toJson());
        }
        return new JSONObject().put("items", items).put("version", 1);
    }

    private JSONObject ruleList(User user, Rule item) throws Exception {
        JSONArray items = new JSONArray();
        for (Rule rule : user.rules) {
            items.put(rule.toJson());
        }
        JSONObject out = new JSONObject().put("items", items).put("limit", CUSTOM_RULE_LIMIT)
                .put("version", user.rulesVersion).put("total", user.rules.size());
        return item == null ? out : out.put("item", item.toJson());
    }

    private JSONObject addRule(User user, JSONObject body) throws Exception {
        if (user.rules.size() >= CUSTOM_RULE_LIMIT) {
            throw invalid("CUSTOM_RULE_LIMIT", "自定义规则数量已达上限（" + CUSTOM_RULE_LIMIT + "）");
        }
        Rule rule = new Rule(nextRuleId++, "", "", "", "", "Normal", now());
        applyRule(user, rule, body, true);
        user.rules.add(rule);
        user.rulesVersion++;
        return ruleList(user, rule);
    }

    private JSONObject updateRule(User user, int id, JSONObject body) throws Exception {
        Rule rule = null;
        for (Rule r : user.rules) {
            if (r.id == id) {
                rule = r;
            }
        }
        if (rule == null) {
            throw new ApiError(404, "RULE_NOT_FOUND", "规则不存在");
        }
        applyRule(user, rule, body, false);
        rule.updatedAt = now();
        user.rulesVersion++;
        return ruleList(user, rule);
    }

    private void applyRule(User user, Rule rule, JSONObject body, boolean create) throws Exception {
        String matchType = body.has("match_type") || create
                ? body.optString("match_type").trim().toUpperCase(Locale.ROOT).replace('_', '-') : rule.matchType;
        String value = body.has("rule_value") || create ? body.optString("rule_value").trim() : rule.value;
        String action = body.has("action") || create ? body.optString("action").trim().toUpperCase(Locale.ROOT) : rule.action;
        action = action.equals("DROP") ? "REJECT" : action;
        String status = body.has("status") ? body.optString("status").trim() : rule.status;
        String remark = body.has("remark") ? body.optString("remark").trim() : rule.remark;
        if (!MATCH_TYPES.contains(matchType)) {
            throw invalid("MATCH_TYPE_INVALID", "规则类型无效");
        }
        if (value.isEmpty() || value.length() > 253 || value.contains(" ")
                || (matchType.equals("IP-CIDR") && !CIDR.matcher(value).matches())) {
            throw invalid("RULE_VALUE_INVALID", value.isEmpty() ? "规则内容不能为空" : "规则内容格式不正确");
        }
        if (!RULE_ACTIONS.contains(action)) {
            throw invalid("RULE_ACTION_INVALID", "规则动作无效");
        }
        if (!status.equals("Normal") && !status.equals("Disabled")) {
            throw invalid("RULE_STATUS_INVALID", "规则状态无效");
        }
        if (remark.length() > 64) {
            throw invalid("REMARK_TOO_LONG", "备注不能超过 64 个字符");
        }
        for (Rule other : user.rules) {
            if (other != rule && other.matchType.equals(matchType) && other.value.equalsIgnoreCase(value)) {
                throw new ApiError(409, "RULE_EXISTS", "相同的规则已存在");
            }
        }
        rule.matchType = matchType;
        rule.value = value;
        rule.action = action;
        rule.status = status;
        rule.remark = remark;
    }

    private JSONObject reorderRules(User user, JSONObject body) throws Exception {
        JSONArray ids = body.optJSONArray("ids");
        if (ids == null) {
            throw invalid("IDS_REQUIRED", "缺少规则顺序");
        }
        List<Rule> ordered = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            int id = ids.optInt(i, -1);
            Rule found = null;
            for (Rule rule : user.rules) {
                if (rule.id == id) {
                    found = rule;
                }
            }
            if (found == null || ordered.contains(found)) {
                throw invalid("RULE_ORDER_INVALID", "规则顺序包含无效或重复的规则");
            }
            ordered.add(found);
        }
        // Rules not named keep their relative order after the named ones.
        for (Rule rule : user.rules) {
            if (!ordered.contains(rule)) {
                ordered.add(rule);
            }
        }
        user.rules.clear();
        user.rules.addAll(ordered);
        user.rulesVersion++;
        return ruleList(user, null);
    }

    private JSONObject deleteRule(User user, int id) throws Exception {
        if (!user.rules.removeIf(rule -> rule.id == id)) {
            throw new ApiError(404, "RULE_NOT_FOUND", "规则不存在");
        }
        user.rulesVersion++;
        return ruleList(user, null);
    }

    // ---- SOCKS5 forward proxies ----

    private JSONObject proxyList(User user, Call c) throws Exception {
        String name = c.param("name", "").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> items = new ArrayList<>();
        List<Proxy> sorted = new ArrayList<>(user.proxies);
        sorted.sort(Comparator.comparingInt((Proxy p) -> p.sortOrder).thenComparingInt(p -> p.id));
        for (Proxy proxy : sorted) {
            if (name.isEmpty() || proxy.name.toLowerCase(Locale.ROOT).contains(name)) {
                items.add(proxy.toJson());
            }
        }
        return page(items, c, 100);
    }

    private Proxy proxy(User user, int id) {
        for (Proxy proxy : user.proxies) {
            if (proxy.id == id) {
                return proxy;
            }
        }
        throw new ApiError(404, "PROXY_NOT_FOUND", "代理不存在");
    }

    private JSONObject saveProxy(User user, Proxy existing, JSONObject body) throws Exception {
        if (existing == null && user.proxies.size() >= PROXY_LIMIT) {
            throw invalid("PROXY_LIMIT", "转发代理数量已达上限（" + PROXY_LIMIT + "）");
        }
        Proxy proxy = existing != null ? existing : new Proxy(nextProxyId++, now());
        String host = body.has("host") || existing == null ? body.optString("host").trim() : proxy.host;
        int port = body.has("port") || existing == null ? body.optInt("port", 0) : proxy.port;
        if (host.isEmpty() || host.length() > 253 || host.contains(" ") || port < 1 || port > 65535) {
            throw invalid("PROXY_ADDRESS_INVALID", "代理地址或端口不正确");
        }
        String name = body.has("name") ? body.optString("name").trim() : proxy.name;
        String username = body.has("username") ? body.optString("username").trim() : proxy.username;
        String remark = body.has("remark") ? body.optString("remark").trim() : proxy.remark;
        String status = body.has("status") ? body.optString("status").trim() : proxy.status;
        String password = body.optString("password");
        if (name.length() > 64 || username.length() > 255 || password.length() > 255 || remark.length() > 128) {
            throw invalid("PROXY_FIELD_TOO_LONG", "代理信息过长");
        }
        if (!status.equals("Normal") && !status.equals("Disabled")) {
            throw invalid("PROXY_STATUS_INVALID", "代理状态无效");
        }
        proxy.name = name.isEmpty() ? host + ":" + port : name;
        proxy.host = host;
        proxy.port = port;
        proxy.username = username;
        proxy.remark = remark;
        proxy.status = status;
        proxy.sortOrder = body.has("sort_order") ? body.optInt("sort_order", proxy.sortOrder) : proxy.sortOrder;
        // A missing or blank password keeps the stored one.
        if (!password.isEmpty()) {
            proxy.password = password;
        }
        if (username.isEmpty()) {
            proxy.password = "";
        }
        proxy.updatedAt = now();
        if (existing == null) {
            user.proxies.add(proxy);
        }
        return proxy.toJson();
    }

    private JSONObject deleteProxy(User user, int id) throws Exception {
        user.proxies.remove(proxy(user, id));
        return new JSONObject();
    }

    // ---- shop ----

    private JSONObject productList() throws Exception {
        JSONArray items = new JSONArray();
        for (Product product : products) {
            items.put(product.toJson());
        }
        return new JSONObject().put("items", items).put("total", products.size());
    }

    private JSONObject methodList() throws Exception {
        JSONArray items = new JSONArray();
        for (PaymentMethod method : paymentMethods) {
            items.put(method.toJson());
        }
        return new JSONObject().put("items", items).put("total", paymentMethods.size());
    }

    private Quote quote(User user, JSONObject body) {
        Product product = null;
        for (Product p : products) {
            if (p.id == body.optInt("product_id", -1)) {
                product = p;
            }
        }
        if (product == null) {
            throw invalid("PRODUCT_INVALID", "商品不存在或已下架");
        }
        PaymentMethod method = null;
        for (PaymentMethod m : paymentMethods) {
            if (m.id == body.optInt("payment_method_id", -1)) {
                method = m;
            }
        }
        if (method == null) {
            throw invalid("PAYMENT_METHOD_INVALID", "支付方式不可用");
        }
        Quote quote = new Quote(product, method);
        String code = body.optString("coupon_code").trim().toUpperCase(Locale.ROOT);
        if (!code.isEmpty()) {
            Coupon coupon = coupons.get(code);
            if (coupon == null) {
                throw invalid("COUPON_INVALID", "优惠码无效");
            }
            if (coupon.expiresAt > 0 && coupon.expiresAt <= now()) {
                throw invalid("COUPON_EXPIRED", "优惠码已过期");
            }
            if (product.priceFen < coupon.minFen) {
                throw invalid("COUPON_NOT_APPLICABLE", "订单金额未达到优惠码使用门槛");
            }
            long off = coupon.percentOff > 0 ? product.priceFen * coupon.percentOff / 100 : coupon.amountOffFen;
            // A coupon never makes an order free.
            quote.discountFen = Math.min(off, product.priceFen - 1);
            quote.couponCode = code;
        }
        if (body.optBoolean("use_balance", false)) {
            quote.balanceFen = Math.min(user.balanceFen, product.priceFen - quote.discountFen);
        }
        quote.message = quote.couponCode.isEmpty() ? "" : "优惠码可用，已优惠 ￥" + yuan(quote.discountFen);
        return quote;
    }

    private JSONObject createOrder(User user, JSONObject body) throws Exception {
        Quote quote = quote(user, body);
        long now = now();
        Order order = new Order(nextOrderId++, user.id, now);
        order.orderNo = String.format(Locale.ROOT, "VX%d%05d", now, order.id);
        order.productId = quote.product.id;
        order.productName = quote.product.name;
        order.paymentMethodId = quote.method.id;
        order.paymentMethodName = quote.method.name;
        order.amountFen = quote.product.priceFen;
        order.discountFen = quote.discountFen;
        order.balanceFen = quote.balanceFen;
        order.payFen = quote.product.priceFen - quote.discountFen - quote.balanceFen;
        order.couponCode = quote.couponCode;
        order.device = trimmed(body, "device", 16, "ANDROID");
        orders.put(order.id, order);
        return order.toJson();
    }

    private JSONObject orderList(User user, Call c) throws Exception {
        List<JSONObject> items = new ArrayList<>();
        List<Order> mine = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId == user.id) {
                mine.add(0, order);
            }
        }
        String status = c.param("status", "");
        for (Order order : mine) {
            refresh(order);
            if (status.isEmpty() || order.status.equalsIgnoreCase(status)) {
                items.add(order.toJson());
            }
        }
        return page(items, c, 20);
    }

    /** By numeric id or by order_no. */
    private Order order(User user, String key) {
        for (Order order : orders.values()) {
            if (order.userId == user.id && (order.orderNo.equals(key) || String.valueOf(order.id).equals(key))) {
                refresh(order);
                return order;
            }
        }
        throw new ApiError(404, "ORDER_NOT_FOUND", "订单不存在");
    }

    private JSONObject cancelOrder(User user, String key) throws Exception {
        Order order = order(user, key);
        if (!order.status.equals("Pending")) {
            throw new ApiError(409, "ORDER_NOT_PENDING", "订单当前状态不可取消");
        }
        order.status = "Cancelled";
        order.cancelledAt = now();
        return order.toJson();
    }

    private void refresh(Order order) {
        if (order.status.equals("Pending") && now() >= order.expiredAt) {
            order.status = "Expired";
        }
    }

    /** Paid orders laid end to end in payment order, each adding its product's months. */
    private Membership membership(User user) {
        List<Order> paid = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId == user.id && order.status.equals("Paid")) {
                paid.add(order);
            }
        }
        paid.sort(Comparator.comparingLong((Order o) -> o.paidAt).thenComparingInt(o -> o.id));
        Membership membership = new Membership();
        Product last = null;
        for (Order order : paid) {
            Product product = product(order.productId);
            long start = Math.max(membership.expiredAt, order.paidAt);
            membership.expiredAt = ZonedDateTime.ofInstant(Instant.ofEpochSecond(start), ZoneOffset.UTC)
                    .plusMonths(product.months).toEpochSecond();
            last = product;
        }
        membership.active = membership.expiredAt > now();
        membership.product = membership.active ? last : null;
        membership.deviceLimit = membership.product != null
                ? Math.max(DEFAULT_DEVICE_LIMIT, membership.product.deviceLimit) : DEFAULT_DEVICE_LIMIT;
        return membership;
    }

    private Product product(int id) {
        for (Product product : products) {
            if (product.id == id) {
                return product;
            }
        }
        throw new IllegalStateException("product " + id);
    }

    // ---- tickets ----

    private JSONObject ticketList(User user, Call c) throws Exception {
        List<Ticket> mine = new ArrayList<>();
        for (Ticket ticket : tickets.values()) {
            if (ticket.userId == user.id) {
                mine.add(ticket);
            }
        }
        mine.sort(Comparator.comparingLong((Ticket t) -> -t.updatedAt).thenComparingInt(t -> -t.id));
        String status = c.param("status", "");
        List<JSONObject> items = new ArrayList<>();
        for (Ticket ticket : mine) {
            if (status.isEmpty() || ticket.status.equalsIgnoreCase(status)) {
                items.add(ticket.toJson());
            }
        }
        return page(items, c, 20);
    }

    private Ticket ticket(User user, int id) {
        Ticket ticket = tickets.get(id);
        if (ticket == null || ticket.userId != user.id) {
            throw new ApiError(404, "TICKET_NOT_FOUND", "工单不存在");
        }
        return ticket;
    }

    private JSONObject ticketDetail(Ticket ticket) throws Exception {
        JSONArray replies = new JSONArray();
        for (Reply reply : ticket.replies) {
            replies.put(reply.toJson());
        }
        return new JSONObject().put("ticket", ticket.toJson()).put("replies", replies);
    }

    private JSONObject submitTicket(User user, Call c) throws Exception {
        Map<String, String> fields = new HashMap<>();
        List<StoredFile> attachments = attachments(Multipart.parse(c.contentType, c.body), fields, "ticket");
        String title = fields.getOrDefault("title", "").trim();
        String content = fields.getOrDefault("content", "").trim();
        String category = fields.getOrDefault("category", "").trim();
        String orderNo = fields.getOrDefault("order_no", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            throw invalid("TICKET_FIELDS_REQUIRED", "请填写标题和问题描述");
        }
        if (title.length() > 100 || content.length() > 5000) {
            throw invalid("TICKET_TOO_LONG", "标题或内容过长");
        }
        if (!CATEGORIES.contains(category)) {
            throw invalid("TICKET_CATEGORY_INVALID", "工单分类无效");
        }
        if (!orderNo.isEmpty()) {
            order(user, orderNo);
        }
        long now = now();
        Ticket ticket = new Ticket(nextTicketId++, user.id, now);
        ticket.ticketNo = String.format(Locale.ROOT, "T%d%05d", now, ticket.id);
        ticket.title = title;
        ticket.content = content;
        ticket.category = category;
        ticket.orderNo = orderNo;
        ticket.attachments.addAll(keep(attachments));
        tickets.put(ticket.id, ticket);
        return ticket.toJson();
    }

    private JSONObject reply(User user, int ticketId, Call c) throws Exception {
        Ticket ticket = ticket(user, ticketId);
        Map<String, String> fields = new HashMap<>();
        List<StoredFile> attachments = attachments(Multipart.parse(c.contentType, c.body), fields, "reply");
        String content = fields.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw invalid("REPLY_CONTENT_REQUIRED", "请输入回复内容");
        }
        if (content.length() > 5000) {
            throw invalid("REPLY_TOO_LONG", "回复内容过长");
        }
        if (ticket.status.equals("Closed")) {
            throw new ApiError(409, "TICKET_CLOSED", "工单已关闭，无法回复");
        }
        long now = now();
        Reply reply = new Reply(nextReplyId++, ticket.id, content, "user", now);
        reply.attachments.addAll(keep(attachments));
        ticket.replies.add(reply);
        ticket.updatedAt = now;
        ticket.lastReplyAt = now;
        ticket.status = "Pending";
        return reply.toJson();
    }

    private JSONObject closeTicket(Ticket ticket) throws Exception {
        ticket.status = "Closed";
        ticket.updatedAt = now();
        return ticket.toJson();
    }

    /** Splits parts into text fields and files, with the app's limits per kind (MultipartUtils). */
    private List<StoredFile> attachments(List<Multipart.Part> parts, Map<String, String> fields, String kind) {
        Set<String> textFields = new HashSet<>(kind.equals("ticket")
                ? Arrays.asList("title", "content", "category", "order_no") : Arrays.asList("content"));
        List<StoredFile> out = new ArrayList<>();
        int images = 0;
        int videos = 0;
        int logs = 0;
        for (Multipart.Part part : parts) {
            if (part.fileName == null) {
                if (!textFields.contains(part.name)) {
                    throw invalid("FIELD_INVALID", "未知的表单字段：" + part.name);
                }
                fields.put(part.name, part.text());
                continue;
            }
            List<String> types;
            long limit;
            switch (part.name) {
                case "image_files":
                    images++;
                    types = Arrays.asList("image/jpeg", "image/png", "image/webp");
                    limit = 5242880L;
                    break;
                case "video_file":
                    videos++;
                    types = Arrays.asList("video/mp4", "video/quicktime", "video/webm");
                    limit = 20971520L;
                    break;
                case "log_file":
                    logs++;
                    types = Arrays.asList("text/plain");
                    limit = 10485760L;
                    break;
                default:
                    throw invalid("ATTACHMENT_FIELD_INVALID", "未知的附件字段：" + part.name);
            }
            if (images > 3) {
                throw invalid("TOO_MANY_IMAGES", "最多只能上传 3 张图片");
            }
            if (videos > 1 || logs > 1) {
                throw invalid("TOO_MANY_ATTACHMENTS", "视频和日志各只能上传 1 个");
            }
            String type = part.contentType.split(";")[0].trim();
            if (!types.contains(type)) {
                throw invalid("ATTACHMENT_TYPE_INVALID", "不支持的附件格式：" + part.fileName);
            }
            if (part.data.length == 0) {
                throw invalid("ATTACHMENT_EMPTY", "附件为空：" + part.fileName);
            }
            if (part.data.length > limit) {
                throw new ApiError(413, "ATTACHMENT_TOO_LARGE", "附件 " + part.fileName + " 超过大小限制");
            }
            String name = part.fileName.replaceAll("[\\\\/\"\\r\\n]", "_");
            out.add(new StoredFile(0, part.name, name.isEmpty() ? "attachment" : name, type, part.data, ""));
        }
        return out;
    }

    /** Stores checked attachments only once the whole request is valid. */
    private List<StoredFile> keep(List<StoredFile> checked) {
        List<StoredFile> kept = new ArrayList<>();
        for (StoredFile file : checked) {
            kept.add(store(file.fileName, file.contentType, file.field, file.data));
        }
        return kept;
    }

    private StoredFile store(String fileName, String contentType, String field, byte[] data) {
        StoredFile file = new StoredFile(nextFileId++, field, fileName, contentType, data, randomToken(24));
        files.put(file.key, file);
        return file;
    }

    private void forgetFiles(List<StoredFile> list) {
        for (StoredFile file : list) {
            files.remove(file.key);
        }
    }

    String fileUrl(StoredFile file) {
        return baseUrl + "/files/" + file.key;
    }

    // ---- devices and traffic ----

    private JSONObject deviceList(Session session) throws Exception {
        User user = session.user;
        JSONArray items = new JSONArray();
        int locked = 0;
        for (Device device : user.devices) {
            items.put(device.toJson(session));
            locked += device.locked ? 1 : 0;
        }
        return new JSONObject().put("items", items).put("total", user.devices.size())
                .put("device_limit", membership(user).deviceLimit).put("locked_count", locked);
    }

    private Device deviceOrNull(User user, int id) {
        for (Device device : user.devices) {
            if (device.id == id) {
                return device;
            }
        }
        return null;
    }

    private Device device(User user, int id) {
        Device device = deviceOrNull(user, id);
        if (device == null) {
            throw new ApiError(404, "DEVICE_NOT_FOUND", "设备不存在");
        }
        return device;
    }

    private JSONObject updateDevice(Session session, int id, JSONObject body) throws Exception {
        Device device = device(session.user, id);
        if (body.has("remark")) {
            String remark = body.optString("remark").trim();
            if (remark.length() > 32) {
                throw invalid("REMARK_TOO_LONG", "备注不能超过 32 个字符");
            }
            device.remark = remark;
        }
        if (body.has("locked")) {
            device.locked = body.optBoolean("locked");
        }
        return device.toJson(session);
    }

    private JSONObject deleteDevice(Session session, int id) throws Exception {
        Device device = device(session.user, id);
        if (device.locked) {
            throw new ApiError(409, "DEVICE_LOCKED", "设备已锁定，请先解锁再移除");
        }
        removeDevice(session.user, device);
        return new JSONObject();
    }

    /** Drops a device and signs it out. */
    private void removeDevice(User user, Device device) {
        user.devices.remove(device);
        sessions.values().removeIf(s -> s.deviceId == device.id);
    }

    private JSONObject reportTraffic(Session session, JSONObject body) throws Exception {
        String id = body.optString("device_id").trim();
        Device device = null;
        for (Device d : session.user.devices) {
            if (id.isEmpty() ? d.id == session.deviceId : d.clientId.equals(id) || String.valueOf(d.id).equals(id)) {
                device = d;
            }
        }
        if (device == null) {
            throw new ApiError(404, "DEVICE_NOT_FOUND", "设备不存在");
        }
        long up = body.optLong("upload_bytes", -1);
        long down = body.optLong("download_bytes", -1);
        if (up < 0 || down < 0) {
            throw invalid("TRAFFIC_INVALID", "流量数据无效");
        }
        device.uploadBytes += up;
        device.downloadBytes += down;
        session.user.uploadBytes += up;
        session.user.downloadBytes += down;
        return new JSONObject().put("device_id", device.clientId).put("upload_bytes", device.uploadBytes)
                .put("download_bytes", device.downloadBytes).put("total_upload_bytes", session.user.uploadBytes)
                .put("total_download_bytes", session.user.downloadBytes);
    }

    // ---- helpers ----

    private Session auth(Call c) {
        if (c.token.isEmpty()) {
            throw new ApiError(401, "UNAUTHORIZED", "请先登录");
        }
        Session session = sessions.get(c.token);
        if (session == null || !users.containsKey(session.user.id)) {
            throw new ApiError(401, "TOKEN_INVALID", "登录已失效，请重新登录");
        }
        long now = now();
        if (session.expiresAt <= now) {
            sessions.remove(c.token);
            throw new ApiError(401, "TOKEN_EXPIRED", "登录已过期，请重新登录");
        }
        Device device = deviceOrNull(session.user, session.deviceId);
        if (device != null) {
            device.lastActiveAt = now;
            device.ip = c.ip;
        }
        return session;
    }

    private void checkTurnstile(JSONObject body) {
        if (turnstileRequired && !turnstileTokens.remove(body.optString("turnstile_token"))) {
            throw new ApiError(403, "TURNSTILE_REQUIRED", "请先完成人机验证");
        }
    }

    private void consumeCode(String email, String scene, String code) {
        EmailCode entry = emailCodes.get(scene + "|" + email);
        if (code == null || code.trim().isEmpty()) {
            throw invalid("VERIFY_CODE_REQUIRED", "请输入邮箱验证码");
        }
        if (entry == null || now() - entry.sentAt > CODE_TTL || entry.attempts >= CODE_ATTEMPTS) {
            throw invalid("VERIFY_CODE_EXPIRED", "验证码已过期，请重新获取");
        }
        if (!entry.code.equals(code.trim())) {
            entry.attempts++;
            throw invalid("VERIFY_CODE_INVALID", "验证码错误");
        }
        emailCodes.remove(scene + "|" + email);
    }

    private static String scene(String raw) {
        String scene = raw.trim().toLowerCase(Locale.ROOT).replace('-', '_');
        if (scene.isEmpty() || scene.equals("register")) {
            return "register";
        }
        if (scene.equals("reset_password") || scene.equals("reset") || scene.equals("forgot_password")) {
            return "reset_password";
        }
        throw invalid("SCENE_INVALID", "验证码用途无效");
    }

    private static String email(JSONObject body) {
        String email = body.optString("email").trim().toLowerCase(Locale.ROOT);
        if (email.isEmpty()) {
            throw invalid("EMAIL_REQUIRED", "请输入邮箱");
        }
        if (email.length() > 254 || !EMAIL.matcher(email).matches()) {
            throw invalid("EMAIL_INVALID", "请输入正确的邮箱地址");
        }
        return email;
    }

    private static String password(JSONObject body) {
        String password = body.optString("password");
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw invalid("PASSWORD_TOO_SHORT", "密码至少 " + MIN_PASSWORD_LENGTH + " 位");
        }
        if (password.length() > 64) {
            throw invalid("PASSWORD_TOO_LONG", "密码不能超过 64 位");
        }
        return password;
    }

    private User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equals(email)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject userJson(User user) throws Exception {
        Membership membership = membership(user);
        int locked = 0;
        for (Device device : user.devices) {
            locked += device.locked ? 1 : 0;
        }
        return new JSONObject().put("id", user.id).put("email", user.email).put("invite_code", user.inviteCode)
                .put("balance", yuan(user.balanceFen)).put("created_at", user.createdAt)
                .put("expired_at", membership.expiredAt).put("membership_active", membership.active)
                .put("plan_name", membership.product == null ? "" : membership.product.name)
                .put("device_limit", membership.deviceLimit).put("device_count", user.devices.size())
                .put("locked_device_count", locked).put("upload_bytes", user.uploadBytes)
                .put("download_bytes", user.downloadBytes);
    }

    private JSONObject subscriptionJson(User user) throws Exception {
        Membership membership = membership(user);
        return new JSONObject().put("active", membership.active).put("expired_at", membership.expiredAt)
                .put("product_id", membership.product == null ? 0 : membership.product.id)
                .put("plan_name", membership.product == null ? "" : membership.product.name)
                .put("device_limit", membership.deviceLimit);
    }

    private static JSONObject page(List<JSONObject> items, Call c, int defaultSize) throws Exception {
        int page = Math.max(1, c.intParam("page", 1));
        int size = Math.min(100, Math.max(1, c.intParam("page_size", defaultSize)));
        JSONArray slice = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            slice.put(items.get(i));
        }
        return new JSONObject().put("items", slice).put("total", items.size()).put("page", page).put("page_size", size);
    }

    private static String trimmed(JSONObject body, String key, int max, String fallback) {
        String value = body.optString(key).trim();
        if (value.isEmpty()) {
            return fallback;
        }
        return value.length() > max ? value.substring(0, max) : value;
    }

    private static int id(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "NOT_FOUND", "资源不存在");
        }
    }

    static ApiError invalid(String errCode, String message) {
        return new ApiError(422, errCode, message);
    }

    static long now() {
        // Instant, not System.currentTimeMillis, which Robolectric may replace with its fake clock.
        return Instant.now().getEpochSecond();
    }

    static double yuan(long fen) {
        return fen / 100.0;
    }

    private String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private String inviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            boolean taken = false;
            for (User user : users.values()) {
                taken |= user.inviteCode.equals(code.toString());
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    private static String hashPassword(String salt, String password) {
        try {
            return BackendServer.sha256Hex((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(byte[] data) throws Exception {
        return BackendServer.sha256Hex(data);
    }

    // ---- request and routing ----

    /** One signed API request, with the route relative to /api/vN. */
    static final class Call {
        final String method;
        final String path;
        final byte[] body;
        final String contentType;
        final String token;
        final String ip;
        private final Map<String, String> params = new HashMap<>();
        private JSONObject json;

        Call(String method, String path, String rawQuery, byte[] body, String contentType, String token, String ip) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
            this.token = token;
            this.ip = ip;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, StandardCharsets.UTF_8);
                    String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8) : "";
                    params.putIfAbsent(name, value);
                }
            }
        }

        String param(String name, String fallback) {
            return params.getOrDefault(name, fallback);
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JSONObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                } catch (Exception e) {
                    throw new ApiError(400, "BAD_JSON", "请求体不是有效的 JSON");
                }
            }
            return json;
        }
    }

    /** Matches "a/*\/b" patterns against the route; a path hit with the wrong method becomes 405. */
    private static final class Route {
        private final String method;
        private final String[] segments;
        private boolean pathMatched;

        Route(Call call) {
            method = call.method;
            segments = call.path.split("/");
        }

        boolean is(String verb, String pattern) {
            return match(verb, pattern) != null;
        }

        String[] match(String verb, String pattern) {
            String[] parts = pattern.split("/");
            if (parts.length != segments.length) {
                return null;
            }
            List<String> captures = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    captures.add(segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return null;
                }
            }
            // "custom-rules/order" is its own route, not a rule id.
            if (pattern.equals("custom-rules/*") && segments[1].equals("order")) {
                return null;
            }
            pathMatched = true;
            return verb.equals(method) ? captures.toArray(new String[0]) : null;
        }

        ApiError notFound() {
            return pathMatched ? new ApiError(405, "METHOD_NOT_ALLOWED", "请求方法不被允许")
                    : new ApiError(404, "NOT_FOUND", "接口不存在");
        }
    }

    // ---- records ----

    static final class User {
        final int id;
        final String email;
        final long createdAt;
        String salt = "";
        String passwordHash = "";
        String inviteCode = "";
        int invitedBy;
        String subscriptionKey = "";
        long balanceFen;
        long uploadBytes;
        long downloadBytes;
        int rulesVersion = 1;
        final List<Device> devices = new ArrayList<>();
        final List<Rule> rules = new ArrayList<>();
        final List<Proxy> proxies = new ArrayList<>();

        User(int id, String email, long createdAt) {
            this.id = id;
            this.email = email;
            this.createdAt = createdAt;
        }
    }

    static final class Session {
        final String token;
        final User user;
        final int deviceId;
        final long expiresAt;

        Session(String token, User user, int deviceId, long expiresAt) {
            this.token = token;
            this.user = user;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    static final class EmailCode {
        final String code;
        final long sentAt;
        int attempts;

        EmailCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final class Device {
        final int id;
        final String clientId;
        final long createdAt;
        String name = "";
        String model = "";
        String platform = "ANDROID";
        String remark = "";
        String ip = "";
        boolean locked;
        long lastActiveAt;
        long uploadBytes;
        long downloadBytes;

        Device(int id, String clientId, long createdAt) {
            this.id = id;
            this.clientId = clientId;
            this.createdAt = createdAt;
            this.lastActiveAt = createdAt;
        }

        JSONObject toJson(Session session) throws Exception {
            return new JSONObject().put("id", id).put("device_id", clientId).put("name", name).put("model", model)
                    .put("platform", platform).put("remark", remark).put("locked", locked)
                    .put("current", session != null && session.deviceId == id).put("ip", ip)
                    .put("created_at", createdAt).put("last_active_at", lastActiveAt)
                    .put("upload_bytes", uploadBytes).put("download_bytes", downloadBytes);
        }
    }

    static final class Rule {
        final int id;
        final long createdAt;
        long updatedAt;
        String matchType;
        String value;
        String action;
        String remark;
        String status;

        Rule(int id, String matchType, String value, String action, String remark, String status, long createdAt) {
            this.id = id;
            this.matchType = matchType;
            this.value = value;
            this.action = action;
            this.remark = remark;
            this.status = status;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("match_type", matchType).put("rule_value", value)
                    .put("action", action).put("remark", remark).put("status", status)
                    .put("created_at", createdAt).put("updated_at", updatedAt);
        }
    }

    static final class Proxy {
        final int id;
        final long createdAt;
        long updatedAt;
        String name = "";
        String host = "";
        int port;
        String username = "";
        String password = "";
        String remark = "";
        String status = "Normal";
        int sortOrder;

        Proxy(int id, long createdAt) {
            this.id = id;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }

        // The password itself is never sent back; the app keeps its own copy.
        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("host", host).put("port", port)
                    .put("username", username).put("has_password", !password.isEmpty()).put("remark", remark)
                    .put("status", status).put("sort_order", sortOrder).put("source_type", "Custom")
                    .put("created_at", createdAt).put("updated_at", updatedAt);
        }
    }

    static final class Product {
        final int id;
        final String name;
        final String period;
        final int months;
        final long priceFen;
        final int deviceLimit;
        final String remark;
        final int sortOrder;

        Product(int id, String name, String period, int months, long priceFen, int deviceLimit, String remark, int sortOrder) {
            this.id = id;
            this.name = name;
            this.period = period;
            this.months = months;
            this.priceFen = priceFen;
            this.deviceLimit = deviceLimit;
            this.remark = remark;
            this.sortOrder = sortOrder;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("product_type", "Membership")
                    .put("membership_period", period).put("duration_months", months).put("price", yuan(priceFen))
                    .put("currency", "CNY").put("device_limit", deviceLimit).put("remark", remark)
                    .put("sort_order", sortOrder).put("status", "Normal");
        }
    }

    static final class PaymentMethod {
        final int id;
        final String name;
        final String brand;
        final String scheme;
        final String packageName;
        final String altPackage;

        PaymentMethod(int id, String name, String brand, String scheme, String packageName, String altPackage) {
            this.id = id;
            this.name = name;
            this.brand = brand;
            this.scheme = scheme;
            this.packageName = packageName;
            this.altPackage = altPackage;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("brand", brand).put("scheme", scheme)
                    .put("package", packageName).put("alt_package", altPackage).put("status", "Normal")
                    .put("sort_order", id);
        }
    }

    static final class Coupon {
        final String code;
        final int percentOff;
        final long amountOffFen;
        final long minFen;
        final long expiresAt;

        Coupon(String code, int percentOff, long amountOffFen, long minFen, long expiresAt) {
            this.code = code;
            this.percentOff = percentOff;
            this.amountOffFen = amountOffFen;
            this.minFen = minFen;
            this.expiresAt = expiresAt;
        }
    }

    static final class Quote {
        final Product product;
        final PaymentMethod method;
        String couponCode = "";
        String message = "";
        long discountFen;
        long balanceFen;

        Quote(Product product, PaymentMethod method) {
            this.product = product;
            this.method = method;
        }

        JSONObject toJson() {
            try {
                return new JSONObject().put("code", couponCode).put("coupon_code", couponCode).put("valid", true)
                        .put("message", message).put("product_id", product.id).put("payment_method_id", method.id)
                        .put("amount", yuan(product.priceFen)).put("discount_amount", yuan(discountFen))
                        .put("balance_amount", yuan(balanceFen))
                        .put("pay_amount", yuan(product.priceFen - discountFen - balanceFen)).put("currency", "CNY");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    final class Order {
        final int id;
        final long createdAt;
        final long expiredAt;
        int userId;
        String orderNo = "";
        String status = "Pending";
        int productId;
        String productName = "";
        int paymentMethodId;
        String paymentMethodName = "";
        long amountFen;
        long discountFen;
        long balanceFen;
        long payFen;
        String couponCode = "";
        String device = "ANDROID";
        long paidAt;
        long cancelledAt;

        Order(int id, int userId, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.createdAt = createdAt;
            this.expiredAt = createdAt + ORDER_TTL;
        }

        JSONObject toJson() throws Exception {
            String payUrl = baseUrl + "/pay/" + orderNo;
            return new JSONObject().put("id", id).put("order_no", orderNo).put("status", status)
                    .put("product_id", productId).put("product_name", productName)
                    .put("payment_method_id", paymentMethodId).put("payment_method_name", paymentMethodName)
                    .put("amount", yuan(amountFen)).put("discount_amount", yuan(discountFen))
                    .put("balance_amount", yuan(balanceFen)).put("pay_amount", yuan(payFen)).put("currency", "CNY")
                    .put("coupon_code", couponCode).put("device", device)
                    .put("url", status.equals("Pending") ? payUrl : "").put("deep_link", "")
                    .put("web_link", status.equals("Pending") ? payUrl : "")
                    .put("created_at", createdAt).put("expired_at", expiredAt).put("paid_at", paidAt)
                    .put("cancelled_at", cancelledAt);
        }
    }

    final class Ticket {
        final int id;
        final int userId;
        final long createdAt;
        String ticketNo = "";
        String title = "";
        String content = "";
        String category = "";
        String orderNo = "";
        String status = "Pending";
        long updatedAt;
        long lastReplyAt;
        final List<StoredFile> attachments = new ArrayList<>();
        final List<Reply> replies = new ArrayList<>();

        Ticket(int id, int userId, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("ticket_no", ticketNo).put("title", title).put("content", content)
                    .put("category", category).put("order_no", orderNo).put("status", status)
                    .put("reply_count", replies.size()).put("last_reply_at", lastReplyAt)
                    .put("created_at", createdAt).put("updated_at", updatedAt).put("attachments", filesJson(attachments));
        }
    }

    final class Reply {
        final int id;
        final int ticketId;
        final String content;
        final String author;
        final long createdAt;
        final List<StoredFile> attachments = new ArrayList<>();

        Reply(int id, int ticketId, String content, String author, long createdAt) {
            this.id = id;
            this.ticketId = ticketId;
            this.content = content;
            this.author = author;
            this.createdAt = createdAt;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("ticket_id", ticketId).put("content", content)
                    .put("author", author).put("created_at", createdAt).put("attachments", filesJson(attachments));
        }
    }

    JSONArray filesJson(List<StoredFile> list) throws Exception {
        JSONArray out = new JSONArray();
        for (StoredFile file : list) {
            out.put(new JSONObject().put("id", file.id).put("field", file.field).put("file_name", file.fileName)
                    .put("content_type", file.contentType).put("size", file.data.length).put("url", fileUrl(file)));
        }
        return out;
    }

    static final class StoredFile {
        final int id;
        final String field;
        final String fileName;
        final String contentType;
        final byte[] data;
        final String key;

        StoredFile(int id, String field, String fileName, String contentType, byte[] data, String key) {
            this.id = id;
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
            this.key = key;
        }
    }

    static final class Release {
        final int versionCode;
        final String versionName;
        final boolean forceUpdate;
        final String notes;
        final StoredFile file;
        final String signerSha256;

        Release(int versionCode, String versionName, boolean forceUpdate, String notes, StoredFile file, String signerSha256) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.forceUpdate = forceUpdate;
            this.notes = notes == null ? "" : notes;
            this.file = file;
            this.signerSha256 = signerSha256 == null ? "" : signerSha256;
        }
    }

    static final class Membership {
        long expiredAt;
        boolean active;
        Product product;
        int deviceLimit = DEFAULT_DEVICE_LIMIT;
    }
}
