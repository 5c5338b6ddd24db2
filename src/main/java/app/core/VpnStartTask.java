/*
 * Runs one of two VPN core jobs on a VpnServiceController, chosen by kind. Kind 0 switches the
 * active node: it fetches fresh config content and, depending on the controller state, starts the
 * core, queues a reload, or selects an outbound on the running core, falling back to switchNode
 * when that cannot be done. Every other kind does a cold start: it waits out a cooldown after the
 * last stop, starts a Libbox command server and client, and polls the local proxy port before
 * marking the controller started. The config field is the outbound name for kind 0 and the full
 * configuration otherwise.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import android.os.Handler;

import com.velnotix.app.ArcoQuickSettingsTileService;
import com.velnotix.app.ArcoVPNService;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.OverrideOptions;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class VpnStartTask implements Callback {
    public final int kind;
    public final VpnServiceController controller;
    public final String config;

    public VpnStartTask(VpnServiceController controller, String config, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public Object invoke() {
        // The whole job is wrapped so that checked exceptions, such as InterruptedException from
        // Thread.sleep, can leave invoke without being declared.
        try {
            Unit unit = Unit.INSTANCE;
            VpnServiceController arcoVPNService = this.controller;
            ServiceState started = ServiceState.STARTED;
            switch (this.kind) {
                case 0:
                    ArcoVPNService arcoVPNService2 = arcoVPNService.service;
                    // Nothing happens unless the controller's token check passes; in that case the
                    // task just returns Unit.
                    if (VpnServiceController.validateToken(arcoVPNService)) {
                        Object configResult;
                        try {
                            // A failed fetch is captured as a Failure instead of propagating, so
                            // it is logged and leaves newConfig null, which ends the job.
                            configResult = VpnServiceController.getConfigContent();
                        } catch (Throwable th) {
                            configResult = new Failure(th);
                        }
                        Throwable configError = ResultUtils.exceptionOrNull(configResult);
                        if (configError != null) {
                            Handler handler = AppGlobals.mainHandler;
                            AppGlobals.log("error", "\u8282\u70b9\u70ed\u5207\u6362\u5931\u8d25: " + configError.getMessage());
                        }
                        String newConfig = configResult instanceof Failure ? null : (String) configResult;
                        if (newConfig != null) {
                            ServiceState currentState = arcoVPNService.state;
                            // A stopped core is started fresh; a core in any state other than
                            // STOPPED or STARTED gets pendingReload and status "switching"
                            // instead.
                            if (currentState == ServiceState.STOPPED) {
                                arcoVPNService.startCore();
                            } else if (currentState != started) {
                                arcoVPNService.pendingReload = true;
                                AppGlobals.setStatus("switching");
                                AppGlobals.log("info", "\u8282\u70b9\u70ed\u5207\u6362\u8bf7\u6c42\u5df2\u6392\u961f");
                            } else if (arcoVPNService.commandServer == null) {
                                AppGlobals.log("warn", "\u547d\u4ee4\u670d\u52a1\u672a\u8fde\u63a5\uff0c\u8282\u70b9\u5207\u6362\u56de\u9000\u5b8c\u6574\u91cd\u542f");
                                arcoVPNService.switchNode(newConfig);
                            } else {
                                Object topologyResult;
                                try {
                                    // The new config's topology is compared with currentConfig,
                                    // which the cold start sets to topologyOf of its config. Only
                                    // an exact match reuses the running core; a failed computation
                                    // or any difference goes to switchNode.
                                    topologyResult = VpnConfigUtils.topologyOf(newConfig);
                                } catch (Throwable th) {
                                    topologyResult = new Failure(th);
                                }
                                Throwable topologyError = ResultUtils.exceptionOrNull(topologyResult);
                                if (topologyError != null) {
                                    Handler handler = AppGlobals.mainHandler;
                                    AppGlobals.log("warn", "\u65e0\u6cd5\u6bd4\u8f83\u8282\u70b9\u62d3\u6251\uff0c\u56de\u9000\u5b8c\u6574\u91cd\u542f: " + topologyError.getMessage());
                                }
                                String newTopology = topologyResult instanceof Failure ? null : (String) topologyResult;
                                if (newTopology != null && newTopology.equals(arcoVPNService.currentConfig)) {
                                    AppGlobals.setStatus("switching");
                                    int tileState = ArcoQuickSettingsTileService.tileState;
                                    TileStatusSync.requestTileListening(arcoVPNService2);
                                    VpnConfigUtils.updateNotification(arcoVPNService2, "VPN \u6b63\u5728\u5207\u6362\u8282\u70b9");
                                    try {
                                        // A missing holder and a holder without a client both
                                        // throw inside the try, so they take the same fallback as
                                        // a failed selectOutbound: log, switchNode, return.
                                        ClientHandler holder = arcoVPNService.clientHolder;
                                        if (holder == null) {
                                            throw new IllegalStateException("\u547d\u4ee4\u5ba2\u6237\u7aef\u672a\u8fde\u63a5");
                                        }
                                        CommandClient commandClient = (CommandClient) holder.client;
                                        if (commandClient == null) {
                                            throw new IllegalStateException("\u547d\u4ee4\u5ba2\u6237\u7aef\u672a\u8fde\u63a5");
                                        }
                                        // Passes config as the outbound to select under "proxy".
                                        commandClient.selectOutbound("proxy", this.config);
                                    } catch (Throwable th) {
                                        Handler handler = AppGlobals.mainHandler;
                                        String message = th.getMessage();
                                        Object detail = message != null ? message : th;
                                        AppGlobals.log("warn", "\u8282\u70b9 " + this.config + " \u70ed\u5207\u6362\u5931\u8d25\uff0c\u56de\u9000\u5b8c\u6574\u91cd\u542f: " + detail);
                                        arcoVPNService.switchNode(newConfig);
                                        return unit;
                                    }
                                    // The recorded hash is the hex form of the new content's
                                    // hashCode, the same form the cold start stores; a hashCode of
                                    // 255 gives "ff". currentConfig is left unchanged because the
                                    // topology matched.
                                    String configHash = Integer.toHexString(newConfig.hashCode());
                                    configHash.getClass();
                                    arcoVPNService.currentHash = configHash;
                                    AppGlobals.setStatus("connected");
                                    arcoVPNService.startHealthCheck();
                                    TileStatusSync.requestTileListening(arcoVPNService2);
                                    VpnConfigUtils.updateNotification(arcoVPNService2, "VPN \u6b63\u5728\u8fd0\u884c");
                                    AppGlobals.log("info", "\u8282\u70b9 " + this.config + " \u5df2\u70ed\u5207\u6362");
                                } else {
                                    AppGlobals.log("info", "\u8282\u70b9\u62d3\u6251\u6216\u8def\u7531\u914d\u7f6e\u5df2\u53d8\u5316\uff0c\u56de\u9000\u5b8c\u6574\u91cd\u542f");
                                    arcoVPNService.switchNode(newConfig);
                                }
                            }
                        }
                    }
                    break;
                default:
                    ArcoVPNService arcoVPNService4 = arcoVPNService.service;
                    long lastStop = VpnServiceController.lastStopNanos.get();
                    long nanoTime = System.nanoTime();
                    List list = VpnConfigUtils.sharedList;
                    // Wait until at least 500 ms have passed since the last stop
                    long delay;
                    // A lastStop of 0 or less skips the wait, and a current time not past lastStop
                    // waits the full 500 ms.
                    if (lastStop > 0) {
                        delay = 500;
                        if (nanoTime > lastStop) {
                            // Dividing by 1000000 turns nanoseconds into whole milliseconds. A
                            // stop 200 ms ago gives 500 - 200 = 300 ms of sleep, and a stop 800 ms
                            // ago gives -300, which is clamped to 0.
                            delay = 500 - (nanoTime - lastStop) / 1000000;
                            if (delay < 0) {
                                delay = 0;
                            }
                        }
                    } else {
                        delay = 0;
                    }
                    if (delay > 0) {
                        Thread.sleep(delay);
                    }
                    // The topology is computed before anything starts, so a config whose topology
                    // cannot be derived fails before the server is created.
                    String topology = VpnConfigUtils.topologyOf(this.config);
                    AppHelper.coreRuntime.setupLibbox(arcoVPNService4);
                    CommandServer server = Libbox.newCommandServer(arcoVPNService, arcoVPNService.host);
                    // The server is kept on the controller, and kind 0 checks for it before trying
                    // a hot switch.
                    arcoVPNService.commandServer = server;
                    server.start();
                    server.startOrReloadService(this.config, new OverrideOptions());
                    // Traffic counters are reset before the new client starts, and the handler
                    // forwards updates to their update method, which takes two longs.
                    arcoVPNService.callbacks.reset();
                    ClientHandler clientHandler = new ClientHandler(3, new FunctionRefAdapter(2, arcoVPNService.callbacks, TrafficMonitor.class, "update", "update(JJ)V", 0, 0, 0));
                    CommandClientOptions options = new CommandClientOptions();
                    options.setStatusInterval(1000000000L);
                    options.addCommand(0);
                    options.addCommand(1);
                    CommandClient client = Libbox.newCommandClient(clientHandler, options);
                    client.connect();
                    // The client is attached to its handler only after connect returns, and the
                    // handler becomes the clientHolder that kind 0 uses for selectOutbound.
                    clientHandler.client = client;
                    arcoVPNService.clientHolder = clientHandler;
                    // Poll the local proxy port for up to 3 seconds
                    long deadline = System.nanoTime() + 3000000000L;
                    Throwable lastError = null;
                    boolean connected = false;
                    // Each attempt opens a fresh socket to the loopback proxy port with a 250 ms
                    // connect timeout. A failure records the error and sleeps 150 ms, so a refused
                    // attempt costs about 150 ms and a timed-out one about 400 ms, until the 3 s
                    // deadline passes.
                    while (System.nanoTime() < deadline) {
                        try {
                            Socket socket = new Socket();
                            try {
                                socket.connect(new InetSocketAddress("127.0.0.1", 36888), 250);
                            } catch (Throwable th4) {
                                // A failed connect closes the socket before rethrowing, so no
                                // socket stays open between attempts.
                                AppLog.closeFinally(socket, th4);
                                throw th4;
                            }
                            socket.close();
                            connected = true;
                            break;
                        } catch (Throwable th5) {
                            lastError = th5;
                            // An interrupt during this sleep leaves the loop and the whole job
                            // through the outer catch.
                            Thread.sleep(150L);
                        }
                    }
                    if (connected) {
                        // The controller is marked STARTED only once the port answers.
                        // currentConfig gets the topology that kind 0 compares against, and
                        // currentHash gets the hex hashCode of the config.
                        arcoVPNService.state = started;
                        String configHash = Integer.toHexString(this.config.hashCode());
                        configHash.getClass();
                        arcoVPNService.currentHash = configHash;
                        arcoVPNService.currentConfig = topology;
                        AppGlobals.setStatus("connected");
                        arcoVPNService.startHealthCheck();
                        arcoVPNService.scheduleMembershipCheck();
                        // Any earlier periodic task is cancelled without interrupting a run in
                        // progress; ControllerTask(3) is then scheduled every 5 minutes, after a 5
                        // minute first delay.
                        Future restartFuture = arcoVPNService.restartFuture;
                        if (restartFuture != null) {
                            restartFuture.cancel(false);
                        }
                        arcoVPNService.restartFuture = null;
                        arcoVPNService.restartFuture = arcoVPNService.timerExecutor.scheduleWithFixedDelay(new ControllerTask(3, arcoVPNService), 5L, 5L, TimeUnit.MINUTES);
                        int tileState = ArcoQuickSettingsTileService.tileState;
                        TileStatusSync.requestTileListening(arcoVPNService4);
                        VpnConfigUtils.updateNotification(arcoVPNService4, "VPN \u6b63\u5728\u8fd0\u884c");
                    } else {
                        // When the port never answers, ": " plus the last error's message is
                        // appended if there is one, and the last error becomes the cause.
                        String suffix = null;
                        if (lastError != null) {
                            String message = lastError.getMessage();
                            if (message != null) {
                                suffix = ": ".concat(message);
                            }
                        }
                        if (suffix == null) {
                            suffix = "";
                        }
                        throw new IllegalStateException("\u672c\u5730\u4ee3\u7406\u7aef\u53e3\u672a\u5c31\u7eea".concat(suffix), lastError);
                    }
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at runtime, so any throwable is thrown as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
