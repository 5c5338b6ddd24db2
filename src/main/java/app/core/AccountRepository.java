package app.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's view model: one NativeUiState flow that every screen renders, and every job the
 * screens and tasks start (sign-in, profile and membership, nodes, settings, app split, forward
 * proxies, rules, shop and payment, announcements, tickets, devices, logs, update check, account
 * deletion) and the hand-off of the VPN config to ArcoVPNService. Each job reaches the backend
 * through ApiClient; work runs on Dispatchers.IO and publishes by compare-and-set on state.
 *
 * Local data: prefs "arco_native" hold the settings; TokenStore holds the token; the encrypted
 * session cache (AppHelper) holds nodes, the selected node, rules, the chain proxy and the
 * membership ("membershipActive", "membershipExpiredAt") that the VPN service checks without the UI.
 */
public class AccountRepository extends BaseViewModel implements AppViewModel {
    /** The companion lock (PayOrderContinuation and AppViewModel.SHARED touch it). */
    public static final Object lock = new Object();

    public static final String API_V1 = "https://api.service.example/api/v1";
    public static final String API_V2 = "https://api.service.example/api/v2";
    public static final String API_V3 = "https://api.service.example/api/v3";
    public static final String API_V4 = "https://api.service.example/api/v4";
    public static final String SERVICE_CLASS = "com.velnotix.app.ArcoVPNService";
    public static final String ACTION_START = "com.velnotix.app.action.START";
    public static final String ACTION_STOP = "com.velnotix.app.action.STOP";
    public static final String ACTION_NOTIFICATION_SETTINGS_CHANGED = "com.velnotix.app.action.NOTIFICATION_SETTINGS_CHANGED";
    /** The app log keeps this many lines. */
    public static final int MAX_LOGS = 500;
    /** How often a pending order is polled. */
    public static final long ORDER_POLL_MILLIS = 3000L;

    public final MutableStateFlow<NativeUiState> state;
    /** The same flow, under the name the activity collects. */
    public final MutableStateFlow<NativeUiState> sharedState;
    public final Application application;
    public final Context appContext;
    /** The "arco_native" preferences; preferences is the same object. */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    /** The API client (apiClient, api and client are one object). */
    public final ApiClient apiClient;
    public final ApiClient api;
    public final ApiClient client;
    public final UpdateApi updateApi;
    /** Set while an e-mail code is being sent. */
    public final AtomicBoolean isUpdating = new AtomicBoolean(false);
    /** The order job (create order / coupon preview); a new one cancels the last. */
    public Job ticketJob;
    /** Request counters: a response is used only if no newer request was made meanwhile. */
    public final AtomicLong lastRefreshMillis = new AtomicLong();
    public final AtomicLong requestCounter = new AtomicLong();
    /** Where blocking work runs. */
    public final CoroutineContext scope = Dispatchers.getIO();
    /** The periodic profile sync (the "realtime" link) runs while this is set. */
    public volatile boolean realtimeEnabled = true;
    public Job sessionJob;

    private final Map<String, long[]> taskMarks = new HashMap<>();
    private final AppGlobals.Listener globalsListener;
    private Job cooldownJob;
    private Job orderPollJob;
    private volatile String pollingOrderId;
    private volatile boolean deletingAccount;
    private NativeUiState beforeDeletion;

    /** Changes one NativeUiStateEdit; see edit(). */
    public interface StateChange {
        void apply(NativeUiStateEdit edit);
    }

    /** A blocking piece of work run by the task helpers. */
    public interface Work {
        Object run() throws Exception;
    }

