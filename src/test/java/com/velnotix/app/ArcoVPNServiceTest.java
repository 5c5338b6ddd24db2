package com.velnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.IVpnManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.service.quicksettings.Tile;
import app.backend.BackendServer;
import app.core.AccountRepository;
import app.core.ApiClient;
import app.core.AppGlobals;
import app.core.LogEntry;
import app.core.NativeUiState;
import app.core.Node;
import app.core.ProxyConfigBuilder;
import app.core.ProxyConfigResult;
import app.core.ServiceState;
import app.core.ViewModelStore;
import app.core.VpnServiceController;
import app.core.VpnStartTask;
import com.android.internal.net.VpnConfig;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowVpnService;

/** ArcoVPNService on the stand-ins: start, node switch, stop, the membership check, and the quick-settings tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN", shadows = ArcoVPNServiceTest.ShadowTunBuilder.class)
public class ArcoVPNServiceTest {
    private static final String EMAIL = "vpn@example.org";
    private static final String PASSWORD = "s3cret-pass";
    /** The config's mixed inbound, which the libbox stand-in opens. */
    private static final int MIXED_PORT = 36888;
    private Application app;
    private BackendServer server;
    private AccountRepository repo;
    /**
     * Set by startWith or by the tile test; tearDown destroys the service only when one was
     * started.
     */
    private ServiceController<ArcoVPNService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppGlobals is static, so a previous test's status, config or log lines would otherwise
        // carry over into this one.
        AppGlobals.setStatus("idle");
        AppGlobals.configContent = null;
        AppGlobals.clearLogs();
        grantVpnConsentAndTun();
        server = StandIns.startBackend();
        ApiClient api = ApiClient.getInstance(app);
        api.request("POST", "/auth/email-code", "", new JSONObject().put("email", EMAIL).put("scene", "register"));
        api.request("POST", "/auth/register", "", new JSONObject().put("email", EMAIL).put("password", PASSWORD)
                .put("invite_code", "").put("verify_code", server.lastEmailCode(EMAIL)));
        repo = new AccountRepository(app);
        // Login waits for the session restore to finish, and then for the user to appear and
        // loading to end.
        await("session restored", () -> !state().restoringSession);
        repo.login(EMAIL, PASSWORD);
        await("signed in", () -> state().user != null && !state().loading);
    }

    /**
     * The user has granted the VPN consent, and the system hands out a tun descriptor (Robolectric's
     * own vpn_management service answers establish() with null).
     */
    static void grantVpnConsentAndTun() {
        // A null prepare result is what VpnService.prepare returns once the user has consented, so
        // no consent activity is needed.
        ShadowVpnService.setPrepareResult(null);
        // Replaces the vpn_management binder. Its establishVpn returns a descriptor on a new temp
        // file, so the service gets a non-null tun.
        ShadowServiceManager.addBinderService(Context.VPN_MANAGEMENT_SERVICE, IVpnManager.class, new IVpnManager.Default() {
            @Override
            public ParcelFileDescriptor establishVpn(VpnConfig config) {
                try {
                    return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
            // the core's last step sets "stopped": the port and the tun are free for the next test
            await("core stopped", () -> "stopped".equals(AppGlobals.status));
        }
        // The repo is handed to a new store that is cleared at once, so it is ended through the
        // store's own clear path.
        ViewModelStore store = new ViewModelStore();
        store.put("repo", repo);
        store.clear();
        server.stop();
    }

    @Test
    public void aMemberStartConnectsWithTheTunAndTheMixedListener() throws Exception {
        ArcoVPNService vpn = startAsMember();
        // A member start leaves the controller STARTED, the mixed inbound accepting TCP and a tun
        // descriptor in place.
        assertEquals(ServiceState.STARTED, vpn.controller.state);
        assertTrue(listening(MIXED_PORT));
        assertNotNull(vpn.platformInterface.tunDescriptor);
        // the foreground notification is titled with the app's label
        assertEquals("SampleNet", String.valueOf(shadowOf(vpn).getLastForegroundNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    }

    @Test
    public void aHotSwitchSelectsTheNewNodesOutbound() throws Exception {
        ArcoVPNService vpn = startAsMember();
        // Index 1 is a node other than the default one; becomeMember waits for more than one node,
        // so it exists.
        Node other = (Node) state().nodes.get(1);
        repo.selectNode(other.id);
        // the view model hands the rebuilt config over (the same topology, another default node)
        await("config handed over", () -> AppGlobals.configContent != null
                && AppGlobals.configContent.contains("\"default\":\"" + other.tag + "\""));
        // the reload intent is sent just after the config is handed over, from the same background save
        Intent[] sent = new Intent[1];
        // A one-element array carries the intent out of the lambda, because a lambda cannot assign
        // a local variable; polling repeats until the background save has sent the intent.
        await("reload sent", () -> (sent[0] = shadowOf(app).getNextStartedService()) != null);
        Intent reload = sent[0];
        assertEquals(ArcoVPNService.ACTION_START, reload.getAction());
        // startId 2 marks this as the second start command the service receives.
        service.withIntent(reload).startCommand(0, 2);
        // An empty task is run to completion on the controller's worker before the status is read.
        vpn.controller.workerExecutor.submit(() -> null).get(20, TimeUnit.SECONDS);
        assertEquals("connected", AppGlobals.status);
        assertTrue(logged("节点 " + other.tag + " 已热切换"));
        assertFalse(logged("回退完整重启"));
        // currentHash is the hex form of the config's String.hashCode, so a match shows that the
        // controller now holds the rebuilt config.
        assertEquals(Integer.toHexString(AppGlobals.configContent.hashCode()), vpn.controller.currentHash);
    }

    @Test
    public void aTagOutsideTheSelectorFallsBackToAFullRestart() throws Exception {
        ArcoVPNService vpn = startAsMember();
        // Kind 0 asks for an in-place switch; no outbound has this tag, so the core's error is
        // logged and a full restart follows.
        hotSwitch(vpn.controller, "no-such-node");
        assertTrue(logged("节点 no-such-node 热切换失败，回退完整重启: outbound not found in proxy: no-such-node"));
        assertTrue(logged("VPN 节点配置已重启"));
        assertEquals("connected", AppGlobals.status);
        // After the restart the mixed inbound is open again.
        assertTrue(listening(MIXED_PORT));
    }

    @Test
    public void stopReturnsToStopped() throws Exception {
        ArcoVPNService vpn = startAsMember();
        repo.stopVpn();
        // a reload that a background refresh asked for while connected may stand before the stop
        Intent stop = shadowOf(app).getNextStartedService();
        // Skips any START reloads queued ahead of the stop; getNextStartedService returns null
        // once none are left.
        while (stop != null && ArcoVPNService.ACTION_START.equals(stop.getAction())) {
            stop = shadowOf(app).getNextStartedService();
        }
        assertEquals(ArcoVPNService.ACTION_STOP, stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        // isStoppedBySelf shows that the service called stopSelf, beyond only reporting stopped.
        await("stopped", () -> "stopped".equals(AppGlobals.status) && shadowOf(vpn).isStoppedBySelf());
        assertEquals(ServiceState.STOPPED, vpn.controller.state);
        assertFalse(listening(MIXED_PORT));
        assertNull(vpn.platformInterface.tunDescriptor);
    }

    @Test
    public void aStartWithoutMembershipIsRefused() throws Exception {
        // No paid order: the config builder refuses too, so the service gets a hand-written config.
        assertNotNull(ProxyConfigBuilder.buildConfigFromState(app, state()).error);
        // A minimal config with just the mixed inbound and a direct outbound, so only the
        // membership check can refuse the start.
        ArcoVPNService vpn = startWith("{\"inbounds\":[{\"type\":\"mixed\",\"tag\":\"mixed-in\",\"listen\":\"127.0.0.1\","
                + "\"listen_port\":" + MIXED_PORT + "}],\"outbounds\":[{\"type\":\"direct\",\"tag\":\"direct\"}]}");
        await("refused", () -> "stopped".equals(AppGlobals.status) && shadowOf(vpn).isStoppedBySelf());
        assertTrue(logged("会员已到期，VPN 连接已被拒绝"));
        // After the refusal, AppGlobals holds no config.
        assertNull(AppGlobals.configContent);
        assertEquals(ServiceState.STOPPED, vpn.controller.state);
        assertFalse(listening(MIXED_PORT));
    }

    /**
     * VpnService.Builder's String forms parse with libcore's InetAddress.parseNumericAddress, which
     * the JVM under Robolectric lacks; these hand the same numeric address to the InetAddress forms.
     */
    @Implements(VpnService.Builder.class)
    public static class ShadowTunBuilder {
        @RealObject
        private VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) throws UnknownHostException {
            // getByName parses a numeric address literal directly, without a DNS lookup, so each
            // form passes the same address on.
            return builder.addAddress(InetAddress.getByName(address), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) throws UnknownHostException {
            return builder.addRoute(InetAddress.getByName(address), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) throws UnknownHostException {
            return builder.addDnsServer(InetAddress.getByName(address));
        }
    }

    @Test
    public void theTileStartsFromTheSavedStateOnlyForAMemberAndStopsAgain() throws Exception {
        ArcoQuickSettingsTileService tile = Robolectric.buildService(ArcoQuickSettingsTileService.class).create().get();
        // A click from a non-member only logs the start failure and sends no intent.
        tile.onClick();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(logged("无法启动 VPN: "));

        becomeMember();
        tile.onClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ArcoVPNService.ACTION_START, start.getAction());
        // The tile's START intent is delivered to a newly built service.
        service = Robolectric.buildService(ArcoVPNService.class, start).create().startCommand(0, 1);
        // tileState is static on the tile service and becomes ACTIVE once the connection is up.
        await("connected", () -> "connected".equals(AppGlobals.status) && ArcoQuickSettingsTileService.tileState == Tile.STATE_ACTIVE);
        tile.onClick();
        // A click while connected sends STOP.
        assertEquals(ArcoVPNService.ACTION_STOP, shadowOf(app).getNextStartedService().getAction());
    }

    /** Buys a membership (order marked paid) and loads the nodes. */
    private void becomeMember() throws Exception {
        repo.refreshShop(true);
        repo.createOrder("", false);
        await("order created", () -> state().createdOrder != null);
        StandIns.markOrderPaid(server, state().createdOrder.id);
        repo.refreshOrder();
        // More than one node is required because the hot-switch test selects index 1.
        await("membership and nodes", () -> state().user.membershipActive && state().nodes.size() > 1);
    }

    /** Becomes a member and starts with the built config. */
    private ArcoVPNService startAsMember() throws Exception {
        becomeMember();
        ProxyConfigResult built = ProxyConfigBuilder.buildConfigFromState(app, state());
        // A member's state builds without error; its config is then handed over the way the app
        // hands it over.
        assertNull(built.error);
        ArcoVPNService vpn = startWith(built.config);
        await("connected", () -> "connected".equals(AppGlobals.status));
        return vpn;
    }

    /** The view model's hand-off (config and START intent), delivered to the service. */
    private ArcoVPNService startWith(String config) {
        // applyConfigAndConnect must return true and queue a START intent on the shadow
        // application.
        assertTrue(repo.applyConfigAndConnect(config));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ArcoVPNService.ACTION_START, start.getAction());
        // The service field is set here so that tearDown destroys the service.
        service = Robolectric.buildService(ArcoVPNService.class, start).create().startCommand(0, 1);
        return service.get();
    }

    /** The controller's in-place node switch (VpnStartTask kind 0), on its worker like every core step. */
    private static void hotSwitch(VpnServiceController core, String tag) throws Exception {
        // invoke runs on the worker, and get waits at most 20 seconds, so a stuck step fails the
        // test instead of hanging it.
        core.workerExecutor.submit(() -> new VpnStartTask(core, tag, 0).invoke()).get(20, TimeUnit.SECONDS);
    }

    private NativeUiState state() {
        return repo.getState().getValue();
    }

    static boolean logged(String text) {
        // Reads the shared AppGlobals log, not the repository state.
        for (LogEntry entry : AppGlobals.recentLogs()) {
            if (entry.message.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            // A connect that succeeds within 500 ms means something listens on the port; a refusal
            // or a timeout gives false.
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 20 seconds, idling the main looper so that posted work runs.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // On timeout the message carries the status and every recent log line with its
                // level.
                StringBuilder log = new StringBuilder();
                for (LogEntry entry : AppGlobals.recentLogs()) {
                    log.append('\n').append(entry.level).append(": ").append(entry.message);
                }
                throw new AssertionError(what + " never came; status " + AppGlobals.status + log);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
