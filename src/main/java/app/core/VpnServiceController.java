/*
 * Runs the VPN core's lifecycle for the service, tracking a ServiceState that can be STOPPED,
 * STARTING, STARTED, RELOADING or STOPPING. Command-server callbacks such as serviceReload and
 * serviceStop only post a ServiceCallback to a single-thread worker executor, while a separate
 * executor runs periodic health checks and the worker also runs delayed membership checks.
 * startCore and reloadConfig first check the stored token and subscription, then read the
 * configuration from AppGlobals.configContent and compare a hex hash of it with currentHash to
 * skip restarts when nothing changed. closeCore tears down the client, server, tunnel descriptor
 * and network monitor, and bumps a generation counter so that checks tied to an older core can
 * tell they are stale.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import android.app.Notification;
import android.os.ParcelFileDescriptor;

import com.velnotix.app.ArcoVPNService;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.CommandServerHandler;
import io.nekohasekai.libbox.SystemProxyStatus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VpnServiceController implements CommandServerHandler {
    /**
     * This field is static, so all controllers share it; closeCore stamps it with System.nanoTime
     * after each teardown.
     */
    public static final AtomicLong lastStopNanos = new AtomicLong(0);
    public final ScheduledExecutorService healthExecutor;
    /**
     * Holds the fixed-delay task from startHealthCheck; invalidateGeneration cancels it and clears
     * it.
     */
    public ScheduledFuture healthCheckFuture;
    public final VpnPlatformInterface host;
    /**
     * Its monitor guards the reloadPending and restarting flags; startCore clears both flags under
     * it before starting.
     */
    public final ReloadFlags lock;
    /**
     * Set when a reload arrives while the core is not STARTED; drainPendingReload consumes it
     * after a start or a switch, and stopCore clears it.
     */
    public boolean pendingReload;
    public ScheduledFuture restartFuture;
    public final ArcoVPNService service;
    public final ScheduledExecutorService workerExecutor;
    public CommandServer commandServer;
    public ClientHandler clientHolder;
    /**
     * Incremented by every invalidateGeneration; a health check captures the value when it is
     * scheduled, and isConnectedGeneration treats any later value as stale.
     */
    public final AtomicLong generation;
    public ServiceState state;
    public final ScheduledExecutorService timerExecutor;
    public ScheduledFuture membershipFuture;
    /**
     * Hex string of the running config's hashCode, compared with incoming configs to skip
     * identical reloads; stopCore clears it.
     */
    public String currentHash;
    public final ServiceCallbacks callbacks;
    public String currentConfig;
    public boolean running;

    public VpnServiceController(ArcoVPNService service, VpnPlatformInterface vpnPlatformInterface) {
        this.service = service;
        this.host = vpnPlatformInterface;
        // Each executor has a single thread, so tasks posted to the worker run one at a time in
        // the order they were submitted.
        this.workerExecutor = Executors.newSingleThreadScheduledExecutor();
        this.timerExecutor = Executors.newSingleThreadScheduledExecutor();
        this.healthExecutor = Executors.newSingleThreadScheduledExecutor();
        this.state = ServiceState.STOPPED;
        // One of these callbacks is bound to
        // NotificationHelper.updateForegroundNotificationCompat, with this service as its
        // receiver.
        this.callbacks = new ServiceCallbacks(new ServiceCallback(this, 10), new DefaultSupplier(3), new MainEventHandler(1, service, NotificationHelper.class, "updateForegroundNotificationCompat", "updateForegroundNotificationCompat(Lcom/velnotix/app/ArcoVPNService;Ljava/lang/String;)V", 1, 0, 1), new DefaultHandler(1));
        this.lock = new ReloadFlags();
        this.generation = new AtomicLong(0L);
    }

    /**
     * Null and whitespace-only config text both count as missing; in that case the method calls
     * ThrowHelper.throwOrReturn with a missing-config message and yields null if that call
     * returns.
     */
    public static final String getConfigContent() {
        String it = AppGlobals.configContent;
        if (it != null) {
            if (StringsKt.isBlank(it)) {
                it = null;
            }
            if (it != null) {
                return it;
            }
        }
        ThrowHelper.throwOrReturn("缺少配置内容");
        return null;
    }

    /**
     * The generation is bumped before the cancel, so a health check already running sees a
     * mismatch on its next isConnectedGeneration call; cancel(false) does not interrupt a run that
     * is in progress.
     */
    public final void invalidateGeneration() {
        this.generation.incrementAndGet();
        ScheduledFuture future = this.healthCheckFuture;
        if (future != null) {
            future.cancel(false);
        }
        this.healthCheckFuture = null;
    }

    /**
     * If the worker executor rejects the task, for example after shutdown, the throwable is caught
     * and logged as a late event instead of propagating to the caller.
     */
    public final void postToWorker(Callback callback) {
        Object result;
        CallbackRunnable runnable = new CallbackRunnable(callback, 5);
        try {
            this.workerExecutor.execute(runnable);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }
        Object exception = ResultUtils.exceptionOf(result);
        if (exception != null) {
            Throwable it = (Throwable) exception;
            AppGlobals.log("warn", "VPN worker 已关闭，忽略迟到事件: " + it.getMessage());
        }
    }

    /**
     * Cancels any pending restart and membership tasks first so they do not fire later. An already
     * STOPPED controller skips teardown but still honors stopService; otherwise the method moves
     * through STOPPING, closes the core, removes the notification, clears the queued reload and
     * the config hash, and reports stopped before stopping the service.
     */
    public final void stopCore(boolean stopService, Integer startId) {
        ScheduledFuture future = this.restartFuture;
        if (future != null) {
            future.cancel(false);
        }
        this.restartFuture = null;
        ScheduledFuture future2 = this.membershipFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        this.membershipFuture = null;
        if (this.state == ServiceState.STOPPED) {
            stopServiceSelf(stopService, startId);
            return;
        }
        this.state = ServiceState.STOPPING;
        AppGlobals.updateStatus("stopping");
        ArcoVPNService service = this.service;
        TileStatusSync.requestTileListening(service);
        // Clearing the flag here drops any queued node switch rather than replaying it after the
        // stop.
        this.pendingReload = false;
        closeCore();
        NotificationHelper.removeNotification(service);
        this.state = ServiceState.STOPPED;
        this.currentHash = null;
        this.currentConfig = null;
        AppGlobals.updateStatus("stopped");
        TileStatusSync.requestTileListening(service);
        stopServiceSelf(stopService, startId);
    }

    /**
     * Reads the stored token under TokenStore.LOCK and passes it, with the current session
     * version, to checkSubscription; a false result may already have stopped the core as a side
     * effect.
     */
    public static final boolean validateToken(VpnServiceController controller) {
        ArcoVPNService context = controller.service;
        String token;
        synchronized (TokenStore.LOCK) {
            token = TokenStore.SECURE_STORE.getSecureWithLegacy(context, "secureTokenV1", "token");
        }
        return controller.checkSubscription(token, AppHelper.getSessionVersion());
    }

    @Override
    public final void writeDebugMessage(String message) {
        // Null messages are dropped; all others go to the debug log.
        if (message != null) {
            AppGlobals.log("debug", message);
        }
    }

    @Override
    public final void serviceReload() {
        // Only queues a callback; the reload itself runs later on the worker thread.
        postToWorker(new ServiceCallback(this, 9));
    }

    @Override
    public final void serviceStop() {
        postToWorker(new ServiceCallback(this, 6));
    }

    /**
     * With a running server and a state other than STOPPED, the method reloads in place. A config
     * read failure is logged and dropped; a core not yet STARTED gets the request queued through
     * pendingReload; a STARTED core with a matching hash only refreshes status and notification;
     * any other config goes to VpnStartTask with the selected node. A stopped controller, or one
     * without a server, falls through to startCore.
     */
    public final void reloadConfig() {
        if (!validateToken(this)) {
            return;
        }
        CommandServer running = this.commandServer;
        if (this.state != ServiceState.STOPPED && running != null) {
            Object result;
            try {
                result = getConfigContent();
            } catch (Throwable t) {
                result = new Failure(t);
            }
            // A failed read leaves result as a Failure, which the next lines map to null so the
            // method returns early.
            Object exception = ResultUtils.exceptionOf(result);
            if (exception != null) {
                Throwable it = (Throwable) exception;
                AppGlobals.log("error", "重载失败: " + it.getMessage());
            }
            Object config = result;
            if (config instanceof Failure) {
                config = null;
            }
            String resolved = (String) config;
            if (resolved == null) {
                return;
            }
            // This covers STARTING, RELOADING and STOPPING alike; the request waits for
            // drainPendingReload.
            if (this.state != ServiceState.STARTED) {
                this.pendingReload = true;
                AppGlobals.updateStatus("switching");
                AppGlobals.log("info", "节点切换请求已排队");
                return;
            } else {
                String hash = this.currentHash;
                // For example, a config whose hashCode is 255 hashes to "ff"; if currentHash is
                // also "ff", the restart is skipped.
                if (hash != null && hash.equals(Integer.toHexString(resolved.hashCode()))) {
                    AppGlobals.updateStatus("connected");
                    ArcoVPNService service = this.service;
                    TileStatusSync.requestTileListening(service);
                    NotificationHelper.updateNotification(service, "VPN 正在运行");
                    AppGlobals.log("debug", "节点与规则配置未变化，跳过 VPN 重启");
                    return;
                }
                // A new node on the same topology is switched in place; anything else restarts.
                new VpnStartTask(this, VpnConfigUtils.selectedNode(resolved), 0).invoke();
                return;
            }
        }
        startCore();
    }

    /**
     * Ignored unless the state is STOPPED, so repeated start requests never start a second core.
     * The service enters the foreground with notification id 1 before the core starts; any failure
     * from starting or from draining queued reloads is logged and passed to stopCore, which also
     * stops the service.
     */
    public final void startCore() {
        if (this.state != ServiceState.STOPPED) {
            return;
        }
        if (!validateToken(this)) {
            return;
        }
        ReloadFlags masterLock = this.lock;
        // Resetting both flags under the object's monitor means a fresh start begins with no
        // reload or restart marked.
        synchronized (masterLock) {
            masterLock.reloadPending = false;
            masterLock.restarting = false;
        }
        this.state = ServiceState.STARTING;
        AppGlobals.updateStatus("starting");
        ArcoVPNService service = this.service;
        TileStatusSync.requestTileListening(service);
        Notification notification = NotificationHelper.buildNotification(service, "VPN 正在启动");
        service.startForeground(1, notification);
        try {
            startCoreProcess(getConfigContent());
            AppGlobals.log("info", "VPN 内核已启动");
            // Handles reloads queued while the state was STARTING; it acts only if the start left
            // the state at STARTED.
            drainPendingReload();
        } catch (Throwable t) {
            AppGlobals.log("error", "启动失败: " + t.getMessage());
            AppGlobals.updateStatus("error");
            stopCore(true, null);
        }
    }

    /**
     * Loops while a reload is pending and the core is STARTED. Each pass clears the flag first, so
     * a request queued during switchNode, which itself calls back into this method, causes one
     * more pass. A config read failure ends the loop, and a config whose hash already equals
     * currentHash is skipped.
     */
    public final void drainPendingReload() {
        while (this.pendingReload && this.state == ServiceState.STARTED) {
            this.pendingReload = false;
            Object result;
            try {
                result = getConfigContent();
            } catch (Throwable t) {
                result = new Failure(t);
            }
            Object exception = ResultUtils.exceptionOf(result);
            if (exception != null) {
                Throwable it = (Throwable) exception;
                AppGlobals.log("error", "排队节点切换失败: " + it.getMessage());
            }
            Object obj = result;
            if (obj instanceof Failure) {
                obj = null;
            }
            String resolved = (String) obj;
            if (resolved == null) {
                return;
            }
            if (Integer.toHexString(resolved.hashCode()).equals(this.currentHash)) {
                AppGlobals.log("debug", "排队节点配置已是当前配置");
            } else {
                switchNode(resolved);
            }
        }
    }

    /**
     * Sets RELOADING so that reloadConfig queues requests instead of restarting. It then closes
     * the old core, waits 500 ms, starts the new config and drains further queued reloads; any
     * failure stops both the core and the service.
     */
    public final void switchNode(String str) {
        this.state = ServiceState.RELOADING;
        AppGlobals.updateStatus("switching");
        ArcoVPNService service = this.service;
        TileStatusSync.requestTileListening(service);
        NotificationHelper.updateNotification(service, "VPN 正在切换节点");
        try {
            String hexString = Integer.toHexString(str.hashCode());
            AppGlobals.log("info", "开始切换节点配置: " + hexString);
            closeCore();
            Thread.sleep(500L);
            startCoreProcess(str);
            AppGlobals.log("info", "VPN 节点配置已重启");
            drainPendingReload();
        } catch (Throwable t) {
            AppGlobals.log("error", "重载失败: " + t.getMessage());
            AppGlobals.updateStatus("error");
            stopCore(true, null);
        }
    }

    /**
     * Makes at most two attempts with the same task. A failure on the second attempt, or an
     * interrupt during the 500 ms pause, propagates to the caller, which then stops the core.
     */
    public final void startCoreProcess(String str) throws InterruptedException {
        VpnStartTask block = new VpnStartTask(this, str, 1);
        try {
            block.invoke();
        } catch (Throwable t) {
            // Retry once after tearing down the half-started core.
            String p0 = t.getMessage();
            AppGlobals.log("warn", "VPN 代理链路首次启动未就绪，正在自动恢复: " + (p0 != null ? p0 : t));
            closeCore();
            Thread.sleep(500L);
            block.invoke();
        }
    }

    /**
     * Tears down in order: invalidate the generation and health check, disconnect and drop the
     * command client, stop and close the command server, close the tun descriptor, unregister the
     * network monitor, and finally stamp lastStopNanos. Each step swallows its own exceptions, so
     * one failing step does not skip the rest.
     */
    public final void closeCore() {
        invalidateGeneration();
        ClientHandler holder = this.clientHolder;
        if (holder != null) {
            try {
                CommandClient commandClient = (CommandClient) holder.client;
                if (commandClient != null) {
                    commandClient.disconnect();
                }
            } catch (Throwable th) {
            }
            try {
                holder.client = null;
            } catch (Throwable th2) {
            }
        }
        this.clientHolder = null;
        CommandServer server = this.commandServer;
        // Clearing the field before stopping means a later closeCore finds null here and skips the
        // close below.
        this.commandServer = null;
        ServerStopTask stopTask = new ServerStopTask(3, server, this);
        VpnPlatformInterface platformInterface = this.host;
        try {
            stopTask.invoke();
        } catch (Throwable th3) {
        }
        if (server != null) {
            try {
                server.close();
            } catch (Throwable th4) {
            }
        }
        try {
            try {
                ParcelFileDescriptor tunDescriptor = platformInterface.tunDescriptor;
                if (tunDescriptor != null) {
                    tunDescriptor.close();
                }
            } catch (Throwable th5) {
            }
            // The descriptor is set to null even when closing it threw.
            platformInterface.tunDescriptor = null;
        } catch (Throwable th6) {
        }
        try {
            NetworkMonitor.unregister(platformInterface.context, platformInterface);
        } catch (Throwable th7) {
        }
        lastStopNanos.set(System.nanoTime());
    }

    /**
     * With a startId it uses stopSelfResult, which declines to stop when a newer start command has
     * arrived since; that refusal is only logged. Without a startId it stops unconditionally, and
     * with stopService false it does nothing.
     */
    public final void stopServiceSelf(boolean stopService, Integer startId) {
        if (stopService) {
            ArcoVPNService context = this.service;
            boolean stopped;
            if (startId != null) {
                stopped = context.stopSelfResult(startId.intValue());
            } else {
                context.stopSelf();
                stopped = true;
            }
            if (!stopped) {
                AppGlobals.log("debug", "忽略已被新连接请求取代的停止命令");
            }
        }
    }

    /**
     * Returns true only when the caller's captured generation is still current and the global
     * status is exactly "connected"; for example, a check scheduled at generation 4 returns false
     * once closeCore has moved the counter to 5.
     */
    public final boolean isConnectedGeneration(long expectedGeneration) {
        if (expectedGeneration == this.generation.get()) {
            if (Intrinsics.areEqual(AppGlobals.currentStatus, "connected")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending membership check. When the subscription is invalid it validates
     * immediately and schedules nothing; otherwise it schedules a CheckTask on the worker.
     */
    public final void scheduleMembershipCheck() {
        ScheduledFuture future = this.membershipFuture;
        if (future != null) {
            future.cancel(false);
        }
        this.membershipFuture = null;
        ArcoVPNService service = this.service;
        SubscriptionState subscription = CircularProgressKt.getSubscription(service);
        if (!subscription.valid) {
            validateToken(this);
            return;
        }
        // Expiry seconds are converted to milliseconds and the remaining time is clamped to the
        // range 1 to 30000: an expiry 10 s away gives 10000, one already past gives 1, and one 2
        // minutes away gives 30000.
        long delayMillis = (subscription.expirySeconds * 1000L) - System.currentTimeMillis();
        long p1 = 1;
        if (delayMillis < p1) {
            delayMillis = p1;
        }
        long p2 = 30000;
        if (delayMillis > p2) {
            delayMillis = p2;
        }
        ArcoVPNService context = this.service;
        String token;
        synchronized (TokenStore.LOCK) {
            // The token and session version are captured now, so the scheduled task checks against
            // the values that were current at scheduling time.
            token = TokenStore.SECURE_STORE.getSecureWithLegacy(context, "secureTokenV1", "token");
        }
        long versionCode = AppHelper.getSessionVersion();
        this.membershipFuture = this.workerExecutor.schedule(new CheckTask(this, token, versionCode), delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Starts a fresh generation, then schedules a CheckTask that first runs after 15 s and then 60
     * s after each run ends, carrying the new generation so it can tell when the core has since
     * been closed. A failure to schedule is only logged.
     */
    public final void startHealthCheck() {
        Object result;
        invalidateGeneration();
        long current = this.generation.get();
        LoopFlag guard = new LoopFlag();
        guard.stop = true;
        CheckTask runnable = new CheckTask(this, current, guard);
        try {
            this.healthCheckFuture = this.healthExecutor.scheduleWithFixedDelay(runnable, 15L, 60L, TimeUnit.SECONDS);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }
        Object exception = ResultUtils.exceptionOf(result);
        if (exception != null) {
            Throwable it = (Throwable) exception;
            String p0 = it.getMessage();
            AppGlobals.log("warn", "代理链路健康检查启动失败: " + (p0 != null ? p0 : it));
        }
    }

    /**
     * Returns true only when the token is non-blank, still matches the stored token, and the
     * subscription is valid; a blank or mismatched token returns false with no side effects. For a
     * matching token with an invalid subscription, the method persists the expired state, clears
     * the global config, and either stops the core or, if already stopped, reports stopped and
     * stops the service, then returns false. The stored token is re-read before each step, so a
     * token changed in the meantime aborts the teardown.
     */
    public final boolean checkSubscription(String token, long sessionVersion) {
        ArcoVPNService context = this.service;
        if (!StringsKt.isBlank(token) && TokenStore.readToken(context).equals(token)) {
            if (CircularProgressKt.getSubscription(context).valid) {
                return true;
            }
            // If persisting fails but the token still matches, expiry handling continues after a
            // warning; if the token has changed, the method returns false without any teardown.
            boolean persisted = CircularProgressKt.persistState(context, true, sessionVersion);
            if (!persisted) {
                if (!TokenStore.readToken(context).equals(token)) {
                    return false;
                }
                AppGlobals.log("warn", "会员到期状态未能持久保存");
            }
            if (TokenStore.readToken(context).equals(token)) {
                AppGlobals.configContent = null;
                AppGlobals.log("warn", "会员已到期，VPN 连接已被拒绝");
                if (this.state != ServiceState.STOPPED) {
                    stopCore(true, null);
                    return false;
                }
                AppGlobals.updateStatus("stopped");
                context.stopSelf();
            }
        }
        return false;
    }

    @Override
    public final SystemProxyStatus getSystemProxyStatus() {
        SystemProxyStatus systemProxyStatus = new SystemProxyStatus();
        systemProxyStatus.setAvailable(false);
        systemProxyStatus.setEnabled(false);
        return systemProxyStatus;
    }

    @Override
    public final void setSystemProxyEnabled(boolean enabled) {
        postToWorker(new ServiceCallback(this, 7));
    }

    @Override
    public final int connectSSHAgent() {
        // Returns -1 on every call.
        return -1;
    }

    @Override
    public final void triggerNativeCrash() {
        // Runs CrashRunnable on a new thread rather than on the caller's thread.
        new Thread(new CrashRunnable(1)).start();
    }
}