    public AccountRepository(Application application) {
        super(application);
        this.application = application;
        Context context = application.getApplicationContext();
        this.appContext = context != null ? context : application;
        this.prefs = application.getSharedPreferences("arco_native", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
        this.apiClient = ApiClient.getInstance(application);
        this.api = this.apiClient;
        this.client = this.apiClient;
        this.updateApi = new UpdateApi(this);
        this.state = StateFlowKt.MutableStateFlow(initialState());
        this.sharedState = this.state;
        this.globalsListener = new AppGlobals.Listener() {
            @Override
            public void onStatus(String status) {
                applyVpnStatus(status);
            }

            @Override
            public void onLog(LogEntry entry) {
                appendLog(entry);
            }

            @Override
            public void onTraffic(long uploadSpeed, long downloadSpeed) {
                applyTraffic(uploadSpeed, downloadSpeed);
            }
        };
        AppGlobals.addListener(globalsListener);
        // Local data is read off the main thread; the screens show restoringSession meanwhile.
        launchWork("安卓启动数据读取失败", () -> {
            try {
                startSession(this, application);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable t) {
                edit(e -> {
                    e.restoringSession = false;
                    e.error = e.language == Language.English ? "Local data could not be loaded. Please sign in again." : "本地数据读取失败，请重新登录";
                });
                AppGlobals.log("error", "安卓启动数据读取失败：" + (t.getMessage() != null ? t.getMessage() : String.valueOf(t)));
            }
            return null;
        });
    }

    @Override
    protected void onCleared() {
        AppGlobals.removeListener(globalsListener);
    }

    // ---- state ----

    private NativeUiState initialState() {
        Language language = Language.Companion.fromTag(prefs.getString("language", null));
        if (language == null) {
            String tag = Locale.getDefault().toLanguageTag();
            language = tag != null && tag.regionMatches(true, 0, "zh", 0, 2) ? Language.Chinese : Language.English;
        }
        // All masks clear: restoringSession starts true, the rest is what is passed or empty.
        return new NativeUiState(StartupConfig.defaults(), AppGlobals.status, 0L, new TrafficCounters(0L, 0L, 0L, 0L),
                ProxyMode.Rule, CaptureMode.Tun, true, false, false, false, language, false,
                Collections.emptySet(), false, Collections.emptySet(), logsFrom(AppGlobals.recentLogs()), null, 0, 0, 0);
    }

    private static List logsFrom(List<LogEntry> entries) {
        int from = Math.max(0, entries.size() - MAX_LOGS);
        return Collections.unmodifiableList(new ArrayList<>(entries.subList(from, entries.size())));
    }

    @Override
    public final MutableStateFlow<NativeUiState> getState() {
        return state;
    }

    @Override
    public final AtomicLong getRequestCounter() {
        return requestCounter;
    }

    @Override
    public final ApiClient getClient() {
        return apiClient;
    }

    public final NativeUiState current() {
        return state.getValue();
    }

    /** Applies change to the latest state until compare-and-set wins; returns the new state. */
    public final NativeUiState edit(StateChange change) {
        while (true) {
            NativeUiState old = state.getValue();
            NativeUiStateEdit edit = new NativeUiStateEdit(old);
            change.apply(edit);
            NativeUiState updated = edit.build();
            if (state.compareAndSet(old, updated)) {
                return updated;
            }
        }
    }

    private String token() {
        String token = state.getValue().token;
        return token == null ? "" : token;
    }

    private Language language() {
        return state.getValue().language;
    }

    private boolean english() {
        return language() == Language.English;
    }

    private void applyVpnStatus(String status) {
        edit(e -> {
            e.vpnState = status;
            if ("connected".equals(status)) {
                if (e.connectionStartedAt == 0L) {
                    e.connectionStartedAt = System.currentTimeMillis();
                }
            } else if ("idle".equals(status) || "stopped".equals(status) || "error".equals(status)) {
                e.connectionStartedAt = 0L;
                e.trafficTotals = new TrafficCounters(0L, 0L, 0L, 0L);
                e.landingIp = "";
                e.landingIpProvider = "";
            }
        });
        if ("connected".equals(status)) {
            launchWork("落地 IP 查询失败", () -> {
                refreshLandingIp();
                return null;
            });
        }
    }

    private void applyTraffic(long uploadSpeed, long downloadSpeed) {
        edit(e -> {
            TrafficCounters old = e.trafficTotals;
            // Speeds arrive once a second, so adding them gives the totals since connecting.
            e.trafficTotals = new TrafficCounters(uploadSpeed, downloadSpeed, old.uploadTotal + Math.max(0L, uploadSpeed),
                    old.downloadTotal + Math.max(0L, downloadSpeed));
        });
    }

    private void appendLog(LogEntry entry) {
        edit(e -> {
            ArrayList logs = new ArrayList(e.logs);
            logs.add(entry);
            while (logs.size() > MAX_LOGS) {
                logs.remove(0);
            }
            e.logs = Collections.unmodifiableList(logs);
        });
    }

    // ---- logs ----

    /** Adds a line to the app log (shown on the Logs screen and exported with it). */
    public final void addLog(String level, String message) {
        AppGlobals.log(level, message);
    }

    public final void log(String level, String message) {
        addLog(level, message);
    }

    public final void postMessage(String level, String message) {
        addLog(level, message);
    }

    /** The app log as UTF-8 text (one line each, oldest first), at most 10 MB, for a ticket's log attachment. */
    public final byte[] runtimeLogBytes() {
        StringBuilder text = new StringBuilder();
        for (Object entry : state.getValue().logs) {
            text.append(entry).append('\n');
        }
        byte[] bytes = text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int limit = 10 * 1024 * 1024;
        if (bytes.length <= limit) {
            return bytes;
        }
        byte[] tail = new byte[limit];
        System.arraycopy(bytes, bytes.length - limit, tail, 0, limit);
        return tail;
    }

    public final void clearLogs() {
        AppGlobals.clearLogs();
        edit(e -> e.logs = Collections.emptyList());
    }

    public final void clearError() {
        edit(e -> e.error = null);
    }

    // ---- task launchers ----

    /**
     * Starts block (a suspend function: () -> T, or (token) -> T) on the IO dispatcher in the
     * view model's scope. error is cleared first and loading set while it runs when showProgress;
     * a failure that is not a login failure is logged and shown as "label：message". mask is
     * Kotlin's default-argument mask: bit 1 = showProgress, bit 2 = onError left out.
     * onError, when given, is a Function1 called with the failure after it is recorded.
     */
    public static Job launchTask(AccountRepository repo, String label, boolean showProgress, Object onError, Object block, int mask) {
        boolean progress = (mask & 2) == 0 && showProgress;
        Object failureCallback = (mask & 4) != 0 ? null : onError;
        Function1<Continuation<? super Unit>, Object> action = repo.asAction(block, failureCallback);
        // ActionRunner is the wrapper itself: it runs action in this coroutine, suspending with it.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body =
                (coroutineScope, continuation) -> new ActionRunner(progress, repo, action, false, label, false).invoke(continuation);
        return BuildersKt.launch(repo.getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, body);
    }

    /**
     * block as the suspend () -> Unit ActionRunner takes: a suspend function of no argument as it
     * is, one of the token or a Work called with it; onError (a Function1) sees a failure first.
     */
    public final Function1<Continuation<? super Unit>, Object> asAction(Object block, Object onError) {
        if (block instanceof Function1 && !(block instanceof Function2) && onError == null) {
            return (Function1<Continuation<? super Unit>, Object>) block;
        }
        return continuation -> {
            try {
                Object result = block instanceof Work ? ((Work) block).run()
                        : block instanceof Function2 ? ((Function2) block).invoke(token(), continuation)
                        : block == null ? Unit.INSTANCE : ((Function1) block).invoke(continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable t) {
                if (onError instanceof Function1) {
                    ((Function1) onError).invoke(t);
                }
                throw sneakyThrow(t);
            }
        };
    }

    /** launchTask under the name StartupCoroutine uses. */
    public static Job launchTaskDefault(AccountRepository repo, String label, boolean showProgress, Object onError, Object block, int mask) {
        return launchTask(repo, label, showProgress, onError, block, mask);
    }

    /** launchTask under the name the app-split list uses. */
    public static Job launch(AccountRepository repo, String label, boolean showProgress, Object onError, Object block, int mask) {
        return launchTask(repo, label, showProgress, onError, block, mask);
    }

    /** Starts block without the progress flag (see launchTask). */
    public static Job runTask(AccountRepository repo, String label, Object block) {
        return launchTask(repo, label, false, null, block, 0);
    }

    public final Job runTask(String label, Object block) {
        return runTask(this, label, block);
    }

    /** runTask; onDone (a Function0, may be null) runs after block succeeds. */
    public final Job runTaskWith(String label, Object onDone, Object block) {
        return launchWork(label, () -> {
            runReported(label, false, false, false, null, () -> {
                runBlock(block);
                invokeCallback(onDone);
                return null;
            });
            return null;
        });
    }

    @Override
    public final Job runWithError(String label, Object block) {
        return runTask(this, label, block);
    }

    /**
     * Runs block now, in the caller's thread (a coroutine on IO), and returns its result, or null
     * when it failed (the failure is logged as a warning). For follow-up refreshes whose failure
     * must not undo the write before them.
     */
    public static <T> T runWriteOperation(AccountRepository repo, String label, Function1<? super Continuation<? super T>, ? extends Object> block) {
        try {
            return (T) repo.runBlock(block);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            if (!repo.handleLoginError(t)) {
                repo.addLog("warn", label + "：" + repo.userMessage(t, null));
            }
            return null;
        }
    }

    /**
     * The custom-rule writer: block is a suspend (token) -> RuleListResponse; while it runs
     * customRulesBusy is set; its list replaces the custom rules and onSaved (a Function0) runs.
     */
    public final Job runGuarded(String label, Object onSaved, Object block) {
        return launchWork(label, () -> {
            String token = token();
            edit(e -> e.customRulesBusy = true);
            try {
                runReported(label, false, false, false, null, () -> {
                    Object result = runBlock(block, token);
                    requireActiveAccount(token);
                    if (result instanceof RuleListResponse) {
                        applyCustomRules((RuleListResponse) result);
                    }
                    invokeCallback(onSaved);
                    return null;
                });
            } finally {
                edit(e -> e.customRulesBusy = false);
            }
            return null;
        });
    }

    /** Launches work on IO in the view model's scope; failures there were already reported. */
    public final Job launchWork(String label, Work work) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body = (coroutineScope, continuation) -> {
            CoroutineContext previous = WORK_CONTEXT.get();
            WORK_CONTEXT.set(coroutineScope.getCoroutineContext());
            try {
                work.run();
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable t) {
                addLog("error", label + "：" + userMessage(t, null));
            } finally {
                WORK_CONTEXT.set(previous);
            }
            return Unit.INSTANCE;
        };
        return BuildersKt.launch(getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, body);
    }

    /**
     * What ActionRunner describes: clear error (and set loading when showProgress), run, and turn a
     * failure into a log line and, unless it is a warning, the error text "label：message".
     */
    public final void runReported(String label, boolean showProgress, boolean isWarning, boolean useRawMessage, Object onError, Work work) {
        Function1<Continuation<? super Unit>, Object> action = asAction(work, onError);
        try {
            runBlock((Function1<Continuation<? super Unit>, Object>) continuation ->
                    new ActionRunner(showProgress, this, action, isWarning, label, useRawMessage).invoke(continuation));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // ActionRunner reports every failure itself; only cancellation comes through.
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs a suspend block to completion on the calling thread: a Function1 gets only the
     * continuation, a Function2 the argument (the token) first. It joins the caller's job, so
     * cancelling the caller cancels it.
     */
    public final Object runBlock(Object block, Object argument) throws Exception {
        if (block == null) {
            return null;
        }
        if (block instanceof Work) {
            return ((Work) block).run();
        }
        Function2<CoroutineScope, Continuation<? super Object>, Object> body = (coroutineScope, continuation) -> {
            if (block instanceof Function2) {
                return ((Function2) block).invoke(argument, continuation);
            }
            return ((Function1) block).invoke(continuation);
        };
        return BuildersKt.runBlocking(Dispatchers.getIO(), body);
    }

    public final Object runBlock(Object block) throws Exception {
        return runBlock(block, token());
    }

    private static void invokeCallback(Object callback) {
        if (callback instanceof Function0) {
            Handler handler = AppGlobals.mainHandler;
            handler.post(() -> ((Function0) callback).invoke());
        }
    }

    /** The text shown for a failure, in the current language. */
    public final String userMessage(Throwable failure, String fallback) {
        return ErrorMessages.toUserMessage(failure, fallback, language(), 0);
    }

    /**
     * A 401 (or an expired/invalid token code) ends the session: local account data goes and the
     * sign-in screen shows why. Returns true when it took the failure.
     */
    public static boolean handleLoginError(AccountRepository repo, Throwable failure) {
        return repo.handleLoginError(failure);
    }

    public final boolean handleLoginError(Throwable failure) {
        if (!(failure instanceof ApiException)) {
            return false;
        }
        ApiException api = (ApiException) failure;
        String errCode = api.getErrCode() == null ? "" : api.getErrCode();
        boolean expired = api.getHttpStatus() == 401 || errCode.equals("TOKEN_INVALID") || errCode.equals("TOKEN_EXPIRED") || errCode.equals("UNAUTHORIZED");
        if (!expired || token().isEmpty()) {
            return false;
        }
        addLog("warn", "登录已失效：" + userMessage(failure, null));
        prefs.edit().putBoolean("sessionExpiredNoticePending", true).apply();
        endSession(english() ? "Your session has expired. Please sign in again." : "登录已失效，请重新登录");
        return true;
    }

    /** Throws (a cancellation, so nothing is reported) when the account changed since token was read. */
    public final void requireActiveAccount(String token) {
        String current = token();
        if (token == null || token.isEmpty() || !current.equals(token) || deletingAccount) {
            throw new CancellationException("account changed");
        }
    }

    /** As requireActiveAccount, and also drops a response when a newer request was made after it. */
    public final void requireFreshResponse(String token, AtomicLong counter, long requestId) {
        requireActiveAccount(token);
        if (counter.get() != requestId) {
            throw new CancellationException("stale response");
        }
    }

    @Override
    public final void verifyRequest(String token, AtomicLong counter, long requestId) {
        requireFreshResponse(token, counter, requestId);
    }

    /**
     * Marks key running unless it is already running, or (without force) finished less than
     * staleAfterMillis ago. updateRemovedKey / finishTask end it.
     */
    public final boolean tryAcquire(String key, long staleAfterMillis, boolean force) {
        synchronized (taskMarks) {
            long[] mark = taskMarks.get(key);
            long now = System.currentTimeMillis();
            if (mark != null) {
                if (mark[0] != 0L) {
                    return false;
                }
                if (!force && mark[1] != 0L && now - mark[1] < staleAfterMillis) {
                    return false;
                }
            } else {
                mark = new long[2];
                taskMarks.put(key, mark);
            }
            mark[0] = now;
            return true;
        }
    }

    /** Ends a task started by tryAcquire; a success records the time for the staleness check. */
    public final void updateRemovedKey(String key, boolean success) {
        synchronized (taskMarks) {
            long[] mark = taskMarks.get(key);
            if (mark != null) {
                mark[0] = 0L;
                if (success) {
                    mark[1] = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final boolean tryStartTask(String key, long staleAfterMillis, boolean force) {
        return tryAcquire(key, staleAfterMillis, force);
    }

    @Override
    public final void finishTask(String key, boolean success) {
        updateRemovedKey(key, success);
    }

    // ---- API ----

    /** One request with the current token; the base is API v1 unless given. */
    public final Object call(String method, String path, JSONObject body) {
        return callAt(API_V1, method, path, token(), body);
    }

    public final Object callAt(String baseUrl, String method, String path, String token, JSONObject body) {
        return apiClient.request(method, path, token, body, baseUrl, Collections.emptyMap(), null, null, "", null);
    }

    private static JSONObject object(Object response) {
        return response instanceof JSONObject ? (JSONObject) response : new JSONObject();
    }

    private static JSONArray items(Object response) {
        if (response instanceof JSONArray) {
            return (JSONArray) response;
        }
        JSONArray items = object(response).optJSONArray("items");
        return items != null ? items : new JSONArray();
    }

    /** The id this install signs in with (kept across sign-ins so the server sees one device). */
    public final String deviceId() {
        String id = prefs.getString("deviceId", "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    // ---- session ----

    /**
     * Loads the local account: settings from prefs, the token, and the cached nodes, rules and
     * chain proxy; then refreshes from the server when signed in. An interrupted account cleanup
     * is finished first.
     */
    public static void startSession(AccountRepository repo, Application application) {
        repo.loadLocalState();
        if (AccountCleanupMarker.isPending(application)) {
            repo.addLog("warn", "检测到未完成的账号清理，正在清除本地账号数据");
            repo.clearLocalAccountData();
        }
        repo.edit(e -> e.restoringSession = false);
        try {
            repo.loadStartupConfig();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            repo.addLog("warn", "获取客户端配置失败：" + repo.userMessage(t, null));
        }
        if (!repo.token().isEmpty()) {
            repo.refresh(false);
            repo.connectRealtime();
        }
    }

    private void loadLocalState() {
        SharedPreferences p = prefs;
        String token = TokenStore.readToken(appContext);
        Set<String> dismissed = p.getStringSet("dismissedAnnouncementIds", Collections.emptySet());
        LinkedHashSet<Integer> dismissedIds = new LinkedHashSet<>();
        for (String id : dismissed == null ? Collections.<String>emptySet() : dismissed) {
            try {
                dismissedIds.add(Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
                // Not an id; dropped.
            }
        }
        Set<String> excluded = p.getStringSet("appSplitExcludedPackages", Collections.emptySet());
        ProxyMode proxyMode = enumOr(ProxyMode.class, p.getString("proxyMode", "Rule"), ProxyMode.Rule);
        CaptureMode captureMode = enumOr(CaptureMode.class, p.getString("captureMode", "Tun"), CaptureMode.Tun);
        JSONObject session;
        synchronized (AppHelper.lock) {
            session = AppHelper.loadSession(appContext);
        }
        List nodes = nodesFromJson(session.optString("nodes", "[]"));
        String selectedNodeId = session.optString("selectedNodeId", "");
        List customRules = ProxyConfigBuilder.parseRules(session.optString("rulesCustom", "[]"), RuleSource.Custom);
        List subscriptionRules = ProxyConfigBuilder.parseRules(session.optString("rulesSubscription", "[]"), RuleSource.Subscription);
        ProxyConfig chainProxy = ProxyConfigBuilder.loadChainProxy(appContext);
        edit(e -> {
            e.token = token == null ? "" : token;
            e.proxyMode = proxyMode;
            e.captureMode = captureMode;
            e.rulesEnabled = p.getBoolean("rulesEnabled", true);
            e.autoConnectEnabled = p.getBoolean("autoConnectEnabled", false);
            e.notificationTrafficSpeedVisible = p.getBoolean("showNotificationTrafficSpeed", false);
            e.darkModeEnabled = p.getBoolean("darkModeEnabled", false);
            e.advancedFeaturesVisible = p.getBoolean("advancedFeaturesVisible", false);
            e.appSplitEnabled = p.getBoolean("appSplitEnabled", false);
            e.appSplitExcludedPackages = Collections.unmodifiableSet(new LinkedHashSet<>(excluded == null ? Collections.<String>emptySet() : excluded));
            e.dismissedAnnouncementIds = Collections.unmodifiableSet(dismissedIds);
            e.nodes = nodes;
            e.selectedNodeId = selectedNodeId;
            e.customRules = customRules;
            e.subscriptionRules = subscriptionRules;
            e.chainProxy = chainProxy;
            e.vpnState = AppGlobals.status;
        });
    }

    private static <E extends Enum<E>> E enumOr(Class<E> type, String name, E fallback) {
        try {
            return name == null ? fallback : Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * MainActivity calls this on resume when the service or a request marked the session as
     * expired: the token is read again and, when it is gone, the sign-in screen shows why.
     */
    public final void restoreSession() {
        launchWork("恢复登录状态失败", () -> {
            String stored = TokenStore.readToken(appContext);
            if (stored == null || stored.isEmpty()) {
                endSession(english() ? "Your session has expired. Please sign in again." : "登录已失效，请重新登录");
            } else {
                edit(e -> e.token = stored);
                refresh(true);
            }
            prefs.edit().remove("sessionExpiredNoticePending").apply();
            return null;
        });
    }

    /** Signed out: local account data cleared, message shown on the sign-in screen. */
    private void endSession(String message) {
        stopVpn();
        clearLocalAccountData();
        edit(e -> e.error = message);
    }

    /** Fetches GET /client-config (registration switch, password rule, code cooldown, verification). */
    public final StartupConfig loadStartupConfig() {
        JSONObject json = object(callAt(API_V1, "GET", "/client-config", "", null));
        StartupConfig defaults = StartupConfig.defaults();
        ArrayList categories = new ArrayList();
        JSONArray list = json.optJSONArray("ticket_categories");
        for (int i = 0; list != null && i < list.length(); i++) {
            categories.add(list.optString(i));
        }
        StartupConfig config = new StartupConfig(json.optBoolean("registration_enabled", defaults.registrationEnabled),
                json.optInt("min_password_length", defaults.minPasswordLength),
                json.optInt("email_code_cooldown_seconds", defaults.emailCodeCooldownSeconds),
                json.optBoolean("turnstile_enabled", false), json.optString("turnstile_url", ""),
                categories.isEmpty() ? defaults.ticketCategories : Collections.unmodifiableList(categories), true);
        edit(e -> e.startupConfig = config);
        return config;
    }

    /** Before registering: the client config must be loaded and registration open. */
    public final void checkVpnPermission() {
        StartupConfig config = state.getValue().startupConfig;
        if (!config.loaded) {
            config = loadStartupConfig();
        }
        if (!config.registrationEnabled) {
            throw failure(english() ? "Registration is currently unavailable." : "当前暂未开放注册");
        }
    }

    /** The client config is loaded before the first account request. */
    public final void prepareApiClient() {
        if (!state.getValue().startupConfig.loaded) {
            loadStartupConfig();
        }
    }

    public static void prepare(AccountRepository repo) {
        repo.prepareApiClient();
    }

    /** Signs in with the e-mail and password (TaskRunnerCoroutine's prepareAndStore). */
    public static void storeValues(AccountRepository repo, String email, String password) {
        repo.signIn(email, password);
    }

    /** Ready: the session has been set up; restoringSession is cleared. */
    public final void setReady(Boolean ready) {
        edit(e -> e.restoringSession = !Boolean.TRUE.equals(ready));
    }

    /** POST /auth/login; stores the token and the account. Blocking. */
    public final void signIn(String email, String password) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email.trim()).put("password", password).put("device_id", deviceId())
                    .put("device_name", Build.MANUFACTURER + " " + Build.MODEL).put("device_model", String.valueOf(Build.MODEL))
                    .put("platform", "ANDROID");
            String turnstile = prefs.getString("turnstileToken", "");
            if (turnstile != null && !turnstile.isEmpty()) {
                body.put("turnstile_token", turnstile);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        JSONObject response = object(callAt(API_V1, "POST", "/auth/login", "", body));
        String token = response.optString("token", "");
        if (token.isEmpty()) {
            throw failure(english() ? "Sign-in failed: no session was returned." : "登录失败：未返回登录凭证");
        }
        if (!TokenStore.saveToken(appContext, token)) {
            throw failure(english() ? "The session could not be stored securely." : "无法安全保存登录状态");
        }
        prefs.edit().remove("turnstileToken").remove("sessionExpiredNoticePending").apply();
        UserInfo user = parseUser(response.optJSONObject("user"), response.optJSONObject("subscription"));
        edit(e -> {
            e.token = token;
            e.user = user;
            e.error = null;
            e.loggingOut = false;
        });
        persistMembership(user);
        addLog("info", "登录成功：" + ErrorMessages.redact(email.trim()));
    }

    /** The sign-in button: signIn, then the full refresh. */
    public final Job login(String email, String password) {
        return launchWork("登录失败", () -> {
            runReported(english() ? "Sign-in failed" : "登录失败", true, false, false, null, () -> {
                prepareApiClient();
                signIn(email, password);
                refresh(true);
                connectRealtime();
                return null;
            });
            return null;
        });
    }

    /** The register button: RegisterAccount (POST /auth/register, then sign in and refresh). */
    public final Job register(String email, String password, String inviteCode, String verifyCode) {
        return launchTask(this, english() ? "Registration failed" : "注册失败", true, null,
                (Function1<Continuation<? super Unit>, Object>) continuation -> new RegisterAccount(this, email, password, inviteCode, verifyCode).invoke(continuation), 0);
    }

    /** POST /auth/email-code for scene "register" or "reset_password". Blocking; throws on failure. */
    public final void sendEmailCode(String email, String scene) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email.trim()).put("scene", scene);
            String turnstile = prefs.getString("turnstileToken", "");
            if (turnstile != null && !turnstile.isEmpty()) {
                body.put("turnstile_token", turnstile);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        isUpdating.set(true);
        callAt(API_V1, "POST", "/auth/email-code", "", body);
    }

    /** The send-code action of the register screen (AuthFlowCoroutine invokes it with the e-mail). */
    public final Function1<String, Unit> registerCodeSender() {
        return email -> {
            sendEmailCode(email, "register");
            return Unit.INSTANCE;
        };
    }

    public final Function1<String, Unit> resetCodeSender() {
        return email -> {
            sendEmailCode(email, "reset_password");
            return Unit.INSTANCE;
        };
    }

    /** After a code was sent: the cooldown counts down once a second from the configured length. */
    public static void reset(AccountRepository repo) {
        repo.startCodeCooldown();
    }

    public final void startCodeCooldown() {
        Job previous = cooldownJob;
        if (previous != null) {
            previous.cancel(null);
        }
        int seconds = Math.max(1, state.getValue().startupConfig.emailCodeCooldownSeconds);
        edit(e -> e.registerEmailCodeCooldown = seconds);
        cooldownJob = launchWork("验证码倒计时", () -> {
            for (int left = seconds - 1; left >= 0; left--) {
                sleep(1000L);
                int value = left;
                edit(e -> e.registerEmailCodeCooldown = value);
            }
            return null;
        });
    }

    /** POST /auth/reset-password (ResetPasswordTask then says so). Blocking. */
    public final void resetPassword(String email, String password, String code) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email.trim()).put("password", password).put("verify_code", code.trim());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        callAt(API_V1, "POST", "/auth/reset-password", "", body);
        addLog("info", "密码已重置");
    }

    /** Signs out: the server session ends (best effort), the VPN stops and local account data goes. */
    public final Job logout() {
        return launchWork("退出登录失败", () -> {
            edit(e -> e.loggingOut = true);
            String token = token();
            try {
                if (!token.isEmpty()) {
                    callAt(API_V1, "POST", "/auth/logout", token, new JSONObject());
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable t) {
                addLog("warn", "退出登录请求失败：" + userMessage(t, null));
            }
            stopVpn();
            clearLocalAccountData();
            addLog("info", "已退出登录");
            return null;
        });
    }

    // ---- profile and refresh ----

    /** The full refresh, blocking (RefreshAllTask): profile, nodes, shop, forward proxies, announcements. */
    public final void refresh(boolean force) {
        runJob(continuation -> new RefreshAllTask(this, force).invoke(continuation));
    }

    /** Runs a suspend job to its end on the calling thread; its failure is thrown. */
    private void runJob(Function1<Continuation<? super Unit>, Object> job) {
        try {
            runBlock(job);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    /** One refresh step: a failure is logged and the next step still runs; a login failure stops all. */
    private void step(String label, Step step) {
        try {
            step.run();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            if (handleLoginError(t)) {
                throw new CancellationException("signed out");
            }
            addLog("warn", label + "：" + userMessage(t, null));
        }
    }

    /** The pull-to-refresh / refresh button. */
    public final void refreshAll(boolean force) {
        launchWork("刷新失败", () -> {
            runReported(english() ? "Refresh failed" : "刷新失败", true, false, false, null, () -> {
                refresh(force);
                return null;
            });
            return null;
        });
    }

    /** With no user signed in, a refresh starts instead of a connection. */
    public final void applyRefresh(boolean force) {
        refreshAll(force);
    }

    @Override
    public final void reload(boolean force) {
        refreshAll(force);
    }

    @Override
    public final void sync(Object unused) {
        refresh(true);
    }

    /** GET /auth/profile: the account and its membership. Blocking. */
    public final void syncUser(boolean force) {
        String token = token();
        if (token.isEmpty()) {
            return;
        }
        JSONObject response = object(callAt(API_V1, "GET", "/auth/profile", token, null));
        requireActiveAccount(token);
        UserInfo user = parseUser(response.optJSONObject("user"), response.optJSONObject("subscription"));
        JSONObject device = response.optJSONObject("device");
        edit(e -> {
            e.user = user;
            e.deviceCount = user.deviceCount;
            e.deviceLimit = user.deviceLimit;
            e.lockedDeviceCount = user.lockedDeviceCount;
            if (device != null) {
                e.currentDevice = parseDeviceJson(device);
            }
        });
        persistMembership(user);
    }

    @Override
    public final void loadProfile(boolean force) {
        syncUser(force);
    }

    public final void refreshAccountState() {
        try {
            syncUser(true);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            if (!handleLoginError(t)) {
                addLog("warn", "账号状态刷新失败：" + userMessage(t, null));
            }
        }
    }

    /** Writes the membership into the session cache, where the VPN service checks it. */
    private void persistMembership(UserInfo user) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("membershipActive", user.membershipActive);
        values.put("membershipExpiredAt", user.expiredAt);
        values.put("userId", user.id);
        AppHelper.saveSessionNow(appContext, values);
    }

    public static UserInfo parseUser(JSONObject user, JSONObject subscription) {
        JSONObject u = user != null ? user : new JSONObject();
        JSONObject s = subscription != null ? subscription : new JSONObject();
        long expiredAt = u.has("expired_at") ? u.optLong("expired_at", 0L) : s.optLong("expired_at", 0L);
        boolean active = u.has("membership_active") ? u.optBoolean("membership_active") : s.optBoolean("active");
        String plan = u.optString("plan_name", s.optString("plan_name", ""));
        return new UserInfo(u.optInt("id", 0), u.optString("email", ""), u.optString("invite_code", ""), u.optDouble("balance", 0.0),
                u.optLong("created_at", 0L), expiredAt, active, plan, u.optInt("device_limit", s.optInt("device_limit", 0)),
                u.optInt("device_count", 0), u.optInt("locked_device_count", 0), u.optLong("upload_bytes", 0L),
                u.optLong("download_bytes", 0L), u.optString("status", "Normal"));
    }

    /** The "realtime" link: while enabled, the profile is synced once a minute so expiry and devices stay current. */
    public final void connectRealtime() {
        realtimeEnabled = true;
        Job previous = sessionJob;
        if (previous != null && previous.isActive()) {
            return;
        }
        ConnectionMonitor.status = "connected";
        sessionJob = launchWork("账号同步失败", () -> {
            try {
                while (realtimeEnabled && !token().isEmpty()) {
                    sleep(60000L);
                    if (!realtimeEnabled || token().isEmpty()) {
                        break;
                    }
                    refreshAccountState();
                }
            } finally {
                ConnectionMonitor.status = "disconnected";
            }
            return null;
        });
    }

    /** Restarts the session sync of the account sessionId (after a rejected account deletion); restoringSession ends. */
    public final void resumeSession(Object sessionId) {
        UserInfo user = state.getValue().user;
        if (user != null && sessionId instanceof Number && user.id == ((Number) sessionId).intValue()) {
            connectRealtime();
        }
        edit(e -> e.restoringSession = false);
    }

    // ---- nodes ----

    /** GET /subscription/config (v3) and /subscription/rules (v4): the node list and the subscription rules. */
    public final void refreshSubscription(boolean force) {
        String token = token();
        if (token.isEmpty()) {
            return;
        }
        JSONObject config = object(callAt(API_V3, "GET", "/subscription/config", token, null));
        requireActiveAccount(token);
        List nodes;
        try {
            nodes = AppHelper.parseProxyNodes(config);
        } catch (Exception e) {
            throw failure(english() ? "The node list could not be read." : "节点数据解析失败", e);
        }
        JSONArray rulesJson = items(callAt(API_V4, "GET", "/subscription/rules", token, null));
        requireActiveAccount(token);
        List rules = AppHelper.parseRules(rulesJson, RuleSource.Subscription);
        NativeUiState before = state.getValue();
        NativeUiState after = edit(e -> {
            e.nodes = Collections.unmodifiableList(new ArrayList(nodes));
            e.subscriptionRules = Collections.unmodifiableList(new ArrayList(rules));
            if (findNode(nodes, e.selectedNodeId) == null) {
                e.selectedNodeId = nodes.isEmpty() ? "" : ((Node) nodes.get(0)).id;
            }
        });
        saveNodesAndRules(after);
        if (config.has("membership_active")) {
            edit(e -> {
                UserInfo u = e.user;
                if (u != null && u.membershipActive != config.optBoolean("membership_active")) {
                    e.user = new UserInfo(u.id, u.email, u.copyText, u.balance, u.createdAt, config.optLong("expired_at", u.expiredAt),
                            config.optBoolean("membership_active"), u.planName, u.deviceLimit, u.deviceCount, u.lockedDeviceCount,
                            u.uploadBytes, u.downloadBytes, u.status);
                }
            });
        }
        if (!before.nodes.equals(after.nodes) || !before.subscriptionRules.equals(after.subscriptionRules)) {
            reloadConfigNow();
        }
    }

    private void saveNodesAndRules(NativeUiState s) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("nodes", nodesToJson(s.nodes).toString());
        values.put("selectedNodeId", s.selectedNodeId);
        values.put("rulesCustom", rulesToJson(s.customRules).toString());
        values.put("rulesSubscription", rulesToJson(s.subscriptionRules).toString());
        AppHelper.saveSessionNow(appContext, values);
    }

    public static JSONArray nodesToJson(List nodes) {
        JSONArray array = new JSONArray();
        for (Object item : nodes) {
            Node node = (Node) item;
            try {
                array.put(new JSONObject().put("id", node.id).put("name", node.label).put("url", node.url));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array;
    }

    public static List nodesFromJson(String json) {
        ArrayList nodes = new ArrayList();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null && !item.optString("id").isEmpty() && !item.optString("url").isEmpty()) {
                    nodes.add(new Node(item.optString("id"), item.optString("name"), item.optString("url")));
                }
            }
        } catch (org.json.JSONException ignored) {
            // A damaged list counts as empty.
        }
        return Collections.unmodifiableList(nodes);
    }

    /** The rules as the session cache stores them (ProxyConfigBuilder.parseRules reads them back). */
    public static JSONArray rulesToJson(List rules) {
        JSONArray array = new JSONArray();
        for (Object item : rules) {
            RuleEntry rule = (RuleEntry) item;
            try {
                array.put(new JSONObject().put("id", rule.ruleId).put("source", rule.source.name())
                        .put("matchType", rule.matchType.name()).put("value", rule.value).put("action", rule.outbound.name())
                        .put("remark", rule.remark).put("disabled", rule.disabled));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array;
    }

    private static Node findNode(List nodes, String id) {
        if (id == null) {
            return null;
        }
        for (Object item : nodes) {
            if (((Node) item).id.equals(id)) {
                return (Node) item;
            }
        }
        return null;
    }

    /** Selects a node; a running VPN switches to it. */
    public final void selectNode(String nodeId) {
        NativeUiState updated = edit(e -> e.selectedNodeId = nodeId);
        Node node = findNode(updated.nodes, nodeId);
        launchWork("保存节点选择失败", () -> {
            Map<String, Object> values = new HashMap<>();
            values.put("selectedNodeId", nodeId);
            AppHelper.saveSessionNow(appContext, values);
            if (node != null) {
                addLog("info", "已选择节点：" + node.label);
            }
            reloadConfigNow();
            return null;
        });
    }

    /**
     * Measures one node: the time to open a TCP connection to its server (ms), or -1 when it
     * could not be reached within 3 s. Blocking.
     */
    public final void testNodeLatency(String nodeId) {
        Node node = findNode(state.getValue().nodes, nodeId);
        if (node == null) {
            return;
        }
        edit(e -> {
            LinkedHashSet testing = new LinkedHashSet(e.testingNodeIds);
            testing.add(nodeId);
            e.testingNodeIds = Collections.unmodifiableSet(testing);
        });
        long latency = -1L;
        try {
            latency = measureLatency(node.url);
        } finally {
            long value = latency;
            edit(e -> {
                LinkedHashSet testing = new LinkedHashSet(e.testingNodeIds);
                testing.remove(nodeId);
                e.testingNodeIds = Collections.unmodifiableSet(testing);
                LinkedHashMap latencies = new LinkedHashMap(e.nodeLatencies);
                latencies.put(nodeId, Long.valueOf(value));
                e.nodeLatencies = Collections.unmodifiableMap(latencies);
            });
        }
    }

    private static long measureLatency(String url) {
        String host;
        int port;
        try {
            URI uri = URI.create(url.trim());
            host = uri.getHost();
            port = uri.getPort();
        } catch (IllegalArgumentException e) {
            return -1L;
        }
        if (host == null || port <= 0) {
            return -1L;
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 3000);
            return Math.max(1L, (System.nanoTime() - start) / 1000000L);
        } catch (Exception e) {
            return -1L;
        }
    }

    /** Tests every node, four at a time, then selects the fastest when asked. */
    public final Job testAllNodes(boolean selectFastest) {
        return launchWork("节点测速失败", () -> {
            List nodes = new ArrayList(state.getValue().nodes);
            ArrayList<Thread> running = new ArrayList<>();
            for (Object item : nodes) {
                String id = ((Node) item).id;
                Thread thread = new Thread(() -> testNodeLatency(id), "latency-" + id);
                thread.start();
                running.add(thread);
                if (running.size() >= 4) {
                    running.remove(0).join();
                }
            }
            for (Thread thread : running) {
                thread.join();
            }
            Node best = recommendedNode();
            if (selectFastest && best != null) {
                selectNode(best.id);
            }
            return null;
        });
    }

    /** The node with the lowest measured latency; before any test, the first node (already sorted by region). */
    public final Node recommendedNode() {
        NativeUiState s = state.getValue();
        Node best = null;
        long bestLatency = Long.MAX_VALUE;
        for (Object item : s.nodes) {
            Node node = (Node) item;
            Object value = s.nodeLatencies.get(node.id);
            long latency = value instanceof Number ? ((Number) value).longValue() : -1L;
            if (latency > 0 && latency < bestLatency) {
                best = node;
                bestLatency = latency;
            }
        }
        if (best == null && !s.nodes.isEmpty()) {
            best = (Node) s.nodes.get(0);
        }
        return best;
    }

    /** On resume: a node list older than five minutes is fetched again. */
    public final void scheduleNodeCheck() {
        if (token().isEmpty()) {
            return;
        }
        launchWork("节点刷新失败", () -> {
            if (!tryAcquire("nodeCheck", 5L * 60000L, false)) {
                return null;
            }
            boolean ok = false;
            try {
                refreshSubscription(false);
                ok = true;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable t) {
                if (!handleLoginError(t)) {
                    addLog("warn", "节点刷新失败：" + userMessage(t, null));
                }
            } finally {
                updateRemovedKey("nodeCheck", ok);
            }
            return null;
        });
    }

    /** GET /network/ip through the running VPN: the address the sites see. */
    public final void refreshLandingIp() {
        edit(e -> e.landingIpLoading = true);
        try {
            JSONObject json = object(call("GET", "/network/ip", null));
            edit(e -> {
                e.landingIp = json.optString("ip", "");
                e.landingIpProvider = json.optString("provider", "");
            });
        } finally {
            edit(e -> e.landingIpLoading = false);
        }
    }

    // ---- settings ----

    public final void setProxyMode(ProxyMode mode) {
        if (mode == ProxyMode.ChainProxy) {
            ProxyConfig chain = state.getValue().chainProxy;
            if (chain.host == null || chain.host.trim().isEmpty() || chain.port <= 0) {
                edit(e -> e.error = e.language == Language.English ? "Add and enable a forward proxy first." : "请先添加并启用转发代理");
                return;
            }
        }
        prefs.edit().putString("proxyMode", mode.name()).apply();
        edit(e -> e.proxyMode = mode);
        reloadConfig();
    }

    public final void setLanguage(Language language) {
        prefs.edit().putString("language", language.tag).apply();
        edit(e -> e.language = language);
    }

    public final void setCaptureMode(CaptureMode mode) {
        prefs.edit().putString("captureMode", mode.name()).apply();
        edit(e -> e.captureMode = mode);
        reloadConfig();
    }

    public final void setRulesEnabled(boolean enabled) {
        prefs.edit().putBoolean("rulesEnabled", enabled).apply();
        edit(e -> e.rulesEnabled = enabled);
        reloadConfig();
    }

    public final void setAutoConnectEnabled(boolean enabled) {
        prefs.edit().putBoolean("autoConnectEnabled", enabled).apply();
        edit(e -> e.autoConnectEnabled = enabled);
    }

    /** The live speed in the notification; a connected service is told at once. */
    public final void setNotificationTrafficSpeedVisible(boolean visible) {
        prefs.edit().putBoolean("showNotificationTrafficSpeed", visible).apply();
        edit(e -> e.notificationTrafficSpeedVisible = visible);
        if ("connected".equals(AppGlobals.status)) {
            try {
                appContext.startService(serviceIntent(ACTION_NOTIFICATION_SETTINGS_CHANGED));
            } catch (RuntimeException e) {
                addLog("warn", "通知设置未能同步到 VPN 服务：" + e.getMessage());
            }
        }
    }

    public final void setDarkModeEnabled(boolean enabled) {
        prefs.edit().putBoolean("darkModeEnabled", enabled).apply();
        edit(e -> e.darkModeEnabled = enabled);
    }

    public final void setAdvancedFeaturesVisible(boolean visible) {
        prefs.edit().putBoolean("advancedFeaturesVisible", visible).apply();
        edit(e -> {
            e.advancedFeaturesVisible = visible;
            if (!visible) {
                e.captureMode = CaptureMode.Tun;
            }
        });
        if (!visible) {
            prefs.edit().putString("captureMode", CaptureMode.Tun.name()).apply();
        }
        reloadConfig();
    }

    public final void setAppSplitEnabled(boolean enabled) {
        prefs.edit().putBoolean("appSplitEnabled", enabled).apply();
        edit(e -> e.appSplitEnabled = enabled);
        reloadConfig();
    }

    // ---- VPN hand-off ----

    public final Intent serviceIntent(String action) {
        return new Intent(action).setComponent(new ComponentName(appContext.getPackageName(), SERVICE_CLASS));
    }

    /**
     * A running VPN picks up the current nodes, rules and settings: the config is rebuilt and
     * handed to the service (START reloads it, switching nodes in place when it can).
     */
    public final void reloadConfig() {
        String status = AppGlobals.status;
        if (!"connected".equals(status) && !"starting".equals(status) && !"switching".equals(status)) {
            return;
        }
        // Building the config copies rule files and writes it out, so it runs off the main thread.
        launchWork("配置重载失败", () -> {
            reloadConfigNow();
            return null;
        });
    }

    /** reloadConfig on the calling thread. */
    public final void reloadConfigNow() {
        String status = AppGlobals.status;
        if (!"connected".equals(status) && !"starting".equals(status) && !"switching".equals(status)) {
            return;
        }
        ProxyConfigResult result = ProxyConfigBuilder.buildConfigFromState(appContext, state.getValue());
        if (result.error != null || result.config == null) {
            addLog("error", result.error != null ? result.error : "配置生成失败");
            return;
        }
        applyConfigAndConnect(result.config);
    }

    /** Hands config to ArcoVPNService (START); false when it could not be started. */
    public final boolean applyConfigAndConnect(String config) {
        if (config == null || config.trim().isEmpty()) {
            return false;
        }
        AppGlobals.configContent = config.trim();
        if (!"connected".equals(AppGlobals.status) && !"switching".equals(AppGlobals.status)) {
            AppGlobals.setStatus("starting");
        }
        try {
            Intent intent = serviceIntent(ACTION_START);
            if (Build.VERSION.SDK_INT >= 26) {
                appContext.startForegroundService(intent);
            } else {
                appContext.startService(intent);
            }
            return true;
        } catch (RuntimeException e) {
            AppGlobals.log("error", "启动 VPN 服务失败：" + e.getMessage());
            AppGlobals.setStatus("error");
            return false;
        }
    }

    /** Connects with the config built from the current state (VPN permission must already be granted). */
    public final boolean connect() {
        ProxyConfigResult result = ProxyConfigBuilder.buildConfigFromState(appContext, state.getValue());
        if (result.error != null || result.config == null) {
            String message = result.error != null ? result.error : "配置生成失败";
            addLog("error", message);
            edit(e -> e.error = message);
            return false;
        }
        return applyConfigAndConnect(result.config);
    }

    /** Tells ArcoVPNService to stop (STOP); nothing happens when it is not running. */
    public final void stopVpn() {
        String status = AppGlobals.status;
        if ("idle".equals(status) || "stopped".equals(status)) {
            return;
        }
        try {
            appContext.startService(serviceIntent(ACTION_STOP));
        } catch (RuntimeException e) {
            AppGlobals.log("warn", "停止 VPN 服务失败：" + e.getMessage());
        }
    }

    // ---- app split ----

    /** The launchable apps for the split list, user apps first, then by label. */
    public final Job loadInstalledApps() {
        return launchWork("读取应用列表失败", () -> {
            edit(e -> e.loadingApps = true);
            try {
                PackageManager pm = appContext.getPackageManager();
                ArrayList<InstalledAppItem> apps = new ArrayList<>();
                for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                    if (info.packageName.equals(appContext.getPackageName())) {
                        continue;
                    }
                    CharSequence label = pm.getApplicationLabel(info);
                    boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    apps.add(new InstalledAppItem(info.packageName, label == null ? info.packageName : label.toString(), system));
                }
                apps.sort((a, b) -> a.isSystemApp != b.isSystemApp ? (a.isSystemApp ? 1 : -1) : a.label.compareToIgnoreCase(b.label));
                edit(e -> e.installedApps = Collections.unmodifiableList(apps));
            } finally {
                edit(e -> e.loadingApps = false);
            }
            return null;
        });
    }

    /** Excludes the package from the VPN (or takes it back in). */
    public final void setAppSplitPackageExcluded(String packageName, boolean excluded) {
        NativeUiState updated = edit(e -> {
            LinkedHashSet set = new LinkedHashSet(e.appSplitExcludedPackages);
            if (excluded) {
                set.add(packageName);
            } else {
                set.remove(packageName);
            }
            e.appSplitExcludedPackages = Collections.unmodifiableSet(set);
        });
        prefs.edit().putStringSet("appSplitExcludedPackages", new HashSet<String>(updated.appSplitExcludedPackages)).apply();
        if (updated.appSplitEnabled) {
            reloadConfig();
        }
    }

    public final void toggleAppSplitPackage(String packageName) {
        setAppSplitPackageExcluded(packageName, !state.getValue().appSplitExcludedPackages.contains(packageName));
    }

    // ---- forward proxies ----

    /** refreshForwardProxies(name = "", ...) with Kotlin's default mask: the whole list. */
    public static void refreshForwardProxies(AccountRepository repo, int mask) {
        repo.loadForwardProxies("");
    }

    /** GET /socks5-proxies; the saved passwords are filled in from secure storage. Blocking. */
    public final void loadForwardProxies(String name) {
        String token = token();
        if (token.isEmpty()) {
            return;
        }
        edit(e -> e.loadingSocks5Proxies = true);
        try {
            JSONArray array = items(apiClient.listSocks5Proxies(token, name == null ? "" : name));
            requireActiveAccount(token);
            ArrayList list = new ArrayList();
            ProxyConfig chain = state.getValue().chainProxy;
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(parseProxyNode(item).applyResolvedPassword(chain));
                }
            }
            edit(e -> e.socks5Proxies = Collections.unmodifiableList(list));
        } finally {
            edit(e -> e.loadingSocks5Proxies = false);
        }
    }

    /** A forward proxy from the API; its password comes from secure storage when the server has none. */
    public final Socks5ProxyItem parseProxyNode(Object response) {
        JSONObject json = object(response);
        Socks5ProxyItem item = new Socks5ProxyItem(json.optInt("id", 0), json.optString("name", ""), json.optString("host", ""),
                json.optInt("port", 0), json.optString("username", ""), json.optString("password", ""), json.optString("remark", ""),
                json.optString("source_type", "USER_ADDED"), json.optString("status", "Normal"),
                json.optBoolean("has_password", false), json.optInt("sort_order", 0));
        if (item.password.isEmpty()) {
            String saved = TokenStore.getChainProxyPasswordFor(appContext, item.describe());
            if (!saved.isEmpty()) {
                return Socks5ProxyItem.copyWithPassword(item, saved, true);
            }
        }
        return item;
    }

    /**
     * The proxy editor's save (SocksProxySaveTask): creates or updates the forward proxy; activate
     * makes it the chain proxy and re-applies the VPN. done is set once it was saved.
     */
    public final Job saveForwardProxy(String portText, String host, boolean activate, Socks5ProxyItem existing, String password,
            String username, String name, String remark, AtomicBoolean done) {
        return launchTask(this, english() ? "Saving the proxy failed" : "保存转发代理失败", true, null,
                (Function1<Continuation<? super Unit>, Object>) continuation -> new SocksProxySaveTask(this, portText, host, activate,
                        existing, password, username, name, remark, done).invoke(continuation), 0);
    }

    /** After a forward proxy was saved or deleted: the list is fetched again. */
    public final void notifyProxyChange() {
        try {
            loadForwardProxies("");
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            if (!handleLoginError(t)) {
                addLog("warn", "转发代理刷新失败：" + userMessage(t, null));
            }
        }
    }

    /**
     * Makes proxy the chain proxy (enabled when enableChainProxy, or when it already was) and
     * returns the config built with it. The proxy is stored in the session cache, its password in
     * secure storage. Blocking.
     */
    public final String buildConfig(Socks5ProxyItem proxy, boolean enableChainProxy) {
        ProxyConfig old = state.getValue().chainProxy;
        boolean enabled = enableChainProxy || old.enabled;
        ProxyConfig chain = new ProxyConfig(enabled, proxy.host.trim(), proxy.port, proxy.username.trim(), proxy.password,
                proxy.proxyId > 0 ? Integer.valueOf(proxy.proxyId) : null, proxy.sourceType);
        saveChainProxy(chain);
        NativeUiState updated = edit(e -> {
            e.chainProxy = chain;
            if (enableChainProxy) {
                e.proxyMode = ProxyMode.ChainProxy;
            }
        });
        if (enableChainProxy) {
            prefs.edit().putString("proxyMode", ProxyMode.ChainProxy.name()).apply();
        }
        ProxyConfigResult result = ProxyConfigBuilder.buildConfigFromState(appContext, updated);
        if (result.config == null) {
            throw failure(result.error != null ? result.error : "配置生成失败");
        }
        return result.config;
    }

    private void saveChainProxy(ProxyConfig chain) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("chainProxyEnabled", chain.enabled);
        values.put("chainProxyId", chain.id != null ? chain.id.intValue() : -1);
        values.put("chainProxyServer", chain.host);
        values.put("chainProxyPort", chain.port);
        values.put("chainProxyUsername", chain.username);
        values.put("chainProxySourceType", chain.sourceType);
        AppHelper.saveSessionNow(appContext, values);
        TokenStore.saveChainProxyPassword(appContext, chain.password == null ? "" : chain.password);
    }

    /** Turns the chain proxy off (the mode falls back to Rule). */
    public final void disableChainProxy() {
        ProxyConfig old = state.getValue().chainProxy;
        ProxyConfig chain = new ProxyConfig(false, old.host, old.port, old.username, old.password, old.id, old.sourceType);
        saveChainProxy(chain);
        edit(e -> {
            e.chainProxy = chain;
            if (e.proxyMode == ProxyMode.ChainProxy) {
                e.proxyMode = ProxyMode.Rule;
            }
        });
        prefs.edit().putString("proxyMode", state.getValue().proxyMode.name()).apply();
        reloadConfig();
    }

    /** DELETE /socks5-proxies/{id}; its saved password goes too. */
    public final Job deleteForwardProxy(Socks5ProxyItem proxy) {
        return runTask(this, english() ? "Deleting the proxy failed" : "删除转发代理失败", (Work) () -> {
            String token = token();
            if (proxy.proxyId > 0) {
                callAt(API_V1, "DELETE", "/socks5-proxies/" + proxy.proxyId, token, null);
                requireActiveAccount(token);
            }
            TokenStore.removeChainProxyPassword(appContext, proxy.describe());
            if (proxy.matches(state.getValue().chainProxy)) {
                disableChainProxy();
            }
            notifyProxyChange();
            return null;
        });
    }

    // ---- custom rules ----

    /** GET /custom-rules. Blocking. */
    public final void refreshCustomRules() {
        String token = token();
        if (token.isEmpty()) {
            return;
        }
        CustomRuleSet rules = AppHelper.parseCustomRules(apiClient.listCustomRules(token));
        requireActiveAccount(token);
        applyCustomRules(rules);
    }

    public final void applyCustomRules(RuleListResponse rules) {
        NativeUiState before = state.getValue();
        NativeUiState after = edit(e -> {
            e.customRules = Collections.unmodifiableList(new ArrayList(rules.rules));
            e.customRulesLimit = rules.limit;
        });
        saveNodesAndRules(after);
        if (!before.customRules.equals(after.customRules)) {
            reloadConfigNow();
        }
    }

    /** PUT /custom-rules/{id} with status Normal or Disabled. */
    public final Job setCustomRuleDisabled(RuleEntry rule, boolean disabled) {
        return runGuarded(english() ? "Updating the rule failed" : "更新自定义规则失败", null, (Function2<String, Continuation<? super Object>, Object>) (token, continuation) -> {
            int id = Integer.parseInt(rule.ruleId);
            return AppHelper.parseCustomRules(apiClient.updateCustomRule(token, id, jsonOf("status", disabled ? "Disabled" : "Normal")));
        });
    }

    /** DELETE /custom-rules/{id}. */
    public final Job deleteCustomRule(RuleEntry rule) {
        return runGuarded(english() ? "Deleting the rule failed" : "删除自定义规则失败", null, (Function2<String, Continuation<? super Object>, Object>) (token, continuation) -> {
            return AppHelper.parseCustomRules(object(callAt(API_V1, "DELETE", "/custom-rules/" + Integer.parseInt(rule.ruleId), token, null)));
        });
    }

    /** PUT /custom-rules/order: moves a custom rule offset places (-1 up, 1 down); the rules keep the new order. */
    public final Job moveCustomRule(RuleEntry rule, int offset) {
        return runGuarded(english() ? "Reordering the rules failed" : "调整规则顺序失败", null, (Function2<String, Continuation<? super Object>, Object>) (token, continuation) -> {
            ArrayList<Object> ids = new ArrayList<>();
            for (Object item : state.getValue().customRules) {
                ids.add(Integer.valueOf(Integer.parseInt(((RuleEntry) item).ruleId)));
            }
            int from = ids.indexOf(Integer.valueOf(Integer.parseInt(rule.ruleId)));
            int to = from + offset;
            if (from < 0 || to < 0 || to >= ids.size()) {
                return null;
            }
            ids.add(to, ids.remove(from));
            return AppHelper.parseCustomRules(apiClient.reorderCustomRules(token, ids));
        });
    }

    private static JSONObject jsonOf(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- shop, orders, payment ----

    /** GET /products and GET /payments/methods. Blocking. */
    public final void refreshShop(boolean force) {
        if (!force && state.getValue().productsLoaded && !tryAcquire("shop", 60000L, false)) {
            return;
        }
        edit(e -> e.loadingProducts = true);
        boolean ok = false;
        try {
            JSONArray productJson = items(call("GET", "/products", null));
            JSONArray methodJson = items(call("GET", "/payments/methods", null));
            ArrayList products = new ArrayList();
            for (int i = 0; i < productJson.length(); i++) {
                JSONObject p = productJson.optJSONObject(i);
                if (p != null && !"Disabled".equalsIgnoreCase(p.optString("status"))) {
                    products.add(new ProductItem(p.optInt("id"), p.optString("name"), p.optString("product_type", ""),
                            p.optString("membership_period", ""), p.optInt("duration_months", 0), p.optDouble("price", 0.0),
                            p.optString("remark", ""), p.optInt("sort_order", 0), p.optString("status", "Normal")));
                }
            }
            ArrayList methods = new ArrayList();
            for (int i = 0; i < methodJson.length(); i++) {
                JSONObject m = methodJson.optJSONObject(i);
                if (m != null && !"Disabled".equalsIgnoreCase(m.optString("status"))) {
                    methods.add(new PaymentMethod(m.optInt("id"), m.optString("name"), m.optString("brand", ""),
                            m.optString("scheme", ""), m.optString("package", ""), m.optString("alt_package", "")));
                }
            }
            edit(e -> {
                e.products = Collections.unmodifiableList(products);
                e.paymentMethods = Collections.unmodifiableList(methods);
                e.productsLoaded = true;
                if (e.selectedProductId == null && !products.isEmpty()) {
                    e.selectedProductId = ((ProductItem) products.get(0)).productId;
                }
                if (e.selectedPaymentMethodId == null && !methods.isEmpty()) {
                    e.selectedPaymentMethodId = ((PaymentMethod) methods.get(0)).id;
                }
            });
            ok = true;
        } finally {
            edit(e -> e.loadingProducts = false);
            if (!force) {
                updateRemovedKey("shop", ok);
            }
        }
    }

    public final void selectProduct(int productId) {
        edit(e -> {
            e.selectedProductId = productId;
            e.couponPreview = null;
            e.couponPreviewMessage = "";
        });
    }

    public final void selectPaymentMethod(int methodId) {
        edit(e -> {
            e.selectedPaymentMethodId = methodId;
            e.couponPreview = null;
            e.couponPreviewMessage = "";
        });
    }

    /** POST /payments/orders for the selected product and method (CreateOrderAction mode 0); a payable order is then polled. */
    public final Job createOrder(String couponCode, boolean useBalance) {
        return startOrderJob(new CreateOrderAction(this, couponCode == null ? "" : couponCode.trim(), useBalance, null, 0));
    }

    /** POST /payments/coupons/preview after a short pause (CreateOrderAction mode 1). */
    public final Job previewCoupon(String couponCode, boolean useBalance) {
        return startOrderJob(new CreateOrderAction(this, couponCode == null ? "" : couponCode.trim(), useBalance, null, 1));
    }

    /** At most one order job runs: a new one cancels the last (ticketJob). */
    private Job startOrderJob(CreateOrderAction action) {
        Job previous = ticketJob;
        if (previous != null) {
            previous.cancel(null);
        }
        Job job = BuildersKt.launch(getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, action);
        ticketJob = job;
        return job;
    }

    public final Order parseOrder(JSONObject json) {
        return parseOrderJson(json);
    }

    public static Order parseOrderJson(JSONObject json) {
        String orderNo = json.optString("order_no", "");
        return new Order(orderNo.isEmpty() ? String.valueOf(json.optInt("id")) : orderNo, json.optInt("id", 0),
                json.optString("status", "Pending"), json.optInt("product_id", 0), json.optString("product_name", ""),
                json.optString("payment_method_name", ""), json.optDouble("amount", 0.0), json.optDouble("discount_amount", 0.0),
                json.optDouble("balance_amount", 0.0), json.optDouble("pay_amount", 0.0), json.optString("coupon_code", ""),
                json.optString("url", ""), json.optString("deep_link", ""), json.optString("web_link", ""),
                json.optLong("created_at", 0L), json.optLong("expired_at", 0L), json.optLong("paid_at", 0L));
    }

    public final Coupon parseCoupon(JSONObject json) {
        String code = json.optString("code", json.optString("coupon_code", ""));
        return new Coupon(code, json.optBoolean("valid", true), json.optString("message", ""), json.optDouble("amount", 0.0),
                json.optDouble("discount_amount", 0.0), json.optDouble("balance_amount", 0.0), json.optDouble("pay_amount", 0.0));
    }

    /** Starts polling the order until it is paid, cancelled or expired (paymentPolling meanwhile). */
    public final void scheduleRuleRefresh(String orderId) {
        Job previous = orderPollJob;
        if (previous != null) {
            previous.cancel(null);
        }
        pollingOrderId = orderId;
        edit(e -> e.paymentPolling = true);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body = (coroutineScope, continuation) -> payOrder(orderId, continuation);
        orderPollJob = BuildersKt.launch(getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, body);
    }

    /**
     * The poll as a suspend function: fetch the order, and while it is pending wait
     * ORDER_POLL_MILLIS and fetch again. PayOrderContinuation re-enters it after each wait.
     */
    public final Object payOrder(Object orderId, Continuation completion) {
        PayOrderContinuation frame;
        if (completion instanceof PayOrderContinuation && (((PayOrderContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (PayOrderContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PayOrderContinuation(this, completion);
            frame.saved = new OrderPollState(orderId != null ? orderId.toString() : pollingOrderId);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
        }
        try {
            while (true) {
                String id = frame.saved.orderId;
                if (id == null || !id.equals(pollingOrderId)) {
                    return Unit.INSTANCE;
                }
                frame.saved.attempts++;
                if (!pollOrderOnce(id)) {
                    return Unit.INSTANCE;
                }
                frame.label = 1;
                Object waited = DelayKt.delay(ORDER_POLL_MILLIS, frame);
                if (waited == suspended) {
                    return suspended;
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            edit(e -> e.paymentPolling = false);
            if (!handleLoginError(t)) {
                addLog("warn", "订单状态查询失败：" + userMessage(t, null));
            }
            return Unit.INSTANCE;
        }
    }

    /** One poll; true while the order still waits for payment. */
    private boolean pollOrderOnce(String orderId) {
        String token = token();
        if (token.isEmpty()) {
            edit(e -> e.paymentPolling = false);
            return false;
        }
        Order order = parseOrder(object(callAt(API_V1, "GET", "/payments/orders/" + orderId, token, null)));
        requireActiveAccount(token);
        boolean pending = order.isPending();
        edit(e -> {
            // A poll answered before a cancel landed must not bring the cancelled order back.
            if (pending && e.createdOrder != null && e.createdOrder.id.equals(order.id) && !e.createdOrder.isPending()) {
                return;
            }
            e.currentOrder = new OrderDetail(order, System.currentTimeMillis());
            if (e.createdOrder != null && e.createdOrder.id.equals(order.id)) {
                e.createdOrder = order;
            }
            e.paymentPolling = pending;
        });
        if (!pending) {
            pollingOrderId = null;
            addLog("info", "订单 " + order.id + " 状态：" + order.status);
            if (order.isPaid()) {
                refreshAccountState();
                step("节点刷新失败", () -> refreshSubscription(true));
            }
        }
        return pending;
    }

    /** Checks the order once now (the "I have paid" button). */
    public final Job refreshOrder() {
        Order order = state.getValue().createdOrder;
        return runTask(this, english() ? "Order check failed" : "订单状态查询失败", (Work) () -> {
            if (order != null) {
                pollOrderOnce(order.id);
            }
            return null;
        });
    }

    /** POST /payments/orders/{id}/cancel; the poll stops. */
    public final Job cancelOrder() {
        Order order = state.getValue().createdOrder;
        return runTask(this, english() ? "Cancelling the order failed" : "取消订单失败", (Work) () -> {
            if (order == null) {
                return null;
            }
            pollingOrderId = null;
            Job poll = orderPollJob;
            if (poll != null) {
                poll.cancel(null);
            }
            Order cancelled = parseOrder(object(call("POST", "/payments/orders/" + order.id + "/cancel", new JSONObject())));
            edit(e -> {
                e.createdOrder = cancelled;
                e.currentOrder = new OrderDetail(cancelled, System.currentTimeMillis());
                e.paymentPolling = false;
            });
            return null;
        });
    }

    /** Leaves checkout: the poll stops and the order is forgotten. */
    public final void clearOrder() {
        pollingOrderId = null;
        Job poll = orderPollJob;
        if (poll != null) {
            poll.cancel(null);
        }
        edit(e -> {
            e.createdOrder = null;
            e.currentOrder = null;
            e.paymentPolling = false;
            e.paymentError = "";
            e.couponPreview = null;
            e.couponPreviewMessage = "";
        });
    }

    // ---- announcements ----

    /** GET /announcements; a failure only logs. Blocking. */
    public final void loadAnnouncementsSafely(boolean force) {
        if (!force && state.getValue().announcementsLoaded && !tryAcquire("announcements", 5L * 60000L, false)) {
            return;
        }
        edit(e -> e.loadingAnnouncements = true);
        boolean ok = false;
        try {
            JSONArray array = items(call("GET", "/announcements", null));
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject a = array.optJSONObject(i);
                if (a != null) {
                    list.add(new Announcement(a.optInt("id"), a.optString("title", ""), a.optString("content", ""),
                            a.optString("level", "info"), a.optBoolean("pinned", false), a.optLong("created_at", 0L)));
                }
            }
            edit(e -> {
                e.announcements = Collections.unmodifiableList(list);
                e.announcementsLoaded = true;
            });
            ok = true;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            if (handleLoginError(t)) {
                throw new CancellationException("signed out");
            }
            addLog("warn", "公告刷新失败：" + userMessage(t, null));
        } finally {
            edit(e -> e.loadingAnnouncements = false);
            if (!force) {
                updateRemovedKey("announcements", ok);
            }
        }
    }

    // ---- tickets ----

    /** GET /tickets (status "" = all). Blocking. */
    public final void loadTickets(String status) {
        String token = token();
        if (token.isEmpty()) {
            return;
        }
        JSONObject json = apiClient.listTickets(token, status == null ? "" : status);
        requireActiveAccount(token);
        JSONArray array = items(json);
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject t = array.optJSONObject(i);
            if (t != null) {
                list.add(parseTicket(t));
            }
        }
        edit(e -> {
            e.tickets = Collections.unmodifiableList(list);
            e.ticketTotal = json.optInt("total", list.size());
        });
    }

    public final Job refreshTickets(String status) {
        return runTask(this, english() ? "Loading tickets failed" : "获取工单失败", (Work) () -> {
            loadTickets(status);
            return null;
        });
    }

    /** GET /tickets/{id} (API v2): the ticket and its replies, shown as the open ticket. Blocking. */
    public final Ticket loadTicketDetail(int ticketId) {
        Ticket ticket = fetchTicketDetail(ticketId, token());
        edit(e -> e.currentTicket = ticket);
        return ticket;
    }

    /** GET /tickets/{id} (API v2) with token, without touching the state. Blocking. */
    public final Ticket fetchTicketDetail(int ticketId, String token) {
        JSONObject json = apiClient.getTicket(ticketId, token);
        requireActiveAccount(token);
        return parseTicketDetail(json);
    }

    public final Job openTicket(int ticketId) {
        return runTask(this, english() ? "Loading the ticket failed" : "获取工单详情失败", (Work) () -> loadTicketDetail(ticketId));
    }

    public final void closeTicketDetail() {
        edit(e -> e.currentTicket = null);
    }

    /** POST /tickets/{id}/close. Blocking. */
    public final void closeTicket(int ticketId) {
        edit(e -> e.ticketMutationInProgress = true);
        try {
            call("POST", "/tickets/" + ticketId + "/close", new JSONObject());
            addLog("info", "工单已关闭：" + ticketId);
            loadTicketDetail(ticketId);
            loadTickets("");
        } finally {
            edit(e -> e.ticketMutationInProgress = false);
        }
    }

    /** After a ticket was submitted with token: the list shows it. */
    public final void onTicketSubmitted(String token) {
        requireActiveAccount(token);
        edit(e -> e.ticketTotal = e.ticketTotal + 1);
    }

    public static TicketInfo parseTicket(JSONObject t) {
        return new TicketInfo(t.optInt("id"), t.optString("ticket_no", ""), t.optString("title", ""), t.optString("content", ""),
                t.optString("category", ""), t.optString("order_no", ""), t.optString("status", "Pending"),
                t.optInt("reply_count", 0), t.optLong("last_reply_at", 0L), t.optLong("created_at", 0L), t.optLong("updated_at", 0L));
    }

    public static Ticket parseTicketDetail(JSONObject json) {
        JSONObject head = json.optJSONObject("ticket");
        JSONArray array = json.optJSONArray("replies");
        ArrayList replies = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject r = array.optJSONObject(i);
            if (r != null) {
                replies.add(parseReply(r));
            }
        }
        return new Ticket(parseTicket(head != null ? head : json), Collections.unmodifiableList(replies));
    }

    public final TicketReply parseTicketReply(JSONObject json) {
        return parseReply(json);
    }

    public static TicketReply parseReply(JSONObject r) {
        ArrayList urls = new ArrayList();
        JSONArray files = r.optJSONArray("attachments");
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject file = files.optJSONObject(i);
            if (file != null && !file.optString("url").isEmpty()) {
                urls.add(file.optString("url"));
            }
        }
        return new TicketReply(r.optInt("id", 0), r.optInt("ticket_id", 0), r.optString("content", ""), r.optString("author", "user"),
                r.optLong("created_at", 0L), Collections.unmodifiableList(urls));
    }

    // ---- devices ----

    /** The device list (Devices screen refresh). */
    public final void refreshDevices() {
        runTask(this, english() ? "Loading devices failed" : "获取设备列表失败", (Work) () -> {
            loadDevices();
            return null;
        });
    }

    /** GET /devices. Blocking. */
    public final void loadDevices() {
        String token = token();
        if (token.isEmpty()) {
            return;
        }
        long requestId = requestCounter.incrementAndGet();
        edit(e -> e.loadingDevices = true);
        try {
            JSONObject json = object(call("GET", "/devices", null));
            requireFreshResponse(token, requestCounter, requestId);
            JSONArray array = items(json);
            ArrayList list = new ArrayList();
            DeviceInfo current = null;
            for (int i = 0; i < array.length(); i++) {
                JSONObject d = array.optJSONObject(i);
                if (d != null) {
                    DeviceInfo device = parseDeviceJson(d);
                    list.add(device);
                    if (device.current) {
                        current = device;
                    }
                }
            }
            DeviceInfo own = current;
            edit(e -> {
                e.devices = Collections.unmodifiableList(list);
                e.deviceCount = json.optInt("total", list.size());
                e.deviceLimit = json.optInt("device_limit", e.deviceLimit);
                e.lockedDeviceCount = json.optInt("locked_count", e.lockedDeviceCount);
                if (own != null) {
                    e.currentDevice = own;
                }
            });
        } finally {
            edit(e -> e.loadingDevices = false);
        }
    }

    /** PUT /devices/{id} {remark, locked}. */
    public final Job updateDevice(DeviceInfo device, String remark, boolean locked) {
        return runTask(this, english() ? "Updating the device failed" : "设备更新失败", (Work) () -> {
            edit(e -> e.updatingDevice = true);
            try {
                String token = token();
                apiClient.updateDevice(token, device.deviceId, remark == null ? "" : remark, locked);
                requireActiveAccount(token);
                loadDevices();
            } finally {
                edit(e -> e.updatingDevice = false);
            }
            return null;
        });
    }

    /** DELETE /devices/{id} (signs that device out). Blocking. */
    public final void deleteDevice(int deviceId) {
        edit(e -> e.updatingDevice = true);
        try {
            String token = token();
            callAt(API_V1, "DELETE", "/devices/" + deviceId, token, null);
            requireActiveAccount(token);
            addLog("info", "设备已移除：" + deviceId);
            loadDevices();
        } finally {
            edit(e -> e.updatingDevice = false);
        }
    }

    public static DeviceInfo parseDeviceJson(JSONObject d) {
        return new DeviceInfo(d.optInt("id", 0), d.optString("device_id", ""), d.optString("name", ""), d.optString("model", ""),
                d.optString("platform", ""), d.optString("remark", ""), d.optBoolean("locked", false), d.optBoolean("current", false),
                d.optString("ip", ""), d.optLong("created_at", 0L), d.optLong("last_active_at", 0L), d.optLong("upload_bytes", 0L),
                d.optLong("download_bytes", 0L));
    }

    // ---- update ----

    /** Runs the update check (UpdateChecker); a skipped optional version is not announced again unless asked. */
    public final Job checkForUpdate(boolean onlyIfDifferentFromSkipped, boolean showNotification) {
        return launchTask(this, english() ? "Update check failed" : "检查更新失败", false, null,
                new UpdateChecker(this, onlyIfDifferentFromSkipped, showNotification, null), 0);
    }

    /** "Skip this version": the offered update is not announced again. */
    public final void skipUpdate() {
        NativeUiState s = state.getValue();
        prefs.edit().putInt("skippedUpdateVersionCode", s.updateVersionCode).apply();
        edit(e -> {
            e.updateAvailable = false;
            e.updateForceUpdate = false;
            e.updateMessage = "";
        });
    }

    /** The release notes of the update-check answer, trimmed ("" when there are none). */
    public static String releaseNotes(AccountRepository repo, JSONObject info) {
        String notes = info.optString("release_notes", "");
        if (notes.trim().isEmpty()) {
            notes = info.optString("notes", "");
        }
        return notes.trim();
    }

    /** What UpdateChecker calls for the check: GET /client-versions/check with the installed version code. */
    public static final class UpdateApi {
        private final AccountRepository owner;

        UpdateApi(AccountRepository owner) {
            this.owner = owner;
        }

        public JSONObject fetchUpdateInfo(int versionCode, String token) {
            return owner.apiClient.checkClientVersion(versionCode, token == null ? "" : token);
        }
    }

    // ---- account deletion ----

    /**
     * Deletes the account (DELETE /auth/account with the password). A 400, 403 or 422 is a
     * rejection and the local account is restored; a retryable failure keeps the request for later;
     * any other outcome erases the local account data.
     */
    public final Job deleteAccount(String password) {
        return launchWork("注销账号失败", () -> {
            runReported(english() ? "Account deletion failed" : "注销账号失败", true, false, true, null, () -> {
                if (!AccountCleanupMarker.begin(application)) {
                    throw failure(english() ? "Could not safely prepare local account cleanup. Free some storage and try again."
                            : "无法安全保存注销清理状态，请释放存储空间后重试。");
                }
                String token = token();
                boolean wasRealtime = realtimeEnabled;
                prepareAccountDeletion();
                try {
                    apiClient.deleteAccount(token, password);
                } catch (Exception thrown) {
                    if (!(thrown instanceof ApiException)) {
                        throw thrown;
                    }
                    ApiException failure = (ApiException) thrown;
                    int status = failure.getStatusCode();
                    if (failure.isRetryable() || status == 400 || status == 403 || status == 422) {
                        boolean markerReset = AccountCleanupMarker.reset(application);
                        if (failure.isRetryable()) {
                            savePendingDeletion(UUID.randomUUID().toString());
                        }
                        restoreLocalAccount();
                        setDeletingAccount(false);
                        refreshAccountState();
                        if (wasRealtime) {
                            connectRealtime();
                        }
                        if (!markerReset) {
                            throw failure(english() ? "Account deletion was not completed, but the local cleanup state could not be reset. Free some storage, restart the app, and try again."
                                    : "注销未完成，但本地清理状态无法复位。请释放存储空间后重启应用再试。");
                        }
                        throw failure;
                    }
                    log("warn", "注销接口结果未知：" + failure.getMessage());
                    clearLocalAccountData();
                    throw failure(unconfirmedDeletionMessage());
                }
                clearLocalAccountData();
                addLog("info", "账号已注销");
                return null;
            });
            return null;
        });
    }

    private String unconfirmedDeletionMessage() {
        if (AccountCleanupMarker.isPending(application)) {
            return AccountMessages.cleanupPending(language());
        }
        return english() ? "The server result could not be confirmed. To protect your privacy, local account data was erased. If the account still exists, sign in and submit the request again."
                : "无法确认服务端注销结果；为保护隐私，本机账号数据已清除。如账号仍存在，可重新登录后再次申请。";
    }

    /** Before the delete request: the VPN stops, syncing stops and session writes are held. */
    public final void prepareAccountDeletion() {
        beforeDeletion = state.getValue();
        setDeletingAccount(true);
        realtimeEnabled = false;
        Job session = sessionJob;
        if (session != null) {
            session.cancel(null);
        }
        synchronized (AppHelper.lock) {
            AppHelper.blockCount++;
        }
        stopVpn();
    }

    /** A rejected deletion: session writes resume and the account shown before comes back. */
    public final void restoreLocalAccount() {
        synchronized (AppHelper.lock) {
            if (AppHelper.blockCount > 0) {
                AppHelper.blockCount--;
            }
        }
        NativeUiState before = beforeDeletion;
        beforeDeletion = null;
        if (before != null) {
            edit(e -> {
                e.token = before.token;
                e.user = before.user;
            });
        }
    }

    public final void setDeletingAccount(Boolean deleting) {
        deletingAccount = Boolean.TRUE.equals(deleting);
        edit(e -> e.loading = deletingAccount);
    }

    /** Keeps the id of a deletion request that should be sent again. */
    public final void savePendingDeletion(String requestId) {
        prefs.edit().putString("pendingAccountDeletionId", requestId).apply();
    }

    /**
     * Erases the signed-in account from this device: token, session cache, chain-proxy secrets and
     * the account's state; settings such as language stay.
     */
    public final void clearLocalAccountData() {
        realtimeEnabled = false;
        Job session = sessionJob;
        if (session != null) {
            session.cancel(null);
        }
        pollingOrderId = null;
        TokenStore.saveToken(appContext, "");
        synchronized (AppHelper.lock) {
            AppHelper.blockCount = 0;
        }
        AppHelper.clearSession(appContext);
        TokenStore.saveChainProxyPassword(appContext, "");
        for (Object item : new ArrayList(TokenStore.readChainProxyPasswords(appContext).keySet())) {
            TokenStore.removeChainProxyPassword(appContext, (String) item);
        }
        prefs.edit().remove("pendingAccountDeletionId").remove("turnstileToken").putString("proxyMode", ProxyMode.Rule.name()).apply();
        AppGlobals.configContent = null;
        edit(e -> {
            e.token = "";
            e.user = null;
            e.nodes = Collections.emptyList();
            e.selectedNodeId = "";
            e.nodeLatencies = Collections.emptyMap();
            e.testingNodeIds = Collections.emptySet();
            e.customRules = Collections.emptyList();
            e.subscriptionRules = Collections.emptyList();
            e.createdOrder = null;
            e.currentOrder = null;
            e.paymentPolling = false;
            e.couponPreview = null;
            e.tickets = Collections.emptyList();
            e.ticketTotal = 0;
            e.currentTicket = null;
            e.devices = Collections.emptyList();
            e.currentDevice = null;
            e.deviceCount = 0;
            e.lockedDeviceCount = 0;
            e.socks5Proxies = Collections.emptyList();
            e.chainProxy = new ProxyConfig(false, null, 0, null, null, null, 127);
            e.proxyMode = ProxyMode.Rule;
            e.loggingOut = false;
            e.loading = false;
        });
        deletingAccount = false;
        AccountCleanupMarker.reset(application);
    }

    // ---- helpers ----

    /** An ApiException carrying only the message to show (thrown unchecked, as Kotlin does). */
    public static RuntimeException failure(String message) {
        return failure(message, null);
    }

    public static RuntimeException failure(String message, Throwable cause) {
        // Bits 1-4 take the defaults of code, errCode, httpStatus and token.
        return sneakyThrow(new ApiException(message, 0, null, 0, null, cause, 30));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The coroutine a launchWork body runs in, so sleep can see its cancellation. */
    private static final ThreadLocal<CoroutineContext> WORK_CONTEXT = new ThreadLocal<>();

    /** Sleeps in short steps; a cancelled job stops waiting with a CancellationException. */
    public static void sleep(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        CoroutineContext context = WORK_CONTEXT.get();
        while (true) {
            if (context != null) {
                JobKt.ensureActive(context);
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return;
            }
            Thread.sleep(Math.min(left, 100L));
        }
    }
}
