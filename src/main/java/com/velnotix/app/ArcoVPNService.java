package com.velnotix.app;

import android.app.Notification;
import android.content.Intent;
import android.net.VpnService;

import app.core.AppGlobals;
import app.core.NotificationHelper;
import app.core.ServiceState;
import app.core.VpnPlatformInterface;
import app.core.VpnServiceController;

/**
 * The VPN service: runs the sing-box core through VpnServiceController. All core work runs on the
 * controller's single worker thread, so START, STOP and the core's own callbacks never overlap.
 * Actions: START (MainActivity, the quick-settings tile, the boot receiver; the config is in
 * AppGlobals.configContent), STOP, NOTIFICATION_SETTINGS_CHANGED (live speed on or off).
 */
public final class ArcoVPNService extends VpnService {
    public static final String ACTION_START = "com.velnotix.app.action.START";
    public static final String ACTION_STOP = "com.velnotix.app.action.STOP";
    public static final String ACTION_NOTIFICATION_SETTINGS_CHANGED = "com.velnotix.app.action.NOTIFICATION_SETTINGS_CHANGED";
    public VpnPlatformInterface platformInterface;
    public VpnServiceController controller;

    @Override
    public void onCreate() {
        super.onCreate();
        platformInterface = new VpnPlatformInterface(this, this);
        controller = new VpnServiceController(this, platformInterface);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        VpnServiceController core = controller;
        if (ACTION_STOP.equals(action)) {
            core.workerExecutor.execute(() -> core.stopCore(true, startId));
        } else if (ACTION_NOTIFICATION_SETTINGS_CHANGED.equals(action)) {
            core.workerExecutor.execute(() -> {
                if (core.state == ServiceState.STARTED) {
                    core.callbacks.settingsChanged();
                } else if (core.state == ServiceState.STOPPED) {
                    // Sent while nothing runs: the start for this intent has nothing to keep up.
                    core.stopServiceSelf(true, startId);
                }
            });
        } else if (ACTION_START.equals(action)) {
            // A service started with startForegroundService must enter the foreground promptly,
            // before the worker has checked the token and membership. A running core keeps its text.
            ServiceState current = core.state;
            String text = current == ServiceState.STARTED ? "VPN 正在运行"
                    : current == ServiceState.RELOADING ? "VPN 正在切换节点" : "VPN 正在启动";
            Notification notification = NotificationHelper.buildNotification(this, text);
            startForeground(NotificationHelper.NOTIFICATION_ID, notification);
            core.workerExecutor.execute(() -> {
                core.reloadConfig();
                // Refused (no token, membership expired, no config) or failed: nothing runs, so this
                // start's service goes. A newer start keeps it (stopSelfResult).
                if (core.state == ServiceState.STOPPED) {
                    if ("starting".equals(AppGlobals.currentStatus)) {
                        AppGlobals.updateStatus("stopped");
                    }
                    core.stopServiceSelf(true, startId);
                }
            });
        } else if (core.state == ServiceState.STOPPED) {
            // Unknown action, or a restart by the system without an intent: nothing to resume.
            core.stopServiceSelf(true, startId);
        }
        return START_NOT_STICKY;
    }

    /** The user revoked the VPN (another VPN started, or settings): stop the core and the service. */
    @Override
    public void onRevoke() {
        VpnServiceController core = controller;
        core.workerExecutor.execute(() -> core.stopCore(true, null));
    }

    @Override
    public void onDestroy() {
        VpnServiceController core = controller;
        // The stop runs after any queued work; the worker ends once the queue is empty.
        core.workerExecutor.execute(() -> core.stopCore(false, null));
        core.workerExecutor.shutdown();
        core.timerExecutor.shutdownNow();
        core.healthExecutor.shutdownNow();
        super.onDestroy();
    }
}
