package com.velnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.backend.BackendServer;
import app.core.ApiClient;
import app.core.AppGlobals;
import app.core.CaptureMode;
import app.core.Language;
import app.core.LocalizedStrings;
import app.core.NativeUiState;
import app.core.Node;
import app.core.ProxyConfigBuilder;
import app.core.Socks5HandshakeTest;
import app.core.ProxyMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

/** The home page, the settings, forward proxies and custom rules, through MainActivity on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ArcoVPNServiceTest.ShadowTunBuilder.class)
public class HomeSettingsTest {
    private BackendServer server;
    /**
     * Null until signIn; tearDown ends the activity only when it is set.
     */
    private ActivityController<MainActivity> controller;
    private Screen screen;
    /**
     * Set only by the connect-button test.
     */
    private ServiceController<ArcoVPNService> vpn;

    @Before
    public void setUp() {
        server = StandIns.startBackend();
    }

    @After
    public void tearDown() {
        // the activity goes, so no composition of it outlives the test
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (vpn != null) {
            vpn.destroy();
            // the core's last step sets "stopped": the port and the tun are free for the next test
            assertTrue(new Screen(null).waitFor(s -> "stopped".equals(AppGlobals.status), 20000));
        }
        server.stop();
    }

    /** Agrees, registers a new account with the mailed code and lands on the home page. */
    private void signIn() {
        controller = StandIns.register(server, "member@example.org", "s3cret-pass");
        screen = new Screen(controller.get());
    }

    private NativeUiState state() {
        // The activity's own view model state, as opposed to what is rendered.
        return controller.get().viewModel.getState().getValue();
    }

    private ApiClient api() {
        return ApiClient.Companion.getInstance(controller.get());
    }

    /** Buys the monthly plan through the API, has the backend mark it paid and refreshes the home page. */
    private void becomeMemberAndRefresh() throws Exception {
        JSONObject order = api().createOrder(1, 1, state().token, "", false);
        StandIns.markOrderPaid(server, order.getString("order_no"));
        // Let the sign-in's own load finish first, so the refresh below is a fresh one.
        assertTrue(screen.waitFor(s -> !state().loading && state().announcementsLoaded, 10000));
        // Refresh reloads the membership and the nodes; the Japan row appearing shows that the
        // node list has arrived.
        screen.press("Refresh");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("日本 JP"), 10000));
    }

    @Test
    public void aRefreshAfterPaymentShowsTheMembershipAndTheNodes() throws Exception {
        signIn();
        assertTrue(screen.shows("Not active"));
        assertTrue(screen.shows("No nodes available. Please refresh later."));
        becomeMemberAndRefresh();
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Active") && s.shows("30 days left"), 10000));
        assertTrue(screen.shows("香港 HK 1"));
        assertTrue(screen.shows("美国 US"));
        assertFalse(screen.shows("No nodes available. Please refresh later."));
        assertEquals(5, state().nodes.size());
    }

    @Test
    public void testingAllNodesShowsALatencyOnTheRows() throws Exception {
        signIn();
        becomeMemberAndRefresh();
        // No latency is shown before a test run.
        assertFalse(screen.dump(), latencyShown());
        screen.press("Test all");
        assertTrue(screen.dump(), screen.waitFor(s -> latencyShown(), 15000));
    }

    /** A node row's latency text: "128 ms" or "Timeout". */
    private boolean latencyShown() {
        // In multiline mode this matches a whole dump line that is a number followed by " ms", or
        // exactly "Timeout".
        return java.util.regex.Pattern.compile("(?m)^(\\d+ ms|Timeout)$").matcher(screen.dump()).find();
    }

    @Test
    public void selectingANodePutsItInUseAndRecommendsIt() throws Exception {
        signIn();
        becomeMemberAndRefresh();
        assertTrue(screen.dump(), screen.shows("In use · Hong Kong"));
        screen.press("日本 JP");
        // Selecting a node updates both the in-use label and the recommendation text.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("In use · Japan") && s.shows("Recommended：日本 JP"), 5000));
        String selected = state().selectedNodeId;
        Node japan = null;
        // The Japanese node is found by its label, and its id must match the saved selection.
        for (Object node : state().nodes) {
            if ("日本 JP".equals(((Node) node).label)) {
                japan = (Node) node;
            }
        }
        assertEquals(japan.id, selected);
    }

    @Test
    public void theGlobalModeChoiceShowsInTheSystemSettings() {
        signIn();
        // Smart mode, ProxyMode.Rule, is the starting mode.
        assertEquals(ProxyMode.Rule, state().proxyMode);
        screen.press("Global Mode");
        assertTrue(screen.waitFor(s -> state().proxyMode == ProxyMode.Global, 5000));
        screen.press("Me");
        screen.press("System settings");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Traffic mode"), 5000));
        assertTrue(screen.dump(), screen.shows("Global Mode"));
        assertFalse(screen.shows("Smart Mode"));
    }

    @Test
    public void aForwardProxyAddedInTheEditorIsSavedListedAndDeleted() throws Exception {
        signIn();
        screen.press("Me");
        screen.press("System settings");
        screen.press("Forward proxy");
        screen.press("新增代理");
        // Each field is named by the text it shows.
        screen.type("名称 例如：公司代理", "Office");
        screen.type("服务器地址 IP 或域名", "10.0.0.2");
        screen.type("端口", "1081");
        // saved only: enabling it would rebuild the VPN config, which needs a membership
        screen.toggle("启用此代理");
        screen.press("添加");
        // The editor title disappearing and the row appearing together show that the save
        // completed.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Office") && !s.shows("新增转发代理"), 10000));
        // The backend list confirms the stored name, host and port.
        JSONArray items = api().listSocks5Proxies(state().token, "").getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("Office", items.getJSONObject(0).getString("name"));
        assertEquals("10.0.0.2", items.getJSONObject(0).getString("host"));
        assertEquals(1081, items.getJSONObject(0).getInt("port"));

        // The first press opens the confirmation; the second press uses the dialog's button, which
        // has the same label.
        screen.press("删除");
        assertTrue(screen.shows("Delete Office?"));
        screen.press("删除");
        assertTrue(screen.dump(), screen.waitFor(s -> !s.shows("Office") && !s.shows("Delete Office?"), 10000));
        assertEquals(0, api().listSocks5Proxies(state().token, "").getJSONArray("items").length());
    }

    @Test
    public void aCustomRuleNeedsAValueIsSavedListedAndReordered() throws Exception {
        signIn();
        screen.press("Me");
        screen.press("System settings");
        screen.press("Rules");
        screen.press("Add rule");
        screen.press("追加");
        // An empty value is refused with an error in state, and nothing is saved.
        assertTrue(screen.waitFor(s -> "规则内容不能为空".equals(state().error), 5000));
        screen.type("Rule content, e.g. example.com", "example.com");
        screen.press("追加");
        // The counter shows the saved rules against the limit of 30.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("example.com") && s.shows("1 / 30"), 10000));
        JSONArray items = api().listCustomRules(state().token).getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("example.com", items.getJSONObject(0).getString("rule_value"));

        // a second rule moved above the first (the top row's "move up" is disabled)
        screen.press("Add rule");
        screen.type("Rule content, e.g. example.com", "second.example");
        screen.press("追加");
        assertTrue(screen.waitFor(s -> s.shows("2 / 30"), 10000));
        // Only the second row's move-up is enabled, so this press moves that row to the top.
        screen.press("上移");
        // The newline ties the match to a line ending in example.com, so the order is read from
        // the rows.
        assertTrue(screen.dump(), screen.waitFor(s -> s.dump().indexOf("second.example") < s.dump().indexOf("example.com\n"), 10000));
        items = api().listCustomRules(state().token).getJSONArray("items");
        // The backend order follows the move.
        assertEquals("second.example", items.getJSONObject(0).getString("rule_value"));
        assertEquals("example.com", items.getJSONObject(1).getString("rule_value"));
    }

    @Test
    public void theConnectButtonIsRefusedWithoutMembershipThenConnectsSwitchesAndDisconnects() throws Exception {
        // Resets the static AppGlobals status, config and logs, as the VPN service tests do.
        AppGlobals.setStatus("idle");
        AppGlobals.configContent = null;
        AppGlobals.clearLogs();
        ArcoVPNServiceTest.grantVpnConsentAndTun();
        Application app = RuntimeEnvironment.getApplication();
        signIn();
        screen.press("Smart Connect");
        // Without a membership the connect is refused: the English membership message is logged
        // and no intent is sent.
        assertTrue(ArcoVPNServiceTest.logged(LocalizedStrings.getMembershipExpiredMessage(Language.English)));
        assertNull(shadowOf(app).getNextStartedService());

        becomeMemberAndRefresh();
        screen.press("Smart Connect");
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ArcoVPNService.ACTION_START, start.getAction());
        // startId 1; the reload and the stop below use 2 and 3.
        vpn = Robolectric.buildService(ArcoVPNService.class, start).create().startCommand(0, 1);
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Connected"), 20000));
        // while connected the address the sites see is fetched, and the connection time ticks
        assertTrue(screen.dump(), screen.waitFor(s -> {
            // Each poll advances the main looper's clock by a second, so the connection timer
            // moves off 00:00:00.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return s.shows("127.0.0.1") && !s.shows("00:00:00");
        }, 10000));

        // a node chosen while connected is switched to in place
        screen.press("日本 JP");
        // the reload is sent once the selection is saved, which may be after the press returns
        Intent[] sent = new Intent[1];
        // Polls for the reload intent into a one-element array, because a lambda cannot set a
        // local variable.
        assertTrue(screen.waitFor(s -> (sent[0] = shadowOf(app).getNextStartedService()) != null, 10000));
        Intent reload = sent[0];
        assertEquals(ArcoVPNService.ACTION_START, reload.getAction());
        vpn.withIntent(reload).startCommand(0, 2);
        // The hot-switch log line shows that the node changed without a reconnect, and the button
        // still reads Connected.
        assertTrue(screen.waitFor(s -> ArcoVPNServiceTest.logged("已热切换"), 20000));
        assertTrue(screen.shows("Connected"));

        // Pressing the Connected button sends STOP.
        screen.press("Connected");
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(ArcoVPNService.ACTION_STOP, stop.getAction());
        vpn.withIntent(stop).startCommand(0, 3);
        // The button returns to Smart Connect once the core reports stopped.
        assertTrue(screen.dump(), screen.waitFor(s -> "stopped".equals(AppGlobals.status) && s.shows("Smart Connect"), 20000));
    }
    @Test
    public void theMePageSwitchesAreSavedAndTakeEffect() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's settings live in this SharedPreferences file, and the switches below are
        // checked against it.
        SharedPreferences prefs = app.getSharedPreferences("arco_native", 0);
        AppGlobals.clearLogs();
        signIn();
        screen.press("Me");
        // BootReceiver is called directly; before the switch is turned on, it logs no
        // auto-connect.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(ArcoVPNServiceTest.logged("开机自动连接 VPN"));
        screen.toggle("Auto connect on boot");
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(ArcoVPNServiceTest.logged("开机自动连接 VPN"));

        screen.toggle("Live network speed");
        // The traffic-speed switch is already stored when toggle returns.
        assertTrue(prefs.getBoolean("showNotificationTrafficSpeed", false));

        // Dark mode is detected by the label's text colour changing from its light-theme value.
        int lightText = screen.find("Dark mode").getCurrentTextColor();
        screen.toggle("Dark mode");
        assertTrue(screen.waitFor(s -> s.find("Dark mode").getCurrentTextColor() != lightText, 5000));

        screen.press("System proxy");
        assertEquals(CaptureMode.SystemProxy, state().captureMode);
        // Capture mode is stored by its enum name.
        assertEquals("SystemProxy", prefs.getString("captureMode", null));

        screen.press("English ›");
        // Choosing Simplified Chinese in the language menu relabels the page and stores "zh".
        screen.press("○ 简体中文");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("我的") && !s.shows("Me"), 5000));
        assertEquals("zh", prefs.getString("language", null));
    }

    @Test
    public void anAppExcludedFromTheSplitIsLeftOutOfTheTunnel() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        browser.applicationInfo.name = "Browser";
        // The package is installed in the shadow package manager, so the app split list has an
        // entry to exclude.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        signIn();
        becomeMemberAndRefresh();
        screen.press("Me");
        screen.press("System settings");
        screen.press("App split");
        screen.toggle("启用分流");
        screen.toggle("Browser");
        assertTrue(screen.waitFor(s -> state().appSplitExcludedPackages.contains("org.example.browser"), 5000));
        String config = ProxyConfigBuilder.buildConfigFromState(RuntimeEnvironment.getApplication(), state()).config;
        // The built config lists the excluded package under exclude_package.
        assertTrue(config, config.contains("\"exclude_package\":[\"org.example.browser\"]"));
    }
    @Test
    public void theProxyEditorsTestSaysWhetherTheLoginWorks() throws Exception {
        signIn();
        screen.press("Me");
        screen.press("System settings");
        screen.press("Forward proxy");
        screen.press("新增代理");
        // A backlog of 1 on loopback is enough: peer accepts one connection per call, so each test
        // press gets its own peer.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            screen.type("服务器地址 IP 或域名", "127.0.0.1");
            screen.type("端口", String.valueOf(proxy.getLocalPort()));
            screen.type("用户名 选填", "user");
            screen.type("密码 选填", "wrong");
            // The peer wants "user" and "pass", so the wrong password fails the login.
            Socks5HandshakeTest.peer(proxy, 0);
            screen.press("测试连接");
            assertTrue(screen.dump(), screen.waitFor(s -> s.shows("测试连接 · 代理用户名或密码错误"), 15000));

            screen.type("密码", "pass");
            Socks5HandshakeTest.peer(proxy, 0);
            // The button label now carries the last result, so it is pressed by that full text.
            screen.press("测试连接 · 代理用户名或密码错误");
            // On success the label shows the measured time in ms.
            assertTrue(screen.dump(), screen.waitFor(
                    s -> java.util.regex.Pattern.compile("(?m)^测试连接 · 连接正常 · \\d+ ms$").matcher(s.dump()).find(), 15000));
        }
    }

    @Test
    public void announcementsDismissedForGoodStayClosedOnTheNextStart() {
        signIn();
        assertTrue(screen.waitFor(s -> s.shows("Don't show these again"), 10000));
        screen.press("Don't show these again");
        screen.press("知道了");
        assertTrue(screen.waitFor(s -> !s.shows("Don't show these again"), 5000));
        // The activity is torn down and rebuilt, acting as a new start of the app.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new Screen(controller.get());
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Announcements (2)") && state().announcementsLoaded, 15000));
        // The dismissal outlives the activity: the announcements still load, but the prompt stays
        // closed.
        assertFalse(screen.dump(), screen.shows("Don't show these again"));
    }
}
