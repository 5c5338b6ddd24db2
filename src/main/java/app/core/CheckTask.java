package app.core;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

/**
 * The controller's two timed checks.
 * Membership (token, sessionVersion), on the worker: while the core runs, re-checks the
 * subscription; still valid schedules the next check, expired stops the core (checkSubscription).
 * Health (generation, healthy), on the health executor: while that start is still connected, opens
 * the core's local SOCKS5 port and asks it for a probe address (Socks5Handshake.dnsServers, set by
 * velnotix.probeHost). One failure is logged; a second in a row restarts the core on the worker.
 */
public final class CheckTask implements Runnable {
    /** The core's local mixed inbound (SingBoxConfigBuilder). */
    public static final int LOCAL_PROXY_PORT = 36888;
    public static final int PROBE_TIMEOUT_MILLIS = 6000;
    public final VpnServiceController controller;
    public final String token;
    public final long sessionVersion;
    public final long generation;
    public final LoopFlag healthy;

    public CheckTask(VpnServiceController controller, String token, long sessionVersion) {
        this.controller = controller;
        this.token = token;
        this.sessionVersion = sessionVersion;
        this.generation = 0L;
        this.healthy = null;
    }

    public CheckTask(VpnServiceController controller, long generation, LoopFlag healthy) {
        this.controller = controller;
        this.token = null;
        this.sessionVersion = 0L;
        this.generation = generation;
        this.healthy = healthy;
    }

    @Override
    public void run() {
        if (healthy == null) {
            checkMembership();
        } else {
            checkHealth();
        }
    }

    private void checkMembership() {
        if (controller.state == ServiceState.STOPPED) {
            return;
        }
        if (controller.checkSubscription(token, sessionVersion) && controller.state != ServiceState.STOPPED) {
            controller.scheduleMembershipCheck();
        }
    }

    private void checkHealth() {
        if (!controller.isConnectedGeneration(generation)) {
            return;
        }
        Throwable failure = null;
        boolean passed = false;
        Iterator probes = Socks5Handshake.dnsServers.iterator();
        while (!passed && probes.hasNext()) {
            FormField probe = (FormField) probes.next();
            Socket socket = new Socket();
            try {
                socket.setSoTimeout(PROBE_TIMEOUT_MILLIS);
                socket.connect(new InetSocketAddress("127.0.0.1", LOCAL_PROXY_PORT), PROBE_TIMEOUT_MILLIS);
                Socks5Handshake.performHandshake(socket, "", "", (byte[]) probe.first, ((Number) probe.second).intValue());
                passed = true;
            } catch (Throwable t) {
                failure = t;
            } finally {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
        }
        // A check that outlived its start (stopped or restarted meanwhile) reports nothing.
        if (!controller.isConnectedGeneration(generation)) {
            return;
        }
        if (passed) {
            if (!healthy.stop) {
                AppGlobals.log("info", "代理链路已恢复");
            }
            healthy.stop = true;
            return;
        }
        String reason = failure != null && failure.getMessage() != null ? failure.getMessage() : String.valueOf(failure);
        if (healthy.stop) {
            healthy.stop = false;
            AppGlobals.log("warn", "代理链路健康检查失败: " + reason);
            return;
        }
        AppGlobals.log("warn", "代理链路持续不可用，正在重启 VPN 内核: " + reason);
        try {
            controller.workerExecutor.execute(() -> {
                if (controller.isConnectedGeneration(generation)) {
                    try {
                        controller.switchNode(VpnServiceController.getConfigContent());
                    } catch (Throwable t) {
                        AppGlobals.log("error", "VPN 内核重启失败: " + t.getMessage());
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            // The service is being destroyed; nothing left to restart.
        }
    }
}
